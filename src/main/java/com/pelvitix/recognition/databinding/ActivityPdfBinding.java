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

/** The view binding of layout/activity_pdf.xml. */
public final class ActivityPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView goToHistoryBt;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView butToPDF;

  private ActivityPdfBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack, @NonNull TextView goToHistoryBt, @NonNull RecyclerView rvList, @NonNull TextView butToPDF) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.goToHistoryBt = goToHistoryBt;
    this.rvList = rvList;
    this.butToPDF = butToPDF;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    return new ActivityPdfBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.ivBack),
        rootView.findViewById(R.id.goToHistoryBt),
        rootView.findViewById(R.id.rvList),
        rootView.findViewById(R.id.butToPDF));
  }
}
