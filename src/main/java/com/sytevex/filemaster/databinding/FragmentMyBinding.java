/*
 * Gives typed, non-null access to the ten views of the fragment_my layout under its
 * ConstraintLayout root. The inflate overloads build the tree from R.layout.fragment_my and always
 * finish in bind. bind can also be called directly on a view that was already inflated. It checks
 * the ten ids in a fixed order and stops at the first absent one. Nothing here changes a view, so
 * text, visibility and click handling are all set by callers through the fields.
 */
package com.sytevex.filemaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.sytevex.filemaster.R;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aaa;

  @NonNull
  public final ShapeLinearLayout aboutUs;

  @NonNull
  public final ImageView aboutUsLayoutImg;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ShapeLinearLayout feedback;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ShapeLinearLayout privacyPolicy;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ShapeLinearLayout userAgreement;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aaa,
      @NonNull ShapeLinearLayout aboutUs, @NonNull ImageView aboutUsLayoutImg,
      @NonNull ImageView arrow2, @NonNull ShapeLinearLayout feedback,
      @NonNull LinearLayout linearLayout2, @NonNull ShapeLinearLayout privacyPolicy,
      @NonNull TextView tvUserid, @NonNull TextView tvUsername,
      @NonNull ShapeLinearLayout userAgreement) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.aboutUs = aboutUs;
    this.aboutUsLayoutImg = aboutUsLayoutImg;
    this.arrow2 = arrow2;
    this.feedback = feedback;
    this.linearLayout2 = linearLayout2;
    this.privacyPolicy = privacyPolicy;
    this.tvUserid = tvUserid;
    this.tvUsername = tvUsername;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // Adding only after inflation, rather than letting the inflater attach, keeps root pointing at
    // the layout's own root instead of the parent. When attachToParent is true, parent must not be
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so breaking out leaves it naming the view that was not
    // found. The order here decides which view is reported when several are absent: with both
    // feedback and tv_userid missing, for example, feedback is named.
    missingId: {
      id = R.id.aaa;
      ImageView aaa = rootView.findViewById(id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.about_us;
      ShapeLinearLayout aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.about_us_layout_img;
      ImageView aboutUsLayoutImg = rootView.findViewById(id);
      if (aboutUsLayoutImg == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = rootView.findViewById(id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.feedback;
      ShapeLinearLayout feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      ShapeLinearLayout privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      ShapeLinearLayout userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast requires the root itself to
      // be a ConstraintLayout.
      return new FragmentMyBinding((ConstraintLayout) rootView, aaa, aboutUs, aboutUsLayoutImg,
          arrow2, feedback, linearLayout2, privacyPolicy, tvUserid, tvUsername, userAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
