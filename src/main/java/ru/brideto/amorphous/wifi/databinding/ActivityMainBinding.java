package ru.brideto.amorphous.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.brideto.amorphous.wifi.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flSplashContainer;

  @NonNull
  public final Button initPush;

  @NonNull
  public final Button preloadFsc;

  @NonNull
  public final Button preloadFullIn;

  @NonNull
  public final Button preloadInterAd;

  @NonNull
  public final Button preloadSplash;

  @NonNull
  public final Button showFsc;

  @NonNull
  public final Button showFullIn;

  @NonNull
  public final Button showInterAd;

  @NonNull
  public final Button showLs;

  @NonNull
  public final Button showNativead;

  @NonNull
  public final Button showSplash;

  @NonNull
  public final TextView textContent;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAd, @NonNull FrameLayout flSplashContainer, @NonNull Button initPush, @NonNull Button preloadFsc, @NonNull Button preloadFullIn, @NonNull Button preloadInterAd, @NonNull Button preloadSplash, @NonNull Button showFsc, @NonNull Button showFullIn, @NonNull Button showInterAd, @NonNull Button showLs, @NonNull Button showNativead, @NonNull Button showSplash, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.flSplashContainer = flSplashContainer;
    this.initPush = initPush;
    this.preloadFsc = preloadFsc;
    this.preloadFullIn = preloadFullIn;
    this.preloadInterAd = preloadInterAd;
    this.preloadSplash = preloadSplash;
    this.showFsc = showFsc;
    this.showFullIn = showFullIn;
    this.showInterAd = showInterAd;
    this.showLs = showLs;
    this.showNativead = showNativead;
    this.showSplash = showSplash;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_ad;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }
      id = R.id.fl_splash_container;
      FrameLayout flSplashContainer = rootView.findViewById(id);
      if (flSplashContainer == null) {
        break missingId;
      }
      id = R.id.init_push;
      Button initPush = rootView.findViewById(id);
      if (initPush == null) {
        break missingId;
      }
      id = R.id.preload_fsc;
      Button preloadFsc = rootView.findViewById(id);
      if (preloadFsc == null) {
        break missingId;
      }
      id = R.id.preload_full_in;
      Button preloadFullIn = rootView.findViewById(id);
      if (preloadFullIn == null) {
        break missingId;
      }
      id = R.id.preload_inter_ad;
      Button preloadInterAd = rootView.findViewById(id);
      if (preloadInterAd == null) {
        break missingId;
      }
      id = R.id.preload_splash;
      Button preloadSplash = rootView.findViewById(id);
      if (preloadSplash == null) {
        break missingId;
      }
      id = R.id.show_fsc;
      Button showFsc = rootView.findViewById(id);
      if (showFsc == null) {
        break missingId;
      }
      id = R.id.show_full_in;
      Button showFullIn = rootView.findViewById(id);
      if (showFullIn == null) {
        break missingId;
      }
      id = R.id.show_inter_ad;
      Button showInterAd = rootView.findViewById(id);
      if (showInterAd == null) {
        break missingId;
      }
      id = R.id.show_ls;
      Button showLs = rootView.findViewById(id);
      if (showLs == null) {
        break missingId;
      }
      id = R.id.show_nativead;
      Button showNativead = rootView.findViewById(id);
      if (showNativead == null) {
        break missingId;
      }
      id = R.id.show_splash;
      Button showSplash = rootView.findViewById(id);
      if (showSplash == null) {
        break missingId;
      }
      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }
      return new ActivityMainBinding((FrameLayout) rootView, flAd, flSplashContainer, initPush, preloadFsc, preloadFullIn, preloadInterAd, preloadSplash, showFsc, showFullIn, showInterAd, showLs, showNativead, showSplash, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
