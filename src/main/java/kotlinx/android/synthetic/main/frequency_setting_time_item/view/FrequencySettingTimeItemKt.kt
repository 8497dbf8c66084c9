/*
 * Exposes two child views of a list row as typed View extension properties, and each getter runs
 * its id lookup on the receiver every time it is read.
 */
package kotlinx.android.synthetic.main.frequency_setting_time_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.time_item_tv: TextView get() = KaceViewUtils.findViewById(this, R.id.time_item_tv, TextView::class.java)
val View.time_item_check: ImageView get() = KaceViewUtils.findViewById(this, R.id.time_item_check, ImageView::class.java)
