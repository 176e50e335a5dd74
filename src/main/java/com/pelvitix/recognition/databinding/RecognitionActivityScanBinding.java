package com.pelvitix.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvitix.recognition.R;

/** The view binding of layout/recognition_activity_scan.xml. */
public final class RecognitionActivityScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecognitionTitleBarBinding includeTitleBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnAlbum;

  private RecognitionActivityScanBinding(@NonNull LinearLayout rootView, @NonNull RecognitionTitleBarBinding includeTitleBar, @NonNull TextView tvHint, @NonNull TextView btnCamera, @NonNull TextView btnAlbum) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.tvHint = tvHint;
    this.btnCamera = btnCamera;
    this.btnAlbum = btnAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecognitionActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecognitionActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recognition_activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecognitionActivityScanBinding bind(@NonNull View rootView) {
    return new RecognitionActivityScanBinding((LinearLayout) rootView,
        RecognitionTitleBarBinding.bind(rootView.findViewById(R.id.includeTitleBar)),
        rootView.findViewById(R.id.tvHint),
        rootView.findViewById(R.id.btnCamera),
        rootView.findViewById(R.id.btnAlbum));
  }
}
