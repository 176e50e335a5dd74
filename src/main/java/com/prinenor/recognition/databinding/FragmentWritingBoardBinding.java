package com.prinenor.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvitix.recognition.databinding.RecognitionTitleBarBinding;
import com.prinenor.recognition.R;
import com.prinenor.recognition.ui.view.HandDrawingView;

/** The view binding of layout/fragment_writing_board.xml. */
public final class FragmentWritingBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecognitionTitleBarBinding includeTitleBar;

  @NonNull
  public final HandDrawingView hdv;

  @NonNull
  public final TextView tvReWrite;

  @NonNull
  public final TextView tvFinish;

  private FragmentWritingBoardBinding(@NonNull LinearLayout rootView, @NonNull RecognitionTitleBarBinding includeTitleBar, @NonNull HandDrawingView hdv, @NonNull TextView tvReWrite, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.hdv = hdv;
    this.tvReWrite = tvReWrite;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWritingBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWritingBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_writing_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWritingBoardBinding bind(@NonNull View rootView) {
    return new FragmentWritingBoardBinding((LinearLayout) rootView,
        RecognitionTitleBarBinding.bind(rootView.findViewById(R.id.includeTitleBar)),
        rootView.findViewById(R.id.hdv),
        rootView.findViewById(R.id.tvReWrite),
        rootView.findViewById(R.id.tvFinish));
  }
}
