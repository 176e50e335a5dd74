/*
 * Binds the fragment_tab_2 layout, whose root is a NestedScrollView holding the two RecyclerViews
 * rv_list_clock and rvSgin. Inflation goes through bind, which returns a holder only when both
 * lists are found under the root.
 */
package com.sytevex.filemaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sytevex.filemaster.R;

public final class FragmentTab2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvListClock;

  @NonNull
  public final RecyclerView rvSgin;

  private FragmentTab2Binding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rvListClock,
      @NonNull RecyclerView rvSgin) {
    this.rootView = rootView;
    this.rvListClock = rvListClock;
    this.rvSgin = rvSgin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. Attaching is done
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tab_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rv_list_clock is missing, rvSgin is never looked up and the error names rv_list_clock,
    // because id still holds that id at the break.
    missingId: {
      id = R.id.rv_list_clock;
      RecyclerView rvListClock = rootView.findViewById(id);
      if (rvListClock == null) {
        break missingId;
      }

      id = R.id.rvSgin;
      RecyclerView rvSgin = rootView.findViewById(id);
      if (rvSgin == null) {
        break missingId;
      }

      return new FragmentTab2Binding((NestedScrollView) rootView, rvListClock, rvSgin);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
