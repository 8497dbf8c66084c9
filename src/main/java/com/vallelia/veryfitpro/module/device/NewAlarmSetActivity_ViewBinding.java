/*
 * Binds the views of the alarm-editing screen into the fields of NewAlarmSetActivity, then clears
 * them again. ButterKnife's Utils looks up each view by id under a root view and checks its type.
 * A binding holds its activity in target from construction until unbind. Unbind may run once; a
 * second call throws.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemNewAlarmSet;
import com.vallelia.veryfitpro.customview.WeekDayCheckAlarm;
import com.vallelia.veryfitpro.customview.wheel.WheelView;

public class NewAlarmSetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks a binding that was already cleared.
   */
  private NewAlarmSetActivity target;

  public NewAlarmSetActivity_ViewBinding(NewAlarmSetActivity target) {
    // Searches the whole window's decor view, so the activity's content view must be set before
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public NewAlarmSetActivity_ViewBinding(final NewAlarmSetActivity target, View source) {
    this.target = target;

    // Every lookup here is required. A missing id, or a view of another class, makes Utils throw,
    // and the quoted text names the field in that exception.
    target.remindAlarmSet = Utils.findRequiredViewAsType(source, R.id.remind_alarm_set, "field 'remindAlarmSet'", ItemNewAlarmSet.class);
    target.repeatAlarmSet = Utils.findRequiredViewAsType(source, R.id.repeat_alarm_set, "field 'repeatAlarmSet'", ItemNewAlarmSet.class);
    target.timeAlarmSet = Utils.findRequiredViewAsType(source, R.id.time_alarm_set, "field 'timeAlarmSet'", ItemNewAlarmSet.class);
    target.repeatWeekDay = Utils.findRequiredViewAsType(source, R.id.repeat_week_day, "field 'repeatWeekDay'", WeekDayCheckAlarm.class);
    target.remindAlarmSetLl = Utils.findRequiredViewAsType(source, R.id.remind_alarm_set_ll, "field 'remindAlarmSetLl'", LinearLayout.class);
    target.repeatAlarmSetLl = Utils.findRequiredViewAsType(source, R.id.repeat_alarm_set_ll, "field 'repeatAlarmSetLl'", LinearLayout.class);
    target.timeAlarmSetLl = Utils.findRequiredViewAsType(source, R.id.time_alarm_set_ll, "field 'timeAlarmSetLl'", LinearLayout.class);
    target.remindAlarmSetContentLl = Utils.findRequiredViewAsType(source, R.id.remind_alarm_set_content_ll, "field 'remindAlarmSetContentLl'", LinearLayout.class);
    target.repeatAlarmSetContentLl = Utils.findRequiredViewAsType(source, R.id.repeat_alarm_set_content_ll, "field 'repeatAlarmSetContentLl'", LinearLayout.class);
    target.timeAlarmSetContentLl = Utils.findRequiredViewAsType(source, R.id.time_alarm_set_content_ll, "field 'timeAlarmSetContentLl'", LinearLayout.class);
    target.remindWheel = Utils.findRequiredViewAsType(source, R.id.remind_wheel, "field 'remindWheel'", WheelView.class);
    target.alarmSetAmPm = Utils.findRequiredViewAsType(source, R.id.alarm_set_am_pm, "field 'alarmSetAmPm'", WheelView.class);
    target.alarmSetHour = Utils.findRequiredViewAsType(source, R.id.alarm_set_hour, "field 'alarmSetHour'", WheelView.class);
    target.alarmSetMin = Utils.findRequiredViewAsType(source, R.id.alarm_set_min, "field 'alarmSetMin'", WheelView.class);
    // The field name differs from its id; the view is bound from R.id.point.
    target.pointWheelView = Utils.findRequiredViewAsType(source, R.id.point, "field 'pointWheelView'", WheelView.class);
  }

  @Override
  public void unbind() {
    // Keeps a local copy so the fields can still be cleared after this.target is set to null.
    NewAlarmSetActivity target = this.target;
    // Guards against a second unbind, which would otherwise try to clear fields through a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity no longer holds these views; reading
    // them after unbind gives null.
    target.remindAlarmSet = null;
    target.repeatAlarmSet = null;
    target.timeAlarmSet = null;
    target.repeatWeekDay = null;
    target.remindAlarmSetLl = null;
    target.repeatAlarmSetLl = null;
    target.timeAlarmSetLl = null;
    target.remindAlarmSetContentLl = null;
    target.repeatAlarmSetContentLl = null;
    target.timeAlarmSetContentLl = null;
    target.remindWheel = null;
    target.alarmSetAmPm = null;
    target.alarmSetHour = null;
    target.alarmSetMin = null;
    target.pointWheelView = null;
  }
}
