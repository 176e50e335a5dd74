/*
 * Binds the item_memory layout, whose root is a ShapeConstraintLayout holding a
 * CircularProgressView and three AppCompatTextViews. inflate produces the unattached tree and
 * hands it to bind. bind finds the four views by id in order and builds the holder, or throws
 * naming the first id that is absent.
 */
package com.sytevex.filemaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.sytevex.filemaster.R;

import we.ketone.titration.view.CircularProgressView;

public final class ItemMemoryBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout, so getRoot returns that class and bind must receive a view of
   * it.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final CircularProgressView cpvProgress;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AppCompatTextView tvSize;

  private ItemMemoryBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull CircularProgressView cpvProgress, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPercentage, @NonNull AppCompatTextView tvSize) {
    this.rootView = rootView;
    this.cpvProgress = cpvProgress;
    this.tvName = tvName;
    this.tvPercentage = tvPercentage;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root rather than parent, so bind
    // sees the expected root type.
    View root = inflater.inflate(R.layout.item_memory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. For example, if tv_percentage is absent, cpv_progress and
    // tv_name are found, the break leaves id as tv_percentage, and tv_size is never looked up.
    missingId: {
      id = R.id.cpv_progress;
      CircularProgressView cpvProgress = rootView.findViewById(id);
      if (cpvProgress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      AppCompatTextView tvPercentage = rootView.findViewById(id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      return new ItemMemoryBinding((ShapeConstraintLayout) rootView, cpvProgress, tvName,
          tvPercentage, tvSize);
    }
    // getResourceName gives a name of the form package:id/tv_size, which is appended to the
    // message. The exception type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
