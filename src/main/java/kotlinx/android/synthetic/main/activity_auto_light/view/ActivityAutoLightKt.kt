/*
 * Gives the same auto-light widgets as the Activity and Fragment accessors, but on any View, so
 * code holding an inflated layout or a parent view can reach them. Each inline getter hands the
 * receiver view, the resource id and the widget class to KaceViewUtils.findViewById and returns
 * the result. No caching happens in this code, so each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.activity_auto_light.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.KaceViewUtils

/**
 * ItemToggleLayout is looked up by its own class, so the caller gets the custom type directly
 * without a cast.
 */
val View.`it_auto_light`: ItemToggleLayout
  inline get() {
    val noname: View.() -> ItemToggleLayout = { KaceViewUtils.findViewById(this, R.id.it_auto_light, ItemToggleLayout::class.java) }
    return this.noname()
  }

val View.`disturb_model_intro_tv`: TextView
  inline get() {
    val noname: View.() -> TextView = { KaceViewUtils.findViewById(this, R.id.disturb_model_intro_tv, TextView::class.java) }
    return this.noname()
  }

val View.`setting_time_ll`: LinearLayout
  inline get() {
    val noname: View.() -> LinearLayout = { KaceViewUtils.findViewById(this, R.id.setting_time_ll, LinearLayout::class.java) }
    return this.noname()
  }

val View.`start_time_rl`: RelativeLayout
  inline get() {
    val noname: View.() -> RelativeLayout = { KaceViewUtils.findViewById(this, R.id.start_time_rl, RelativeLayout::class.java) }
    return this.noname()
  }

val View.`start_times_tv`: TextView
  inline get() {
    val noname: View.() -> TextView = { KaceViewUtils.findViewById(this, R.id.start_times_tv, TextView::class.java) }
    return this.noname()
  }

val View.`end_time_rl`: RelativeLayout
  inline get() {
    val noname: View.() -> RelativeLayout = { KaceViewUtils.findViewById(this, R.id.end_time_rl, RelativeLayout::class.java) }
    return this.noname()
  }

val View.`end_times_tv`: TextView
  inline get() {
    val noname: View.() -> TextView = { KaceViewUtils.findViewById(this, R.id.end_times_tv, TextView::class.java) }
    return this.noname()
  }
