/*
 * Lets any View look up zoom_image_view as a ZoomImageView through KaceViewUtils.findViewById,
 * with no interface cast.
 */
package kotlinx.android.synthetic.main.activity_photowall_zoom.view

import android.view.View
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.photowall.ZoomImageView
import com.cytavel.kace.KaceViewUtils

public val View.zoom_image_view: ZoomImageView
    get() = KaceViewUtils.findViewById(this, R.id.zoom_image_view, ZoomImageView::class.java)
