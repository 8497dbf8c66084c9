/*
 * Exposes the common title bar's four LinearLayouts on Activity and Fragment receivers. For each
 * id, a private inline getter on AndroidExtensionsBase calls findViewByIdCached with the id and
 * class. The public Activity and Fragment getters cast their receiver and delegate to that getter.
 */
package kotlinx.android.synthetic.main.layout_common_title

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Being private and inline, this is reachable only through the two public getters below, into
 * which its body is copied.
 */
private inline val AndroidExtensionsBase.layout_parent: LinearLayout?
    get() = findViewByIdCached(this, R.id.layout_parent, LinearLayout::class.java)

/**
 * The unchecked cast throws ClassCastException if the Activity does not implement
 * AndroidExtensionsBase, and the same holds for every public getter in this file.
 */
val Activity.layout_parent: LinearLayout?
    get() = (this as AndroidExtensionsBase).layout_parent

val Fragment.layout_parent: LinearLayout?
    get() = (this as AndroidExtensionsBase).layout_parent

private inline val AndroidExtensionsBase.layout_left: LinearLayout?
    get() = findViewByIdCached(this, R.id.layout_left, LinearLayout::class.java)

val Activity.layout_left: LinearLayout?
    get() = (this as AndroidExtensionsBase).layout_left

val Fragment.layout_left: LinearLayout?
    get() = (this as AndroidExtensionsBase).layout_left

private inline val AndroidExtensionsBase.layout_mid: LinearLayout?
    get() = findViewByIdCached(this, R.id.layout_mid, LinearLayout::class.java)

val Activity.layout_mid: LinearLayout?
    get() = (this as AndroidExtensionsBase).layout_mid

val Fragment.layout_mid: LinearLayout?
    get() = (this as AndroidExtensionsBase).layout_mid

private inline val AndroidExtensionsBase.layout_right: LinearLayout?
    get() = findViewByIdCached(this, R.id.layout_right, LinearLayout::class.java)

val Activity.layout_right: LinearLayout?
    get() = (this as AndroidExtensionsBase).layout_right

val Fragment.layout_right: LinearLayout?
    get() = (this as AndroidExtensionsBase).layout_right
