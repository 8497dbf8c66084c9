/*
 * Typed accessors for the views of one screen, each offered on both Activity and Fragment. Every
 * id has a private inline getter on AndroidExtensionsBase that passes the receiver, the R.id and
 * the expected class to findViewByIdCached. The public Activity and Fragment getters cast their
 * receiver to AndroidExtensionsBase and delegate to that getter. Because the private getter is
 * inline, its lookup call is copied into each public getter. A receiver that does not implement
 * AndroidExtensionsBase makes the cast throw ClassCastException on first read.
 */
package kotlinx.android.synthetic.main.activity_remind_sport_set

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.vallelia.veryfitpro.customview.WeekDayCheck
import com.cytavel.kace.AndroidExtensionsBase

/**
 * This is the shared lookup behind both public remind_sport_switch getters. The id and class
 * passed here must agree with the declared property type, since both are written out by hand
 * rather than derived from it.
 */
private inline val AndroidExtensionsBase.remind_sport_switch: ItemToggleLayout
  get() {
    return findViewByIdCached(this, R.id.remind_sport_switch, ItemToggleLayout::class.java)
  }

/**
 * The unchecked as-cast is the only route from Activity to the lookup, so this property works only
 * on activities that implement AndroidExtensionsBase.
 */
public val Activity.remind_sport_switch: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).remind_sport_switch

/**
 * The same rule applies here: the Fragment itself, not its host activity, must implement
 * AndroidExtensionsBase.
 */
public val Fragment.remind_sport_switch: ItemToggleLayout
  get() = (this as AndroidExtensionsBase).remind_sport_switch

private inline val AndroidExtensionsBase.remind_sport_set_ll: LinearLayout
  get() {
    return findViewByIdCached(this, R.id.remind_sport_set_ll, LinearLayout::class.java)
  }

public val Activity.remind_sport_set_ll: LinearLayout
  get() = (this as AndroidExtensionsBase).remind_sport_set_ll

public val Fragment.remind_sport_set_ll: LinearLayout
  get() = (this as AndroidExtensionsBase).remind_sport_set_ll

private inline val AndroidExtensionsBase.tv_tip: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_tip, TextView::class.java)
  }

public val Activity.tv_tip: TextView
  get() = (this as AndroidExtensionsBase).tv_tip

public val Fragment.tv_tip: TextView
  get() = (this as AndroidExtensionsBase).tv_tip

private inline val AndroidExtensionsBase.seekbarValue: TextView
  get() {
    return findViewByIdCached(this, R.id.seekbarValue, TextView::class.java)
  }

public val Activity.seekbarValue: TextView
  get() = (this as AndroidExtensionsBase).seekbarValue

public val Fragment.seekbarValue: TextView
  get() = (this as AndroidExtensionsBase).seekbarValue

/**
 * This property is declared as SeekBar, while the neighbouring seekbarValue accessor returns a
 * TextView; the two use separate ids and are looked up independently.
 */
private inline val AndroidExtensionsBase.remind_sport_interval: SeekBar
  get() {
    return findViewByIdCached(this, R.id.remind_sport_interval, SeekBar::class.java)
  }

public val Activity.remind_sport_interval: SeekBar
  get() = (this as AndroidExtensionsBase).remind_sport_interval

public val Fragment.remind_sport_interval: SeekBar
  get() = (this as AndroidExtensionsBase).remind_sport_interval

private inline val AndroidExtensionsBase.rl_progress_min_max: RelativeLayout
  get() {
    return findViewByIdCached(this, R.id.rl_progress_min_max, RelativeLayout::class.java)
  }

public val Activity.rl_progress_min_max: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_progress_min_max

public val Fragment.rl_progress_min_max: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_progress_min_max

private inline val AndroidExtensionsBase.remind_sport_rl: LinearLayout
  get() {
    return findViewByIdCached(this, R.id.remind_sport_rl, LinearLayout::class.java)
  }

public val Activity.remind_sport_rl: LinearLayout
  get() = (this as AndroidExtensionsBase).remind_sport_rl

public val Fragment.remind_sport_rl: LinearLayout
  get() = (this as AndroidExtensionsBase).remind_sport_rl

private inline val AndroidExtensionsBase.remind_sport_start: ItemLableValue
  get() {
    return findViewByIdCached(this, R.id.remind_sport_start, ItemLableValue::class.java)
  }

public val Activity.remind_sport_start: ItemLableValue
  get() = (this as AndroidExtensionsBase).remind_sport_start

public val Fragment.remind_sport_start: ItemLableValue
  get() = (this as AndroidExtensionsBase).remind_sport_start

private inline val AndroidExtensionsBase.remind_sport_end: ItemLableValue
  get() {
    return findViewByIdCached(this, R.id.remind_sport_end, ItemLableValue::class.java)
  }

public val Activity.remind_sport_end: ItemLableValue
  get() = (this as AndroidExtensionsBase).remind_sport_end

public val Fragment.remind_sport_end: ItemLableValue
  get() = (this as AndroidExtensionsBase).remind_sport_end

/**
 * Every accessor here follows the same three-part pattern, so adding a view means writing a
 * private AndroidExtensionsBase getter plus matching Activity and Fragment getters.
 */
private inline val AndroidExtensionsBase.week_day: WeekDayCheck
  get() {
    return findViewByIdCached(this, R.id.week_day, WeekDayCheck::class.java)
  }

public val Activity.week_day: WeekDayCheck
  get() = (this as AndroidExtensionsBase).week_day

public val Fragment.week_day: WeekDayCheck
  get() = (this as AndroidExtensionsBase).week_day
