package com.pelvitix.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelvitix.recognition.R;

/** The view binding of layout/activity_pdf_history.xml. */
public final class ActivityPdfHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecognitionTitleBarBinding includeTitleBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RecyclerView rvList;

  private ActivityPdfHistoryBinding(@NonNull LinearLayout rootView, @NonNull RecognitionTitleBarBinding includeTitleBar, @NonNull TextView tvEmpty, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.tvEmpty = tvEmpty;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdf_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfHistoryBinding bind(@NonNull View rootView) {
    return new ActivityPdfHistoryBinding((LinearLayout) rootView,
        RecognitionTitleBarBinding.bind(rootView.findViewById(R.id.includeTitleBar)),
        rootView.findViewById(R.id.tvEmpty),
        rootView.findViewById(R.id.rvList));
  }
}
