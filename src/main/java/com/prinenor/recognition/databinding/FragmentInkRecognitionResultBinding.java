package com.prinenor.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.hjq.shape.view.ShapeTextView;
import com.pelvitix.recognition.databinding.RecognitionTitleBarBinding;
import com.prinenor.recognition.R;

/** The view binding of layout/fragment_ink_recognition_result.xml. */
public final class FragmentInkRecognitionResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecognitionTitleBarBinding includeTitleBar;

  @NonNull
  public final ShapeTextView stvResult;

  @NonNull
  public final TextView tvReRecognition;

  private FragmentInkRecognitionResultBinding(@NonNull LinearLayout rootView, @NonNull RecognitionTitleBarBinding includeTitleBar, @NonNull ShapeTextView stvResult, @NonNull TextView tvReRecognition) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.stvResult = stvResult;
    this.tvReRecognition = tvReRecognition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInkRecognitionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInkRecognitionResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ink_recognition_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInkRecognitionResultBinding bind(@NonNull View rootView) {
    return new FragmentInkRecognitionResultBinding((LinearLayout) rootView,
        RecognitionTitleBarBinding.bind(rootView.findViewById(R.id.includeTitleBar)),
        rootView.findViewById(R.id.stvResult),
        rootView.findViewById(R.id.tvReRecognition));
  }
}
