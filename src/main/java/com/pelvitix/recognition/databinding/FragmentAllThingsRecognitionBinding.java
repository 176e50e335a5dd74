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

/** The view binding of layout/fragment_all_things_recognition.xml. */
public final class FragmentAllThingsRecognitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecognitionTitleBarBinding includeTitleBar;

  @NonNull
  public final TextView ivPicFiles;

  @NonNull
  public final TextView ivVidFiles;

  @NonNull
  public final TextView ivMusicFiles;

  @NonNull
  public final TextView ivFiles;

  @NonNull
  public final TextView butWz;

  @NonNull
  public final TextView scanGallery;

  private FragmentAllThingsRecognitionBinding(@NonNull LinearLayout rootView, @NonNull RecognitionTitleBarBinding includeTitleBar, @NonNull TextView ivPicFiles, @NonNull TextView ivVidFiles, @NonNull TextView ivMusicFiles, @NonNull TextView ivFiles, @NonNull TextView butWz, @NonNull TextView scanGallery) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.ivPicFiles = ivPicFiles;
    this.ivVidFiles = ivVidFiles;
    this.ivMusicFiles = ivMusicFiles;
    this.ivFiles = ivFiles;
    this.butWz = butWz;
    this.scanGallery = scanGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllThingsRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllThingsRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_things_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllThingsRecognitionBinding bind(@NonNull View rootView) {
    return new FragmentAllThingsRecognitionBinding((LinearLayout) rootView,
        RecognitionTitleBarBinding.bind(rootView.findViewById(R.id.includeTitleBar)),
        rootView.findViewById(R.id.ivPicFiles),
        rootView.findViewById(R.id.ivVidFiles),
        rootView.findViewById(R.id.ivMusicFiles),
        rootView.findViewById(R.id.ivFiles),
        rootView.findViewById(R.id.butWz),
        rootView.findViewById(R.id.scanGallery));
  }
}
