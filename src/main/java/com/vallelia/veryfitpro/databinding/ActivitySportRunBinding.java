/*
 * Binds the views of the activity_sport_run layout to typed final fields, so callers reach them
 * without looking them up. Either inflate overload builds the view tree from that layout and hands
 * its root to bind, and bind can also be called on a tree inflated elsewhere. bind looks up
 * twenty-eight child ids in a fixed order and stops at the first one it cannot find, throwing
 * instead of returning. A returned instance therefore has every field non-null. It holds no other
 * state than the references it was built with.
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
import com.vallelia.veryfitpro.customview.CustomGPSView;
import com.vallelia.veryfitpro.customview.RunBottomView;
import com.vallelia.veryfitpro.customview.RunTargetView;

/**
 * Implements ViewBinding so getRoot works wherever a generic binding is expected; the class is
 * final and its constructor private, so bind is the only way to obtain one.
 */
public final class ActivitySportRunBinding implements ViewBinding {
  /**
   * The view passed to bind, kept under the narrower RelativeLayout type; unlike the other fields
   * it is not looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * gpsView and gpsView2 are two separate CustomGPSView children under different ids, and bind
   * fails if either is absent.
   */
  @NonNull
  public final CustomGPSView gpsView;

  @NonNull
  public final CustomGPSView gpsView2;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNoLocation;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final LinearLayout llRunBottom;

  @NonNull
  public final LinearLayout llTarget;

  @NonNull
  public final FrameLayout rlMapRoot;

  @NonNull
  public final RelativeLayout rlRun;

  @NonNull
  public final RelativeLayout rlTimeDistance;

  @NonNull
  public final RunTargetView runTargetView;

  @NonNull
  public final ImageView showMap;

  /**
   * Declared as plain View, so bind accepts whatever view class the layout puts at state_bar_view
   * without a cast failure.
   */
  @NonNull
  public final View stateBarView;

  @NonNull
  public final LinearLayout topView;

  /**
   * The RunBottomView fields are filled from findChildViewById, whose generic result is cast on
   * assignment; a view of another class under that id raises ClassCastException in bind rather
   * than the missing-id error.
   */
  @NonNull
  public final RunBottomView tvAvPace;

  @NonNull
  public final RunBottomView tvAvSpeed;

  @NonNull
  public final RunBottomView tvCalorie;

  @NonNull
  public final RunBottomView tvHeaderRate;

  @NonNull
  public final TextView tvMapDistance;

  @NonNull
  public final TextView tvMapDistanceUnit;

  @NonNull
  public final TextView tvMapTime;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvSignal2;

  @NonNull
  public final RunBottomView tvStep;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final RunBottomView tvTotalDistance;

  @NonNull
  public final TextView tvTotalTime;

  private ActivitySportRunBinding(@NonNull RelativeLayout rootView, @NonNull CustomGPSView gpsView,
      @NonNull CustomGPSView gpsView2, @NonNull ImageView ivLocation,
      @NonNull ImageView ivNoLocation, @NonNull ImageView ivShowMore,
      @NonNull LinearLayout llRunBottom, @NonNull LinearLayout llTarget,
      @NonNull FrameLayout rlMapRoot, @NonNull RelativeLayout rlRun,
      @NonNull RelativeLayout rlTimeDistance, @NonNull RunTargetView runTargetView,
      @NonNull ImageView showMap, @NonNull View stateBarView, @NonNull LinearLayout topView,
      @NonNull RunBottomView tvAvPace, @NonNull RunBottomView tvAvSpeed,
      @NonNull RunBottomView tvCalorie, @NonNull RunBottomView tvHeaderRate,
      @NonNull TextView tvMapDistance, @NonNull TextView tvMapDistanceUnit,
      @NonNull TextView tvMapTime, @NonNull TextView tvProgress, @NonNull TextView tvSignal,
      @NonNull TextView tvSignal2, @NonNull RunBottomView tvStep, @NonNull TextView tvTarget,
      @NonNull RunBottomView tvTotalDistance, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.gpsView = gpsView;
    this.gpsView2 = gpsView2;
    this.ivLocation = ivLocation;
    this.ivNoLocation = ivNoLocation;
    this.ivShowMore = ivShowMore;
    this.llRunBottom = llRunBottom;
    this.llTarget = llTarget;
    this.rlMapRoot = rlMapRoot;
    this.rlRun = rlRun;
    this.rlTimeDistance = rlTimeDistance;
    this.runTargetView = runTargetView;
    this.showMap = showMap;
    this.stateBarView = stateBarView;
    this.topView = topView;
    this.tvAvPace = tvAvPace;
    this.tvAvSpeed = tvAvSpeed;
    this.tvCalorie = tvCalorie;
    this.tvHeaderRate = tvHeaderRate;
    this.tvMapDistance = tvMapDistance;
    this.tvMapDistanceUnit = tvMapDistanceUnit;
    this.tvMapTime = tvMapTime;
    this.tvProgress = tvProgress;
    this.tvSignal = tvSignal;
    this.tvSignal2 = tvSignal2;
    this.tvStep = tvStep;
    this.tvTarget = tvTarget;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * Returns the bound root itself, typed as RelativeLayout through a covariant override so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent LayoutInflater generates no
   * layout params for the root, so the root element's layout_ attributes take no effect here.
   */
  @NonNull
  public static ActivitySportRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced directly; even
   * when not attaching, the parent lets the inflater build layout params for the root that match
   * that parent type.
   */
  @NonNull
  public static ActivitySportRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the return value of inflate as the
    // layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_sport_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree with a RelativeLayout root and all twenty-eight ids below
   * it; an absent id gives NullPointerException, and a root of another class gives
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivitySportRunBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path; id holds the most
    // recent id tried, so after a break it names the view that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only the earliest absent id
      // is reported; if iv_location and tv_step are both absent, the message names iv_location.
      id = R.id.gps_view;
      CustomGPSView gpsView = ViewBindings.findChildViewById(rootView, id);
      if (gpsView == null) {
        break missingId;
      }

      id = R.id.gps_view2;
      CustomGPSView gpsView2 = ViewBindings.findChildViewById(rootView, id);
      if (gpsView2 == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_no_location;
      ImageView ivNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLocation == null) {
        break missingId;
      }

      id = R.id.iv_show_more;
      ImageView ivShowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMore == null) {
        break missingId;
      }

