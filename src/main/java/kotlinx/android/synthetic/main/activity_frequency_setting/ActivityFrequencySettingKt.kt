/*
 * Exposes the distance and time title texts and their TimeAxisListView lists from one layout as
 * properties on Activity and Fragment. Each public property casts its receiver to
 * AndroidExtensionsBase and forwards to a private inline getter. That getter passes the view id
 * and expected class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_frequency_setting

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.TimeAxisListView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Because it is inline and private, its body is copied into both public wrappers below, so each
 * view's id and class are written in one place only.
 */
private inline val AndroidExtensionsBase.distance_title_tv: android.widget.TextView
    get() = findViewByIdCached(this, R.id.distance_title_tv, TextView::class.java)

/**
 * The cast is not checked at compile time, so reading this on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
val Activity.distance_title_tv: android.widget.TextView
    get() = (this as AndroidExtensionsBase).distance_title_tv

/**
 * A Fragment receiver has the same requirement and fails the same way if it does not implement
 * AndroidExtensionsBase.
 */
val Fragment.distance_title_tv: android.widget.TextView
    get() = (this as AndroidExtensionsBase).distance_title_tv

private inline val AndroidExtensionsBase.distance_lv: com.vallelia.veryfitpro.customview.TimeAxisListView
    get() = findViewByIdCached(this, R.id.distance_lv, TimeAxisListView::class.java)

val Activity.distance_lv: com.vallelia.veryfitpro.customview.TimeAxisListView
    get() = (this as AndroidExtensionsBase).distance_lv

val Fragment.distance_lv: com.vallelia.veryfitpro.customview.TimeAxisListView
    get() = (this as AndroidExtensionsBase).distance_lv

private inline val AndroidExtensionsBase.time_title_tv: android.widget.TextView
    get() = findViewByIdCached(this, R.id.time_title_tv, TextView::class.java)

val Activity.time_title_tv: android.widget.TextView
    get() = (this as AndroidExtensionsBase).time_title_tv

val Fragment.time_title_tv: android.widget.TextView
    get() = (this as AndroidExtensionsBase).time_title_tv

private inline val AndroidExtensionsBase.time_lv: com.vallelia.veryfitpro.customview.TimeAxisListView
    get() = findViewByIdCached(this, R.id.time_lv, TimeAxisListView::class.java)

val Activity.time_lv: com.vallelia.veryfitpro.customview.TimeAxisListView
    get() = (this as AndroidExtensionsBase).time_lv

val Fragment.time_lv: com.vallelia.veryfitpro.customview.TimeAxisListView
    get() = (this as AndroidExtensionsBase).time_lv
