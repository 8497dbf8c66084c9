/*
 * Binds the activity_sport_swim_detail layout to typed fields so callers can reach its views
 * without their own id lookups. Either inflate overload builds the layout and hands the root to
 * bind. bind looks up nineteen views by id in a fixed order and passes them, with the root, to the
 * private constructor only when every one is found. The first id not found stops the lookup and is
 * reported in a NullPointerException. A built binding does not change: every field is final and
 * set once.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

/**
 * Only bind creates instances, through the private constructor, so each public field refers to a
 * view that was found under the root at bind time.
 */
public final class ActivitySportSwimDetailBinding implements ViewBinding {
  /**
   * The layout root itself. bind casts the view it is given to RelativeLayout, and getRoot returns
   * it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout haveHrLayout;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout mapViewView;

  @NonNull
  public final RecyclerView recyclewView;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlCenten;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAvgSwolf;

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
  public final TextView tvSpeedUnit;

  @NonNull
  public final TextView tvStepUnit;

  @NonNull
  public final TextView tvSwimCount;

  @NonNull
  public final TextView tvSwimGesture;

  @NonNull
  public final TextView tvSwimPool;

  @NonNull
  public final TextView tvType;

  /**
   * Only assigns the fields. All null and type checks have already happened in bind, which is its
   * only caller.
   */
  private ActivitySportSwimDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout haveHrLayout, @NonNull ImageView ivType,
      @NonNull RelativeLayout mapViewView, @NonNull RecyclerView recyclewView,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlCenten,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAvgSwolf, @NonNull TextView tvCal,
      @NonNull TextView tvCalUnit, @NonNull TextView tvDistance, @NonNull TextView tvDistanceUnit,
      @NonNull TextView tvDuration, @NonNull TextView tvSpeedUnit, @NonNull TextView tvStepUnit,
      @NonNull TextView tvSwimCount, @NonNull TextView tvSwimGesture, @NonNull TextView tvSwimPool,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.haveHrLayout = haveHrLayout;
    this.ivType = ivType;
    this.mapViewView = mapViewView;
    this.recyclewView = recyclewView;
    this.rl1 = rl1;
    this.rlCenten = rlCenten;
    this.scrollView = scrollView;
    this.tvAvgSwolf = tvAvgSwolf;
    this.tvCal = tvCal;
    this.tvCalUnit = tvCalUnit;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDuration = tvDuration;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvStepUnit = tvStepUnit;
    this.tvSwimCount = tvSwimCount;
    this.tvSwimGesture = tvSwimGesture;
    this.tvSwimPool = tvSwimPool;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equal to inflate(inflater, null, false). With no parent, the root's layout attributes have no
   * parent to build layout params from, and nothing is attached.
   */
  @NonNull
  public static ActivitySportSwimDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportSwimDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the new root rather than parent, while a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_sport_swim_detail, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it. The view
    // is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportSwimDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Control leaves this labeled block either through the return inside it or through a break, so
    // the code after the block runs only when a view is missing.
    missingId: {
      // Every lookup stores its id first, so after a break id is the first one not found. For
      // example, with have_hr_layout present and iv_type absent, the break at iv_type leaves id
      // equal to R.id.iv_type, and the later ids are never tried.
      id = R.id.have_hr_layout;
      // The result takes the declared type, so a view with this id but of another class fails with
      // ClassCastException rather than reaching the break.
      LinearLayout haveHrLayout = ViewBindings.findChildViewById(rootView, id);
      if (haveHrLayout == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.mapView_view;
      RelativeLayout mapViewView = ViewBindings.findChildViewById(rootView, id);
      if (mapViewView == null) {
        break missingId;
      }

      id = R.id.recyclewView;
      RecyclerView recyclewView = ViewBindings.findChildViewById(rootView, id);
      if (recyclewView == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rlCenten;
      RelativeLayout rlCenten = ViewBindings.findChildViewById(rootView, id);
      if (rlCenten == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_avg_swolf;
      TextView tvAvgSwolf = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSwolf == null) {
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

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_step_unit;
      TextView tvStepUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStepUnit == null) {
        break missingId;
      }

      id = R.id.tv_swim_count;
      TextView tvSwimCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSwimCount == null) {
        break missingId;
      }

      id = R.id.tv_swim_gesture;
      TextView tvSwimGesture = ViewBindings.findChildViewById(rootView, id);
      if (tvSwimGesture == null) {
        break missingId;
      }

      id = R.id.tv_swim_pool;
      TextView tvSwimPool = ViewBindings.findChildViewById(rootView, id);
      if (tvSwimPool == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast runs only after all nineteen lookups succeed, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new ActivitySportSwimDetailBinding((RelativeLayout) rootView, haveHrLayout, ivType,
          mapViewView, recyclewView, rl1, rlCenten, scrollView, tvAvgSwolf, tvCal, tvCalUnit,
          tvDistance, tvDistanceUnit, tvDuration, tvSpeedUnit, tvStepUnit, tvSwimCount,
          tvSwimGesture, tvSwimPool, tvType);
    }
    // Gives the qualified name, e.g. "com.vallelia.veryfitpro:id/tv_type" when tv_type is the first
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view, whatever its id, ends in a NullPointerException with this prefix followed
    // by the qualified name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
