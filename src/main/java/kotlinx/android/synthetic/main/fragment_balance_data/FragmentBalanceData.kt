/*
 * Exposes the balance data views (weight, BMI, body fat, visceral fat, body water, protein, bone,
 * a measure button and other labels) as typed properties of an Activity or Fragment. Each view
 * gets three declarations. Its Activity and Fragment getters both cast the receiver to
 * AndroidExtensionsBase and reach a private inline getter that calls findViewByIdCached with the
 * id and the expected class. The triples are independent of each other.
 */
package kotlinx.android.synthetic.main.fragment_balance_data

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Besides checking the receiver, the cast makes this call resolve to the private getter below
 * rather than back into this Activity property. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException here.
 */
val Activity.balance_4: ImageView get() = (this as AndroidExtensionsBase).balance_4
/**
 * Because it is private, this getter is reachable only from the public getters in this file.
 * Because it is inline, its body is copied into them. The class argument fixes the type the lookup
 * returns, ImageView here.
 */
private inline val AndroidExtensionsBase.balance_4: ImageView get() = findViewByIdCached(this, R.id.balance_4, ImageView::class.java)
/**
 * Fragments take the same path, so a Fragment must implement AndroidExtensionsBase too or the cast
 * throws.
 */
val Fragment.balance_4: ImageView get() = (this as AndroidExtensionsBase).balance_4
/**
 * For example, fragment.balance_real_weight casts the fragment, reaches the private getter on the
 * next line and returns the TextView found for R.id.balance_real_weight.
 */
val Activity.balance_real_weight: TextView get() = (this as AndroidExtensionsBase).balance_real_weight
private inline val AndroidExtensionsBase.balance_real_weight: TextView get() = findViewByIdCached(this, R.id.balance_real_weight, TextView::class.java)
val Fragment.balance_real_weight: TextView get() = (this as AndroidExtensionsBase).balance_real_weight
val Activity.show_foot: TextView get() = (this as AndroidExtensionsBase).show_foot
private inline val AndroidExtensionsBase.show_foot: TextView get() = findViewByIdCached(this, R.id.show_foot, TextView::class.java)
val Fragment.show_foot: TextView get() = (this as AndroidExtensionsBase).show_foot
/**
 * The ll_ properties are the only ones typed LinearLayout. The rest are TextView, apart from
 * balance_4 as ImageView and balance_measure as Button.
 */
val Activity.ll_bmi: LinearLayout get() = (this as AndroidExtensionsBase).ll_bmi
private inline val AndroidExtensionsBase.ll_bmi: LinearLayout get() = findViewByIdCached(this, R.id.ll_bmi, LinearLayout::class.java)
val Fragment.ll_bmi: LinearLayout get() = (this as AndroidExtensionsBase).ll_bmi
val Activity.balance_bmi: TextView get() = (this as AndroidExtensionsBase).balance_bmi
private inline val AndroidExtensionsBase.balance_bmi: TextView get() = findViewByIdCached(this, R.id.balance_bmi, TextView::class.java)
val Fragment.balance_bmi: TextView get() = (this as AndroidExtensionsBase).balance_bmi
val Activity.standard: TextView get() = (this as AndroidExtensionsBase).standard
private inline val AndroidExtensionsBase.standard: TextView get() = findViewByIdCached(this, com.facebook.R.id.standard, TextView::class.java)
val Fragment.standard: TextView get() = (this as AndroidExtensionsBase).standard
val Activity.balance_body_fat: TextView get() = (this as AndroidExtensionsBase).balance_body_fat
private inline val AndroidExtensionsBase.balance_body_fat: TextView get() = findViewByIdCached(this, R.id.balance_body_fat, TextView::class.java)
val Fragment.balance_body_fat: TextView get() = (this as AndroidExtensionsBase).balance_body_fat
val Activity.ll_visceral_fat: LinearLayout get() = (this as AndroidExtensionsBase).ll_visceral_fat
private inline val AndroidExtensionsBase.ll_visceral_fat: LinearLayout get() = findViewByIdCached(this, R.id.ll_visceral_fat, LinearLayout::class.java)
val Fragment.ll_visceral_fat: LinearLayout get() = (this as AndroidExtensionsBase).ll_visceral_fat
val Activity.balance_visceral_fat: TextView get() = (this as AndroidExtensionsBase).balance_visceral_fat
private inline val AndroidExtensionsBase.balance_visceral_fat: TextView get() = findViewByIdCached(this, R.id.balance_visceral_fat, TextView::class.java)
val Fragment.balance_visceral_fat: TextView get() = (this as AndroidExtensionsBase).balance_visceral_fat
val Activity.balance_body_water: TextView get() = (this as AndroidExtensionsBase).balance_body_water
private inline val AndroidExtensionsBase.balance_body_water: TextView get() = findViewByIdCached(this, R.id.balance_body_water, TextView::class.java)
val Fragment.balance_body_water: TextView get() = (this as AndroidExtensionsBase).balance_body_water
val Activity.ll_protein: LinearLayout get() = (this as AndroidExtensionsBase).ll_protein
private inline val AndroidExtensionsBase.ll_protein: LinearLayout get() = findViewByIdCached(this, R.id.ll_protein, LinearLayout::class.java)
val Fragment.ll_protein: LinearLayout get() = (this as AndroidExtensionsBase).ll_protein
val Activity.balance_protein: TextView get() = (this as AndroidExtensionsBase).balance_protein
private inline val AndroidExtensionsBase.balance_protein: TextView get() = findViewByIdCached(this, R.id.balance_protein, TextView::class.java)
val Fragment.balance_protein: TextView get() = (this as AndroidExtensionsBase).balance_protein
val Activity.ll_bone: LinearLayout get() = (this as AndroidExtensionsBase).ll_bone
private inline val AndroidExtensionsBase.ll_bone: LinearLayout get() = findViewByIdCached(this, R.id.ll_bone, LinearLayout::class.java)
val Fragment.ll_bone: LinearLayout get() = (this as AndroidExtensionsBase).ll_bone
val Activity.balance_bone: TextView get() = (this as AndroidExtensionsBase).balance_bone
private inline val AndroidExtensionsBase.balance_bone: TextView get() = findViewByIdCached(this, R.id.balance_bone, TextView::class.java)
val Fragment.balance_bone: TextView get() = (this as AndroidExtensionsBase).balance_bone
/**
 * The result is typed Button, so callers can use Button members on it without casting.
 */
val Activity.balance_measure: Button get() = (this as AndroidExtensionsBase).balance_measure
private inline val AndroidExtensionsBase.balance_measure: Button get() = findViewByIdCached(this, R.id.balance_measure, Button::class.java)
val Fragment.balance_measure: Button get() = (this as AndroidExtensionsBase).balance_measure
/**
 * To add a view, add the same three declarations with a new id and class. Give the private getter
 * the same name as the public ones so the cast call resolves to it.
 */
val Activity.yun_kang_bao: TextView get() = (this as AndroidExtensionsBase).yun_kang_bao
private inline val AndroidExtensionsBase.yun_kang_bao: TextView get() = findViewByIdCached(this, R.id.yun_kang_bao, TextView::class.java)
val Fragment.yun_kang_bao: TextView get() = (this as AndroidExtensionsBase).yun_kang_bao
