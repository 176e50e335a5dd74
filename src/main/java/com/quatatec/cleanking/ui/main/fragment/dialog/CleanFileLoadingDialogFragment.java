package com.quatatec.cleanking.ui.main.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.innobi.cleanpro.R;

/** Shown while files are being deleted. */
public class CleanFileLoadingDialogFragment extends DialogFragment {

    public static CleanFileLoadingDialogFragment newInstance() {
        return new CleanFileLoadingDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.dialog_clean_file);
        ((TextView) dialog.findViewById(R.id.dialog_title)).setText(R.string.cleaning_files);
        dialog.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        dialog.findViewById(R.id.btn_confirm).setVisibility(View.GONE);
        setCancelable(false);
        return dialog;
    }
}
