/*
 * Exposes two layout views as View extension properties, and each read calls
 * KaceViewUtils.findViewById with the view id and the expected class.
 */
package kotlinx.android.synthetic.main.popupwindow_mine_header.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.mine_header_layout: LinearLayout 
    get() = KaceViewUtils.findViewById(this, R.id.mine_header_layout, LinearLayout::class.java)

public val View.mine_header_iv: ImageView 
    get() = KaceViewUtils.findViewById(this, R.id.mine_header_iv, ImageView::class.java)
