/*
 * Holds typed references to the views of the activity_lift_wrist layout so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, which is the one place that finds
 * each required child by ID and builds the instance, so code that already has an inflated root can
 * call bind directly. Any missing ID, or a root that is not a LinearLayout, makes bind throw
 * before an instance exists, so a caller never holds a partly filled binding.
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

public final class ActivityLiftWristBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout endTimeRl;

  @NonNull
  public final TextView endTimesTv;

  @NonNull
  public final TextView setModelIntroTv;

  @NonNull
  public final LinearLayout settingTimeLl;

  @NonNull
  public final RelativeLayout startTimeRl;

  @NonNull
  public final TextView startTimesTv;

  @NonNull
  public final ItemToggleLayout wristModelToggle;

  private ActivityLiftWristBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout endTimeRl, @NonNull TextView endTimesTv,
      @NonNull TextView setModelIntroTv, @NonNull LinearLayout settingTimeLl,
      @NonNull RelativeLayout startTimeRl, @NonNull TextView startTimesTv,
      @NonNull ItemToggleLayout wristModelToggle) {
    this.rootView = rootView;
    this.endTimeRl = endTimeRl;
    this.endTimesTv = endTimesTv;
    this.setModelIntroTv = setModelIntroTv;
    this.settingTimeLl = settingTimeLl;
    this.startTimeRl = startTimeRl;
    this.startTimesTv = startTimesTv;
    this.wristModelToggle = wristModelToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated view is never attached and the caller must add getRoot()
   * to its container itself.
   */
  @NonNull
  public static ActivityLiftWristBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiftWristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and a non-null parent only supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_lift_wrist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiftWristBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup, and id always holds the ID
    // just searched. If end_time_rl is found but end_times_tv is not, the break skips the five
    // later lookups and the message names end_times_tv.
    missingId: {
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

      id = R.id.set_model_intro_tv;
      TextView setModelIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (setModelIntroTv == null) {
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

      id = R.id.wrist_model_toggle;
      ItemToggleLayout wristModelToggle = ViewBindings.findChildViewById(rootView, id);
      if (wristModelToggle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityLiftWristBinding((LinearLayout) rootView, endTimeRl, endTimesTv,
          setModelIntroTv, settingTimeLl, startTimeRl, startTimesTv, wristModelToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
