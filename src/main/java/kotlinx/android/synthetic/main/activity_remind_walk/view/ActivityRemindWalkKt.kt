/*
 * Gives every View typed, read-only extension properties for the widgets of the
 * activity_remind_walk layout, so callers can write view.week_day instead of looking up a view by
 * id. Each getter passes three things to KaceViewUtils.findViewById: the receiver, an id from
 * com.vallelia.veryfitpro.R and the declared class. The properties have no backing field, so every
 * read repeats that lookup.
 */
package kotlinx.android.synthetic.main.activity_remind_walk.view

import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.vallelia.veryfitpro.customview.WeekDayCheck
import com.cytavel.kace.KaceViewUtils

internal inline val View.itl_reminder_walk: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.itl_reminder_walk, ItemToggleLayout::class.java)

internal inline val View.remind_sport_set_ll: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.remind_sport_set_ll, LinearLayout::class.java)

internal inline val View.seekbarValue: TextView
    get() = KaceViewUtils.findViewById(this, R.id.seekbarValue, TextView::class.java)

internal inline val View.remind_sport_interval: SeekBar
    get() = KaceViewUtils.findViewById(this, R.id.remind_sport_interval, SeekBar::class.java)

internal inline val View.rl_progress_min_max: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_progress_min_max, LinearLayout::class.java)

internal inline val View.remind_sport_rl: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.remind_sport_rl, LinearLayout::class.java)

internal inline val View.remind_sport_start: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.remind_sport_start, ItemLableValue::class.java)

internal inline val View.remind_sport_end: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.remind_sport_end, ItemLableValue::class.java)

/**
 * Each getter's class literal matches its declared type, WeekDayCheck here. The two must change
 * together, since otherwise the lookup is told one class while callers are promised another.
 */
internal inline val View.week_day: WeekDayCheck
    get() = KaceViewUtils.findViewById(this, R.id.week_day, WeekDayCheck::class.java)
