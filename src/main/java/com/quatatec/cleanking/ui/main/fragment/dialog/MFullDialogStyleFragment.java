package com.quatatec.cleanking.ui.main.fragment.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.innobi.cleanpro.R;

/** Tells that files could not be saved (the phone's storage is full or can't be written). */
public class MFullDialogStyleFragment extends DialogFragment {

    public static MFullDialogStyleFragment newInstance() {
        return new MFullDialogStyleFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_clean_file);
        ((TextView) dialog.findViewById(R.id.dialog_title)).setText(R.string.copy_failed_title);
        ((TextView) dialog.findViewById(R.id.dialog_message)).setText(R.string.copy_failed_message);
        dialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(v -> dismiss());
        return dialog;
    }
}
