/*
 * Binds the layout_main_sleep layout, a RelativeLayout root holding two radio buttons in a radio
 * group, a blood oxygen timeline chart, and a sleep bar chart and pie view. Both inflate methods
 * pass the new tree to bind. bind finds six children by id and takes the root itself as rlSleep.
 * It builds the binding only if all six lookups return views, and otherwise throws naming the
 * first missing id.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.SleepBarChart;
import com.vallelia.veryfitpro.customview.SleepPieView;
import com.vallelia.veryfitpro.customview.TimeLineBloodOxygenChartView;

public final class LayoutMainSleepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TimeLineBloodOxygenChartView bloodOxygenHrChartView;

  @NonNull
  public final RadioButton rbOxgen;

  @NonNull
  public final RadioButton rbSleep;

  @NonNull
  public final RadioGroup rgOxgen;

  /**
   * rlSleep refers to the same view as rootView, taken by casting rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlSleep;

  @NonNull
  public final SleepBarChart sleepBarChart;

  @NonNull
  public final SleepPieView sleepCenterDataPie;

  private LayoutMainSleepBinding(@NonNull RelativeLayout rootView,
      @NonNull TimeLineBloodOxygenChartView bloodOxygenHrChartView, @NonNull RadioButton rbOxgen,
      @NonNull RadioButton rbSleep, @NonNull RadioGroup rgOxgen, @NonNull RelativeLayout rlSleep,
      @NonNull SleepBarChart sleepBarChart, @NonNull SleepPieView sleepCenterDataPie) {
    this.rootView = rootView;
    this.bloodOxygenHrChartView = bloodOxygenHrChartView;
    this.rbOxgen = rbOxgen;
    this.rbSleep = rbSleep;
    this.rgOxgen = rgOxgen;
    this.rlSleep = rlSleep;
    this.sleepBarChart = sleepBarChart;
    this.sleepCenterDataPie = sleepCenterDataPie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_sleep, parent, false);
    // The caller must give a non-null parent when asking for attachment, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainSleepBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups follow a fixed order; a null at any step skips every later lookup and the root cast.
    missingId: {
      // Chart lookups are generic. A view of another class under this id gives ClassCastException
      // on assignment, not the missing-view exception.
      id = R.id.bloodOxygenHrChartView;
      TimeLineBloodOxygenChartView bloodOxygenHrChartView = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxygenHrChartView == null) {
        break missingId;
      }

      id = R.id.rb_oxgen;
      RadioButton rbOxgen = ViewBindings.findChildViewById(rootView, id);
      if (rbOxgen == null) {
        break missingId;
      }

      id = R.id.rb_sleep;
      RadioButton rbSleep = ViewBindings.findChildViewById(rootView, id);
      if (rbSleep == null) {
        break missingId;
      }

      // rg_oxgen is searched after both radio buttons, so if it is absent the error names it even
      // though rb_oxgen and rb_sleep were found.
      id = R.id.rg_oxgen;
      RadioGroup rgOxgen = ViewBindings.findChildViewById(rootView, id);
      if (rgOxgen == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a RelativeLayout throws
      // ClassCastException only once the first four ids have been found.
      RelativeLayout rlSleep = (RelativeLayout) rootView;

      // The two sleep chart ids are the last to be checked.
      id = R.id.sleep_BarChart;
      SleepBarChart sleepBarChart = ViewBindings.findChildViewById(rootView, id);
      if (sleepBarChart == null) {
        break missingId;
      }

      id = R.id.sleep_centerDataPie;
      SleepPieView sleepCenterDataPie = ViewBindings.findChildViewById(rootView, id);
      if (sleepCenterDataPie == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object as rlSleep.
      return new LayoutMainSleepBinding((RelativeLayout) rootView, bloodOxygenHrChartView, rbOxgen,
          rbSleep, rgOxgen, rlSleep, sleepBarChart, sleepCenterDataPie);
    }
    // Reached only by a break, and id holds the last id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
