/*
 * Binds the item_alarm layout to typed fields for one alarm row. An inflate overload builds the
 * view tree and hands its root to bind. bind finds seven child views by id and passes them to the
 * private constructor with the RelativeLayout root. Every field is final and set once, so a
 * binding always describes the same views. Callers read the views through the public fields, and
 * getRoot gives the top view.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CustomToggleButton;

public final class ItemAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alarmCycle;

  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final RelativeLayout alarmIconLayout;

  /**
   * If the view found under alarm_switch is not a CustomToggleButton, the assignment in bind fails
   * with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CustomToggleButton alarmSwitch;

  @NonNull
  public final TextView alarmSync;

  @NonNull
  public final TextView alarmText;

  @NonNull
  public final TextView alarmTime;

  private ItemAlarmBinding(@NonNull RelativeLayout rootView, @NonNull TextView alarmCycle,
      @NonNull ImageView alarmIcon, @NonNull RelativeLayout alarmIconLayout,
      @NonNull CustomToggleButton alarmSwitch, @NonNull TextView alarmSync,
      @NonNull TextView alarmText, @NonNull TextView alarmTime) {
    this.rootView = rootView;
    this.alarmCycle = alarmCycle;
    this.alarmIcon = alarmIcon;
    this.alarmIconLayout = alarmIconLayout;
    this.alarmSwitch = alarmSwitch;
    this.alarmSync = alarmSync;
    this.alarmText = alarmText;
    this.alarmTime = alarmTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asks, because inflating with attach
    // set would return parent rather than root. Passing parent still builds the root's layout
    // params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before searching, so a break leaves id naming the failed view. For
      // example, if alarm_cycle and alarm_icon exist but alarm_icon_layout does not, the error
      // names alarm_icon_layout and the later ids are never looked up.
      id = R.id.alarm_cycle;
      TextView alarmCycle = ViewBindings.findChildViewById(rootView, id);
      if (alarmCycle == null) {
        break missingId;
      }

      id = R.id.alarm_icon;
      ImageView alarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmIcon == null) {
        break missingId;
      }

      id = R.id.alarm_icon_layout;
      RelativeLayout alarmIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmIconLayout == null) {
        break missingId;
      }

      id = R.id.alarm_switch;
      CustomToggleButton alarmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alarmSwitch == null) {
        break missingId;
      }

      id = R.id.alarm_sync;
      TextView alarmSync = ViewBindings.findChildViewById(rootView, id);
      if (alarmSync == null) {
        break missingId;
      }

      id = R.id.alarm_text;
      TextView alarmText = ViewBindings.findChildViewById(rootView, id);
      if (alarmText == null) {
        break missingId;
      }

      id = R.id.alarm_time;
      TextView alarmTime = ViewBindings.findChildViewById(rootView, id);
      if (alarmTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast needs the root itself to be a
      // RelativeLayout.
      return new ItemAlarmBinding((RelativeLayout) rootView, alarmCycle, alarmIcon, alarmIconLayout,
          alarmSwitch, alarmSync, alarmText, alarmTime);
    }
    // getResourceName maps the numeric id back to its package:type/entry name, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
