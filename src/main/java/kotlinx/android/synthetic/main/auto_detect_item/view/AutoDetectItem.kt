/*
 * Gives any View getters for auto_tv as TextView and checked_iv as ImageView, each calling
 * KaceViewUtils.findViewById on the receiver with no cast.
 */
package kotlinx.android.synthetic.main.auto_detect_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

@JvmName("getAuto_tv")
public inline fun View.getAuto_tv(): TextView = KaceViewUtils.findViewById(this, R.id.auto_tv, TextView::class.java)

@JvmName("getChecked_iv")
public inline fun View.getChecked_iv(): ImageView = KaceViewUtils.findViewById(this, R.id.checked_iv, ImageView::class.java)
