package com.pelvitix.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.hjq.shape.view.ShapeView;
import com.pelvitix.recognition.R;

/** The view binding of layout/item_recognition_home.xml. */
public final class ItemRecognitionHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeView svBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final ImageView ivPic;

  private ItemRecognitionHomeBinding(@NonNull FrameLayout rootView, @NonNull ShapeView svBar, @NonNull TextView tvName, @NonNull TextView tvDes, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.svBar = svBar;
    this.tvName = tvName;
    this.tvDes = tvDes;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecognitionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecognitionHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recognition_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecognitionHomeBinding bind(@NonNull View rootView) {
    return new ItemRecognitionHomeBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.svBar),
        rootView.findViewById(R.id.tvName),
        rootView.findViewById(R.id.tvDes),
        rootView.findViewById(R.id.ivPic));
  }
}
