/*
 * View-receiver versions of the phone screen accessors: each getter calls
 * KaceViewUtils.findViewById on the receiving view with the id and expected class, and needs no
 * AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.activity_phone.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.KaceViewUtils

/**
 * Passes the fully qualified ItemToggleLayout class, the same type the property declares.
 */
val View.toggleLayout: ItemToggleLayout
  get() = KaceViewUtils.findViewById(this, R.id.toggleLayout, com.vallelia.veryfitpro.customview.ItemToggleLayout::class.java)

val View.phone_ll: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.phone_ll, android.widget.LinearLayout::class.java)

val View.phone_delay: TextView
  get() = KaceViewUtils.findViewById(this, R.id.phone_delay, android.widget.TextView::class.java)

val View.phone_remind_delay: SeekBar
  get() = KaceViewUtils.findViewById(this, R.id.phone_remind_delay, android.widget.SeekBar::class.java)

val View.rl_progress_min_max: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.rl_progress_min_max, android.widget.RelativeLayout::class.java)

val View.tv_alert_min: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_alert_min, android.widget.TextView::class.java)

/**
 * Repeats the lookup on every read; keep the result in a local when it is used several times.
 */
val View.tv_alert_max: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_alert_max, android.widget.TextView::class.java)
