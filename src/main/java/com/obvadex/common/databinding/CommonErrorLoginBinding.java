/*
 * Binds the common_error_login layout, whose LinearLayout root holds one Button exposed as
 * restartView. inflate produces the root and hands it to bind. bind finds the button by id and
 * either returns the binding or throws an exception naming the missing id.
 */
package com.obvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvadex.common.R;

import app.ads.overlay.StringDecoder;

public final class CommonErrorLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button restartView;

  private CommonErrorLoginBinding(@NonNull LinearLayout rootView, @NonNull Button restartView) {
    this.rootView = rootView;
    this.restartView = restartView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonErrorLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonErrorLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens later through addView, so
    // the returned view stays the layout's own root, as bind requires.
    View root = inflater.inflate(R.layout.common_error_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonErrorLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.restart_view;
      Button restartView = rootView.findViewById(id);
      if (restartView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type raises
      // ClassCastException here, after the button was already found.
      return new CommonErrorLoginBinding((LinearLayout) rootView, restartView);
    }
    // Only one id is checked, so when the block is left by break, id is always R.id.restart_view
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}
        ).concat(missingId));
  }
}
