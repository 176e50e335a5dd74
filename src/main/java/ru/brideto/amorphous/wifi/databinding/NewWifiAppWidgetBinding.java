/*
 * Binds the new_wifi_app_widget layout, which has the same shape as NewCleanAppWidgetBinding: a
 * FrameLayout root with the ImageViews iv_notification_bg and v_remove. inflate creates the view
 * tree and delegates to bind. bind returns a populated binding only if both ids resolve, and
 * otherwise throws.
 */
package ru.brideto.amorphous.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.brideto.amorphous.wifi.R;

import app.ads.overlay.StringDecoder;

public final class NewWifiAppWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNotificationBg;

  @NonNull
  public final ImageView vRemove;

  /**
   * Reachable only from bind, after both lookups have returned non-null views.
   */
  private NewWifiAppWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivNotificationBg, @NonNull ImageView vRemove) {
    this.rootView = rootView;
    this.ivNotificationBg = ivNotificationBg;
    this.vRemove = vRemove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewWifiAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewWifiAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind runs on the layout's own root rather than on parent. If
    // attachToParent is true, the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_wifi_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewWifiAppWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Exits at the first null lookup, leaving that view's id in id for the error message; the
    // order is iv_notification_bg, then v_remove.
    missingId: {
      id = R.id.iv_notification_bg;
      ImageView ivNotificationBg = rootView.findViewById(id);
      if (ivNotificationBg == null) {
        break missingId;
      }

      id = R.id.v_remove;
      ImageView vRemove = rootView.findViewById(id);
      if (vRemove == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a FrameLayout.
      return new NewWifiAppWidgetBinding((FrameLayout) rootView, ivNotificationBg, vRemove);
    }
    // getResourceName gives a readable name for the missing id, appended after the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
