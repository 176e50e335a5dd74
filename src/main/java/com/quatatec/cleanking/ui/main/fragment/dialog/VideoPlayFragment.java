package com.quatatec.cleanking.ui.main.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.innobi.cleanpro.R;

/** A video's name, size and playing time, with a button that plays it: the confirm dialog with the play button. */
public class VideoPlayFragment extends DelDialogStyleFragment {

    public static VideoPlayFragment newInstance(String name, String size, String duration, String extra) {
        VideoPlayFragment fragment = new VideoPlayFragment();
        Bundle args = new Bundle();
        args.putString("title", name);
        args.putString("message", size + "\n" + duration + extra);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        ((TextView) dialog.findViewById(R.id.btn_confirm)).setText(R.string.video_play);
        return dialog;
    }
}
