/*
 * Exposes the views of the reminder settings layout as properties on Activity and Fragment. There
 * are three ItemLableValue entries, two LinearLayout containers and four TextViews. Each public
 * property casts its receiver to AndroidExtensionsBase and reads a private property on that type.
 * That private property hands the receiver, the R.id constant and the expected class to
 * findViewByIdCached. Callers thus depend on two things: the hosting Activity or Fragment
 * implementing AndroidExtensionsBase, and the lookup being able to return the declared widget type
 * for each id.
 */
package kotlinx.android.synthetic.main.activity_remind_set

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.AndroidExtensionsBase

/**
 * ItemLableValue comes from the app's customview package; passing its class asks the lookup for
 * that type, so callers reach its members without casting.
 */
private val AndroidExtensionsBase.`menstrual_remind`: ItemLableValue
    get() = findViewByIdCached(this, R.id.`menstrual_remind`, ItemLableValue::class.java)

/**
 * Throws ClassCastException when the Activity does not implement AndroidExtensionsBase, and no
 * lookup happens in that case.
 */
val Activity.`menstrual_remind`: ItemLableValue get() {   return (this as AndroidExtensionsBase).`menstrual_remind` }

/**
 * The Fragment itself must implement AndroidExtensionsBase; the host activity doing so is not
 * enough, since the cast is on the Fragment object.
 */
val Fragment.`menstrual_remind`: ItemLableValue get() {   return (this as AndroidExtensionsBase).`menstrual_remind` }

/**
 * A separate id from menstrual_remind with its own lookup, typed as LinearLayout rather than
 * ItemLableValue.
 */
private val AndroidExtensionsBase.`layout_menstrual_remind`: LinearLayout
    get() = findViewByIdCached(this, R.id.`layout_menstrual_remind`, LinearLayout::class.java)

val Activity.`layout_menstrual_remind`: LinearLayout get() {   return (this as AndroidExtensionsBase).`layout_menstrual_remind` }

val Fragment.`layout_menstrual_remind`: LinearLayout get() {   return (this as AndroidExtensionsBase).`layout_menstrual_remind` }

private val AndroidExtensionsBase.`tv_menstrual_date`: TextView
    get() = findViewByIdCached(this, R.id.`tv_menstrual_date`, TextView::class.java)

val Activity.`tv_menstrual_date`: TextView get() {   return (this as AndroidExtensionsBase).`tv_menstrual_date` }

val Fragment.`tv_menstrual_date`: TextView get() {   return (this as AndroidExtensionsBase).`tv_menstrual_date` }

private val AndroidExtensionsBase.`tv_menstrual_detail`: TextView
    get() = findViewByIdCached(this, R.id.`tv_menstrual_detail`, TextView::class.java)

val Activity.`tv_menstrual_detail`: TextView get() {   return (this as AndroidExtensionsBase).`tv_menstrual_detail` }

val Fragment.`tv_menstrual_detail`: TextView get() {   return (this as AndroidExtensionsBase).`tv_menstrual_detail` }

/**
 * Follows the same shape as the menstrual entries: an ItemLableValue, then a LinearLayout, then
 * two TextViews, each with its own id.
 */
private val AndroidExtensionsBase.`ovulation_remind`: ItemLableValue
    get() = findViewByIdCached(this, R.id.`ovulation_remind`, ItemLableValue::class.java)

val Activity.`ovulation_remind`: ItemLableValue get() {   return (this as AndroidExtensionsBase).`ovulation_remind` }

val Fragment.`ovulation_remind`: ItemLableValue get() {   return (this as AndroidExtensionsBase).`ovulation_remind` }

private val AndroidExtensionsBase.`layout_ovulation_remind`: LinearLayout
    get() = findViewByIdCached(this, R.id.`layout_ovulation_remind`, LinearLayout::class.java)

val Activity.`layout_ovulation_remind`: LinearLayout get() {   return (this as AndroidExtensionsBase).`layout_ovulation_remind` }

val Fragment.`layout_ovulation_remind`: LinearLayout get() {   return (this as AndroidExtensionsBase).`layout_ovulation_remind` }

private val AndroidExtensionsBase.`tv_ovulation_date`: TextView
    get() = findViewByIdCached(this, R.id.`tv_ovulation_date`, TextView::class.java)

val Activity.`tv_ovulation_date`: TextView get() {   return (this as AndroidExtensionsBase).`tv_ovulation_date` }

val Fragment.`tv_ovulation_date`: TextView get() {   return (this as AndroidExtensionsBase).`tv_ovulation_date` }

private val AndroidExtensionsBase.`tv_ovulation_detail`: TextView
    get() = findViewByIdCached(this, R.id.`tv_ovulation_detail`, TextView::class.java)

val Activity.`tv_ovulation_detail`: TextView get() {   return (this as AndroidExtensionsBase).`tv_ovulation_detail` }

val Fragment.`tv_ovulation_detail`: TextView get() {   return (this as AndroidExtensionsBase).`tv_ovulation_detail` }

/**
 * Unlike the two remind entries above, remind_time has no LinearLayout or TextView ids of its own
 * among these properties.
 */
private val AndroidExtensionsBase.`remind_time`: ItemLableValue
    get() = findViewByIdCached(this, R.id.`remind_time`, ItemLableValue::class.java)

val Activity.`remind_time`: ItemLableValue get() {   return (this as AndroidExtensionsBase).`remind_time` }

/**
 * Each read repeats the cast and the lookup, because the extension property holds no field of its
 * own.
 */
val Fragment.`remind_time`: ItemLableValue get() {   return (this as AndroidExtensionsBase).`remind_time` }
