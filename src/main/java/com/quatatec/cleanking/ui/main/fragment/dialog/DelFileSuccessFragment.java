package com.quatatec.cleanking.ui.main.fragment.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.innobi.cleanpro.R;

/** Tells how much was deleted: the size and the number of files. */
public class DelFileSuccessFragment extends DialogFragment {

    public static DelFileSuccessFragment newInstance(String size, String count) {
        DelFileSuccessFragment fragment = new DelFileSuccessFragment();
        Bundle args = new Bundle();
        args.putString("size", size);
        args.putString("count", count);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_clean_file);
        ((TextView) dialog.findViewById(R.id.dialog_title)).setText(R.string.del_success_title);
        ((TextView) dialog.findViewById(R.id.dialog_message)).setText(getString(R.string.del_success_message,
                getArguments().getString("count"), getArguments().getString("size")));
        dialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(v -> dismiss());
        return dialog;
    }
}
