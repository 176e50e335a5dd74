/*
 * Binds the fragment_tab_3 layout: a NestedScrollView root holding a BarChart inside a
 * ConstraintLayout, two RecyclerViews, two linear layouts, and several text and image views.
 * inflate always inflates detached and then calls bind. bind walks twelve ids in a fixed order and
 * either builds the holder with every reference non-null or throws, naming the first id it could
 * not find. Which of these views is shown or hidden is left to the caller, since nothing here
 * changes visibility.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sytevex.filemaster.R;

public final class FragmentTab3Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed to NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clBarChart;

  /**
   * A chart view from the MPAndroidChart library. It is only looked up here, so its data and
   * styling come from the code that uses this holder.
   */
  @NonNull
  public final BarChart fileSizeChart;

  @NonNull
  public final LinearLayout loadingFlowDataLayout;

  @NonNull
  public final ImageView loadingIconImg;

  @NonNull
  public final ShapeLinearLayout noPermissionLayout;

  @NonNull
  public final TextView permissionTextTv;

  @NonNull
  public final ImageView permissionsImg;

  @NonNull
  public final RecyclerView rvClassificationList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvChartName;

  @NonNull
  public final ShapeTextView tvFileBoardTitle;

  @NonNull
  public final ShapeTextView tvFileClassificationTitle;

  /**
   * Takes thirteen views in the same order bind finds them, and only bind calls it.
   */
  private FragmentTab3Binding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clBarChart, @NonNull BarChart fileSizeChart,
      @NonNull LinearLayout loadingFlowDataLayout, @NonNull ImageView loadingIconImg,
      @NonNull ShapeLinearLayout noPermissionLayout, @NonNull TextView permissionTextTv,
      @NonNull ImageView permissionsImg, @NonNull RecyclerView rvClassificationList,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvChartName,
      @NonNull ShapeTextView tvFileBoardTitle, @NonNull ShapeTextView tvFileClassificationTitle) {
    this.rootView = rootView;
    this.clBarChart = clBarChart;
    this.fileSizeChart = fileSizeChart;
    this.loadingFlowDataLayout = loadingFlowDataLayout;
    this.loadingIconImg = loadingIconImg;
    this.noPermissionLayout = noPermissionLayout;
    this.permissionTextTv = permissionTextTv;
    this.permissionsImg = permissionsImg;
    this.rvClassificationList = rvClassificationList;
    this.rvList = rvList;
    this.tvChartName = tvChartName;
    this.tvFileBoardTitle = tvFileBoardTitle;
    this.tvFileClassificationTitle = tvFileClassificationTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false means the parent's layout params are applied while the returned
    // view is still the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_tab_3, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every id is stored in id before its lookup, and a null result breaks out with id unchanged.
    // For a layout lacking only rv_list, the first eight lookups succeed and the message names
    // rv_list.
    missingId: {
      id = R.id.cl_bar_chart;
      ConstraintLayout clBarChart = rootView.findViewById(id);
      if (clBarChart == null) {
        break missingId;
      }

      id = R.id.fileSizeChart;
      // findViewById is generic, so the result is typed by this declaration. A view with this id
      // but of another class throws ClassCastException here rather than being reported as missing.
      BarChart fileSizeChart = rootView.findViewById(id);
      if (fileSizeChart == null) {
        break missingId;
      }

      id = R.id.loadingFlowDataLayout;
      LinearLayout loadingFlowDataLayout = rootView.findViewById(id);
      if (loadingFlowDataLayout == null) {
        break missingId;
      }

      id = R.id.loadingIconImg;
      ImageView loadingIconImg = rootView.findViewById(id);
      if (loadingIconImg == null) {
        break missingId;
      }

      id = R.id.no_permission_layout;
      ShapeLinearLayout noPermissionLayout = rootView.findViewById(id);
      if (noPermissionLayout == null) {
        break missingId;
      }

      id = R.id.permissionTextTv;
      TextView permissionTextTv = rootView.findViewById(id);
      if (permissionTextTv == null) {
        break missingId;
      }

      id = R.id.permissionsImg;
      ImageView permissionsImg = rootView.findViewById(id);
      if (permissionsImg == null) {
        break missingId;
      }

      id = R.id.rv_classification_list;
      RecyclerView rvClassificationList = rootView.findViewById(id);
      if (rvClassificationList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_chart_name;
      AppCompatTextView tvChartName = rootView.findViewById(id);
      if (tvChartName == null) {
        break missingId;
      }

      id = R.id.tv_file_board_title;
      ShapeTextView tvFileBoardTitle = rootView.findViewById(id);
      if (tvFileBoardTitle == null) {
        break missingId;
      }

      id = R.id.tv_file_classification_title;
      ShapeTextView tvFileClassificationTitle = rootView.findViewById(id);
      if (tvFileClassificationTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a
      // NestedScrollView, even though all children were found.
      return new FragmentTab3Binding((NestedScrollView) rootView, clBarChart, fileSizeChart,
          loadingFlowDataLayout, loadingIconImg, noPermissionLayout, permissionTextTv,
          permissionsImg, rvClassificationList, rvList, tvChartName, tvFileBoardTitle,
          tvFileClassificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
