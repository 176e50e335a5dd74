/*
 * Binds common_view_notify: a LinearLayout root holding the text views nfContent, nfTime and
 * nfTitle and the image view nfLogo. bind searches them in the order content, logo, time, title.
 * It builds the binding only when all four exist and otherwise throws with the name of the first
 * missing id. Both inflate overloads end in bind, so inflated views and existing views pass the
 * same check.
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

public final class CommonViewNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nfContent;

  @NonNull
  public final ImageView nfLogo;

  @NonNull
  public final TextView nfTime;

  @NonNull
  public final TextView nfTitle;

  private CommonViewNotifyBinding(@NonNull LinearLayout rootView, @NonNull TextView nfContent,
      @NonNull ImageView nfLogo, @NonNull TextView nfTime, @NonNull TextView nfTitle) {
    this.rootView = rootView;
    this.nfContent = nfContent;
    this.nfLogo = nfLogo;
    this.nfTime = nfTime;
    this.nfTitle = nfTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_view_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs only if the previous one succeeded. For example, if nf_logo and nf_title
    // are both absent, the break at nf_logo skips the rest and only nf_logo is reported.
    missingId: {
      id = R.id.nf_content;
      TextView nfContent = rootView.findViewById(id);
      if (nfContent == null) {
        break missingId;
      }

      id = R.id.nf_logo;
      ImageView nfLogo = rootView.findViewById(id);
      if (nfLogo == null) {
        break missingId;
      }

      id = R.id.nf_time;
      TextView nfTime = rootView.findViewById(id);
      if (nfTime == null) {
        break missingId;
      }

      id = R.id.nf_title;
      TextView nfTitle = rootView.findViewById(id);
      if (nfTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; it runs only after all four children were
      // found.
      return new CommonViewNotifyBinding((LinearLayout) rootView, nfContent, nfLogo, nfTime,
          nfTitle);
    }
    // getResourceName converts the id left by the failing lookup into its resource name, which is
    // appended to the decoded prefix for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}
        ).concat(missingId));
  }
}
