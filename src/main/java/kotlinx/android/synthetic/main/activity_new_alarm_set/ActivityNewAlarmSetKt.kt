/*
 * Exposes the views of the new-alarm-set layout as read-only extension properties on Activity,
 * Fragment and AndroidExtensionsBase. Each property resolves one R.id through findViewByIdCached.
 * The Activity and Fragment getters first cast the receiver to AndroidExtensionsBase, so they work
 * only on hosts of that type. The host object is passed both as receiver and as first argument, so
 * whatever caching findViewByIdCached does is tied to that host. The fifteen ids form three rows
 * (remind, repeat and time), each with an item, an outer and an inner LinearLayout, plus wheels
 * and a week-day picker. All three getter sets list the same fifteen ids.
 */
package kotlinx.android.synthetic.main.activity_new_alarm_set

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemNewAlarmSet
import com.vallelia.veryfitpro.customview.WeekDayCheckAlarm
import com.vallelia.veryfitpro.customview.wheel.WheelView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * 缓存每个View，避免每次使用时都遍历每个View
 */
val Activity.remind_alarm_set: ItemNewAlarmSet
    get() {
        // The `as` cast throws ClassCastException at the first read if this Activity does not
        // implement AndroidExtensionsBase. No safe-cast fallback exists.
        val base = this as AndroidExtensionsBase
        // The class literal ItemNewAlarmSet matches the property's declared type. Change both
        // together if the view type changes.
        return base.findViewByIdCached(base, R.id.remind_alarm_set, ItemNewAlarmSet::class.java)
    }
/**
 * This is the Fragment twin of the getter above and has the same cast rule. A Fragment that is not
 * an AndroidExtensionsBase fails here.
 */
val Fragment.remind_alarm_set: ItemNewAlarmSet
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.remind_alarm_set, ItemNewAlarmSet::class.java)
    }
/**
 * This is the outer container of the remind row. Like every getter here, it calls the lookup on
 * each read and leaves any reuse to findViewByIdCached.
 */
val Activity.remind_alarm_set_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.remind_alarm_set_ll, LinearLayout::class.java)
    }
val Fragment.remind_alarm_set_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.remind_alarm_set_ll, LinearLayout::class.java)
    }
/**
 * This is the inner content container of the remind row. Its id is distinct from the outer one
 * above, so swapping them targets the wrong layout level.
 */
val Activity.remind_alarm_set_content_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.remind_alarm_set_content_ll, LinearLayout::class.java)
    }
val Fragment.remind_alarm_set_content_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.remind_alarm_set_content_ll, LinearLayout::class.java)
    }
/**
 * This is the wheel belonging to the remind row, typed as the custom WheelView.
 */
val Activity.remind_wheel: WheelView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.remind_wheel, WheelView::class.java)
    }
val Fragment.remind_wheel: WheelView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.remind_wheel, WheelView::class.java)
    }
/**
 * The repeat row follows the same pattern as the remind row: an item, then an outer and an inner
 * LinearLayout.
 */
val Activity.repeat_alarm_set: ItemNewAlarmSet
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.repeat_alarm_set, ItemNewAlarmSet::class.java)
    }
val Fragment.repeat_alarm_set: ItemNewAlarmSet
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.repeat_alarm_set, ItemNewAlarmSet::class.java)
    }
val Activity.repeat_alarm_set_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.repeat_alarm_set_ll, LinearLayout::class.java)
    }
val Fragment.repeat_alarm_set_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.repeat_alarm_set_ll, LinearLayout::class.java)
    }
val Activity.repeat_alarm_set_content_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.repeat_alarm_set_content_ll, LinearLayout::class.java)
    }
val Fragment.repeat_alarm_set_content_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.repeat_alarm_set_content_ll, LinearLayout::class.java)
    }
/**
 * This is the week-day picker of the repeat row. Its class literal WeekDayCheckAlarm differs from
 * every other getter, so keep it in step with the declared type.
 */
val Activity.repeat_week_day: WeekDayCheckAlarm
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.repeat_week_day, WeekDayCheckAlarm::class.java)
    }
val Fragment.repeat_week_day: WeekDayCheckAlarm
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.repeat_week_day, WeekDayCheckAlarm::class.java)
    }
/**
 * The time row uses the same item, outer and inner container pattern as the other two rows.
 */
val Activity.time_alarm_set: ItemNewAlarmSet
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.time_alarm_set, ItemNewAlarmSet::class.java)
    }
val Fragment.time_alarm_set: ItemNewAlarmSet
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.time_alarm_set, ItemNewAlarmSet::class.java)
    }
val Activity.time_alarm_set_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.time_alarm_set_ll, LinearLayout::class.java)
    }
val Fragment.time_alarm_set_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.time_alarm_set_ll, LinearLayout::class.java)
    }
val Activity.time_alarm_set_content_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.time_alarm_set_content_ll, LinearLayout::class.java)
    }
