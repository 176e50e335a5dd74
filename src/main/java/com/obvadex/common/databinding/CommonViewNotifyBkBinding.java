/*
 * Binds common_view_notify_bk: a LinearLayout root with two image views, nfAvatar and nfLogo, and
 * four text views, nfDesc, nfFriendTv, nfGoods and nfName. bind looks them up in declaration order
 * and stops at the first null, so one failure reports exactly one id. A full pass hands all six
 * views to the private constructor. Instances come only from bind, either directly or through
 * inflate.
 */
package com.obvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvadex.common.R;

import app.ads.overlay.StringDecoder;

public final class CommonViewNotifyBkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nfAvatar;

  @NonNull
  public final TextView nfDesc;

  @NonNull
  public final TextView nfFriendTv;

  @NonNull
  public final TextView nfGoods;

  @NonNull
  public final ImageView nfLogo;

  @NonNull
  public final TextView nfName;

  /**
   * The constructor does no checks. The non-null guarantee on every field comes from bind, which
   * tests each lookup before calling it.
   */
  private CommonViewNotifyBkBinding(@NonNull LinearLayout rootView, @NonNull ImageView nfAvatar,
      @NonNull TextView nfDesc, @NonNull TextView nfFriendTv, @NonNull TextView nfGoods,
      @NonNull ImageView nfLogo, @NonNull TextView nfName) {
    this.rootView = rootView;
    this.nfAvatar = nfAvatar;
    this.nfDesc = nfDesc;
    this.nfFriendTv = nfFriendTv;
    this.nfGoods = nfGoods;
    this.nfLogo = nfLogo;
    this.nfName = nfName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewNotifyBkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewNotifyBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_view_notify_bk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewNotifyBkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the whole hierarchy under the root, so a matching id inside nested
      // layouts is found too.
      id = R.id.nf_avatar;
      ImageView nfAvatar = rootView.findViewById(id);
      if (nfAvatar == null) {
        break missingId;
      }

      id = R.id.nf_desc;
      TextView nfDesc = rootView.findViewById(id);
      if (nfDesc == null) {
        break missingId;
      }

      id = R.id.nf_friend_tv;
      TextView nfFriendTv = rootView.findViewById(id);
      if (nfFriendTv == null) {
        break missingId;
      }

      id = R.id.nf_goods;
      TextView nfGoods = rootView.findViewById(id);
      if (nfGoods == null) {
        break missingId;
      }

      id = R.id.nf_logo;
      ImageView nfLogo = rootView.findViewById(id);
      if (nfLogo == null) {
        break missingId;
      }

      id = R.id.nf_name;
      TextView nfName = rootView.findViewById(id);
      if (nfName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; with any other view type, ClassCastException is
      // thrown after all six lookups have succeeded.
      return new CommonViewNotifyBkBinding((LinearLayout) rootView, nfAvatar, nfDesc, nfFriendTv,
          nfGoods, nfLogo, nfName);
    }
    // The message names whichever of the six ids was tried last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}
        ).concat(missingId));
  }
}
