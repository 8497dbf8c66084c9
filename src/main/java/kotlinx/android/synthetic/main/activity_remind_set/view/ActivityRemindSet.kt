/*
 * Extension properties on View that each look up one child view by a fixed R.id and an expected
 * class through KaceViewUtils.findViewById. Every getter runs the lookup again on each read, so
 * reading a property twice performs two lookups.
 */
package kotlinx.android.synthetic.main.activity_remind_set.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.KaceViewUtils

/**
 * The receiver View is passed as the root of the lookup, so these properties can be read on any
 * view, such as an inflated layout, rather than only on an activity.
 */
public val View.menstrual_remind: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.menstrual_remind, ItemLableValue::class.java)

public val View.layout_menstrual_remind: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_menstrual_remind, LinearLayout::class.java)

public val View.tv_menstrual_date: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_menstrual_date, TextView::class.java)

public val View.tv_menstrual_detail: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_menstrual_detail, TextView::class.java)

public val View.ovulation_remind: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.ovulation_remind, ItemLableValue::class.java)

public val View.layout_ovulation_remind: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_ovulation_remind, LinearLayout::class.java)

public val View.tv_ovulation_date: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_ovulation_date, TextView::class.java)

public val View.tv_ovulation_detail: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_ovulation_detail, TextView::class.java)

public val View.remind_time: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.remind_time, ItemLableValue::class.java)
