package com.pelvitix.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvitix.recognition.R;

/** The view binding of layout/fragment_device_manage.xml. */
public final class FragmentDeviceManageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecognitionTitleBarBinding includeTitleBar;

  @NonNull
  public final TextView phoneModel;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView androidVersions;

  @NonNull
  public final TextView cpuNum;

  @NonNull
  public final TextView cpuModelTv;

  @NonNull
  public final TextView totalSpace;

  @NonNull
  public final TextView batteryLevelTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView temperatureTv;

  @NonNull
  public final TextView downloadSpeed;

  @NonNull
  public final TextView networLatency;

  @NonNull
  public final TextView mobileDataSpeed;

  @NonNull
  public final TextView ivPicFiles;

  @NonNull
  public final TextView ivVidFiles;

  @NonNull
  public final TextView ivMusicFiles;

  @NonNull
  public final TextView ivFiles;

  private FragmentDeviceManageBinding(@NonNull ScrollView rootView, @NonNull RecognitionTitleBarBinding includeTitleBar, @NonNull TextView phoneModel, @NonNull TextView brand, @NonNull TextView androidVersions, @NonNull TextView cpuNum, @NonNull TextView cpuModelTv, @NonNull TextView totalSpace, @NonNull TextView batteryLevelTv, @NonNull TextView statusTv, @NonNull TextView temperatureTv, @NonNull TextView downloadSpeed, @NonNull TextView networLatency, @NonNull TextView mobileDataSpeed, @NonNull TextView ivPicFiles, @NonNull TextView ivVidFiles, @NonNull TextView ivMusicFiles, @NonNull TextView ivFiles) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.phoneModel = phoneModel;
    this.brand = brand;
    this.androidVersions = androidVersions;
    this.cpuNum = cpuNum;
    this.cpuModelTv = cpuModelTv;
    this.totalSpace = totalSpace;
    this.batteryLevelTv = batteryLevelTv;
    this.statusTv = statusTv;
    this.temperatureTv = temperatureTv;
    this.downloadSpeed = downloadSpeed;
    this.networLatency = networLatency;
    this.mobileDataSpeed = mobileDataSpeed;
    this.ivPicFiles = ivPicFiles;
    this.ivVidFiles = ivVidFiles;
    this.ivMusicFiles = ivMusicFiles;
    this.ivFiles = ivFiles;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceManageBinding bind(@NonNull View rootView) {
    return new FragmentDeviceManageBinding((ScrollView) rootView,
        RecognitionTitleBarBinding.bind(rootView.findViewById(R.id.includeTitleBar)),
        rootView.findViewById(R.id.phoneModel),
        rootView.findViewById(R.id.brand),
        rootView.findViewById(R.id.androidVersions),
        rootView.findViewById(R.id.cpuNum),
        rootView.findViewById(R.id.cpuModelTv),
        rootView.findViewById(R.id.totalSpace),
        rootView.findViewById(R.id.batteryLevelTv),
        rootView.findViewById(R.id.statusTv),
        rootView.findViewById(R.id.temperatureTv),
        rootView.findViewById(R.id.downloadSpeed),
        rootView.findViewById(R.id.networLatency),
        rootView.findViewById(R.id.mobileDataSpeed),
        rootView.findViewById(R.id.ivPicFiles),
        rootView.findViewById(R.id.ivVidFiles),
        rootView.findViewById(R.id.ivMusicFiles),
        rootView.findViewById(R.id.ivFiles));
  }
}
