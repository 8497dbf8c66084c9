/*
 * Binds the activity_run_indoor layout, whose root is a RelativeLayout, to typed fields. inflate
 * creates the tree and hands it to bind, which resolves twenty-six required children, from iv_type
 * through tv_type, before the private constructor stores them. bind can also be called directly on
 * a view that was inflated elsewhere. Besides plain widgets, it expects a LuScrollView, a
 * SportHrFrament and an androidx.legacy Space, and each must have exactly the declared type. The
 * first absent id stops construction with a NullPointerException naming it, so no partly filled
 * binding is ever returned.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.LuScrollView;
import com.vallelia.veryfitpro.customview.SportHrFrament;

public final class ActivityRunIndoorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout llDistance;

  @NonNull
  public final RelativeLayout mapViewView;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlSpeedAllocation;

  @NonNull
  public final RelativeLayout rlSpeedPerHour;

  @NonNull
  public final RelativeLayout rlStep;

  @NonNull
  public final LuScrollView scrollView;

  /**
   * Typed as androidx.legacy.widget.Space, so the element with id space_top must be that class; a
   * framework android.widget.Space there would fail the cast in bind.
   */
  @NonNull
  public final Space spaceTop;

  @NonNull
  public final SportHrFrament sportHr;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final TextView tvCalUnit;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvSpaceUnit;

  @NonNull
  public final TextView tvSpaceUnit2;

  @NonNull
  public final TextView tvSpaceUnit3;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedUnit;

  @NonNull
  public final TextView tvSpeedUnit2;

  @NonNull
  public final TextView tvSpeedUnit3;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepUnit;

  @NonNull
  public final TextView tvType;

  /**
   * Argument order must match the call in bind exactly. Many neighbours are TextViews, so
   * swapping, for example, tvSpeedUnit2 and tvSpeedUnit3 would compile and silently bind each
   * field to the other view.
   */
  private ActivityRunIndoorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivType,
      @NonNull RelativeLayout llDistance, @NonNull RelativeLayout mapViewView,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlSpeedAllocation,
      @NonNull RelativeLayout rlSpeedPerHour, @NonNull RelativeLayout rlStep,
      @NonNull LuScrollView scrollView, @NonNull Space spaceTop, @NonNull SportHrFrament sportHr,
      @NonNull TextView tvCal, @NonNull TextView tvCalUnit, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvDuration, @NonNull TextView tvSpace,
      @NonNull TextView tvSpaceUnit, @NonNull TextView tvSpaceUnit2, @NonNull TextView tvSpaceUnit3,
      @NonNull TextView tvSpeed, @NonNull TextView tvSpeedUnit, @NonNull TextView tvSpeedUnit2,
      @NonNull TextView tvSpeedUnit3, @NonNull TextView tvStep, @NonNull TextView tvStepUnit,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llDistance = llDistance;
    this.mapViewView = mapViewView;
    this.rl1 = rl1;
    this.rlSpeedAllocation = rlSpeedAllocation;
    this.rlSpeedPerHour = rlSpeedPerHour;
    this.rlStep = rlStep;
    this.scrollView = scrollView;
    this.spaceTop = spaceTop;
    this.sportHr = sportHr;
    this.tvCal = tvCal;
    this.tvCalUnit = tvCalUnit;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDuration = tvDuration;
    this.tvSpace = tvSpace;
    this.tvSpaceUnit = tvSpaceUnit;
    this.tvSpaceUnit2 = tvSpaceUnit2;
    this.tvSpaceUnit3 = tvSpaceUnit3;
    this.tvSpeed = tvSpeed;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvSpeedUnit2 = tvSpeedUnit2;
    this.tvSpeedUnit3 = tvSpeedUnit3;
    this.tvStep = tvStep;
    this.tvStepUnit = tvStepUnit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunIndoorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); without a parent, the root's layout_
    // attributes are not converted into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunIndoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build suitable layout params; attaching waits for the explicit
    // addView, so both paths then reach bind the same way.
    View root = inflater.inflate(R.layout.activity_run_indoor, parent, false);
    // If attachToParent is true, parent must not be null, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunIndoorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block with id holding the failing view's id, skipping
    // the return. Checks run in field-name order, so with both tv_cal and tv_step absent, tv_cal
    // is reported.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      RelativeLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      // Ids are referenced exactly as written in the layout, including mixed-case ones such as
      // mapView_view, rlStep, scrollView and sportHr. Renaming one in the XML changes the R.id
      // field, so this code stops compiling until it is updated.
      id = R.id.mapView_view;
      RelativeLayout mapViewView = ViewBindings.findChildViewById(rootView, id);
      if (mapViewView == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_speed_allocation;
      RelativeLayout rlSpeedAllocation = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeedAllocation == null) {
        break missingId;
      }

      id = R.id.rl_speed_per_hour;
      RelativeLayout rlSpeedPerHour = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeedPerHour == null) {
        break missingId;
      }

      id = R.id.rlStep;
      RelativeLayout rlStep = ViewBindings.findChildViewById(rootView, id);
      if (rlStep == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The layout must declare this id as a LuScrollView; a plain ScrollView with the same id
      // would throw ClassCastException here rather than being reported as missing.
      LuScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.sportHr;
      // SportHrFrament is required like the plain widgets; if it is absent, the exception names
      // sportHr and no binding is created.
      SportHrFrament sportHr = ViewBindings.findChildViewById(rootView, id);
      if (sportHr == null) {
        break missingId;
      }

      id = R.id.tv_cal;
      TextView tvCal = ViewBindings.findChildViewById(rootView, id);
      if (tvCal == null) {
        break missingId;
      }

      id = R.id.tv_cal_unit;
      TextView tvCalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCalUnit == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_space;
      TextView tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      id = R.id.tv_space_unit;
      TextView tvSpaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceUnit == null) {
        break missingId;
      }

      id = R.id.tv_space_unit2;
      TextView tvSpaceUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_space_unit3;
      TextView tvSpaceUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceUnit3 == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit2;
      TextView tvSpeedUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit3;
      TextView tvSpeedUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit3 == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_unit;
      TextView tvStepUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStepUnit == null) {
        break missingId;
      }

      // tv_type is checked last, so a layout missing only this child passes twenty-five lookups
      // before failing here.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a RelativeLayout; any other root type throws
      // ClassCastException only after all twenty-six children were found.
      return new ActivityRunIndoorBinding((RelativeLayout) rootView, ivType, llDistance,
          mapViewView, rl1, rlSpeedAllocation, rlSpeedPerHour, rlStep, scrollView, spaceTop, sportHr,
          tvCal, tvCalUnit, tvDistance, tvDistanceUnit, tvDuration, tvSpace, tvSpaceUnit,
          tvSpaceUnit2, tvSpaceUnit3, tvSpeed, tvSpeedUnit, tvSpeedUnit2, tvSpeedUnit3, tvStep,
          tvStepUnit, tvType);
    }
    // Maps the failing id to its resource name for the message; the NullPointerException ends
    // bind, so the caller receives no binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
