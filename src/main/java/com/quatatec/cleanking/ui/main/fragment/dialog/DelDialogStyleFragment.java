package com.quatatec.cleanking.ui.main.fragment.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.TextView;

import com.innobi.cleanpro.R;

/** Asks before files are deleted: the title (how many), the message, cancel and confirm. */
public class DelDialogStyleFragment extends DialogFragment {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private OnConfirmListener onConfirmListener;

    public static DelDialogStyleFragment newInstance(String title, String message) {
        DelDialogStyleFragment fragment = new DelDialogStyleFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        onConfirmListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_clean_file);
        ((TextView) dialog.findViewById(R.id.dialog_title)).setText(getArguments().getString("title"));
        ((TextView) dialog.findViewById(R.id.dialog_message)).setText(getArguments().getString("message"));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        });
        return dialog;
    }
}
