/*
 * Extension functions on View that each fetch one child of the new-alarm layout and return it as a
 * typed widget. Each one passes the receiver, an id from R and the expected class to
 * KaceViewUtils.findViewById. The ids fall into three sections: remind, repeat and time. Each
 * section has an ItemNewAlarmSet row, an outer LinearLayout and a content LinearLayout, plus its
 * own picker widgets. This file stores no result, so every call does a new lookup.
 */
package kotlinx.android.synthetic.main.activity_new_alarm_set.view

import android.view.View
import android.widget.LinearLayout
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemNewAlarmSet
import com.vallelia.veryfitpro.customview.WeekDayCheckAlarm
import com.vallelia.veryfitpro.customview.wheel.WheelView
import com.cytavel.kace.KaceViewUtils

fun View.getRemind_alarm_set(): ItemNewAlarmSet {
   return KaceViewUtils.findViewById(this, R.id.remind_alarm_set, ItemNewAlarmSet::class.java);
}

fun View.getRemind_alarm_set_ll(): LinearLayout {
   return KaceViewUtils.findViewById(this, R.id.remind_alarm_set_ll, LinearLayout::class.java);
}

fun View.getRemind_alarm_set_content_ll(): LinearLayout {
   return KaceViewUtils.findViewById(this, R.id.remind_alarm_set_content_ll, LinearLayout::class.java);
}

/**
 * The remind section's picker is one WheelView. The repeat section uses a WeekDayCheckAlarm
 * instead, and the time section uses several wheels.
 */
fun View.getRemind_wheel(): WheelView {
   return KaceViewUtils.findViewById(this, R.id.remind_wheel, WheelView::class.java);
}

fun View.getRepeat_alarm_set(): ItemNewAlarmSet {
   return KaceViewUtils.findViewById(this, R.id.repeat_alarm_set, ItemNewAlarmSet::class.java);
}

fun View.getRepeat_alarm_set_ll(): LinearLayout {
   return KaceViewUtils.findViewById(this, R.id.repeat_alarm_set_ll, LinearLayout::class.java);
}

fun View.getRepeat_alarm_set_content_ll(): LinearLayout {
   return KaceViewUtils.findViewById(this, R.id.repeat_alarm_set_content_ll, LinearLayout::class.java);
}

fun View.getRepeat_week_day(): WeekDayCheckAlarm {
   return KaceViewUtils.findViewById(this, R.id.repeat_week_day, WeekDayCheckAlarm::class.java);
}

fun View.getTime_alarm_set(): ItemNewAlarmSet {
   return KaceViewUtils.findViewById(this, R.id.time_alarm_set, ItemNewAlarmSet::class.java);
}

fun View.getTime_alarm_set_ll(): LinearLayout {
   return KaceViewUtils.findViewById(this, R.id.time_alarm_set_ll, LinearLayout::class.java);
}

fun View.getTime_alarm_set_content_ll(): LinearLayout {
   return KaceViewUtils.findViewById(this, R.id.time_alarm_set_content_ll, LinearLayout::class.java);
}

/**
 * The time picker comes from four WheelView ids: am_pm, hour, point and min. Point is typed as a
 * WheelView too, so callers get the same widget class for all four.
 */
fun View.getAlarm_set_am_pm(): WheelView {
   return KaceViewUtils.findViewById(this, R.id.alarm_set_am_pm, WheelView::class.java);
}

fun View.getAlarm_set_hour(): WheelView {
   return KaceViewUtils.findViewById(this, R.id.alarm_set_hour, WheelView::class.java);
}

fun View.getPoint(): WheelView {
   return KaceViewUtils.findViewById(this, R.id.point, WheelView::class.java);
}

fun View.getAlarm_set_min(): WheelView {
   return KaceViewUtils.findViewById(this, R.id.alarm_set_min, WheelView::class.java);
}
