/*
 * Exposes child views of a layout as typed extension properties on any View. Each getter calls
 * KaceViewUtils.findViewById with the view, an R.id and the expected class. No result is kept, so
 * every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.activity_notice_wrist.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.KaceViewUtils

val View.tv_notice_wrist_tip: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_notice_wrist_tip, TextView::class.java)

/**
 * Typed as the project's ItemToggleLayout rather than a platform widget, so any toggle behaviour
 * comes from that class and not from this getter.
 */
val View.wrist_model_toggle: ItemToggleLayout get() = KaceViewUtils.findViewById(this, R.id.wrist_model_toggle, ItemToggleLayout::class.java)

val View.disturb_model_intro_tv: TextView get() = KaceViewUtils.findViewById(this, R.id.disturb_model_intro_tv, TextView::class.java)

/**
 * setting_time_ll, the start pair and the end pair each use their own id, so each one is reached
 * directly rather than through its container.
 */
val View.setting_time_ll: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.setting_time_ll, LinearLayout::class.java)

val View.start_time_rl: RelativeLayout get() = KaceViewUtils.findViewById(this, R.id.start_time_rl, RelativeLayout::class.java)

val View.start_times_tv: TextView get() = KaceViewUtils.findViewById(this, R.id.start_times_tv, TextView::class.java)

val View.end_time_rl: RelativeLayout get() = KaceViewUtils.findViewById(this, R.id.end_time_rl, RelativeLayout::class.java)

val View.end_times_tv: TextView get() = KaceViewUtils.findViewById(this, R.id.end_times_tv, TextView::class.java)
