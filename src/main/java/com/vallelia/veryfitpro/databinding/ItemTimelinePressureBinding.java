/*
 * Binds the item_timeline_pressure layout to typed fields, including the custom ScaleView and
 * TimeLinePressureBarChart. inflate builds the tree and hands the root to bind. bind checks that
 * all eleven required children exist under the root, casts the root to RelativeLayout, and only
 * then lets the private constructor store them. A missing id stops the whole bind with an
 * exception, so no partially filled binding is returned.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ScaleView;
import com.vallelia.veryfitpro.customview.TimeLinePressureBarChart;

public final class ItemTimelinePressureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleView chartView;

  @NonNull
  public final TimeLinePressureBarChart pressureBarChart;

  @NonNull
  public final ImageView sportTypeImageId;

  @NonNull
  public final TextView sportTypeTitle;

  @NonNull
  public final RelativeLayout topBeamBulation;

  @NonNull
  public final TextView tvAvgPressure;

  @NonNull
  public final TextView tvCurrentBloodOxygen;

  @NonNull
  public final TextView tvMaxPressure;

  @NonNull
  public final TextView tvMinPressure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view1;

  /**
   * Private so that bind is the only way in. The arguments arrive in the same order as bind's
   * lookups and are stored as given.
   */
  private ItemTimelinePressureBinding(@NonNull RelativeLayout rootView,
      @NonNull ScaleView chartView, @NonNull TimeLinePressureBarChart pressureBarChart,
      @NonNull ImageView sportTypeImageId, @NonNull TextView sportTypeTitle,
      @NonNull RelativeLayout topBeamBulation, @NonNull TextView tvAvgPressure,
      @NonNull TextView tvCurrentBloodOxygen, @NonNull TextView tvMaxPressure,
      @NonNull TextView tvMinPressure, @NonNull TextView tvTime, @NonNull View view1) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.pressureBarChart = pressureBarChart;
    this.sportTypeImageId = sportTypeImageId;
    this.sportTypeTitle = sportTypeTitle;
    this.topBeamBulation = topBeamBulation;
    this.tvAvgPressure = tvAvgPressure;
    this.tvCurrentBloodOxygen = tvCurrentBloodOxygen;
    this.tvMaxPressure = tvMaxPressure;
    this.tvMinPressure = tvMinPressure;
    this.tvTime = tvTime;
    this.view1 = view1;
  }

  /**
   * Returns the RelativeLayout that bind received, which is the view inflate built or the one a
   * caller passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelinePressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with a null parent, the root's layout_ attributes from the
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelinePressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root itself, which bind requires; a given
    // parent only supplies layout parameters. attachToParent may only be true when parent is
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_timeline_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelinePressureBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failure. Each step writes id first, so a
    // break leaves id at the first view not found, and later ids are never checked. If
    // tvMaxPressure is absent, the seven earlier lookups succeed, id stays R.id.tvMaxPressure, and
    // tvMinPressure onward are skipped.
    missingId: {
      id = R.id.chartView;
      ScaleView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.pressureBarChart;
      TimeLinePressureBarChart pressureBarChart = ViewBindings.findChildViewById(rootView, id);
      if (pressureBarChart == null) {
        break missingId;
      }

      id = R.id.sport_type_imageId;
      ImageView sportTypeImageId = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeImageId == null) {
        break missingId;
      }

      id = R.id.sport_type_title;
      TextView sportTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeTitle == null) {
        break missingId;
      }

      id = R.id.top_beam_bulation;
      RelativeLayout topBeamBulation = ViewBindings.findChildViewById(rootView, id);
      if (topBeamBulation == null) {
        break missingId;
      }

      id = R.id.tvAvgPressure;
      TextView tvAvgPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPressure == null) {
        break missingId;
      }

      id = R.id.tvCurrentBloodOxygen;
      TextView tvCurrentBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBloodOxygen == null) {
        break missingId;
      }

      id = R.id.tvMaxPressure;
      TextView tvMaxPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPressure == null) {
        break missingId;
      }

      id = R.id.tvMinPressure;
      TextView tvMinPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPressure == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is some other ViewGroup
      // therefore fails with ClassCastException, not with the missing-view message.
      return new ItemTimelinePressureBinding((RelativeLayout) rootView, chartView,
          pressureBarChart, sportTypeImageId, sportTypeTitle, topBeamBulation, tvAvgPressure,
          tvCurrentBloodOxygen, tvMaxPressure, tvMinPressure, tvTime, view1);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
