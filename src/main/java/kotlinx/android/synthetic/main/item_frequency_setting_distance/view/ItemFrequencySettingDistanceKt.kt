/*
 * Resolves the same two ids as the Activity and Fragment variant, but from any View receiver,
 * calling KaceViewUtils.findViewById on each read.
 */
package kotlinx.android.synthetic.main.item_frequency_setting_distance.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.distance_item_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.distance_item_tv, TextView::class.java)

public val View.distance_item_check: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.distance_item_check, ImageView::class.java)
