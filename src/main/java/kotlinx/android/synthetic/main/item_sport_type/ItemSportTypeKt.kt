/*
 * Provides Activity and Fragment accessors for the sport-type item's iv and tv. Both public
 * getters for a name cast the receiver to AndroidExtensionsBase and share one private inline
 * property that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_sport_type

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.iv: ImageView
	get() = findViewByIdCached(this, R.id.iv, ImageView::class.java)

/**
 * If the receiver does not implement AndroidExtensionsBase, this cast throws ClassCastException.
 */
val Activity.iv: ImageView 
	get() = (this as AndroidExtensionsBase).iv

val Fragment.iv: ImageView
	get() = (this as AndroidExtensionsBase).iv

private inline val AndroidExtensionsBase.tv: TextView
	get() = findViewByIdCached(this, R.id.tv, TextView::class.java)

val Activity.tv: TextView 
	get() = (this as AndroidExtensionsBase).tv

val Fragment.tv: TextView
	get() = (this as AndroidExtensionsBase).tv
