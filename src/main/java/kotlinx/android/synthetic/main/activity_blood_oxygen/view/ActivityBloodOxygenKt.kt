/*
 * Offers the same blood oxygen view ids as properties on any View, for code that holds an inflated
 * view tree instead of an Activity or Fragment. Each getter passes the receiver, an R.id constant
 * and the expected class to KaceViewUtils.findViewById, with no cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_blood_oxygen.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.KaceViewUtils

/**
 * The names match the Activity and Fragment properties in the parent package, so the import chosen
 * decides which lookup a caller gets.
 */
public val View.item_blood_oxygen_toggle: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.item_blood_oxygen_toggle, ItemToggleLayout::class.java)


public val View.layout_time_selection: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_time_selection, LinearLayout::class.java)


public val View.disturb_model_intro_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.disturb_model_intro_tv, TextView::class.java)


public val View.setting_time_ll: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.setting_time_ll, LinearLayout::class.java)


public val View.start_time_rl: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.start_time_rl, RelativeLayout::class.java)


public val View.start_times_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.start_times_tv, TextView::class.java)


public val View.end_time_rl: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.end_time_rl, RelativeLayout::class.java)


public val View.end_times_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.end_times_tv, TextView::class.java)