      id = R.id.ll_run_bottom;
      LinearLayout llRunBottom = ViewBindings.findChildViewById(rootView, id);
      if (llRunBottom == null) {
        break missingId;
      }

      id = R.id.ll_target;
      LinearLayout llTarget = ViewBindings.findChildViewById(rootView, id);
      if (llTarget == null) {
        break missingId;
      }

      id = R.id.rl_map_root;
      FrameLayout rlMapRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlMapRoot == null) {
        break missingId;
      }

      id = R.id.rl_run;
      RelativeLayout rlRun = ViewBindings.findChildViewById(rootView, id);
      if (rlRun == null) {
        break missingId;
      }

      id = R.id.rl_time_distance;
      RelativeLayout rlTimeDistance = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeDistance == null) {
        break missingId;
      }

      id = R.id.runTargetView;
      RunTargetView runTargetView = ViewBindings.findChildViewById(rootView, id);
      if (runTargetView == null) {
        break missingId;
      }

      id = R.id.show_map;
      ImageView showMap = ViewBindings.findChildViewById(rootView, id);
      if (showMap == null) {
        break missingId;
      }

      id = R.id.state_bar_view;
      View stateBarView = ViewBindings.findChildViewById(rootView, id);
      if (stateBarView == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_av_pace;
      RunBottomView tvAvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvAvPace == null) {
        break missingId;
      }

      id = R.id.tv_av_speed;
      RunBottomView tvAvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      RunBottomView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_header_rate;
      RunBottomView tvHeaderRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRate == null) {
        break missingId;
      }

      id = R.id.tv_map_distance;
      TextView tvMapDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMapDistance == null) {
        break missingId;
      }

      id = R.id.tv_map_distance_unit;
      TextView tvMapDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMapDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_map_time;
      TextView tvMapTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMapTime == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_signal;
      TextView tvSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignal == null) {
        break missingId;
      }

      id = R.id.tv_signal2;
      TextView tvSignal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignal2 == null) {
        break missingId;
      }

      id = R.id.tv_step;
      RunBottomView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_total_distance;
      RunBottomView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded, so the RelativeLayout cast of
      // rootView happens after the child checks.
      return new ActivitySportRunBinding((RelativeLayout) rootView, gpsView, gpsView2, ivLocation,
          ivNoLocation, ivShowMore, llRunBottom, llTarget, rlMapRoot, rlRun, rlTimeDistance,
          runTargetView, showMap, stateBarView, topView, tvAvPace, tvAvSpeed, tvCalorie, tvHeaderRate,
          tvMapDistance, tvMapDistanceUnit, tvMapTime, tvProgress, tvSignal, tvSignal2, tvStep,
          tvTarget, tvTotalDistance, tvTotalTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
