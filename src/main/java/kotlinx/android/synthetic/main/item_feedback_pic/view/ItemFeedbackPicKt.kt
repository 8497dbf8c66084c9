/*
 * Exposes two child views as View extension properties; each read hands the receiver, a resource
 * id and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.item_feedback_pic.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.iv_feed_image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_feed_image, ImageView::class.java)

public val View.tv_delete: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_delete, TextView::class.java)
