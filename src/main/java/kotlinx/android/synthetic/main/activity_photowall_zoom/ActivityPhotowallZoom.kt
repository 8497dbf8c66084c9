/*
 * Exposes zoom_image_view as a ZoomImageView on Activity and Fragment. It is resolved on every
 * read through AndroidExtensionsBase.findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_photowall_zoom

import android.app.Activity
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.photowall.ZoomImageView
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.zoom_image_view: ZoomImageView
    get() = findViewByIdCached(this,
            R.id.zoom_image_view,
            ZoomImageView::class.java)


public val Activity.zoom_image_view: ZoomImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.zoom_image_view, ZoomImageView::class.java)

/**
 * The Fragment itself, not its host Activity, is cast here. A Fragment that reads this property
 * must implement AndroidExtensionsBase, or the cast throws ClassCastException.
 */
public val Fragment.zoom_image_view: ZoomImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.zoom_image_view, ZoomImageView::class.java)
