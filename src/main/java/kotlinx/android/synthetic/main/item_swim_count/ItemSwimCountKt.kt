/*
 * Gives an Activity or Fragment typed access to the four TextViews of the swim-count item. Each
 * name has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached with an
 * app R id and TextView. It also has two public getters that cast their receiver to
 * AndroidExtensionsBase before reading that property.
 */
package kotlinx.android.synthetic.main.item_swim_count

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, its body is expanded into the two public getters
 * below, and code outside the file cannot call it.
 */
private inline val AndroidExtensionsBase.tv_swim_count: TextView
	get() = findViewByIdCached(this, R.id.tv_swim_count, TextView::class.java)

val Activity.tv_swim_count: TextView 
	get() = (this as AndroidExtensionsBase).tv_swim_count

val Fragment.tv_swim_count: TextView
	get() = (this as AndroidExtensionsBase).tv_swim_count

private inline val AndroidExtensionsBase.tv_arm_pull_count: TextView
	get() = findViewByIdCached(this, R.id.tv_arm_pull_count, TextView::class.java)

val Activity.tv_arm_pull_count: TextView 
	get() = (this as AndroidExtensionsBase).tv_arm_pull_count

val Fragment.tv_arm_pull_count: TextView
	get() = (this as AndroidExtensionsBase).tv_arm_pull_count

private inline val AndroidExtensionsBase.tv_swim_duration: TextView
	get() = findViewByIdCached(this, R.id.tv_swim_duration, TextView::class.java)

val Activity.tv_swim_duration: TextView 
	get() = (this as AndroidExtensionsBase).tv_swim_duration

val Fragment.tv_swim_duration: TextView
	get() = (this as AndroidExtensionsBase).tv_swim_duration

/**
 * Every id in this file comes from the app's R class, and a new field needs the same group of
 * three properties.
 */
private inline val AndroidExtensionsBase.tv_every_swolf: TextView
	get() = findViewByIdCached(this, R.id.tv_every_swolf, TextView::class.java)

val Activity.tv_every_swolf: TextView 
	get() = (this as AndroidExtensionsBase).tv_every_swolf

val Fragment.tv_every_swolf: TextView
	get() = (this as AndroidExtensionsBase).tv_every_swolf
