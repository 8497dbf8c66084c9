/*
 * Exposes the widgets of the auto-light layout as properties on both Activity and Fragment. For
 * each widget, a private AndroidExtensionsBase extension calls findViewByIdCached with the
 * receiver, the resource id and the expected class. The public Activity and Fragment properties
 * cast their receiver to AndroidExtensionsBase and run a receiver lambda that reads the private
 * property, so both hosts share one lookup path per id. Because of that cast, a host that does not
 * implement AndroidExtensionsBase fails with ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.activity_auto_light

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Private, so callers go through the Activity or Fragment property. The getter is inline, so its
 * body is expanded into the two public getters below.
 */
private val AndroidExtensionsBase.it_auto_light:  ItemToggleLayout
  inline get() = findViewByIdCached(this, R.id.it_auto_light, ItemToggleLayout::class.java)

val Activity.`it_auto_light`: ItemToggleLayout
  get() {
    // Inside this lambda the innermost receiver is AndroidExtensionsBase, so the name resolves to
    // the private extension above rather than recursing into this Activity property.
    val noname: AndroidExtensionsBase.() -> ItemToggleLayout = { it_auto_light }
    return (this as AndroidExtensionsBase).noname()
  }

/**
 * Same lookup as the Activity version. Here the Fragment object itself is cast and used as the
 * receiver.
 */
val Fragment.`it_auto_light`: ItemToggleLayout
  get() {
    val noname: AndroidExtensionsBase.() -> ItemToggleLayout = { it_auto_light }
    return (this as AndroidExtensionsBase).noname()
  }


private val AndroidExtensionsBase.disturb_model_intro_tv:  TextView
  inline get() = findViewByIdCached(this, R.id.disturb_model_intro_tv, TextView::class.java)

val Activity.`disturb_model_intro_tv`: TextView
  get() {
    val noname: AndroidExtensionsBase.() -> TextView = { disturb_model_intro_tv }
    return (this as AndroidExtensionsBase).noname()
  }

val Fragment.`disturb_model_intro_tv`: TextView
  get() {
    val noname: AndroidExtensionsBase.() -> TextView = { disturb_model_intro_tv }
    return (this as AndroidExtensionsBase).noname()
  }


private val AndroidExtensionsBase.setting_time_ll:  LinearLayout
  inline get() = findViewByIdCached(this, R.id.setting_time_ll, LinearLayout::class.java)

val Activity.`setting_time_ll`: LinearLayout
  get() {
    val noname: AndroidExtensionsBase.() -> LinearLayout = { setting_time_ll }
    return (this as AndroidExtensionsBase).noname()
  }

val Fragment.`setting_time_ll`: LinearLayout
  get() {
    val noname: AndroidExtensionsBase.() -> LinearLayout = { setting_time_ll }
    return (this as AndroidExtensionsBase).noname()
  }


/**
 * The class argument must match the type declared on the property, because the lookup result is
 * returned as that type with no further check in this code.
 */
private val AndroidExtensionsBase.start_time_rl:  RelativeLayout
  inline get() = findViewByIdCached(this, R.id.start_time_rl, RelativeLayout::class.java)

val Activity.`start_time_rl`: RelativeLayout
  get() {
    val noname: AndroidExtensionsBase.() -> RelativeLayout = { start_time_rl }
    return (this as AndroidExtensionsBase).noname()
  }

val Fragment.`start_time_rl`: RelativeLayout
  get() {
    val noname: AndroidExtensionsBase.() -> RelativeLayout = { start_time_rl }
    return (this as AndroidExtensionsBase).noname()
  }


private val AndroidExtensionsBase.start_times_tv:  TextView
  inline get() = findViewByIdCached(this, R.id.start_times_tv, TextView::class.java)

val Activity.`start_times_tv`: TextView
  get() {
    val noname: AndroidExtensionsBase.() -> TextView = { start_times_tv }
    return (this as AndroidExtensionsBase).noname()
  }

val Fragment.`start_times_tv`: TextView
  get() {
    val noname: AndroidExtensionsBase.() -> TextView = { start_times_tv }
    return (this as AndroidExtensionsBase).noname()
  }


private val AndroidExtensionsBase.end_time_rl:  RelativeLayout
  inline get() = findViewByIdCached(this, R.id.end_time_rl, RelativeLayout::class.java)

val Activity.`end_time_rl`: RelativeLayout
  get() {
    val noname: AndroidExtensionsBase.() -> RelativeLayout = { end_time_rl }
    return (this as AndroidExtensionsBase).noname()
  }

val Fragment.`end_time_rl`: RelativeLayout
  get() {
    val noname: AndroidExtensionsBase.() -> RelativeLayout = { end_time_rl }
    return (this as AndroidExtensionsBase).noname()
  }


/**
 * The end-time text view is the last widget of this layout here. Adding a widget means adding a
 * private extension plus an Activity and a Fragment property, both routed through it.
 */
private val AndroidExtensionsBase.end_times_tv:  TextView
  inline get() = findViewByIdCached(this, R.id.end_times_tv, TextView::class.java)

val Activity.`end_times_tv`: TextView
  get() {
    val noname: AndroidExtensionsBase.() -> TextView = { end_times_tv }
    return (this as AndroidExtensionsBase).noname()
  }

val Fragment.`end_times_tv`: TextView
  get() {
    val noname: AndroidExtensionsBase.() -> TextView = { end_times_tv }
    return (this as AndroidExtensionsBase).noname()
  }
