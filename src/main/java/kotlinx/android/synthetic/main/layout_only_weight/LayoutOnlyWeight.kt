/*
 * Gives Activity and Fragment code typed access to two RelativeLayouts and two ImageViews by id.
 * Each id has a private AndroidExtensionsBase extension that calls findViewByIdCached with itself,
 * the R.id and the widget class. The public Activity and Fragment properties cast the receiver and
 * forward to that extension.
 */
package kotlinx.android.synthetic.main.layout_only_weight

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Private, so only the wrappers below call it.
 */
private val AndroidExtensionsBase.rl_only_weight: RelativeLayout
    get() = this.findViewByIdCached(this, R.id.rl_only_weight, RelativeLayout::class.java)
               
val Activity.rl_only_weight: RelativeLayout
    get() {
    // Throws ClassCastException if this Activity does not implement AndroidExtensionsBase. The
    // cast makes the private extension of the same name resolve instead of this getter recursing.
    return (this as AndroidExtensionsBase).rl_only_weight
}

val Fragment.rl_only_weight: RelativeLayout
    get() {
    return (this as AndroidExtensionsBase).rl_only_weight
}


private val AndroidExtensionsBase.iv_weight_only: ImageView
    get() = this.findViewByIdCached(this, R.id.iv_weight_only, ImageView::class.java)
               
val Activity.iv_weight_only: ImageView
    get() {
    return (this as AndroidExtensionsBase).iv_weight_only
}

val Fragment.iv_weight_only: ImageView
    get() {
    return (this as AndroidExtensionsBase).iv_weight_only
}


private val AndroidExtensionsBase.rlView3: RelativeLayout
    get() = this.findViewByIdCached(this, R.id.rlView3, RelativeLayout::class.java)
               
val Activity.rlView3: RelativeLayout
    get() {
    return (this as AndroidExtensionsBase).rlView3
}

val Fragment.rlView3: RelativeLayout
    get() {
    return (this as AndroidExtensionsBase).rlView3
}


private val AndroidExtensionsBase.iv_weight_more: ImageView
    get() = this.findViewByIdCached(this, R.id.iv_weight_more, ImageView::class.java)
               
val Activity.iv_weight_more: ImageView
    get() {
    return (this as AndroidExtensionsBase).iv_weight_more
}

val Fragment.iv_weight_more: ImageView
    get() {
    return (this as AndroidExtensionsBase).iv_weight_more
}
