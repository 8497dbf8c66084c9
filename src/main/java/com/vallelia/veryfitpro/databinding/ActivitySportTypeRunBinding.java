/*
 * Binds the activity_sport_type_run layout, rooted in a LinearLayout, to fifteen typed fields.
 * These are six ImageViews, four TextViews, a plain View, a LinearLayout, a RelativeLayout, and
 * the custom SlideUnLockView and UnlockView. Either inflate overload inflates without attaching,
 * may add the root to parent, and hands it to bind. bind looks the views up by id in a fixed order
 * and reaches the private constructor only when all fifteen exist; the first missing id is named
 * in a NullPointerException.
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
import com.vallelia.veryfitpro.customview.SlideUnLockView;
import com.vallelia.veryfitpro.customview.UnlockView;

/**
 * Instances exist only through bind, so every field points at a view found under the root during
 * that call. The fields are final and never reassigned.
 */
public final class ActivitySportTypeRunBinding implements ViewBinding {
  /**
   * Exposed by getRoot. It is cast to LinearLayout in bind after the child lookups, so a root of
   * another type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView caloryIv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView heartIv;

  @NonNull
  public final ImageView ivEndRun;

  @NonNull
  public final ImageView ivSportType;

  @NonNull
  public final ImageView ivStartRun;

  @NonNull
  public final LinearLayout llMoreSportbuttons;

  @NonNull
  public final RelativeLayout rlLockLayout;

  @NonNull
  public final SlideUnLockView slideUnlockViewStartPause;

  @NonNull
  public final ImageView stepIv;

  @NonNull
  public final TextView stepValueTv;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvSportDuration;

  @NonNull
  public final UnlockView unlockView;

  /**
   * A plain field copy; bind is the only caller and has already rejected missing views.
   */
  private ActivitySportTypeRunBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView caloryIv, @NonNull View divider, @NonNull ImageView heartIv,
      @NonNull ImageView ivEndRun, @NonNull ImageView ivSportType, @NonNull ImageView ivStartRun,
      @NonNull LinearLayout llMoreSportbuttons, @NonNull RelativeLayout rlLockLayout,
      @NonNull SlideUnLockView slideUnlockViewStartPause, @NonNull ImageView stepIv,
      @NonNull TextView stepValueTv, @NonNull TextView tvCalorie, @NonNull TextView tvHeart,
      @NonNull TextView tvSportDuration, @NonNull UnlockView unlockView) {
    this.rootView = rootView;
    this.caloryIv = caloryIv;
    this.divider = divider;
    this.heartIv = heartIv;
    this.ivEndRun = ivEndRun;
    this.ivSportType = ivSportType;
    this.ivStartRun = ivStartRun;
    this.llMoreSportbuttons = llMoreSportbuttons;
    this.rlLockLayout = rlLockLayout;
    this.slideUnlockViewStartPause = slideUnlockViewStartPause;
    this.stepIv = stepIv;
    this.stepValueTv = stepValueTv;
    this.tvCalorie = tvCalorie;
    this.tvHeart = tvHeart;
    this.tvSportDuration = tvSportDuration;
    this.unlockView = unlockView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportTypeRunBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportTypeRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root. When attaching is requested, the view
    // is added by addView below instead, so bind still receives the root rather than parent.
    View root = inflater.inflate(R.layout.activity_sport_type_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportTypeRunBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Leaving this block by break means a lookup failed; the return inside it is the only other
    // way out.
    missingId: {
      // id is set before each of the fifteen lookups, so at a break it names the first missing
      // view. For example, with calory_iv, divider and heart_iv present but iv_end_run absent, id
      // ends as R.id.iv_end_run, and the remaining eleven ids are not checked.
      id = R.id.calory_iv;
      ImageView caloryIv = ViewBindings.findChildViewById(rootView, id);
      if (caloryIv == null) {
        break missingId;
      }

      // R.id.divider is also looked up by ActivitySportTypeBinding. Each bind searches only its
      // own root, so the shared id does not mix the two layouts, and the plain View type accepts
      // any view class.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.heart_iv;
      ImageView heartIv = ViewBindings.findChildViewById(rootView, id);
      if (heartIv == null) {
        break missingId;
      }

      id = R.id.iv_end_run;
      ImageView ivEndRun = ViewBindings.findChildViewById(rootView, id);
      if (ivEndRun == null) {
        break missingId;
      }

      id = R.id.iv_sport_type;
      ImageView ivSportType = ViewBindings.findChildViewById(rootView, id);
      if (ivSportType == null) {
        break missingId;
      }

      id = R.id.iv_start_run;
      ImageView ivStartRun = ViewBindings.findChildViewById(rootView, id);
      if (ivStartRun == null) {
        break missingId;
      }

      id = R.id.ll_more_sportbuttons;
      LinearLayout llMoreSportbuttons = ViewBindings.findChildViewById(rootView, id);
      if (llMoreSportbuttons == null) {
        break missingId;
      }

      id = R.id.rl_lock_layout;
      RelativeLayout rlLockLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLockLayout == null) {
        break missingId;
      }

      id = R.id.slide_unlock_view_start_pause;
      // A view with this id that is not a SlideUnLockView throws ClassCastException rather than
      // breaking out; the same holds for each typed lookup.
      SlideUnLockView slideUnlockViewStartPause = ViewBindings.findChildViewById(rootView, id);
      if (slideUnlockViewStartPause == null) {
        break missingId;
      }

      id = R.id.step_iv;
      ImageView stepIv = ViewBindings.findChildViewById(rootView, id);
      if (stepIv == null) {
        break missingId;
      }

      id = R.id.step_value_tv;
      TextView stepValueTv = ViewBindings.findChildViewById(rootView, id);
      if (stepValueTv == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_heart;
      TextView tvHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart == null) {
        break missingId;
      }

      id = R.id.tv_sport_duration;
      TextView tvSportDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDuration == null) {
        break missingId;
      }

      id = R.id.unlock_view;
      UnlockView unlockView = ViewBindings.findChildViewById(rootView, id);
      if (unlockView == null) {
        break missingId;
      }

      return new ActivitySportTypeRunBinding((LinearLayout) rootView, caloryIv, divider, heartIv,
          ivEndRun, ivSportType, ivStartRun, llMoreSportbuttons, rlLockLayout,
          slideUnlockViewStartPause, stepIv, stepValueTv, tvCalorie, tvHeart, tvSportDuration,
          unlockView);
    }
    // Yields e.g. "com.vallelia.veryfitpro:id/unlock_view" when unlock_view is the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the qualified resource name, so it identifies one
    // missing view even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
