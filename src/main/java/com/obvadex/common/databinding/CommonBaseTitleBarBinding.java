/*
 * Holds typed references to the views of the common_base_title_bar layout so callers read fields
 * instead of searching by id. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child by id, stops at the first absent one and throws, or else hands every
 * view to the private constructor. All fields are final and set once, so an instance always
 * reflects the view tree it was bound to.
 */
package com.obvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvadex.common.R;

import app.ads.overlay.StringDecoder;

public final class CommonBaseTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarLeft;

  @NonNull
  public final TextView titleBarRight;

  /**
   * Holds the same object as rootView, the layout's root itself, not a child found by id.
   */
  @NonNull
  public final RelativeLayout titleBarRoot;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final View translateHeader;

  private CommonBaseTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarLeft,
      @NonNull TextView titleBarRight, @NonNull RelativeLayout titleBarRoot,
      @NonNull TextView titleBarTitle, @NonNull View translateHeader) {
    this.rootView = rootView;
    this.titleBarBack = titleBarBack;
    this.titleBarLeft = titleBarLeft;
    this.titleBarRight = titleBarRight;
    this.titleBarRoot = titleBarRoot;
    this.titleBarTitle = titleBarTitle;
    this.translateHeader = translateHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters without attaching.
    // Inflating with true would return the parent instead of the layout root, and bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.common_base_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBaseTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, with id still holding the id
    // that was not found. For example, if title_bar_left is absent, id equals R.id.title_bar_left
    // when the break lands after the block.
    missingId: {
      id = R.id.title_bar_back;
      ImageView titleBarBack = rootView.findViewById(id);
      if (titleBarBack == null) {
        break missingId;
      }

      id = R.id.title_bar_left;
      TextView titleBarLeft = rootView.findViewById(id);
      if (titleBarLeft == null) {
        break missingId;
      }

      id = R.id.title_bar_right;
      TextView titleBarRight = rootView.findViewById(id);
      if (titleBarRight == null) {
        break missingId;
      }

      // No lookup is done for titleBarRoot; the root serves as it. The cast throws
      // ClassCastException if the view passed in is not a RelativeLayout.
      RelativeLayout titleBarRoot = (RelativeLayout) rootView;

      id = R.id.title_bar_title;
      TextView titleBarTitle = rootView.findViewById(id);
      if (titleBarTitle == null) {
        break missingId;
      }

      id = R.id.translate_header;
      View translateHeader = rootView.findViewById(id);
      if (translateHeader == null) {
        break missingId;
      }

      return new CommonBaseTitleBarBinding((RelativeLayout) rootView, titleBarBack, titleBarLeft,
          titleBarRight, titleBarRoot, titleBarTitle, translateHeader);
    }
    // getResourceName turns the failing numeric id into its full resource name, which is appended
    // to the decoded prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}
        ).concat(missingId));
  }
}
