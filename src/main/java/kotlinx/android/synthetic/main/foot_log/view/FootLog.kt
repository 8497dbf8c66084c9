/*
 * Gives any View the rlBg and ivFootChoice properties. Each one passes the view itself, the id and
 * the expected class to KaceViewUtils.findViewById, with no interface cast.
 */
package kotlinx.android.synthetic.main.foot_log.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.rlBg: RelativeLayout get() = KaceViewUtils.findViewById(this, R.id.rlBg, RelativeLayout::class.java)
val View.ivFootChoice: ImageView get() = KaceViewUtils.findViewById(this, R.id.ivFootChoice, ImageView::class.java)
