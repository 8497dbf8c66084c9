/*
 * Resolves the sport-type item's iv and tv on any View by passing the receiver, the id and the
 * expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.item_sport_type.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.iv: ImageView 
	get() = KaceViewUtils.findViewById(this, R.id.iv, ImageView::class.java)

val View.tv: TextView 
	get() = KaceViewUtils.findViewById(this, R.id.tv, TextView::class.java)
