/*
 * Lets an Activity or Fragment reach the sport-sort item's views by property name. Each public
 * getter casts its receiver to AndroidExtensionsBase and reads a private inline property that
 * calls findViewByIdCached with the id and the widget class, so the receiver must implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_sport_sort

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.type_iv: ImageView
	get() = findViewByIdCached(this, R.id.type_iv, ImageView::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, and the Fragment getters behave the same way.
 */
val Activity.type_iv: ImageView 
	get() = (this as AndroidExtensionsBase).type_iv

val Fragment.type_iv: ImageView
	get() = (this as AndroidExtensionsBase).type_iv

private inline val AndroidExtensionsBase.type_tv: TextView
	get() = findViewByIdCached(this, R.id.type_tv, TextView::class.java)

val Activity.type_tv: TextView 
	get() = (this as AndroidExtensionsBase).type_tv

val Fragment.type_tv: TextView
	get() = (this as AndroidExtensionsBase).type_tv

private inline val AndroidExtensionsBase.type_gps: TextView
	get() = findViewByIdCached(this, R.id.type_gps, TextView::class.java)

val Activity.type_gps: TextView 
	get() = (this as AndroidExtensionsBase).type_gps

val Fragment.type_gps: TextView
	get() = (this as AndroidExtensionsBase).type_gps

private inline val AndroidExtensionsBase.checked: ImageView
	get() = findViewByIdCached(this, com.unad.sdk.R.id.checked, ImageView::class.java)

val Activity.checked: ImageView 
	get() = (this as AndroidExtensionsBase).checked

val Fragment.checked: ImageView
	get() = (this as AndroidExtensionsBase).checked
