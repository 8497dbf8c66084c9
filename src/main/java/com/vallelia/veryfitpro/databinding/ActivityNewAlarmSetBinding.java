/*
 * Binds the views of the activity_new_alarm_set layout to typed final fields so callers can reach
 * them without looking each one up again. Callers start from either inflate overload, which
 * inflates the layout and hands its root to bind, or call bind directly on a root they already
 * hold. bind looks up fifteen child views by id in a fixed order and builds the instance only when
 * every one is present. Otherwise it throws, naming the first absent id, so no partly filled
 * binding is ever returned.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemNewAlarmSet;
import com.vallelia.veryfitpro.customview.WeekDayCheckAlarm;
import com.vallelia.veryfitpro.customview.wheel.WheelView;

public final class ActivityNewAlarmSetBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view handed to bind itself, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView alarmSetAmPm;

  @NonNull
  public final WheelView alarmSetHour;

  @NonNull
  public final WheelView alarmSetMin;

  @NonNull
  public final WheelView point;

  /**
   * The three ItemNewAlarmSet rows (remind, repeat, time) each share a name prefix with a
   * ContentLl and an Ll LinearLayout; the binding only holds these views and links none of them to
   * another.
   */
  @NonNull
  public final ItemNewAlarmSet remindAlarmSet;

  @NonNull
  public final LinearLayout remindAlarmSetContentLl;

  @NonNull
  public final LinearLayout remindAlarmSetLl;

  @NonNull
  public final WheelView remindWheel;

  @NonNull
  public final ItemNewAlarmSet repeatAlarmSet;

  @NonNull
  public final LinearLayout repeatAlarmSetContentLl;

  @NonNull
  public final LinearLayout repeatAlarmSetLl;

  @NonNull
  public final WeekDayCheckAlarm repeatWeekDay;

  @NonNull
  public final ItemNewAlarmSet timeAlarmSet;

  @NonNull
  public final LinearLayout timeAlarmSetContentLl;

  @NonNull
  public final LinearLayout timeAlarmSetLl;

  /**
   * Private, so bind is the only way an instance is made, and every field is therefore non-null
   * once it exists.
   */
  private ActivityNewAlarmSetBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView alarmSetAmPm, @NonNull WheelView alarmSetHour,
      @NonNull WheelView alarmSetMin, @NonNull WheelView point,
      @NonNull ItemNewAlarmSet remindAlarmSet, @NonNull LinearLayout remindAlarmSetContentLl,
      @NonNull LinearLayout remindAlarmSetLl, @NonNull WheelView remindWheel,
      @NonNull ItemNewAlarmSet repeatAlarmSet, @NonNull LinearLayout repeatAlarmSetContentLl,
      @NonNull LinearLayout repeatAlarmSetLl, @NonNull WeekDayCheckAlarm repeatWeekDay,
      @NonNull ItemNewAlarmSet timeAlarmSet, @NonNull LinearLayout timeAlarmSetContentLl,
      @NonNull LinearLayout timeAlarmSetLl) {
    this.rootView = rootView;
    this.alarmSetAmPm = alarmSetAmPm;
    this.alarmSetHour = alarmSetHour;
    this.alarmSetMin = alarmSetMin;
    this.point = point;
    this.remindAlarmSet = remindAlarmSet;
    this.remindAlarmSetContentLl = remindAlarmSetContentLl;
    this.remindAlarmSetLl = remindAlarmSetLl;
    this.remindWheel = remindWheel;
    this.repeatAlarmSet = repeatAlarmSet;
    this.repeatAlarmSetContentLl = repeatAlarmSetContentLl;
    this.repeatAlarmSetLl = repeatAlarmSetLl;
    this.repeatWeekDay = repeatWeekDay;
    this.timeAlarmSet = timeAlarmSet;
    this.timeAlarmSetContentLl = timeAlarmSetContentLl;
    this.timeAlarmSetLl = timeAlarmSetLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAlarmSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAlarmSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout params and
    // returns the layout's own root; passing true would return parent instead, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_new_alarm_set, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAlarmSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order. If alarm_set_am_pm and alarm_set_hour exist but
      // alarm_set_min does not, id still holds R.id.alarm_set_min when the block breaks, and the
      // error names that view.
      id = R.id.alarm_set_am_pm;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when nothing matches, which is what the break tests for.
      WheelView alarmSetAmPm = ViewBindings.findChildViewById(rootView, id);
      if (alarmSetAmPm == null) {
        break missingId;
      }

      id = R.id.alarm_set_hour;
      WheelView alarmSetHour = ViewBindings.findChildViewById(rootView, id);
      if (alarmSetHour == null) {
        break missingId;
      }

      id = R.id.alarm_set_min;
      WheelView alarmSetMin = ViewBindings.findChildViewById(rootView, id);
      if (alarmSetMin == null) {
        break missingId;
      }

      id = R.id.point;
      WheelView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.remind_alarm_set;
      ItemNewAlarmSet remindAlarmSet = ViewBindings.findChildViewById(rootView, id);
      if (remindAlarmSet == null) {
        break missingId;
      }

      id = R.id.remind_alarm_set_content_ll;
      LinearLayout remindAlarmSetContentLl = ViewBindings.findChildViewById(rootView, id);
      if (remindAlarmSetContentLl == null) {
        break missingId;
      }

      id = R.id.remind_alarm_set_ll;
      LinearLayout remindAlarmSetLl = ViewBindings.findChildViewById(rootView, id);
      if (remindAlarmSetLl == null) {
        break missingId;
      }

      id = R.id.remind_wheel;
      WheelView remindWheel = ViewBindings.findChildViewById(rootView, id);
      if (remindWheel == null) {
        break missingId;
      }

      id = R.id.repeat_alarm_set;
      ItemNewAlarmSet repeatAlarmSet = ViewBindings.findChildViewById(rootView, id);
      if (repeatAlarmSet == null) {
        break missingId;
      }

      id = R.id.repeat_alarm_set_content_ll;
      LinearLayout repeatAlarmSetContentLl = ViewBindings.findChildViewById(rootView, id);
      if (repeatAlarmSetContentLl == null) {
        break missingId;
      }

      id = R.id.repeat_alarm_set_ll;
      LinearLayout repeatAlarmSetLl = ViewBindings.findChildViewById(rootView, id);
      if (repeatAlarmSetLl == null) {
        break missingId;
      }

      id = R.id.repeat_week_day;
      WeekDayCheckAlarm repeatWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (repeatWeekDay == null) {
        break missingId;
      }

      id = R.id.time_alarm_set;
      ItemNewAlarmSet timeAlarmSet = ViewBindings.findChildViewById(rootView, id);
      if (timeAlarmSet == null) {
        break missingId;
      }

      id = R.id.time_alarm_set_content_ll;
      LinearLayout timeAlarmSetContentLl = ViewBindings.findChildViewById(rootView, id);
      if (timeAlarmSetContentLl == null) {
        break missingId;
      }

      id = R.id.time_alarm_set_ll;
      LinearLayout timeAlarmSetLl = ViewBindings.findChildViewById(rootView, id);
      if (timeAlarmSetLl == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; rootView is cast to LinearLayout only here,
      // so a root of another type fails with ClassCastException after the lookups.
      return new ActivityNewAlarmSetBinding((LinearLayout) rootView, alarmSetAmPm, alarmSetHour,
          alarmSetMin, point, remindAlarmSet, remindAlarmSetContentLl, remindAlarmSetLl,
          remindWheel, repeatAlarmSet, repeatAlarmSetContentLl, repeatAlarmSetLl, repeatWeekDay,
          timeAlarmSet, timeAlarmSetContentLl, timeAlarmSetLl);
    }
    // Runs only after a break; the numeric id of the first missing view is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads go through bind, so any missing view makes them throw too rather than
    // return a binding with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
