/*
 * Exposes the date view's state icon, hour row, hour and value texts with their units, and a title
 * on Activity and Fragment receivers. Each id follows one pattern: a private inline getter on
 * AndroidExtensionsBase calls findViewByIdCached with the id and expected class. Public Activity
 * and Fragment getters then cast the receiver and delegate to that getter.
 */
package kotlinx.android.synthetic.main.layout_date_view

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.iv_state: ImageView?
    get() = findViewByIdCached(this, R.id.iv_state, ImageView::class.java)

/**
 * Throws ClassCastException when the Activity is not an AndroidExtensionsBase, and the same
 * precondition applies to every public getter in this file.
 */
val Activity.iv_state: ImageView?
    get() = (this as AndroidExtensionsBase).iv_state

/**
 * A Fragment receiver must implement AndroidExtensionsBase too, or the cast fails.
 */
val Fragment.iv_state: ImageView?
    get() = (this as AndroidExtensionsBase).iv_state

private inline val AndroidExtensionsBase.ll_hour_data: LinearLayout?
    get() = findViewByIdCached(this, R.id.ll_hour_data, LinearLayout::class.java)

val Activity.ll_hour_data: LinearLayout?
    get() = (this as AndroidExtensionsBase).ll_hour_data

val Fragment.ll_hour_data: LinearLayout?
    get() = (this as AndroidExtensionsBase).ll_hour_data

private inline val AndroidExtensionsBase.hour_text: TextView?
    get() = findViewByIdCached(this, R.id.hour_text, TextView::class.java)

val Activity.hour_text: TextView?
    get() = (this as AndroidExtensionsBase).hour_text

val Fragment.hour_text: TextView?
    get() = (this as AndroidExtensionsBase).hour_text

private inline val AndroidExtensionsBase.hour_unit_text: TextView?
    get() = findViewByIdCached(this, R.id.hour_unit_text, TextView::class.java)

val Activity.hour_unit_text: TextView?
    get() = (this as AndroidExtensionsBase).hour_unit_text

val Fragment.hour_unit_text: TextView?
    get() = (this as AndroidExtensionsBase).hour_unit_text

/**
 * The generic names value and unit come from the layout ids, so importing another layout's
 * properties with the same names makes the call ambiguous.
 */
private inline val AndroidExtensionsBase.value: TextView?
    get() = findViewByIdCached(this, R.id.value, TextView::class.java)

val Activity.value: TextView?
    get() = (this as AndroidExtensionsBase).value

val Fragment.value: TextView?
    get() = (this as AndroidExtensionsBase).value

private inline val AndroidExtensionsBase.unit: TextView?
    get() = findViewByIdCached(this, R.id.unit, TextView::class.java)

val Activity.unit: TextView?
    get() = (this as AndroidExtensionsBase).unit

val Fragment.unit: TextView?
    get() = (this as AndroidExtensionsBase).unit

// The title id is declared by Butter Knife's resources
private inline val AndroidExtensionsBase.title: TextView?
    get() = findViewByIdCached(this, butterknife.R.id.title, TextView::class.java)

val Activity.title: TextView?
    get() = (this as AndroidExtensionsBase).title

val Fragment.title: TextView?
    get() = (this as AndroidExtensionsBase).title
