/*
 * Binds R.layout.activity_pressure: a LinearLayout root with seven required child views, each
 * exposed as a public field. Either inflate overload builds the tree and passes its root to bind.
 * bind fetches the children in declaration order and constructs the binding once all seven are
 * found. The first absent id ends the search and is named in a NullPointerException, so callers
 * never receive a partly filled binding.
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

public final class ActivityPressureBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as LinearLayout, matching the cast made in bind.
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
  public final ItemToggleLayout itemBloodOxygenToggle;

  @NonNull
  public final LinearLayout settingTimeLl;

  @NonNull
  public final RelativeLayout startTimeRl;

  @NonNull
  public final TextView startTimesTv;

  /**
   * Private, and bind is its one caller, so every field is set from a view already checked for
   * null.
   */
  private ActivityPressureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disturbModelIntroTv, @NonNull RelativeLayout endTimeRl,
      @NonNull TextView endTimesTv, @NonNull ItemToggleLayout itemBloodOxygenToggle,
      @NonNull LinearLayout settingTimeLl, @NonNull RelativeLayout startTimeRl,
      @NonNull TextView startTimesTv) {
    this.rootView = rootView;
    this.disturbModelIntroTv = disturbModelIntroTv;
    this.endTimeRl = endTimeRl;
    this.endTimesTv = endTimesTv;
    this.itemBloodOxygenToggle = itemBloodOxygenToggle;
    this.settingTimeLl = settingTimeLl;
    this.startTimeRl = startTimeRl;
    this.startTimesTv = startTimesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root free to be added
    // elsewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true, the inflater returns the parent, and bind would
    // then get the parent instead of the layout root. Attaching is done through addView instead,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPressureBinding bind(@NonNull View rootView) {
    // Leaves the block at the first child view that is missing; id then names it.
    int id;
    missingId: {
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

      id = R.id.item_blood_oxygen_toggle;
      // The local is typed ItemToggleLayout, so a view with this id but of another class fails
      // with ClassCastException at this assignment rather than leading to the break.
      ItemToggleLayout itemBloodOxygenToggle = ViewBindings.findChildViewById(rootView, id);
      if (itemBloodOxygenToggle == null) {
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

      return new ActivityPressureBinding((LinearLayout) rootView, disturbModelIntroTv, endTimeRl,
          endTimesTv, itemBloodOxygenToggle, settingTimeLl, startTimeRl, startTimesTv);
    }
    // Example: if end_time_rl is missing, the lookups after it never run and id still equals
    // R.id.end_time_rl. The message names that entry even if start_times_tv is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
