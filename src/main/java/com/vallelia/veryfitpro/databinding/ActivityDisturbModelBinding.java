/*
 * Wraps the activity_disturb_model layout, a LinearLayout root with seven required child views: an
 * intro text, start and end time rows with their text views, a settings container and an
 * ItemToggleLayout. Callers inflate through either overload or pass an existing tree to bind. bind
 * looks the children up in a fixed order and throws a NullPointerException naming the first id it
 * cannot find.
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

public final class ActivityDisturbModelBinding implements ViewBinding {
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
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityDisturbModelBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDisturbModelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisturbModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as the layout root; parent, when given, only supplies
    // layout params until addView below attaches the root.
    View root = inflater.inflate(R.layout.activity_disturb_model, parent, false);
    // A true attachToParent with a null parent fails here, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisturbModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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
      // The lookup is generic, so a view with this id but a different class throws
      // ClassCastException on assignment rather than giving null.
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

      // The cast requires the root itself to be a LinearLayout.
      return new ActivityDisturbModelBinding((LinearLayout) rootView, disturbModelIntroTv,
          endTimeRl, endTimesTv, itemBloodOxygenToggle, settingTimeLl, startTimeRl, startTimesTv);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
