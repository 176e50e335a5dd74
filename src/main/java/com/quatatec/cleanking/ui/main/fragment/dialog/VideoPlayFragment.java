package com.quatatec.cleanking.ui.main.fragment.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.TextView;

import com.innobi.cleanpro.R;

/** A video's name, size and playing time, with a button that plays it. */
public class VideoPlayFragment extends DialogFragment {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private OnConfirmListener onConfirmListener;

    public static VideoPlayFragment newInstance(String name, String size, String duration, String extra) {
        VideoPlayFragment fragment = new VideoPlayFragment();
        Bundle args = new Bundle();
        args.putString("title", name);
        args.putString("message", size + "\n" + duration + extra);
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
        ((TextView) dialog.findViewById(R.id.btn_confirm)).setText(R.string.video_play);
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
