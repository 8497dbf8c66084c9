/*
 * Exposes the views of one layout as typed properties on Activity and Fragment, each resolved by
 * its R.id through findViewByIdCached. Every view gets three getters: a private inline property on
 * AndroidExtensionsBase does the lookup, and a public Activity getter and a public Fragment getter
 * cast their receiver to AndroidExtensionsBase and read that property. Any Activity or Fragment
 * that reads these properties must therefore also implement AndroidExtensionsBase, or the cast
 * throws ClassCastException before any lookup happens. The views come in groups sharing a suffix:
 * an iv_ ImageView, an ll_ LinearLayout, a TextView and a CustomSeekbar ending in Line.
 */
package kotlinx.android.synthetic.main.activity_data_index

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomSeekbar
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The suppression silences the warning that inlining gains nothing here, since the getter takes no
 * lambda. The private property is only a shared body for the two public getters below. It passes
 * the receiver, the id and the expected class, so callers get a ScrollView without casting at the
 * call site.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.totle_scrollView: ScrollView
	get() = findViewByIdCached(this, R.id.totle_scrollView, ScrollView::class.java)

/**
 * On an Activity that is not an AndroidExtensionsBase, this throws ClassCastException rather than
 * returning null, because it uses the plain as-cast and not as?.
 */
public val Activity.totle_scrollView: ScrollView
	get() = (this as AndroidExtensionsBase).totle_scrollView

/**
 * This follows the same path as the Activity getter. The Fragment itself, not its host Activity,
 * must implement AndroidExtensionsBase, since the cast is applied to this.
 */
public val Fragment.totle_scrollView: ScrollView
	get() = (this as AndroidExtensionsBase).totle_scrollView

