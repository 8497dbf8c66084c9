/*
 * Declares typed view accessors for the action camera layout, one property per resource id, each
 * defined on AndroidExtensionsBase, Activity and Fragment. Every getter hands the receiver, the id
 * and the expected view class to findViewByIdCached and returns the result as the property's
 * declared non-null type. The Activity and Fragment versions first cast the receiver to
 * AndroidExtensionsBase. They therefore work only on hosts that implement that type, and any other
 * receiver throws ClassCastException.
 */
package kotlinx.android.synthetic.main.action_camera_actvity

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.camera.CameraPreView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * This private inline form is for receivers already typed as AndroidExtensionsBase, so it needs no
 * cast. Each of the other six ids repeats the same three-way pattern.
 */
private inline val AndroidExtensionsBase.camera_surfaceview: CameraPreView
    get() = findViewByIdCached(this, R.id.camera_surfaceview, CameraPreView::class.java)

/**
 * The activity itself is passed both as the cast receiver and as the first argument to
 * findViewByIdCached.
 */
val Activity.camera_surfaceview: CameraPreView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.camera_surfaceview, CameraPreView::class.java)

/**
 * Fragment receivers go through the same unchecked cast, so the fragment class must also implement
 * AndroidExtensionsBase.
 */
val Fragment.camera_surfaceview: CameraPreView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.camera_surfaceview, CameraPreView::class.java)

private inline val AndroidExtensionsBase.ivFocus: ImageView
    get() = findViewByIdCached(this, R.id.ivFocus, ImageView::class.java)

val Activity.ivFocus: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivFocus, ImageView::class.java)

val Fragment.ivFocus: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivFocus, ImageView::class.java)

/**
 * photo_close is the only id here resolved as a Button; camera_surfaceview uses CameraPreView and
 * the rest use ImageView.
 */
private inline val AndroidExtensionsBase.photo_close: Button
    get() = findViewByIdCached(this, R.id.photo_close, Button::class.java)

val Activity.photo_close: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.photo_close, Button::class.java)

val Fragment.photo_close: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.photo_close, Button::class.java)

private inline val AndroidExtensionsBase.take_picture: ImageView
    get() = findViewByIdCached(this, R.id.take_picture, ImageView::class.java)

val Activity.take_picture: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.take_picture, ImageView::class.java)

val Fragment.take_picture: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.take_picture, ImageView::class.java)

private inline val AndroidExtensionsBase.photo_image_album: ImageView
    get() = findViewByIdCached(this, R.id.photo_image_album, ImageView::class.java)

val Activity.photo_image_album: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.photo_image_album, ImageView::class.java)

val Fragment.photo_image_album: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.photo_image_album, ImageView::class.java)

private inline val AndroidExtensionsBase.top_view: ImageView
    get() = findViewByIdCached(this, R.id.top_view, ImageView::class.java)

val Activity.top_view: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_view, ImageView::class.java)

val Fragment.top_view: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_view, ImageView::class.java)

/**
 * change_webcam is resolved as an ImageView, the same as ivFocus, take_picture, photo_image_album
 * and top_view.
 */
private inline val AndroidExtensionsBase.change_webcam: ImageView
    get() = findViewByIdCached(this, R.id.change_webcam, ImageView::class.java)

val Activity.change_webcam: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.change_webcam, ImageView::class.java)

val Fragment.change_webcam: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.change_webcam, ImageView::class.java)
