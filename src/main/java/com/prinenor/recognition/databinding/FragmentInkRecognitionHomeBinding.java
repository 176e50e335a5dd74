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

/** The view binding of layout/fragment_ink_recognition_home.xml. */
public final class FragmentInkRecognitionHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecognitionTitleBarBinding includeTitleBar;

  @NonNull
  public final ShapeTextView tvHans;

  @NonNull
  public final ShapeTextView tvEmoji;

  @NonNull
  public final TextView tvInkTip;

  @NonNull
  public final ShapeTextView stvGoWriting;

  private FragmentInkRecognitionHomeBinding(@NonNull LinearLayout rootView, @NonNull RecognitionTitleBarBinding includeTitleBar, @NonNull ShapeTextView tvHans, @NonNull ShapeTextView tvEmoji, @NonNull TextView tvInkTip, @NonNull ShapeTextView stvGoWriting) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.tvHans = tvHans;
    this.tvEmoji = tvEmoji;
    this.tvInkTip = tvInkTip;
    this.stvGoWriting = stvGoWriting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInkRecognitionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInkRecognitionHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ink_recognition_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInkRecognitionHomeBinding bind(@NonNull View rootView) {
    return new FragmentInkRecognitionHomeBinding((LinearLayout) rootView,
        RecognitionTitleBarBinding.bind(rootView.findViewById(R.id.includeTitleBar)),
        rootView.findViewById(R.id.tvHans),
        rootView.findViewById(R.id.tvEmoji),
        rootView.findViewById(R.id.tvInkTip),
        rootView.findViewById(R.id.stvGoWriting));
  }
}
