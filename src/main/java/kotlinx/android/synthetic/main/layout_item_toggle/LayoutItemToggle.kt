/*
 * Exposes the four views of the layout_item_toggle layout on Activity and AndroidX Fragment. Each
 * goes through a private AndroidExtensionsBase property that calls findViewByIdCached, and public
 * properties cast the host to AndroidExtensionsBase to reach it. A host that does not implement
 * that type throws ClassCastException on first read.
 */
package kotlinx.android.synthetic.main.layout_item_toggle

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomToggleButton
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.left_drawable: ImageView
	get() = findViewByIdCached(this, R.id.left_drawable, ImageView::class.java)

public val Activity.left_drawable: ImageView
	get() = (this as AndroidExtensionsBase).left_drawable

public val Fragment.left_drawable: ImageView
	get() = (this as AndroidExtensionsBase).left_drawable

private val AndroidExtensionsBase.lable: TextView
	get() = findViewByIdCached(this, R.id.lable, TextView::class.java)

public val Activity.lable: TextView
	get() = (this as AndroidExtensionsBase).lable

public val Fragment.lable: TextView
	get() = (this as AndroidExtensionsBase).lable

private val AndroidExtensionsBase.toggle: CustomToggleButton
	get() = findViewByIdCached(this, R.id.toggle, CustomToggleButton::class.java)

public val Activity.toggle: CustomToggleButton
	get() = (this as AndroidExtensionsBase).toggle

public val Fragment.toggle: CustomToggleButton
	get() = (this as AndroidExtensionsBase).toggle

/**
 * progress_circle is the one view here not found in the lable_value layouts. left_drawable, lable
 * and toggle share their names with the other Activity/Fragment package, so star-importing both
 * makes those three names ambiguous.
 */
private val AndroidExtensionsBase.progress_circle: ProgressBar
	get() = findViewByIdCached(this, R.id.progress_circle, ProgressBar::class.java)

public val Activity.progress_circle: ProgressBar
	get() = (this as AndroidExtensionsBase).progress_circle

public val Fragment.progress_circle: ProgressBar
	get() = (this as AndroidExtensionsBase).progress_circle
