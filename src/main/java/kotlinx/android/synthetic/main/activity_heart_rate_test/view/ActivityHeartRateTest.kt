/*
 * Offers the same heart-rate test views as typed properties on any View, for code that holds an
 * inflated layout or part of one rather than an Activity or Fragment. No getter stores its result,
 * so every read calls KaceViewUtils.findViewById again with the receiver, the id and the expected
 * class.
 */
package kotlinx.android.synthetic.main.activity_heart_rate_test.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.KaceViewUtils

val View.wrist_model_toggle: ItemToggleLayout get() = KaceViewUtils.findViewById(this, R.id.wrist_model_toggle, ItemToggleLayout::class.java)

val View.setting_time_ll: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.setting_time_ll, LinearLayout::class.java)

val View.set_model_intro_tv: TextView get() = KaceViewUtils.findViewById(this, R.id.set_model_intro_tv, TextView::class.java)

val View.start_time_rl: RelativeLayout get() = KaceViewUtils.findViewById(this, R.id.start_time_rl, RelativeLayout::class.java)

val View.start_times_tv: TextView get() = KaceViewUtils.findViewById(this, R.id.start_times_tv, TextView::class.java)

val View.end_time_rl: RelativeLayout get() = KaceViewUtils.findViewById(this, R.id.end_time_rl, RelativeLayout::class.java)

val View.end_times_tv: TextView get() = KaceViewUtils.findViewById(this, R.id.end_times_tv, TextView::class.java)
