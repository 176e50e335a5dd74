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

/** The view binding of layout/fragment_file_recognition.xml. */
public final class FragmentFileRecognitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecognitionTitleBarBinding includeTitleBar;

  @NonNull
  public final TextView textLL;

  @NonNull
  public final TextView pdfLL;

  private FragmentFileRecognitionBinding(@NonNull LinearLayout rootView, @NonNull RecognitionTitleBarBinding includeTitleBar, @NonNull TextView textLL, @NonNull TextView pdfLL) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.textLL = textLL;
    this.pdfLL = pdfLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_file_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileRecognitionBinding bind(@NonNull View rootView) {
    return new FragmentFileRecognitionBinding((LinearLayout) rootView,
        RecognitionTitleBarBinding.bind(rootView.findViewById(R.id.includeTitleBar)),
        rootView.findViewById(R.id.textLL),
        rootView.findViewById(R.id.pdfLL));
  }
}
