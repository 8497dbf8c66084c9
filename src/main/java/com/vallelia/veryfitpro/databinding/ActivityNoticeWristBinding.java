/*
 * Gives typed access to the views of the activity_notice_wrist layout: a toggle, a start-time row
 * and an end-time row, each with a text view, plus an intro and a tip text. The inflate overloads
 * inflate the layout and pass its root to bind. bind finds eight child views by id and constructs
 * the binding only when all eight are present; a missing one ends in an exception that names it.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;

public final class ActivityNoticeWristBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it typed as LinearLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disturbModelIntroTv;

  @NonNull
  public final RelativeLayout endTimeRl;

  @NonNull
  public final TextView endTimesTv;

  @NonNull
  public final LinearLayout settingTimeLl;

  @NonNull
  public final RelativeLayout startTimeRl;

  @NonNull
  public final TextView startTimesTv;

  @NonNull
  public final TextView tvNoticeWristTip;

  @NonNull
  public final ItemToggleLayout wristModelToggle;

  /**
   * Private constructor, reached only from bind after every lookup has succeeded.
   */
  private ActivityNoticeWristBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disturbModelIntroTv, @NonNull RelativeLayout endTimeRl,
      @NonNull TextView endTimesTv, @NonNull LinearLayout settingTimeLl,
      @NonNull RelativeLayout startTimeRl, @NonNull TextView startTimesTv,
      @NonNull TextView tvNoticeWristTip, @NonNull ItemToggleLayout wristModelToggle) {
    this.rootView = rootView;
    this.disturbModelIntroTv = disturbModelIntroTv;
    this.endTimeRl = endTimeRl;
    this.endTimesTv = endTimesTv;
    this.settingTimeLl = settingTimeLl;
    this.startTimeRl = startTimeRl;
    this.startTimesTv = startTimesTv;
    this.tvNoticeWristTip = tvNoticeWristTip;
    this.wristModelToggle = wristModelToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeWristBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeWristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the return value even when
    // a parent is given; parent then only supplies layout params.
    View root = inflater.inflate(R.layout.activity_notice_wrist, parent, false);
    // attachToParent true with a null parent fails here, since addView is called on parent
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeWristBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order below. If disturb_model_intro_tv and end_time_rl are found but
      // end_times_tv is not, id equals R.id.end_times_tv at the break.
      id = R.id.disturb_model_intro_tv;
      TextView disturbModelIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (disturbModelIntroTv == null) {
        break missingId;
      }

      id = R.id.end_time_rl;
      RelativeLayout endTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (endTimeRl == null) {
        break missingId;
      }

      id = R.id.end_times_tv;
      TextView endTimesTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimesTv == null) {
        break missingId;
      }

      id = R.id.setting_time_ll;
      LinearLayout settingTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (settingTimeLl == null) {
        break missingId;
      }

      id = R.id.start_time_rl;
      RelativeLayout startTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (startTimeRl == null) {
        break missingId;
      }

      id = R.id.start_times_tv;
      TextView startTimesTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimesTv == null) {
        break missingId;
      }

      id = R.id.tv_notice_wrist_tip;
      TextView tvNoticeWristTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeWristTip == null) {
        break missingId;
      }

      id = R.id.wrist_model_toggle;
      ItemToggleLayout wristModelToggle = ViewBindings.findChildViewById(rootView, id);
      if (wristModelToggle == null) {
        break missingId;
      }

      // Only reachable after all eight lookups return non-null; a root that is not a LinearLayout
      // fails this cast.
      return new ActivityNoticeWristBinding((LinearLayout) rootView, disturbModelIntroTv,
          endTimeRl, endTimesTv, settingTimeLl, startTimeRl, startTimesTv, tvNoticeWristTip,
          wristModelToggle);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
