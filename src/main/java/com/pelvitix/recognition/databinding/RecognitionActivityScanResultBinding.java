package com.pelvitix.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.hjq.shape.view.ShapeTextView;
import com.pelvitix.recognition.R;

/** The view binding of layout/recognition_activity_scan_result.xml. */
public final class RecognitionActivityScanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView scanIv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView stvCopy;

  private RecognitionActivityScanResultBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack, @NonNull ImageView scanIv, @NonNull ProgressBar progressBar, @NonNull TextView tvContent, @NonNull ShapeTextView stvCopy) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.scanIv = scanIv;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.stvCopy = stvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecognitionActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecognitionActivityScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recognition_activity_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecognitionActivityScanResultBinding bind(@NonNull View rootView) {
    return new RecognitionActivityScanResultBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.ivBack),
        rootView.findViewById(R.id.scanIv),
        rootView.findViewById(R.id.progressBar),
        rootView.findViewById(R.id.tvContent),
        rootView.findViewById(R.id.stvCopy));
  }
}
