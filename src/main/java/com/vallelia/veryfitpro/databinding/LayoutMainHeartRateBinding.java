/*
 * Binds the layout_main_heart_rate layout, which has a RelativeLayout root, to two custom chart
 * views and to the root itself. Either inflate method passes the new tree to bind. bind finds both
 * charts by id and builds the binding, or throws naming the first chart id it cannot find.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.HeartBarChart;
import com.vallelia.veryfitpro.customview.HeartPieView;

public final class LayoutMainHeartRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeartBarChart heartRateBarChart;

  @NonNull
  public final HeartPieView heartRateCenterDataPie;

  /**
   * rlHeartRate refers to the same view as rootView, since bind takes it from the root instead of
   * searching.
   */
  @NonNull
  public final RelativeLayout rlHeartRate;

  private LayoutMainHeartRateBinding(@NonNull RelativeLayout rootView,
      @NonNull HeartBarChart heartRateBarChart, @NonNull HeartPieView heartRateCenterDataPie,
      @NonNull RelativeLayout rlHeartRate) {
    this.rootView = rootView;
    this.heartRateBarChart = heartRateBarChart;
    this.heartRateCenterDataPie = heartRateCenterDataPie;
    this.rlHeartRate = rlHeartRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_heart_rate, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because this branch runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHeartRateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The two chart ids are checked in order; if heart_rate_BarChart is missing,
    // heart_rate_centerDataPie is not searched.
    missingId: {
      id = R.id.heart_rate_BarChart;
      HeartBarChart heartRateBarChart = ViewBindings.findChildViewById(rootView, id);
      if (heartRateBarChart == null) {
        break missingId;
      }

      id = R.id.heart_rate_centerDataPie;
      HeartPieView heartRateCenterDataPie = ViewBindings.findChildViewById(rootView, id);
      if (heartRateCenterDataPie == null) {
        break missingId;
      }

      // The root's own id is not looked up; the root is cast and reused. A root that is not a
      // RelativeLayout throws ClassCastException here, after both charts were found.
      RelativeLayout rlHeartRate = (RelativeLayout) rootView;

      return new LayoutMainHeartRateBinding((RelativeLayout) rootView, heartRateBarChart,
          heartRateCenterDataPie, rlHeartRate);
    }
    // Reached only after a break, and id still holds the chart id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
