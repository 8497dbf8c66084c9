/*
 * Binds R.layout.activity_pressure_detail, whose LinearLayout root holds six required views and
 * one included layout. bind finds the included view by the id buttom and wraps it in its own
 * LayoutDetailDateBinding, then looks up the other six. The first missing id stops the sequence
 * and is reported in a NullPointerException. inflate builds the tree and leaves all lookups to
 * bind.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CustomerViewpager;
import com.vallelia.veryfitpro.customview.DetailPressureBarChart;
import com.vallelia.veryfitpro.customview.RoundRateView;

public final class ActivityPressureDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding made from the included view, not the view itself.
   */
  @NonNull
  public final LayoutDetailDateBinding buttom;

  @NonNull
  public final LinearLayout endTimeRl;

  @NonNull
  public final LinearLayout llPressureTime;

  @NonNull
  public final RoundRateView roundRateView;

  @NonNull
  public final LinearLayout settingTimeLl;

  @NonNull
  public final DetailPressureBarChart timeLinePressureBarChart;

  @NonNull
  public final CustomerViewpager viewPager;

  private ActivityPressureDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDetailDateBinding buttom, @NonNull LinearLayout endTimeRl,
      @NonNull LinearLayout llPressureTime, @NonNull RoundRateView roundRateView,
      @NonNull LinearLayout settingTimeLl, @NonNull DetailPressureBarChart timeLinePressureBarChart,
      @NonNull CustomerViewpager viewPager) {
    this.rootView = rootView;
    this.buttom = buttom;
    this.endTimeRl = endTimeRl;
    this.llPressureTime = llPressureTime;
    this.roundRateView = roundRateView;
    this.settingTimeLl = settingTimeLl;
    this.timeLinePressureBarChart = timeLinePressureBarChart;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPressureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root. Attaching is done afterwards
    // with addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pressure_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPressureDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first child view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.buttom;
      // Typed as plain View because here it is only handed to LayoutDetailDateBinding.bind, which
      // builds the typed wrapper.
      View buttom = ViewBindings.findChildViewById(rootView, id);
      if (buttom == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked. It therefore still runs when a
      // later lookup, such as viewPager, fails and the whole bind throws.
      LayoutDetailDateBinding binding_buttom = LayoutDetailDateBinding.bind(buttom);

      id = R.id.end_time_rl;
      LinearLayout endTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (endTimeRl == null) {
        break missingId;
      }

      id = R.id.llPressureTime;
      LinearLayout llPressureTime = ViewBindings.findChildViewById(rootView, id);
      if (llPressureTime == null) {
        break missingId;
      }

      id = R.id.roundRateView;
      RoundRateView roundRateView = ViewBindings.findChildViewById(rootView, id);
      if (roundRateView == null) {
        break missingId;
      }

      id = R.id.setting_time_ll;
      LinearLayout settingTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (settingTimeLl == null) {
        break missingId;
      }

      id = R.id.timeLinePressureBarChart;
      // A view found under this id but of a class other than DetailPressureBarChart throws
      // ClassCastException at this assignment, because the generic lookup result is cast to the
      // local's type.
      DetailPressureBarChart timeLinePressureBarChart = ViewBindings.findChildViewById(rootView, id);
      if (timeLinePressureBarChart == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomerViewpager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Passes binding_buttom, not the raw view, so the public buttom field holds the nested
      // binding. rootView is cast to LinearLayout.
      return new ActivityPressureDetailBinding((LinearLayout) rootView, binding_buttom, endTimeRl,
          llPressureTime, roundRateView, settingTimeLl, timeLinePressureBarChart, viewPager);
    }
    // For example, if roundRateView is missing, id still holds R.id.roundRateView and none of the
    // later lookups have run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
