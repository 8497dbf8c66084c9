/*
 * Gives any View typed read-only properties for seven controls of the camera layout: a
 * CameraPreView, a Button and five ImageViews. Every getter passes the receiver view, an R.id
 * value and the expected class to KaceViewUtils.findViewById. No result is kept here, so the
 * lookup runs again on every read.
 */
package kotlinx.android.synthetic.main.action_camera_actvity.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.camera.CameraPreView
import com.cytavel.kace.KaceViewUtils

/**
 * The declared type is the app's own CameraPreView, so the view with this id in the layout must be
 * that class for the typed lookup to fit.
 */
public val View.camera_surfaceview: CameraPreView
    get() = KaceViewUtils.findViewById(this, R.id.camera_surfaceview, CameraPreView::class.java)

public val View.ivFocus: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivFocus, ImageView::class.java)

public val View.photo_close: Button
    get() = KaceViewUtils.findViewById(this, R.id.photo_close, Button::class.java)

public val View.take_picture: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.take_picture, ImageView::class.java)

public val View.photo_image_album: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.photo_image_album, ImageView::class.java)

public val View.top_view: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.top_view, ImageView::class.java)

public val View.change_webcam: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.change_webcam, ImageView::class.java)
