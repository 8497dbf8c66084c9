/*
 * Provides typed, nullable accessors for nine views of one layout on Activity and Fragment
 * receivers. Each view gets three getters: a private one on AndroidExtensionsBase, and public ones
 * that cast the Activity or Fragment to AndroidExtensionsBase. Both kinds then call
 * findViewByIdCached with that base, the view's R.id and its widget class. The properties hold no
 * fields, so every read repeats the call, and what it returns depends on findViewByIdCached alone.
 */
package kotlinx.android.synthetic.main.activity_heart_rate_region

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomHeartPhotoView
import com.vallelia.veryfitpro.customview.CustomToggleButton
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The private variant needs no cast because its receiver already is the base, and it is visible
 * only inside this file.
 */
private val AndroidExtensionsBase.custom_heart_photo_view: CustomHeartPhotoView? get() = findViewByIdCached(this, R.id.custom_heart_photo_view, CustomHeartPhotoView::class.java)

/**
 * Reading this from an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException at the cast, before any lookup happens; the nullable type covers only a
 * failed lookup.
 */
val Activity.custom_heart_photo_view: CustomHeartPhotoView? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.custom_heart_photo_view, CustomHeartPhotoView::class.java) }

/**
 * For fragments the base handed to the lookup is the fragment itself, so the fragment class, not
 * its host activity, must implement AndroidExtensionsBase.
 */
val Fragment.custom_heart_photo_view: CustomHeartPhotoView? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.custom_heart_photo_view, CustomHeartPhotoView::class.java) }

private val AndroidExtensionsBase.tvCustomHr: TextView? get() = findViewByIdCached(this, R.id.tvCustomHr, TextView::class.java)

val Activity.tvCustomHr: TextView? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tvCustomHr, TextView::class.java) }

val Fragment.tvCustomHr: TextView? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tvCustomHr, TextView::class.java) }

/**
 * The class argument and the declared type both name CustomToggleButton; if the layout changes
 * this widget's type, the R.id, the class argument and the property type here must change
 * together.
 */
private val AndroidExtensionsBase.max_heart_rate_ctb: CustomToggleButton? get() = findViewByIdCached(this, R.id.max_heart_rate_ctb, CustomToggleButton::class.java)

val Activity.max_heart_rate_ctb: CustomToggleButton? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.max_heart_rate_ctb, CustomToggleButton::class.java) }

val Fragment.max_heart_rate_ctb: CustomToggleButton? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.max_heart_rate_ctb, CustomToggleButton::class.java) }

private val AndroidExtensionsBase.ll_hr_tips: LinearLayout? get() = findViewByIdCached(this, R.id.ll_hr_tips, LinearLayout::class.java)

val Activity.ll_hr_tips: LinearLayout? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_hr_tips, LinearLayout::class.java) }

val Fragment.ll_hr_tips: LinearLayout? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_hr_tips, LinearLayout::class.java) }

/**
 * RelativeLayout is imported only for this view, while the three ll_ tip containers resolve as
 * LinearLayout.
 */
private val AndroidExtensionsBase.max_heart_rate_rl: RelativeLayout? get() = findViewByIdCached(this, R.id.max_heart_rate_rl, RelativeLayout::class.java)

val Activity.max_heart_rate_rl: RelativeLayout? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.max_heart_rate_rl, RelativeLayout::class.java) }

val Fragment.max_heart_rate_rl: RelativeLayout? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.max_heart_rate_rl, RelativeLayout::class.java) }

/**
 * tvMaxValue and max_heart_rate_value resolve through separate R.id entries, though both are read
 * as TextView from the same layout.
 */
private val AndroidExtensionsBase.tvMaxValue: TextView? get() = findViewByIdCached(this, R.id.tvMaxValue, TextView::class.java)

val Activity.tvMaxValue: TextView? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tvMaxValue, TextView::class.java) }

val Fragment.tvMaxValue: TextView? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tvMaxValue, TextView::class.java) }

private val AndroidExtensionsBase.max_heart_rate_value: TextView? get() = findViewByIdCached(this, R.id.max_heart_rate_value, TextView::class.java)

val Activity.max_heart_rate_value: TextView? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.max_heart_rate_value, TextView::class.java) }

val Fragment.max_heart_rate_value: TextView? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.max_heart_rate_value, TextView::class.java) }

private val AndroidExtensionsBase.ll_normal_hr_tips: LinearLayout? get() = findViewByIdCached(this, R.id.ll_normal_hr_tips, LinearLayout::class.java)

val Activity.ll_normal_hr_tips: LinearLayout? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_normal_hr_tips, LinearLayout::class.java) }

val Fragment.ll_normal_hr_tips: LinearLayout? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_normal_hr_tips, LinearLayout::class.java) }

private val AndroidExtensionsBase.ll_139_hr_tips: LinearLayout? get() = findViewByIdCached(this, R.id.ll_139_hr_tips, LinearLayout::class.java)

/**
 * Callers must handle a null result, for example with ?., since the declared type lets
 * findViewByIdCached return no view.
 */
val Activity.ll_139_hr_tips: LinearLayout? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_139_hr_tips, LinearLayout::class.java) }

val Fragment.ll_139_hr_tips: LinearLayout? get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.ll_139_hr_tips, LinearLayout::class.java) }
