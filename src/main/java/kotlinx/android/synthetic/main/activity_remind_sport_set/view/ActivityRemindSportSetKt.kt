package kotlinx.android.synthetic.main.activity_remind_sport_set.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.vallelia.veryfitpro.customview.WeekDayCheck
import com.cytavel.kace.KaceViewUtils

//generate by synthetics plugin
public val View.remind_sport_switch: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.remind_sport_switch, ItemToggleLayout::class.java)

//generate by synthetics plugin
public val View.remind_sport_set_ll: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.remind_sport_set_ll, LinearLayout::class.java)

//generate by synthetics plugin
public val View.tv_tip: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_tip, TextView::class.java)

//generate by synthetics plugin
public val View.seekbarValue: TextView
    get() = KaceViewUtils.findViewById(this, R.id.seekbarValue, TextView::class.java)

//generate by synthetics plugin
public val View.remind_sport_interval: SeekBar
    get() = KaceViewUtils.findViewById(this, R.id.remind_sport_interval, SeekBar::class.java)

//generate by synthetics plugin
public val View.rl_progress_min_max: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_progress_min_max, RelativeLayout::class.java)

//generate by synthetics plugin
public val View.remind_sport_rl: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.remind_sport_rl, LinearLayout::class.java)

//generate by synthetics plugin
public val View.remind_sport_start: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.remind_sport_start, ItemLableValue::class.java)

//generate by synthetics plugin
public val View.remind_sport_end: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.remind_sport_end, ItemLableValue::class.java)

//generate by synthetics plugin
public val View.week_day: WeekDayCheck
    get() = KaceViewUtils.findViewById(this, R.id.week_day, WeekDayCheck::class.java)
