/*
 * Exposes seven views of the activity_heart_rate_test layout as final fields: two RelativeLayouts,
 * three TextViews, a LinearLayout and an ItemToggleLayout. inflate creates the layout and passes
 * its root to bind, which looks each id up in turn, stops at the first one not found and throws
 * with its resource name, and otherwise builds the binding with all seven views.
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

public final class ActivityHeartRateTestBinding implements ViewBinding {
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

  private ActivityHeartRateTestBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout endTimeRl, @NonNull TextView endTimesTv,
      @NonNull TextView setModelIntroTv, @NonNull LinearLayout settingTimeLl,
      @NonNull RelativeLayout startTimeRl, @NonNull TextView startTimesTv,
      @NonNull ItemToggleLayout wristModelToggle) {
    // Each reference is stored once; since construction happens only in bind after every null
    // check, none of these fields is null.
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

  @NonNull
  public static ActivityHeartRateTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; if attachToParent is true, parent
    // must be non-null because the root is then added to it with addView.
    View root = inflater.inflate(R.layout.activity_heart_rate_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Seven lookups in fixed order, end_time_rl first and wrist_model_toggle last. If only
      // wrist_model_toggle is absent, the first six succeed and id is left as
      // R.id.wrist_model_toggle.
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

      // The root must be a LinearLayout for this cast; the seven found views are passed in field
      // order.
      return new ActivityHeartRateTestBinding((LinearLayout) rootView, endTimeRl, endTimesTv,
          setModelIntroTv, settingTimeLl, startTimeRl, startTimesTv, wristModelToggle);
    }
    // Only the first missing id reaches the message, even if later views would also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
