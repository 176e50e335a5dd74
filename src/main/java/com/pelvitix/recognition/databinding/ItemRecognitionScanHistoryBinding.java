package com.pelvitix.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvitix.recognition.R;

/** The view binding of layout/item_recognition_scan_history.xml. */
public final class ItemRecognitionScanHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView timeTv;

  private ItemRecognitionScanHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView scanIcon, @NonNull TextView resultTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.scanIcon = scanIcon;
    this.resultTv = resultTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecognitionScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecognitionScanHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recognition_scan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecognitionScanHistoryBinding bind(@NonNull View rootView) {
    return new ItemRecognitionScanHistoryBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.scanIcon),
        rootView.findViewById(R.id.resultTv),
        rootView.findViewById(R.id.timeTv));
  }
}
