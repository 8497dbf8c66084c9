/*
 * Exposes views of a dial item layout as nullable extension properties on any View. The getters
 * have no backing field, so each read calls KaceViewUtils.findViewById again with the receiver, id
 * and expected class.
 */
package kotlinx.android.synthetic.main.item_dial_img.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.rlBg: RelativeLayout?
    get() = KaceViewUtils.findViewById(this, R.id.rlBg, RelativeLayout::class.java)

public val View.ivBiaoPan: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.ivBiaoPan, ImageView::class.java)

public val View.ivSelected: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.ivSelected, ImageView::class.java)

public val View.tv_tip: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_tip, TextView::class.java)
