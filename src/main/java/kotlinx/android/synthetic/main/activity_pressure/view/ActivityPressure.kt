/*
 * Gives any View typed accessors for the views of the activity_pressure layout, each resolving its
 * view by R.id through KaceViewUtils.findViewById along with the class the result is expected to
 * have. The getters are inline and have no backing field, so every read repeats the lookup inside
 * the caller's own code.
 */
package kotlinx.android.synthetic.main.activity_pressure.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.KaceViewUtils

val View.item_blood_oxygen_toggle: ItemToggleLayout
        inline get() = KaceViewUtils.findViewById(this, R.id.item_blood_oxygen_toggle, ItemToggleLayout::class.java)

val View.disturb_model_intro_tv: TextView
        inline get() = KaceViewUtils.findViewById(this, R.id.disturb_model_intro_tv, TextView::class.java)

val View.setting_time_ll: LinearLayout
        inline get() = KaceViewUtils.findViewById(this, R.id.setting_time_ll, LinearLayout::class.java)

/**
 * The start and end rows are requested as RelativeLayout here, while the activity_pressure_detail
 * accessors request end_time_rl as a LinearLayout, so each layout's accessors carry that layout's
 * own types.
 */
val View.start_time_rl: RelativeLayout
        inline get() = KaceViewUtils.findViewById(this, R.id.start_time_rl, RelativeLayout::class.java)

val View.start_times_tv: TextView
        inline get() = KaceViewUtils.findViewById(this, R.id.start_times_tv, TextView::class.java)

val View.end_time_rl: RelativeLayout
        inline get() = KaceViewUtils.findViewById(this, R.id.end_time_rl, RelativeLayout::class.java)

val View.end_times_tv: TextView
        inline get() = KaceViewUtils.findViewById(this, R.id.end_times_tv, TextView::class.java)
