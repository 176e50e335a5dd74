/*
 * Wraps the window_top_tip2 layout, whose RelativeLayout root is the only view it exposes; inflate
 * creates the tree and bind checks and casts it.
 */
package com.obvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvadex.common.R;

import app.ads.overlay.StringDecoder;

public final class WindowTopTip2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WindowTopTip2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowTopTip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowTopTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false uses it only for layout parameters; adding the root
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.window_top_tip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowTopTip2Binding bind(@NonNull View rootView) {
    // A null root is rejected here with its own message instead of surviving the cast below as a
    // null field.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    return new WindowTopTip2Binding((RelativeLayout) rootView);
  }
}
