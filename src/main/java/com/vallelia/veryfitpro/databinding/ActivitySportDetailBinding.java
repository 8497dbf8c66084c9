/*
 * Gives typed access to the twenty child views of the activity_sport_detail layout, which has a
 * RelativeLayout root, through public final fields. Both inflate overloads inflate the layout and
 * hand its top view to bind, which can also be used on a view inflated elsewhere. bind checks each
 * id in the order of the fields and returns a new instance only when all are found; the first
 * absent id ends the search and is reported in a NullPointerException. Because the private
 * constructor is reached only from bind, callers never see an instance with a missing view.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.SportDetailScrollView;
import com.vallelia.veryfitpro.customview.SportHrFrament;

public final class ActivitySportDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to RelativeLayout in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llButtom;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Typed FrameLayout, so the view carrying id rl_map_root must be a FrameLayout or one of its
   * subclasses for bind to succeed.
   */
  @NonNull
  public final FrameLayout rlMapRoot;

  @NonNull
  public final RelativeLayout rlSportInfo;

  @NonNull
  public final SportDetailScrollView scrollView;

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
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedUnit;

  /**
   * tvSpeedUnit, tvSpeedUnit2 and tvSpeedUnit3 are bound from three distinct ids, tv_speed_unit,
   * tv_speed_unit2 and tv_speed_unit3, and the layout needs all three.
   */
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
   * Stores the arguments without checks. Twelve of the parameters are TextViews, so reordering the
   * call in bind would still compile but attach views to the wrong fields, for example tvCal's
   * view to tvCalUnit.
   */
  private ActivitySportDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout llButtom, @NonNull LinearLayout llStep, @NonNull RelativeLayout rl1,
      @NonNull FrameLayout rlMapRoot, @NonNull RelativeLayout rlSportInfo,
      @NonNull SportDetailScrollView scrollView, @NonNull SportHrFrament sportHr,
      @NonNull TextView tvCal, @NonNull TextView tvCalUnit, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvDuration, @NonNull TextView tvSpeed,
      @NonNull TextView tvSpeedUnit, @NonNull TextView tvSpeedUnit2, @NonNull TextView tvSpeedUnit3,
      @NonNull TextView tvStep, @NonNull TextView tvStepUnit, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llButtom = llButtom;
    this.llStep = llStep;
    this.rl1 = rl1;
    this.rlMapRoot = rlMapRoot;
    this.rlSportInfo = rlSportInfo;
    this.scrollView = scrollView;
    this.sportHr = sportHr;
    this.tvCal = tvCal;
    this.tvCalUnit = tvCalUnit;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDuration = tvDuration;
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
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the root's layout parameters without
    // adding it. The addView call below does the attaching and dereferences parent, so parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_sport_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so any inflated layout missing one of the twenty ids throws from
    // bind.
    return bind(root);
  }

  /**
   * Runs twenty lookups from iv_type to tv_type. If, say, llStep and tv_cal are both missing, id
   * holds llStep's value when the block is left, so only llStep is reported.
   */
  @NonNull
  public static ActivitySportDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_type;
      // The generic lookup is cast to ImageView on assignment, so a view of another class under
      // iv_type throws ClassCastException here, before the null check.
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.llButtom;
      LinearLayout llButtom = ViewBindings.findChildViewById(rootView, id);
      if (llButtom == null) {
        break missingId;
      }

      id = R.id.llStep;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_map_root;
      FrameLayout rlMapRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlMapRoot == null) {
        break missingId;
      }

      id = R.id.rl_sport_info;
      RelativeLayout rlSportInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlSportInfo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      SportDetailScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sportHr;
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type would pass all twenty lookups
      // and then fail here with ClassCastException.
      return new ActivitySportDetailBinding((RelativeLayout) rootView, ivType, llButtom, llStep,
          rl1, rlMapRoot, rlSportInfo, scrollView, sportHr, tvCal, tvCalUnit, tvDistance,
          tvDistanceUnit, tvDuration, tvSpeed, tvSpeedUnit, tvSpeedUnit2, tvSpeedUnit3, tvStep,
          tvStepUnit, tvType);
    }
    // Converts the id to a resource name such as "com.vallelia.veryfitpro:id/tv_type" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the return value non-null as the annotation on bind promises, so callers need
    // no null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
