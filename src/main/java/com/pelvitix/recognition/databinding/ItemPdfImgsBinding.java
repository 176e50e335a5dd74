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
import com.pelvitix.recognition.R;

/** The view binding of layout/item_pdf_imgs.xml. */
public final class ItemPdfImgsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final TextView ivDel;

  private ItemPdfImgsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon, @NonNull FrameLayout flAdd, @NonNull TextView ivDel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.flAdd = flAdd;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfImgsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pdf_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfImgsBinding bind(@NonNull View rootView) {
    return new ItemPdfImgsBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.ivIcon),
        rootView.findViewById(R.id.flAdd),
        rootView.findViewById(R.id.ivDel));
  }
}
