package kotlinx.android.synthetic.main.activity_remind_walk

import android.app.Activity
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.vallelia.veryfitpro.customview.WeekDayCheck
import com.cytavel.kace.AndroidExtensionsBase

// Views are looked up through the owner's view cache; Activity and Fragment owners implement AndroidExtensionsBase.

//generate by synthetics plugin
private inline val AndroidExtensionsBase.itl_reminder_walk: ItemToggleLayout
    get() = findViewByIdCached(this, R.id.itl_reminder_walk, ItemToggleLayout::class.java)

//generate by synthetics plugin
public val Activity.itl_reminder_walk: ItemToggleLayout
    get() = (this as AndroidExtensionsBase).itl_reminder_walk

//generate by synthetics plugin
public val Fragment.itl_reminder_walk: ItemToggleLayout
    get() = (this as AndroidExtensionsBase).itl_reminder_walk

//generate by synthetics plugin
private inline val AndroidExtensionsBase.remind_sport_set_ll: LinearLayout
    get() = findViewByIdCached(this, R.id.remind_sport_set_ll, LinearLayout::class.java)

//generate by synthetics plugin
public val Activity.remind_sport_set_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).remind_sport_set_ll

//generate by synthetics plugin
public val Fragment.remind_sport_set_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).remind_sport_set_ll

//generate by synthetics plugin
private inline val AndroidExtensionsBase.seekbarValue: TextView
    get() = findViewByIdCached(this, R.id.seekbarValue, TextView::class.java)

//generate by synthetics plugin
public val Activity.seekbarValue: TextView
    get() = (this as AndroidExtensionsBase).seekbarValue

//generate by synthetics plugin
public val Fragment.seekbarValue: TextView
    get() = (this as AndroidExtensionsBase).seekbarValue

//generate by synthetics plugin
private inline val AndroidExtensionsBase.remind_sport_interval: SeekBar
    get() = findViewByIdCached(this, R.id.remind_sport_interval, SeekBar::class.java)

//generate by synthetics plugin
public val Activity.remind_sport_interval: SeekBar
    get() = (this as AndroidExtensionsBase).remind_sport_interval

//generate by synthetics plugin
public val Fragment.remind_sport_interval: SeekBar
    get() = (this as AndroidExtensionsBase).remind_sport_interval

//generate by synthetics plugin
private inline val AndroidExtensionsBase.rl_progress_min_max: LinearLayout
    get() = findViewByIdCached(this, R.id.rl_progress_min_max, LinearLayout::class.java)

//generate by synthetics plugin
public val Activity.rl_progress_min_max: LinearLayout
    get() = (this as AndroidExtensionsBase).rl_progress_min_max

//generate by synthetics plugin
public val Fragment.rl_progress_min_max: LinearLayout
    get() = (this as AndroidExtensionsBase).rl_progress_min_max

//generate by synthetics plugin
private inline val AndroidExtensionsBase.remind_sport_rl: LinearLayout
    get() = findViewByIdCached(this, R.id.remind_sport_rl, LinearLayout::class.java)

//generate by synthetics plugin
public val Activity.remind_sport_rl: LinearLayout
    get() = (this as AndroidExtensionsBase).remind_sport_rl

//generate by synthetics plugin
public val Fragment.remind_sport_rl: LinearLayout
    get() = (this as AndroidExtensionsBase).remind_sport_rl

//generate by synthetics plugin
private inline val AndroidExtensionsBase.remind_sport_start: ItemLableValue
    get() = findViewByIdCached(this, R.id.remind_sport_start, ItemLableValue::class.java)

//generate by synthetics plugin
public val Activity.remind_sport_start: ItemLableValue
    get() = (this as AndroidExtensionsBase).remind_sport_start

//generate by synthetics plugin
public val Fragment.remind_sport_start: ItemLableValue
    get() = (this as AndroidExtensionsBase).remind_sport_start

//generate by synthetics plugin
private inline val AndroidExtensionsBase.remind_sport_end: ItemLableValue
    get() = findViewByIdCached(this, R.id.remind_sport_end, ItemLableValue::class.java)

//generate by synthetics plugin
public val Activity.remind_sport_end: ItemLableValue
    get() = (this as AndroidExtensionsBase).remind_sport_end

//generate by synthetics plugin
public val Fragment.remind_sport_end: ItemLableValue
    get() = (this as AndroidExtensionsBase).remind_sport_end

//generate by synthetics plugin
private inline val AndroidExtensionsBase.week_day: WeekDayCheck
    get() = findViewByIdCached(this, R.id.week_day, WeekDayCheck::class.java)

//generate by synthetics plugin
public val Activity.week_day: WeekDayCheck
    get() = (this as AndroidExtensionsBase).week_day

//generate by synthetics plugin
public val Fragment.week_day: WeekDayCheck
    get() = (this as AndroidExtensionsBase).week_day
