/*
 * Lets an Activity or Fragment fetch the views with ids iv_thumb, mask, checkView and cb_check,
 * the last typed as SuperCheckBox. Each public getter casts its receiver to AndroidExtensionsBase
 * and calls findViewByIdCached with three things: that object as both receiver and first argument,
 * the id, and the expected class. The receiver must therefore implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.adapter_image_list_item

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.imgpicker.view.SuperCheckBox
import com.cytavel.kace.AndroidExtensionsBase

private fun AndroidExtensionsBase.getIv_thumb(): ImageView = findViewByIdCached(this, R.id.iv_thumb, ImageView::class.java)

/**
 * The Activity and Fragment getters share this JvmName but take different parameter types on the
 * JVM, so both can sit in one file.
 */
@JvmName("getIv_thumb")
public inline fun Activity.getIv_thumb(): ImageView {
    // The as cast throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase; no null or type check comes first.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_thumb, ImageView::class.java)
}

@JvmName("getIv_thumb")
public inline fun Fragment.getIv_thumb(): ImageView {
    // The same rule holds for a Fragment: without AndroidExtensionsBase, the cast fails before any
    // lookup is made.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_thumb, ImageView::class.java)
}

private fun AndroidExtensionsBase.getMask(): View = findViewByIdCached(this, R.id.mask, View::class.java)

@JvmName("getMask")
public inline fun Activity.getMask(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.mask, View::class.java)
}

@JvmName("getMask")
public inline fun Fragment.getMask(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.mask, View::class.java)
}

private fun AndroidExtensionsBase.getCheckView(): FrameLayout = findViewByIdCached(this, R.id.checkView, FrameLayout::class.java)

@JvmName("getCheckView")
public inline fun Activity.getCheckView(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.checkView, FrameLayout::class.java)
}

@JvmName("getCheckView")
public inline fun Fragment.getCheckView(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.checkView, FrameLayout::class.java)
}

private fun AndroidExtensionsBase.getCb_check(): SuperCheckBox = findViewByIdCached(this, R.id.cb_check, SuperCheckBox::class.java)

@JvmName("getCb_check")
public inline fun Activity.getCb_check(): SuperCheckBox {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cb_check, SuperCheckBox::class.java)
}

@JvmName("getCb_check")
public inline fun Fragment.getCb_check(): SuperCheckBox {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cb_check, SuperCheckBox::class.java)
}
