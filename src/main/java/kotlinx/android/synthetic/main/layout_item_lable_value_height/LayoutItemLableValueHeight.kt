/*
 * Exposes the views of the layout_item_lable_value_height layout on Activity and Fragment
 * receivers. Each view has a private extension on AndroidExtensionsBase that calls
 * findViewByIdCached with the receiver, an id and the widget class. Two public properties cast the
 * Activity or Fragment to AndroidExtensionsBase and forward to that extension. The host class must
 * therefore implement AndroidExtensionsBase, or the unchecked cast throws ClassCastException on
 * first access.
 */
package kotlinx.android.synthetic.main.layout_item_lable_value_height

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomToggleButton
import com.vallelia.veryfitpro.customview.ValueStateTextView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * This is kept private so that only the Activity and Fragment properties below reach the lookup;
 * every view in this file follows the same three-property pattern.
 */
private val AndroidExtensionsBase.rlRoot: RelativeLayout
	get() = findViewByIdCached(this, R.id.rlRoot, RelativeLayout::class.java)

public val Activity.rlRoot: RelativeLayout
	get() = (this as AndroidExtensionsBase).rlRoot

/**
 * Fragment here is the AndroidX class, so a platform android.app.Fragment does not get this
 * property.
 */
public val Fragment.rlRoot: RelativeLayout
	get() = (this as AndroidExtensionsBase).rlRoot

private val AndroidExtensionsBase.left_drawable: ImageView
	get() = findViewByIdCached(this, R.id.left_drawable, ImageView::class.java)

public val Activity.left_drawable: ImageView
	get() = (this as AndroidExtensionsBase).left_drawable

public val Fragment.left_drawable: ImageView
	get() = (this as AndroidExtensionsBase).left_drawable

private val AndroidExtensionsBase.llContent: LinearLayout
	get() = findViewByIdCached(this, R.id.llContent, LinearLayout::class.java)

public val Activity.llContent: LinearLayout
	get() = (this as AndroidExtensionsBase).llContent

public val Fragment.llContent: LinearLayout
	get() = (this as AndroidExtensionsBase).llContent

private val AndroidExtensionsBase.lable: TextView
	get() = findViewByIdCached(this, R.id.lable, TextView::class.java)

public val Activity.lable: TextView
	get() = (this as AndroidExtensionsBase).lable

public val Fragment.lable: TextView
	get() = (this as AndroidExtensionsBase).lable

private val AndroidExtensionsBase.tv_describe: TextView
	get() = findViewByIdCached(this, R.id.tv_describe, TextView::class.java)

public val Activity.tv_describe: TextView
	get() = (this as AndroidExtensionsBase).tv_describe

public val Fragment.tv_describe: TextView
	get() = (this as AndroidExtensionsBase).tv_describe

private val AndroidExtensionsBase.toggle: CustomToggleButton
	get() = findViewByIdCached(this, R.id.toggle, CustomToggleButton::class.java)

public val Activity.toggle: CustomToggleButton
	get() = (this as AndroidExtensionsBase).toggle

public val Fragment.toggle: CustomToggleButton
	get() = (this as AndroidExtensionsBase).toggle

/**
 * These are the same seven views as the View-receiver file for this layout, so code holding either
 * a host or a root View can reach value by the same name.
 */
private val AndroidExtensionsBase.value: ValueStateTextView
	get() = findViewByIdCached(this, R.id.value, ValueStateTextView::class.java)

public val Activity.value: ValueStateTextView
	get() = (this as AndroidExtensionsBase).value

public val Fragment.value: ValueStateTextView
	get() = (this as AndroidExtensionsBase).value
