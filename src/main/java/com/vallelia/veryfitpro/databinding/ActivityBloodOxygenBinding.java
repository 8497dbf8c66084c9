/*
 * Binds the activity_blood_oxygen layout, whose LinearLayout root holds three TextViews, two
 * RelativeLayouts, two nested LinearLayouts and an ItemToggleLayout from the app's customview
 * package. Both inflate overloads pass the new root to bind. bind looks up the eight children one
 * after another and builds the binding only after the last one is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityBloodOxygenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disturbModelIntroTv;

  @NonNull
  public final RelativeLayout endTimeRl;

  @NonNull
  public final TextView endTimesTv;

  /**
   * The generic lookup result is cast to ItemToggleLayout at this assignment, so the view with
   * this id must be of that type or a ClassCastException is thrown.
   */
  @NonNull
  public final ItemToggleLayout itemBloodOxygenToggle;

  @NonNull
  public final LinearLayout layoutTimeSelection;

  @NonNull
  public final LinearLayout settingTimeLl;

  @NonNull
  public final RelativeLayout startTimeRl;

  @NonNull
  public final TextView startTimesTv;

  /**
   * Private, and called only from bind once all eight children are known to exist.
   */
  private ActivityBloodOxygenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disturbModelIntroTv, @NonNull RelativeLayout endTimeRl,
      @NonNull TextView endTimesTv, @NonNull ItemToggleLayout itemBloodOxygenToggle,
      @NonNull LinearLayout layoutTimeSelection, @NonNull LinearLayout settingTimeLl,
      @NonNull RelativeLayout startTimeRl, @NonNull TextView startTimesTv) {
    this.rootView = rootView;
    this.disturbModelIntroTv = disturbModelIntroTv;
    this.endTimeRl = endTimeRl;
    this.endTimesTv = endTimesTv;
    this.itemBloodOxygenToggle = itemBloodOxygenToggle;
    this.layoutTimeSelection = layoutTimeSelection;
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
  public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the inflater is told not to attach it.
    // Attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_blood_oxygen, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodOxygenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // break leaves this block and skips the return, so the code after the block runs only when a
    // lookup came back null, with id naming that lookup.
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
      ItemToggleLayout itemBloodOxygenToggle = ViewBindings.findChildViewById(rootView, id);
      if (itemBloodOxygenToggle == null) {
        break missingId;
      }

      id = R.id.layout_time_selection;
      LinearLayout layoutTimeSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeSelection == null) {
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

      // Eight successful lookups lead here. If, say, setting_time_ll is missing, bind stops after
      // layout_time_selection and never checks start_time_rl or start_times_tv. The root must also
      // be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityBloodOxygenBinding((LinearLayout) rootView, disturbModelIntroTv, endTimeRl,
          endTimesTv, itemBloodOxygenToggle, layoutTimeSelection, settingTimeLl, startTimeRl,
          startTimesTv);
    }
    // The numeric id becomes its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
