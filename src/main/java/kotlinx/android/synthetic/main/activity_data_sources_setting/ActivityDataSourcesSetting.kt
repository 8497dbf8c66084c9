/*
 * Gives Activities and Fragments typed access to views of the data sources setting layout. Each
 * view has a private property on AndroidExtensionsBase that calls findViewByIdCached with its R.id
 * constant and widget class. Public Activity and Fragment properties cast the receiver to
 * AndroidExtensionsBase and delegate to that private property, so both host types share one lookup
 * path.
 */
package kotlinx.android.synthetic.main.activity_data_sources_setting

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The lookup goes through findViewByIdCached, keyed by the receiver and R.id.health_balance. Being
 * private, it is reachable only through the two public wrappers below.
 */
private val AndroidExtensionsBase.health_balance: RelativeLayout get() = findViewByIdCached(this, R.id.health_balance, RelativeLayout::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so only Activities that do may read this property.
 */
val Activity.health_balance: RelativeLayout get() = (this as AndroidExtensionsBase).health_balance

/**
 * The same rule holds for Fragments: one that does not implement AndroidExtensionsBase fails at
 * the cast before any lookup happens.
 */
val Fragment.health_balance: RelativeLayout get() = (this as AndroidExtensionsBase).health_balance

private val AndroidExtensionsBase.cloud: ImageView get() = findViewByIdCached(this, R.id.cloud, ImageView::class.java)

val Activity.cloud: ImageView get() = (this as AndroidExtensionsBase).cloud

val Fragment.cloud: ImageView get() = (this as AndroidExtensionsBase).cloud

private val AndroidExtensionsBase.balance_statas: LinearLayout get() = findViewByIdCached(this, R.id.balance_statas, LinearLayout::class.java)

val Activity.balance_statas: LinearLayout get() = (this as AndroidExtensionsBase).balance_statas

val Fragment.balance_statas: LinearLayout get() = (this as AndroidExtensionsBase).balance_statas

private val AndroidExtensionsBase.balance_unbind: TextView get() = findViewByIdCached(this, R.id.balance_unbind, TextView::class.java)

val Activity.balance_unbind: TextView get() = (this as AndroidExtensionsBase).balance_unbind

val Fragment.balance_unbind: TextView get() = (this as AndroidExtensionsBase).balance_unbind

private val AndroidExtensionsBase.balance_check: ImageView get() = findViewByIdCached(this, R.id.balance_check, ImageView::class.java)

val Activity.balance_check: ImageView get() = (this as AndroidExtensionsBase).balance_check

val Fragment.balance_check: ImageView get() = (this as AndroidExtensionsBase).balance_check

private val AndroidExtensionsBase.hand_add: RelativeLayout get() = findViewByIdCached(this, R.id.hand_add, RelativeLayout::class.java)

val Activity.hand_add: RelativeLayout get() = (this as AndroidExtensionsBase).hand_add

val Fragment.hand_add: RelativeLayout get() = (this as AndroidExtensionsBase).hand_add

private val AndroidExtensionsBase.hand_check: ImageView get() = findViewByIdCached(this, R.id.hand_check, ImageView::class.java)

val Activity.hand_check: ImageView get() = (this as AndroidExtensionsBase).hand_check

/**
 * Adding a view to this file means repeating the pattern closing here: a private
 * AndroidExtensionsBase getter, then the Activity and Fragment properties that cast and delegate
 * to it.
 */
val Fragment.hand_check: ImageView get() = (this as AndroidExtensionsBase).hand_check
