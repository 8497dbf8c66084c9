/*
 * Gives Activity and Fragment receivers typed, nullable accessors for four views of one layout.
 * Each public getter casts its receiver to AndroidExtensionsBase and passes that base, an R.id and
 * the widget class to findViewByIdCached. The private AndroidExtensionsBase variants make the same
 * call with the base as receiver. No state lives here, because every property is a getter without
 * a backing field.
 */
package kotlinx.android.synthetic.main.activity_health_care

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.toggleLayout: ItemToggleLayout? get() = findViewByIdCached(this, R.id.toggleLayout, ItemToggleLayout::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so only activities built on that base may read these properties; the
 * nullable type covers only the lookup.
 */
val Activity.toggleLayout: ItemToggleLayout? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.toggleLayout, ItemToggleLayout::class.java) }

/**
 * Fragment getters hand the fragment itself to the lookup, so the fragment class, not its host
 * activity, must implement AndroidExtensionsBase.
 */
val Fragment.toggleLayout: ItemToggleLayout? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.toggleLayout, ItemToggleLayout::class.java) }

private val AndroidExtensionsBase.layout_health_care_set: LinearLayout? get() = findViewByIdCached(this, R.id.layout_health_care_set, LinearLayout::class.java)

val Activity.layout_health_care_set: LinearLayout? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.layout_health_care_set, LinearLayout::class.java) }

val Fragment.layout_health_care_set: LinearLayout? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.layout_health_care_set, LinearLayout::class.java) }

private val AndroidExtensionsBase.menstrual_set: ItemLableValue? get() = findViewByIdCached(this, R.id.menstrual_set, ItemLableValue::class.java)

val Activity.menstrual_set: ItemLableValue? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.menstrual_set, ItemLableValue::class.java) }

val Fragment.menstrual_set: ItemLableValue? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.menstrual_set, ItemLableValue::class.java) }

private val AndroidExtensionsBase.remind_set: ItemLableValue? get() = findViewByIdCached(this, R.id.remind_set, ItemLableValue::class.java)

val Activity.remind_set: ItemLableValue? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.remind_set, ItemLableValue::class.java) }

val Fragment.remind_set: ItemLableValue? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.remind_set, ItemLableValue::class.java) }
