/*
 * Holds the two views of the hy_sgin_item_adapter layout, a ShapeLinearLayout and a TextView under
 * a ConstraintLayout root. inflate builds that tree and passes it to bind, which returns the
 * holder or throws if either view is absent.
 */
package com.sytevex.filemaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.sytevex.filemaster.R;

public final class HySginItemAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout slDay;

  @NonNull
  public final TextView tvDay;

  private HySginItemAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout slDay, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.slDay = slDay;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HySginItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HySginItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, which bind needs.
    // The parent is still used for layout params.
    View root = inflater.inflate(R.layout.hy_sgin_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HySginItemAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With sl_day missing, the block is left at once and id names sl_day. tv_day is checked only
    // after sl_day is found.
    missingId: {
      id = R.id.sl_day;
      ShapeLinearLayout slDay = rootView.findViewById(id);
      if (slDay == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout for this cast to succeed.
      return new HySginItemAdapterBinding((ConstraintLayout) rootView, slDay, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
