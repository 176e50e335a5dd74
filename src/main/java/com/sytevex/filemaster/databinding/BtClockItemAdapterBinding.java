/*
 * Holds typed references to the five views of the bt_clock_item_adapter layout, whose root is a
 * ConstraintLayout. Either inflate overload creates the view tree and passes it to bind. bind
 * looks up each required view by id and either builds the holder or throws. Callers then work
 * through the public fields and getRoot.
 */
package com.sytevex.filemaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeImageView;
import com.sytevex.filemaster.R;

public final class BtClockItemAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemMainCl;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ShapeImageView ivClockType;

  @NonNull
  public final TextView tvClockDes;

  @NonNull
  public final TextView tvClockTitle;

  private BtClockItemAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemMainCl, @NonNull ImageView ivClock,
      @NonNull ShapeImageView ivClockType, @NonNull TextView tvClockDes,
      @NonNull TextView tvClockTitle) {
    this.rootView = rootView;
    this.itemMainCl = itemMainCl;
    this.ivClock = ivClock;
    this.ivClockType = ivClockType;
    this.tvClockDes = tvClockDes;
    this.tvClockTitle = tvClockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtClockItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtClockItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params without
    // adding the view. The add is done on the next line, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bt_clock_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtClockItemAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before the null check, so when a break leaves the block,
    // id holds the first missing view. If ivClock is absent, for example, the message ends with a
    // name of the form package:id/ivClock.
    missingId: {
      id = R.id.itemMainCl;
      ConstraintLayout itemMainCl = rootView.findViewById(id);
      if (itemMainCl == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivClockType;
      ShapeImageView ivClockType = rootView.findViewById(id);
      if (ivClockType == null) {
        break missingId;
      }

      id = R.id.tvClockDes;
      TextView tvClockDes = rootView.findViewById(id);
      if (tvClockDes == null) {
        break missingId;
      }

      id = R.id.tvClockTitle;
      TextView tvClockTitle = rootView.findViewById(id);
      if (tvClockTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Any other root type fails this cast with
      // ClassCastException, even when all five children are found.
      return new BtClockItemAdapterBinding((ConstraintLayout) rootView, itemMainCl, ivClock,
          ivClockType, tvClockDes, tvClockTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
