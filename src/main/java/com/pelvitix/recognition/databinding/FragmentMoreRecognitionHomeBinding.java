package com.pelvitix.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelvitix.recognition.R;

/** The view binding of layout/fragment_more_recognition_home.xml. */
public final class FragmentMoreRecognitionHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView ivTopBanner;

  @NonNull
  public final RecyclerView srvRecognition;

  @NonNull
  public final RecyclerView scanHistoryRV;

  @NonNull
  public final TextView tvNoRecord;

  private FragmentMoreRecognitionHomeBinding(@NonNull NestedScrollView rootView, @NonNull TextView ivTopBanner, @NonNull RecyclerView srvRecognition, @NonNull RecyclerView scanHistoryRV, @NonNull TextView tvNoRecord) {
    this.rootView = rootView;
    this.ivTopBanner = ivTopBanner;
    this.srvRecognition = srvRecognition;
    this.scanHistoryRV = scanHistoryRV;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreRecognitionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreRecognitionHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more_recognition_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreRecognitionHomeBinding bind(@NonNull View rootView) {
    return new FragmentMoreRecognitionHomeBinding((NestedScrollView) rootView,
        rootView.findViewById(R.id.ivTopBanner),
        rootView.findViewById(R.id.srvRecognition),
        rootView.findViewById(R.id.scanHistoryRV),
        rootView.findViewById(R.id.tvNoRecord));
  }
}
