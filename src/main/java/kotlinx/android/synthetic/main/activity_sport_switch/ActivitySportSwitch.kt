/*
 * Gives Activity and Fragment code typed access to the views of the sport switch layout. For every
 * id, a private inline property on the base type calls the cached lookup with the receiver, the id
 * and the expected class. Two public properties then cast an Activity or Fragment to that base
 * type and delegate to the private one. Views are fetched only when a property is read, so reads
 * belong after the layout has been set.
 */
package kotlinx.android.synthetic.main.activity_sport_switch

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.AndroidExtensionsBase

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase for view caching.
private inline val AndroidExtensionsBase.tv_auto_tips: TextView
    get() = findViewByIdCached(this, R.id.tv_auto_tips, TextView::class.java)
/**
 * The cast is not checked at compile time: an Activity that does not implement the base type makes
 * the `as` throw ClassCastException on the first read.
 */
val Activity.tv_auto_tips: TextView
    get() = (this as AndroidExtensionsBase).tv_auto_tips
/**
 * A Fragment goes through the same cast, so the Fragment itself, not its host Activity, must
 * implement the base type.
 */
val Fragment.tv_auto_tips: TextView
    get() = (this as AndroidExtensionsBase).tv_auto_tips
/**
 * Because the getter is inline, its body is copied into both public properties below: the id and
 * class are written once, and each caller runs its own cached lookup.
 */
private inline val AndroidExtensionsBase.it_auto: ItemToggleLayout
    get() = findViewByIdCached(this, R.id.it_auto, ItemToggleLayout::class.java)
val Activity.it_auto: ItemToggleLayout
    get() = (this as AndroidExtensionsBase).it_auto
val Fragment.it_auto: ItemToggleLayout
    get() = (this as AndroidExtensionsBase).it_auto
private inline val AndroidExtensionsBase.ll_type1: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_type1, LinearLayout::class.java)
val Activity.ll_type1: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_type1
val Fragment.ll_type1: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_type1
private inline val AndroidExtensionsBase.it_walk: ItemToggleLayout
    get() = findViewByIdCached(this, R.id.it_walk, ItemToggleLayout::class.java)
val Activity.it_walk: ItemToggleLayout
    get() = (this as AndroidExtensionsBase).it_walk
val Fragment.it_walk: ItemToggleLayout
    get() = (this as AndroidExtensionsBase).it_walk
private inline val AndroidExtensionsBase.it_run: ItemToggleLayout
    get() = findViewByIdCached(this, R.id.it_run, ItemToggleLayout::class.java)
val Activity.it_run: ItemToggleLayout
    get() = (this as AndroidExtensionsBase).it_run
val Fragment.it_run: ItemToggleLayout
    get() = (this as AndroidExtensionsBase).it_run
private inline val AndroidExtensionsBase.ll_type2: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_type2, LinearLayout::class.java)
val Activity.ll_type2: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_type2
val Fragment.ll_type2: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_type2
private inline val AndroidExtensionsBase.tv_auto_pause_tips: TextView
    get() = findViewByIdCached(this, R.id.tv_auto_pause_tips, TextView::class.java)
val Activity.tv_auto_pause_tips: TextView
    get() = (this as AndroidExtensionsBase).tv_auto_pause_tips
val Fragment.tv_auto_pause_tips: TextView
    get() = (this as AndroidExtensionsBase).tv_auto_pause_tips
private inline val AndroidExtensionsBase.it_auto_pause: ItemToggleLayout
    get() = findViewByIdCached(this, R.id.it_auto_pause, ItemToggleLayout::class.java)
val Activity.it_auto_pause: ItemToggleLayout
    get() = (this as AndroidExtensionsBase).it_auto_pause
val Fragment.it_auto_pause: ItemToggleLayout
    get() = (this as AndroidExtensionsBase).it_auto_pause
private inline val AndroidExtensionsBase.tv_auto_end_tips: TextView
    get() = findViewByIdCached(this, R.id.tv_auto_end_tips, TextView::class.java)
val Activity.tv_auto_end_tips: TextView
    get() = (this as AndroidExtensionsBase).tv_auto_end_tips
val Fragment.tv_auto_end_tips: TextView
    get() = (this as AndroidExtensionsBase).tv_auto_end_tips
/**
 * Adding a view means repeating the three-property pattern: one private inline getter with its id
 * and class, then Activity and Fragment wrappers that cast and delegate.
 */
private inline val AndroidExtensionsBase.it_auto_end: ItemToggleLayout
    get() = findViewByIdCached(this, R.id.it_auto_end, ItemToggleLayout::class.java)
val Activity.it_auto_end: ItemToggleLayout
    get() = (this as AndroidExtensionsBase).it_auto_end
val Fragment.it_auto_end: ItemToggleLayout
    get() = (this as AndroidExtensionsBase).it_auto_end
