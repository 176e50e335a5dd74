package com.innobi.cleanpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.innobi.cleanpro.R;

public final class ActivityPhoneInternalStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backImg;

  @NonNull
  public final ImageView loadingIconImg;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final RecyclerView rvFiles;

  private ActivityPhoneInternalStorageBinding(@NonNull LinearLayout rootView, @NonNull TextView backImg,
      @NonNull ImageView loadingIconImg, @NonNull LinearLayout loadingLayout, @NonNull RecyclerView rvFiles) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.loadingIconImg = loadingIconImg;
    this.loadingLayout = loadingLayout;
    this.rvFiles = rvFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneInternalStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_phone_internal_storage, null, false));
  }

  @NonNull
  public static ActivityPhoneInternalStorageBinding bind(@NonNull View rootView) {
    return new ActivityPhoneInternalStorageBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.back_img), rootView.findViewById(R.id.loading_icon_img),
        rootView.findViewById(R.id.loading_layout), rootView.findViewById(R.id.rv_files));
  }
}
