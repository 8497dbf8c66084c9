/*
 * Exposes the alarm item's widgets as extension properties on any View. Each getter forwards the
 * receiving view, a resource id and the widget class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.item_alarm.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomToggleButton
import com.cytavel.kace.KaceViewUtils

val View.alarm_icon_layout: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.alarm_icon_layout, RelativeLayout::class.java)

val View.alarm_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.alarm_icon, ImageView::class.java)

val View.alarm_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.alarm_time, TextView::class.java)

val View.alarm_cycle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.alarm_cycle, TextView::class.java)

/**
 * These are the same ids as the Activity and Fragment properties in the parent package. This
 * variant needs no AndroidExtensionsBase receiver, only a View, and it repeats the lookup on each
 * read.
 */
val View.alarm_switch: CustomToggleButton
    get() = KaceViewUtils.findViewById(this, R.id.alarm_switch, CustomToggleButton::class.java)

val View.alarm_sync: TextView
    get() = KaceViewUtils.findViewById(this, R.id.alarm_sync, TextView::class.java)

val View.alarm_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.alarm_text, TextView::class.java)
