package com.quatatec.cleanking.ui.main.fragment.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.innobi.cleanpro.R;

/** Shows how far a copy has come, 0 to 100. */
public class FileCopyProgressDialogFragment extends DialogFragment {
    private int progress;

    public static FileCopyProgressDialogFragment newInstance(String title, String message) {
        FileCopyProgressDialogFragment fragment = new FileCopyProgressDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        Dialog dialog = getDialog();
        if (dialog != null) {
            ((ProgressBar) dialog.findViewById(R.id.progress_bar)).setProgress(progress);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_clean_file);
        ((TextView) dialog.findViewById(R.id.dialog_title)).setText(getArguments().getString("title"));
        ((TextView) dialog.findViewById(R.id.dialog_message)).setText(getArguments().getString("message"));
        ProgressBar bar = dialog.findViewById(R.id.progress_bar);
        bar.setVisibility(View.VISIBLE);
        bar.setProgress(progress);
        dialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        dialog.findViewById(R.id.btn_confirm).setVisibility(View.GONE);
        setCancelable(false);
        return dialog;
    }
}