/**
 * The bmi group has no ImageView, unlike every later group. It holds only the ll_bmi LinearLayout,
 * the bmi TextView and the bmiLine CustomSeekbar.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.ll_bmi: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_bmi, LinearLayout::class.java)

public val Activity.ll_bmi: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_bmi

public val Fragment.ll_bmi: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_bmi

/**
 * The declared type is a non-null TextView, so the result of findViewByIdCached is used here as
 * non-null. What happens for an id missing from the current view tree is decided inside that
 * function, not in this file.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.bmi: TextView
	get() = findViewByIdCached(this, R.id.bmi, TextView::class.java)

public val Activity.bmi: TextView
	get() = (this as AndroidExtensionsBase).bmi

public val Fragment.bmi: TextView
	get() = (this as AndroidExtensionsBase).bmi

/**
 * The class literal is the only type information the lookup receives, so it must name the same
 * type the property declares. When changing a view's type, change both together.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.bmiLine: CustomSeekbar
	get() = findViewByIdCached(this, R.id.bmiLine, CustomSeekbar::class.java)

public val Activity.bmiLine: CustomSeekbar
	get() = (this as AndroidExtensionsBase).bmiLine

public val Fragment.bmiLine: CustomSeekbar
	get() = (this as AndroidExtensionsBase).bmiLine

/**
 * From here on, each group starts with an iv_ ImageView, followed by its ll_ container, its
 * TextView and its Line CustomSeekbar. Adding a group means adding all four views, each with the
 * same three getters.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.iv_bodyFat: ImageView
	get() = findViewByIdCached(this, R.id.iv_bodyFat, ImageView::class.java)

public val Activity.iv_bodyFat: ImageView
	get() = (this as AndroidExtensionsBase).iv_bodyFat

public val Fragment.iv_bodyFat: ImageView
	get() = (this as AndroidExtensionsBase).iv_bodyFat

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.ll_bodyFat: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_bodyFat, LinearLayout::class.java)

public val Activity.ll_bodyFat: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_bodyFat

public val Fragment.ll_bodyFat: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_bodyFat

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.bodyFat: TextView
	get() = findViewByIdCached(this, R.id.bodyFat, TextView::class.java)

public val Activity.bodyFat: TextView
	get() = (this as AndroidExtensionsBase).bodyFat

public val Fragment.bodyFat: TextView
	get() = (this as AndroidExtensionsBase).bodyFat

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.bodyFatLine: CustomSeekbar
	get() = findViewByIdCached(this, R.id.bodyFatLine, CustomSeekbar::class.java)

public val Activity.bodyFatLine: CustomSeekbar
	get() = (this as AndroidExtensionsBase).bodyFatLine

public val Fragment.bodyFatLine: CustomSeekbar
	get() = (this as AndroidExtensionsBase).bodyFatLine

/**
 * This id uses an underscore, while its siblings ll_visceralFat, visceralFat and visceralFatLine
 * use camel case. Each property refers to its R.id by exact name, so keep every spelling as it
 * stands when editing either the layout or these getters.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.iv_visceral_fat: ImageView
	get() = findViewByIdCached(this, R.id.iv_visceral_fat, ImageView::class.java)

public val Activity.iv_visceral_fat: ImageView
	get() = (this as AndroidExtensionsBase).iv_visceral_fat

public val Fragment.iv_visceral_fat: ImageView
	get() = (this as AndroidExtensionsBase).iv_visceral_fat

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.ll_visceralFat: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_visceralFat, LinearLayout::class.java)

public val Activity.ll_visceralFat: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_visceralFat

public val Fragment.ll_visceralFat: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_visceralFat

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.visceralFat: TextView
	get() = findViewByIdCached(this, R.id.visceralFat, TextView::class.java)

public val Activity.visceralFat: TextView
	get() = (this as AndroidExtensionsBase).visceralFat

public val Fragment.visceralFat: TextView
	get() = (this as AndroidExtensionsBase).visceralFat

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.visceralFatLine: CustomSeekbar
	get() = findViewByIdCached(this, R.id.visceralFatLine, CustomSeekbar::class.java)

public val Activity.visceralFatLine: CustomSeekbar
	get() = (this as AndroidExtensionsBase).visceralFatLine

public val Fragment.visceralFatLine: CustomSeekbar
	get() = (this as AndroidExtensionsBase).visceralFatLine

/**
 * Each public getter is an extension property with no backing field, so every read runs the cast
 * and the lookup again. Any reuse of earlier results is left to findViewByIdCached.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.iv_bodyWater: ImageView
	get() = findViewByIdCached(this, R.id.iv_bodyWater, ImageView::class.java)

public val Activity.iv_bodyWater: ImageView
	get() = (this as AndroidExtensionsBase).iv_bodyWater

public val Fragment.iv_bodyWater: ImageView
	get() = (this as AndroidExtensionsBase).iv_bodyWater

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.ll_bodyWater: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_bodyWater, LinearLayout::class.java)

public val Activity.ll_bodyWater: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_bodyWater

public val Fragment.ll_bodyWater: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_bodyWater

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.bodyWater: TextView
	get() = findViewByIdCached(this, R.id.bodyWater, TextView::class.java)

public val Activity.bodyWater: TextView
	get() = (this as AndroidExtensionsBase).bodyWater

public val Fragment.bodyWater: TextView
	get() = (this as AndroidExtensionsBase).bodyWater

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.bodyWaterLine: CustomSeekbar
	get() = findViewByIdCached(this, R.id.bodyWaterLine, CustomSeekbar::class.java)

public val Activity.bodyWaterLine: CustomSeekbar
	get() = (this as AndroidExtensionsBase).bodyWaterLine

public val Fragment.bodyWaterLine: CustomSeekbar
	get() = (this as AndroidExtensionsBase).bodyWaterLine

/**
 * The protein group repeats the four-view shape. Renaming an id in the layout means updating the
 * private getter that names R.id.protein-style constants, while the two public getters follow
 * through the shared private property.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.iv_protein: ImageView
	get() = findViewByIdCached(this, R.id.iv_protein, ImageView::class.java)

public val Activity.iv_protein: ImageView
	get() = (this as AndroidExtensionsBase).iv_protein

public val Fragment.iv_protein: ImageView
	get() = (this as AndroidExtensionsBase).iv_protein

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.ll_protein: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_protein, LinearLayout::class.java)

public val Activity.ll_protein: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_protein

public val Fragment.ll_protein: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_protein

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.protein: TextView
	get() = findViewByIdCached(this, R.id.protein, TextView::class.java)

public val Activity.protein: TextView
	get() = (this as AndroidExtensionsBase).protein

public val Fragment.protein: TextView
	get() = (this as AndroidExtensionsBase).protein

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.proteinLine: CustomSeekbar
	get() = findViewByIdCached(this, R.id.proteinLine, CustomSeekbar::class.java)

public val Activity.proteinLine: CustomSeekbar
	get() = (this as AndroidExtensionsBase).proteinLine

public val Fragment.proteinLine: CustomSeekbar
	get() = (this as AndroidExtensionsBase).proteinLine

/**
 * The bone group is the last one. Like the others, its getters hold no state, so reading them
 * before the view tree exists depends entirely on what findViewByIdCached does in that case.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.iv_bone: ImageView
	get() = findViewByIdCached(this, R.id.iv_bone, ImageView::class.java)

public val Activity.iv_bone: ImageView
	get() = (this as AndroidExtensionsBase).iv_bone

public val Fragment.iv_bone: ImageView
	get() = (this as AndroidExtensionsBase).iv_bone

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.ll_bone: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_bone, LinearLayout::class.java)

public val Activity.ll_bone: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_bone

public val Fragment.ll_bone: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_bone

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.bone: TextView
	get() = findViewByIdCached(this, R.id.bone, TextView::class.java)

public val Activity.bone: TextView
	get() = (this as AndroidExtensionsBase).bone

public val Fragment.bone: TextView
	get() = (this as AndroidExtensionsBase).bone

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.boneLine: CustomSeekbar
	get() = findViewByIdCached(this, R.id.boneLine, CustomSeekbar::class.java)

public val Activity.boneLine: CustomSeekbar
	get() = (this as AndroidExtensionsBase).boneLine

/**
 * The Fragment getters mirror the Activity ones and share only the private property. Either public
 * getter can be removed without affecting its partner.
 */
public val Fragment.boneLine: CustomSeekbar
	get() = (this as AndroidExtensionsBase).boneLine