val Fragment.time_alarm_set_content_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.time_alarm_set_content_ll, LinearLayout::class.java)
    }
/**
 * Each of the next four wheels resolves only its own id, so reading one wheel never looks up the
 * others.
 */
val Activity.alarm_set_am_pm: WheelView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.alarm_set_am_pm, WheelView::class.java)
    }
val Fragment.alarm_set_am_pm: WheelView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.alarm_set_am_pm, WheelView::class.java)
    }
val Activity.alarm_set_hour: WheelView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.alarm_set_hour, WheelView::class.java)
    }
val Fragment.alarm_set_hour: WheelView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.alarm_set_hour, WheelView::class.java)
    }
/**
 * This property is typed WheelView, the same as the hour and minute wheels around it.
 */
val Activity.point: WheelView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.point, WheelView::class.java)
    }
val Fragment.point: WheelView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.point, WheelView::class.java)
    }
/**
 * This is the last Activity/Fragment pair. Its Fragment getter, like the others, casts the
 * Fragment itself rather than its host Activity.
 */
val Activity.alarm_set_min: WheelView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.alarm_set_min, WheelView::class.java)
    }
val Fragment.alarm_set_min: WheelView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.alarm_set_min, WheelView::class.java)
    }
/**
 * These private variants extend AndroidExtensionsBase directly, so no cast is needed. `this` is
 * both the receiver and the first argument, and they are visible only inside this file.
 */
private val AndroidExtensionsBase.remind_alarm_set: ItemNewAlarmSet
    get() {
        return findViewByIdCached(this, R.id.remind_alarm_set, ItemNewAlarmSet::class.java)
    }
private val AndroidExtensionsBase.remind_alarm_set_ll: LinearLayout
    get() {
        return findViewByIdCached(this, R.id.remind_alarm_set_ll, LinearLayout::class.java)
    }
private val AndroidExtensionsBase.remind_alarm_set_content_ll: LinearLayout
    get() {
        return findViewByIdCached(this, R.id.remind_alarm_set_content_ll, LinearLayout::class.java)
    }
private val AndroidExtensionsBase.remind_wheel: WheelView
    get() {
        return findViewByIdCached(this, R.id.remind_wheel, WheelView::class.java)
    }
/**
 * This is the private form of the repeat item lookup, with the same id and class as its public
 * Activity and Fragment counterparts.
 */
private val AndroidExtensionsBase.repeat_alarm_set: ItemNewAlarmSet
    get() {
        return findViewByIdCached(this, R.id.repeat_alarm_set, ItemNewAlarmSet::class.java)
    }
private val AndroidExtensionsBase.repeat_alarm_set_ll: LinearLayout
    get() {
        return findViewByIdCached(this, R.id.repeat_alarm_set_ll, LinearLayout::class.java)
    }
private val AndroidExtensionsBase.repeat_alarm_set_content_ll: LinearLayout
    get() {
        return findViewByIdCached(this, R.id.repeat_alarm_set_content_ll, LinearLayout::class.java)
    }
/**
 * This private week-day lookup must keep WeekDayCheckAlarm as its class, matching the public
 * getters above.
 */
private val AndroidExtensionsBase.repeat_week_day: WeekDayCheckAlarm
    get() {
        return findViewByIdCached(this, R.id.repeat_week_day, WeekDayCheckAlarm::class.java)
    }
private val AndroidExtensionsBase.time_alarm_set: ItemNewAlarmSet
    get() {
        return findViewByIdCached(this, R.id.time_alarm_set, ItemNewAlarmSet::class.java)
    }
private val AndroidExtensionsBase.time_alarm_set_ll: LinearLayout
    get() {
        return findViewByIdCached(this, R.id.time_alarm_set_ll, LinearLayout::class.java)
    }
/**
 * This is the private inner container of the time row, distinct from time_alarm_set_ll.
 */
private val AndroidExtensionsBase.time_alarm_set_content_ll: LinearLayout
    get() {
        return findViewByIdCached(this, R.id.time_alarm_set_content_ll, LinearLayout::class.java)
    }
private val AndroidExtensionsBase.alarm_set_am_pm: WheelView
    get() {
        return findViewByIdCached(this, R.id.alarm_set_am_pm, WheelView::class.java)
    }
private val AndroidExtensionsBase.alarm_set_hour: WheelView
    get() {
        return findViewByIdCached(this, R.id.alarm_set_hour, WheelView::class.java)
    }
private val AndroidExtensionsBase.point: WheelView
    get() {
        return findViewByIdCached(this, R.id.point, WheelView::class.java)
    }
/**
 * This is the last of the fifteen private lookups, matching the fifteen public Activity/Fragment
 * pairs id for id.
 */
private val AndroidExtensionsBase.alarm_set_min: WheelView
    get() {
        return findViewByIdCached(this, R.id.alarm_set_min, WheelView::class.java)
    }
