/*
 * Exposes three views as properties on an Activity or a Fragment. Each public getter casts its
 * receiver to AndroidExtensionsBase and reads a private inline getter, which calls
 * findViewByIdCached with the id and the expected class. The cast throws ClassCastException when
 * the host does not implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_show_model

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.unad.sdk.R

/**
 * center_view takes its id from the imported com.unad.sdk.R, while mode_left and mode_right use
 * the fully qualified com.vallelia.veryfitpro.R.
 */
private inline val AndroidExtensionsBase.center_view: View
    get() = findViewByIdCached(this, R.id.center_view, View::class.java)
val Activity.center_view: View
    get() = (this as AndroidExtensionsBase).center_view
val Fragment.center_view: View
    get() = (this as AndroidExtensionsBase).center_view
private inline val AndroidExtensionsBase.mode_left: ImageView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.mode_left, ImageView::class.java)
val Activity.mode_left: ImageView
    get() = (this as AndroidExtensionsBase).mode_left
val Fragment.mode_left: ImageView
    get() = (this as AndroidExtensionsBase).mode_left
private inline val AndroidExtensionsBase.mode_right: ImageView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.mode_right, ImageView::class.java)
val Activity.mode_right: ImageView
    get() = (this as AndroidExtensionsBase).mode_right
val Fragment.mode_right: ImageView
    get() = (this as AndroidExtensionsBase).mode_right
