/*
 * Typed accessors for the views of the wrist-notice layout: a tip text, an ItemToggleLayout, an
 * intro text, and a time block whose start and end RelativeLayouts each pair with a TextView.
 * Every view is exposed twice, as a getX() function on Activity and as an x property on Fragment.
 * Both forms cast the receiver to AndroidExtensionsBase and ask its findViewByIdCached for the
 * same id and class. Private properties on AndroidExtensionsBase repeat those same lookups with
 * the base as receiver. The host Activity or Fragment must implement AndroidExtensionsBase, or the
 * cast fails before any lookup runs.
 */
package kotlinx.android.synthetic.main.activity_notice_wrist

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Each private property passes its receiver both as the object the call runs on and as the first
 * argument. This is the same pair the public accessors build after their cast.
 */
private val AndroidExtensionsBase.tv_notice_wrist_tip: TextView
    get() = findViewByIdCached(this, R.id.tv_notice_wrist_tip, TextView::class.java);

private val AndroidExtensionsBase.wrist_model_toggle: ItemToggleLayout
    get() = findViewByIdCached(this, R.id.wrist_model_toggle, ItemToggleLayout::class.java);
private val AndroidExtensionsBase.disturb_model_intro_tv: TextView
    get() = findViewByIdCached(this, R.id.disturb_model_intro_tv, TextView::class.java);

private val AndroidExtensionsBase.setting_time_ll: LinearLayout
    get() = findViewByIdCached(this, R.id.setting_time_ll, LinearLayout::class.java);
private val AndroidExtensionsBase.start_time_rl: RelativeLayout
    get() = findViewByIdCached(this, R.id.start_time_rl, RelativeLayout::class.java);

private val AndroidExtensionsBase.start_times_tv: TextView
    get() = findViewByIdCached(this, R.id.start_times_tv, TextView::class.java);

private val AndroidExtensionsBase.end_time_rl: RelativeLayout
    get() = findViewByIdCached(this, R.id.end_time_rl, RelativeLayout::class.java);

private val AndroidExtensionsBase.end_times_tv: TextView
    get() = findViewByIdCached(this, R.id.end_times_tv, TextView::class.java);

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so nothing is looked up in that case. After the cast, the base is both
 * the call target and the first argument.
 */
fun Activity.getTv_notice_wrist_tip(): TextView {
    val base = this as AndroidExtensionsBase;
    return base.findViewByIdCached(base, R.id.tv_notice_wrist_tip, TextView::class.java);
}
/**
 * A Fragment property like this has no backing field, so the getter runs on every read and calls
 * findViewByIdCached each time. Whether an earlier result is reused is left to that method.
 */
val Fragment.tv_notice_wrist_tip: TextView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.tv_notice_wrist_tip, TextView::class.java);
    };

fun Activity.getWrist_model_toggle(): ItemToggleLayout {
    val base = this as AndroidExtensionsBase;
    return base.findViewByIdCached(base, R.id.wrist_model_toggle, ItemToggleLayout::class.java);
}

val Fragment.wrist_model_toggle: ItemToggleLayout
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.wrist_model_toggle, ItemToggleLayout::class.java);
    };

fun Activity.getDisturb_model_intro_tv(): TextView {
    val base = this as AndroidExtensionsBase;
    return base.findViewByIdCached(base, R.id.disturb_model_intro_tv, TextView::class.java);
}
val Fragment.disturb_model_intro_tv: TextView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.disturb_model_intro_tv, TextView::class.java);
    };

fun Activity.getSetting_time_ll(): LinearLayout {
    val base = this as AndroidExtensionsBase;
    return base.findViewByIdCached(base, R.id.setting_time_ll, LinearLayout::class.java);
}

val Fragment.setting_time_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.setting_time_ll, LinearLayout::class.java);
    };

/**
 * Start and end times each pair a RelativeLayout row with a TextView: start_time_rl with
 * start_times_tv, and end_time_rl with end_times_tv. Keep these ids matched in both the Activity
 * and Fragment forms when changing either pair.
 */
fun Activity.getStart_time_rl(): RelativeLayout {
    val base = this as AndroidExtensionsBase;
    return base.findViewByIdCached(base, R.id.start_time_rl, RelativeLayout::class.java);
}

val Fragment.start_time_rl: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.start_time_rl, RelativeLayout::class.java);
    };

fun Activity.getStart_times_tv(): TextView {
    val base = this as AndroidExtensionsBase;
    return base.findViewByIdCached(base, R.id.start_times_tv, TextView::class.java);
}

val Fragment.start_times_tv: TextView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.start_times_tv, TextView::class.java);
    };

fun Activity.getEnd_time_rl(): RelativeLayout {
    val base = this as AndroidExtensionsBase;
    return base.findViewByIdCached(base, R.id.end_time_rl, RelativeLayout::class.java);
}

val Fragment.end_time_rl: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.end_time_rl, RelativeLayout::class.java);
    };

fun Activity.getEnd_times_tv(): TextView {
    val base = this as AndroidExtensionsBase;
    return base.findViewByIdCached(base, R.id.end_times_tv, TextView::class.java);
}

val Fragment.end_times_tv: TextView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.end_times_tv, TextView::class.java);
    };
