/*
 * Gives typed access to the views of the activity_sport layout through public final fields, so
 * callers skip repeated lookups. Either inflate overload inflates the layout and passes its top
 * view to bind, and bind can also be called on a view inflated elsewhere. bind looks up thirteen
 * child views in a fixed order and builds an instance only when every one is found; otherwise it
 * throws a NullPointerException naming the first absent id. The private constructor is called only
 * from bind, so each instance holds a complete set of views.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.GameFootView;

public final class ActivitySportBinding implements ViewBinding {
  /**
   * Top view of the bound layout, cast to LinearLayout in bind and handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final GameFootView gameView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final LinearLayout llSubData;

  @NonNull
  public final ImageView recordImageView;

  @NonNull
  public final RelativeLayout rlTotalDistance;

  @NonNull
  public final TextView tvAvgPace;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvSingleTarget;

  @NonNull
  public final TextView tvTotalCarloy;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalDistance;

  /**
   * Stores the arguments without checks. Six parameters are TextViews and two are ImageViews, so a
   * swapped argument in the bind call would still compile and put the wrong view in a field.
   */
  private ActivitySportBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bottomLayout,
      @NonNull GameFootView gameView, @NonNull ImageView ivStart, @NonNull View lineSpace,
      @NonNull LinearLayout llSubData, @NonNull ImageView recordImageView,
      @NonNull RelativeLayout rlTotalDistance, @NonNull TextView tvAvgPace,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvSingleTarget,
      @NonNull TextView tvTotalCarloy, @NonNull TextView tvTotalCount,
      @NonNull TextView tvTotalDistance) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.gameView = gameView;
    this.ivStart = ivStart;
    this.lineSpace = lineSpace;
    this.llSubData = llSubData;
    this.recordImageView = recordImageView;
    this.rlTotalDistance = rlTotalDistance;
    this.tvAvgPace = tvAvgPace;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvSingleTarget = tvSingleTarget;
    this.tvTotalCarloy = tvTotalCarloy;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalDistance = tvTotalDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters; the addView
    // call below does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs for both overloads, so a layout missing a required id fails here instead of
    // returning a partial binding.
    return bind(root);
  }

  /**
   * Looks the ids up from bottom_layout to tv_total_distance and stops at the first miss, so if
   * both iv_start and tv_avg_pace were absent, only iv_start would be named. A view found with an
   * unexpected class fails with ClassCastException at its assignment, before the null check,
   * because the generic lookup result is cast to the local's type.
   */
  @NonNull
  public static ActivitySportBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.game_view;
      GameFootView gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.line_space;
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.ll_sub_data;
      LinearLayout llSubData = ViewBindings.findChildViewById(rootView, id);
      if (llSubData == null) {
        break missingId;
      }

      id = R.id.recordImageView;
      ImageView recordImageView = ViewBindings.findChildViewById(rootView, id);
      if (recordImageView == null) {
        break missingId;
      }

      id = R.id.rl_total_distance;
      RelativeLayout rlTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalDistance == null) {
        break missingId;
      }

      id = R.id.tv_avg_pace;
      TextView tvAvgPace = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPace == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_single_target;
      TextView tvSingleTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTarget == null) {
        break missingId;
      }

      id = R.id.tv_total_carloy;
      TextView tvTotalCarloy = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCarloy == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_distance;
      TextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root passes every lookup and then throws
      // ClassCastException at this cast.
      return new ActivitySportBinding((LinearLayout) rootView, bottomLayout, gameView, ivStart,
          lineSpace, llSubData, recordImageView, rlTotalDistance, tvAvgPace, tvDistanceUnit,
          tvSingleTarget, tvTotalCarloy, tvTotalCount, tvTotalDistance);
    }
    // Turns the numeric id into a name such as "com.vallelia.veryfitpro:id/iv_start" so the exception
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
