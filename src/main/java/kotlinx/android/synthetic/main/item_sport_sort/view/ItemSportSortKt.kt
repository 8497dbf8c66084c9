/*
 * Gives any View, such as a list item's root, the same sport-sort properties, each delegating to
 * KaceViewUtils.findViewById on that receiver.
 */
package kotlinx.android.synthetic.main.item_sport_sort.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.type_iv: ImageView 
	get() = KaceViewUtils.findViewById(this, R.id.type_iv, ImageView::class.java)

val View.type_tv: TextView 
	get() = KaceViewUtils.findViewById(this, R.id.type_tv, TextView::class.java)

val View.type_gps: TextView 
	get() = KaceViewUtils.findViewById(this, R.id.type_gps, TextView::class.java)

val View.checked: ImageView 
	get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.checked, ImageView::class.java)
