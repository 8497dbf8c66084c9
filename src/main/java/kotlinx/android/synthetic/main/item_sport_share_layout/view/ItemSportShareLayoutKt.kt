/*
 * Exposes views of an inflated share-item layout as extension properties on any View. Each read
 * passes the receiver, the id and the expected widget class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.item_sport_share_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.lay_share_item: LinearLayout 
	get() = KaceViewUtils.findViewById(this, R.id.lay_share_item, LinearLayout::class.java)

val View.lay_content: LinearLayout 
	get() = KaceViewUtils.findViewById(this, R.id.lay_content, LinearLayout::class.java)

val View.img_app_icon: ImageView 
	get() = KaceViewUtils.findViewById(this, R.id.img_app_icon, ImageView::class.java)

val View.tv_app_name: TextView 
	get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.tv_app_name, TextView::class.java)
