/*
 * Typed getters on Fragment and Activity for the new-version dialog's title text, detail and
 * download areas, and cancel image. Each public getter casts its receiver to
 * AndroidExtensionsBase, then calls findViewByIdCached with the receiver, an id and the class it
 * expects. tv_title takes its id from a different R class than the other three views, so the
 * imports and qualified names below decide which resource each lookup asks for.
 */
package kotlinx.android.synthetic.main.dialog_app_have_new_version

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.unad.sdk.R

/**
 * The unqualified R here is the imported com.unad.sdk.R, so tv_title takes its id from that
 * package rather than from com.vallelia.veryfitpro.
 */
private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

/**
 * This throws ClassCastException if the Fragment is not an AndroidExtensionsBase, and the lookup
 * result is cast to TextView again afterwards.
 */
@Suppress("UNCHECKED_CAST")
public inline val Fragment.tv_title: TextView
    get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, TextView::class.java) as TextView

@Suppress("UNCHECKED_CAST")
public inline val Activity.tv_title: TextView
    get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, TextView::class.java) as TextView

/**
 * The remaining ids name com.vallelia.veryfitpro.R in full because the imported R belongs to another
 * package; dropping the prefix would resolve them against that one.
 */
private inline val AndroidExtensionsBase.layout_detail: View
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.layout_detail, View::class.java)

/**
 * layout_detail and layout_download come back as plain View, so callers that need a layout subtype
 * must cast for themselves.
 */
@Suppress("UNCHECKED_CAST")
public inline val Fragment.layout_detail: View
    get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.layout_detail, View::class.java) as View

@Suppress("UNCHECKED_CAST")
public inline val Activity.layout_detail: View
    get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.layout_detail, View::class.java) as View

private inline val AndroidExtensionsBase.layout_download: View
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.layout_download, View::class.java)

@Suppress("UNCHECKED_CAST")
public inline val Fragment.layout_download: View
    get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.layout_download, View::class.java) as View

@Suppress("UNCHECKED_CAST")
public inline val Activity.layout_download: View
    get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.layout_download, View::class.java) as View

/**
 * dialog_cancel is typed ImageView, and the trailing as ImageView in the public getters throws
 * ClassCastException if the lookup returns another type.
 */
private inline val AndroidExtensionsBase.dialog_cancel: ImageView
    get() = findViewByIdCached(this, com.vallelia.veryfitpro.R.id.dialog_cancel, ImageView::class.java)

@Suppress("UNCHECKED_CAST")
public inline val Fragment.dialog_cancel: ImageView
    get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.dialog_cancel, ImageView::class.java) as ImageView

/**
 * An Activity looks the view up with itself as the root, and it too must implement
 * AndroidExtensionsBase.
 */
@Suppress("UNCHECKED_CAST")
public inline val Activity.dialog_cancel: ImageView
    get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, com.vallelia.veryfitpro.R.id.dialog_cancel, ImageView::class.java) as ImageView
