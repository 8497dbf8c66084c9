/*
 * Provides typed access to the views of a balance chart layout as extension properties on Activity
 * and androidx Fragment. Each view id follows one pattern: a private inline accessor on
 * AndroidExtensionsBase passes the id and the expected view class to findViewByIdCached, and two
 * public getters cast their Activity or Fragment receiver to AndroidExtensionsBase and read that
 * accessor. The file holds no state of its own, so every read goes back through
 * findViewByIdCached, and any reuse of earlier lookups depends on that function. Callers need a
 * receiver that is also an AndroidExtensionsBase, or the cast throws ClassCastException on the
 * first read.
 */
package kotlinx.android.synthetic.main.activity_balance_chart

import android.app.Activity
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.BalanceChartSimpleView
import com.vallelia.veryfitpro.customview.BalanceChartView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Being private, this accessor can only be reached from outside the file through the Activity and
 * Fragment getters below. Being inline, its body is copied into both of them. The class literal
 * must name the same type as the property, because that literal is what tells the lookup which
 * view class to return.
 */
private inline val AndroidExtensionsBase.scrollView_totle: ScrollView
    get() = findViewByIdCached(this, R.id.scrollView_totle, ScrollView::class.java)

/**
 * The explicit cast is needed because android.app.Activity is not itself an AndroidExtensionsBase.
 * It compiles for any Activity but throws ClassCastException at run time when the concrete
 * activity does not also derive from that type. Activity subclasses, including androidx
 * activities, still match this receiver.
 */
val Activity.scrollView_totle: ScrollView
    get() = (this as AndroidExtensionsBase).scrollView_totle

/**
 * The receiver is the androidx Fragment, so a platform android.app.Fragment does not get this
 * property. The same run-time cast rule applies to the fragment instance.
 */
val Fragment.scrollView_totle: ScrollView
    get() = (this as AndroidExtensionsBase).scrollView_totle

/**
 * ll_container and container are both typed LinearLayout but use different id constants, so
 * replacing one getter with the other does not keep the same lookup.
 */
private inline val AndroidExtensionsBase.ll_container: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_container, LinearLayout::class.java)

/**
 * This property has no backing field, so each read calls findViewByIdCached again. To avoid
 * repeated calls in a loop, read the property once into a local.
 */
val Activity.ll_container: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_container

val Fragment.ll_container: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_container

/**
 * From here on, each measure gets the same group: a TextView, a RelativeLayout, a
 * BalanceChartSimpleView ending in _y, a HorizontalScrollView and a BalanceChartView ending in
 * _value.
 */
private inline val AndroidExtensionsBase.tv_weight: TextView
    get() = findViewByIdCached(this, R.id.tv_weight, TextView::class.java)

val Activity.tv_weight: TextView
    get() = (this as AndroidExtensionsBase).tv_weight

val Fragment.tv_weight: TextView
    get() = (this as AndroidExtensionsBase).tv_weight

/**
 * Adding or renaming a view takes three declarations: the private accessor plus the Activity and
 * Fragment getters. The property name, the id and the class literal must agree in all three.
 */
private inline val AndroidExtensionsBase.rl_weight: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_weight, RelativeLayout::class.java)

val Activity.rl_weight: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_weight

val Fragment.rl_weight: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_weight

/**
 * The _y and _value accessors differ only in which of the two chart classes they request. If a
 * layout change swaps a chart's class, change both the property type and the class literal here.
 */
private inline val AndroidExtensionsBase.weight_y: BalanceChartSimpleView
    get() = findViewByIdCached(this, R.id.weight_y, BalanceChartSimpleView::class.java)

val Activity.weight_y: BalanceChartSimpleView
    get() = (this as AndroidExtensionsBase).weight_y

val Fragment.weight_y: BalanceChartSimpleView
    get() = (this as AndroidExtensionsBase).weight_y

/**
 * This is a HorizontalScrollView, unlike scrollView_totle, which is the vertical ScrollView. Code
 * that scrolls one of these cannot reuse calls written for the other's axis.
 */
private inline val AndroidExtensionsBase.weight_scrollView: HorizontalScrollView
    get() = findViewByIdCached(this, R.id.weight_scrollView, HorizontalScrollView::class.java)

val Activity.weight_scrollView: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).weight_scrollView

val Fragment.weight_scrollView: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).weight_scrollView

// The container id comes from the ad SDK's resources
private inline val AndroidExtensionsBase.container: LinearLayout
    get() = findViewByIdCached(this, com.unad.sdk.R.id.container, LinearLayout::class.java)

/**
 * Apart from where its id comes from, this getter uses the same cast and lookup path as every
 * other accessor here.
 */
val Activity.container: LinearLayout
    get() = (this as AndroidExtensionsBase).container

val Fragment.container: LinearLayout
    get() = (this as AndroidExtensionsBase).container

/**
 * Extension properties are resolved statically. A member property named weight_value in an
 * Activity or Fragment subclass would take precedence over this one at call sites inside that
 * class.
 */
private inline val AndroidExtensionsBase.weight_value: BalanceChartView
    get() = findViewByIdCached(this, R.id.weight_value, BalanceChartView::class.java)

val Activity.weight_value: BalanceChartView
    get() = (this as AndroidExtensionsBase).weight_value

val Fragment.weight_value: BalanceChartView
    get() = (this as AndroidExtensionsBase).weight_value

/**
 * iv_bmi starts the first group that includes an ImageView. The weight group has no iv_ accessor,
 * so there is no image view to pair with tv_weight.
 */
private inline val AndroidExtensionsBase.iv_bmi: ImageView
    get() = findViewByIdCached(this, R.id.iv_bmi, ImageView::class.java)

val Activity.iv_bmi: ImageView
    get() = (this as AndroidExtensionsBase).iv_bmi

val Fragment.iv_bmi: ImageView
    get() = (this as AndroidExtensionsBase).iv_bmi

private inline val AndroidExtensionsBase.tv_bmi: TextView
    get() = findViewByIdCached(this, R.id.tv_bmi, TextView::class.java)

/**
 * The Activity and Fragment getters for one id return the same static type, so helper code written
 * against that type can accept either source.
 */
val Activity.tv_bmi: TextView
    get() = (this as AndroidExtensionsBase).tv_bmi

val Fragment.tv_bmi: TextView
    get() = (this as AndroidExtensionsBase).tv_bmi

private inline val AndroidExtensionsBase.rl_bmi: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_bmi, RelativeLayout::class.java)

val Activity.rl_bmi: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_bmi

val Fragment.rl_bmi: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_bmi

/**
 * The bmi group repeats the weight layout of one simple chart, one scroll view and one full chart.
 * Only the id prefix changes.
 */
private inline val AndroidExtensionsBase.bmi_y: BalanceChartSimpleView
    get() = findViewByIdCached(this, R.id.bmi_y, BalanceChartSimpleView::class.java)

val Activity.bmi_y: BalanceChartSimpleView
    get() = (this as AndroidExtensionsBase).bmi_y

val Fragment.bmi_y: BalanceChartSimpleView
    get() = (this as AndroidExtensionsBase).bmi_y

private inline val AndroidExtensionsBase.bmi_scrollView: HorizontalScrollView
    get() = findViewByIdCached(this, R.id.bmi_scrollView, HorizontalScrollView::class.java)

val Activity.bmi_scrollView: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).bmi_scrollView

val Fragment.bmi_scrollView: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).bmi_scrollView

/**
 * bmi_value and weight_value are separate BalanceChartView instances found by separate ids.
 * Updating one leaves the other untouched.
 */
private inline val AndroidExtensionsBase.bmi_value: BalanceChartView
    get() = findViewByIdCached(this, R.id.bmi_value, BalanceChartView::class.java)

val Activity.bmi_value: BalanceChartView
    get() = (this as AndroidExtensionsBase).bmi_value

val Fragment.bmi_value: BalanceChartView
    get() = (this as AndroidExtensionsBase).bmi_value

/**
 * The body_fat group has the full set of six accessors, including the ImageView.
 */
private inline val AndroidExtensionsBase.iv_body_fat: ImageView
    get() = findViewByIdCached(this, R.id.iv_body_fat, ImageView::class.java)

val Activity.iv_body_fat: ImageView
    get() = (this as AndroidExtensionsBase).iv_body_fat

val Fragment.iv_body_fat: ImageView
    get() = (this as AndroidExtensionsBase).iv_body_fat

private inline val AndroidExtensionsBase.tv_body_fat: TextView
    get() = findViewByIdCached(this, R.id.tv_body_fat, TextView::class.java)

val Activity.tv_body_fat: TextView
    get() = (this as AndroidExtensionsBase).tv_body_fat

val Fragment.tv_body_fat: TextView
    get() = (this as AndroidExtensionsBase).tv_body_fat

private inline val AndroidExtensionsBase.rl_body_fat: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_body_fat, RelativeLayout::class.java)

val Activity.rl_body_fat: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_body_fat

val Fragment.rl_body_fat: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_body_fat

/**
 * body_fat_y and visceral_fat_y are different ids even though both names end in fat_y. Copying a
 * line between these groups requires changing both the name and the id.
 */
private inline val AndroidExtensionsBase.body_fat_y: BalanceChartSimpleView
    get() = findViewByIdCached(this, R.id.body_fat_y, BalanceChartSimpleView::class.java)

val Activity.body_fat_y: BalanceChartSimpleView
    get() = (this as AndroidExtensionsBase).body_fat_y

val Fragment.body_fat_y: BalanceChartSimpleView
    get() = (this as AndroidExtensionsBase).body_fat_y

private inline val AndroidExtensionsBase.body_fat_scrollView: HorizontalScrollView
    get() = findViewByIdCached(this, R.id.body_fat_scrollView, HorizontalScrollView::class.java)

val Activity.body_fat_scrollView: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).body_fat_scrollView

val Fragment.body_fat_scrollView: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).body_fat_scrollView

/**
 * These properties are declared non-null with no null check of their own. Whatever
 * findViewByIdCached does when the id is absent is what callers get.
 */
private inline val AndroidExtensionsBase.body_fat_value: BalanceChartView
    get() = findViewByIdCached(this, R.id.body_fat_value, BalanceChartView::class.java)

val Activity.body_fat_value: BalanceChartView
    get() = (this as AndroidExtensionsBase).body_fat_value

val Fragment.body_fat_value: BalanceChartView
    get() = (this as AndroidExtensionsBase).body_fat_value

/**
 * The visceral_fat group follows the same order as body_fat: iv_, tv_, rl_, _y, _scrollView,
 * _value.
 */
private inline val AndroidExtensionsBase.iv_visceral_fat: ImageView
    get() = findViewByIdCached(this, R.id.iv_visceral_fat, ImageView::class.java)

val Activity.iv_visceral_fat: ImageView
    get() = (this as AndroidExtensionsBase).iv_visceral_fat

val Fragment.iv_visceral_fat: ImageView
    get() = (this as AndroidExtensionsBase).iv_visceral_fat

private inline val AndroidExtensionsBase.tv_visceral_fat: TextView
    get() = findViewByIdCached(this, R.id.tv_visceral_fat, TextView::class.java)

val Activity.tv_visceral_fat: TextView
    get() = (this as AndroidExtensionsBase).tv_visceral_fat

val Fragment.tv_visceral_fat: TextView
    get() = (this as AndroidExtensionsBase).tv_visceral_fat

private inline val AndroidExtensionsBase.rl_visceral_fat: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_visceral_fat, RelativeLayout::class.java)

val Activity.rl_visceral_fat: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_visceral_fat

val Fragment.rl_visceral_fat: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_visceral_fat

/**
 * The class literal is BalanceChartSimpleView, matching the other _y accessors. A typo here would
 * request a different class from the declared type.
 */
private inline val AndroidExtensionsBase.visceral_fat_y: BalanceChartSimpleView
    get() = findViewByIdCached(this, R.id.visceral_fat_y, BalanceChartSimpleView::class.java)

val Activity.visceral_fat_y: BalanceChartSimpleView
    get() = (this as AndroidExtensionsBase).visceral_fat_y

val Fragment.visceral_fat_y: BalanceChartSimpleView
    get() = (this as AndroidExtensionsBase).visceral_fat_y

private inline val AndroidExtensionsBase.visceral_fat_scrollView: HorizontalScrollView
    get() = findViewByIdCached(this, R.id.visceral_fat_scrollView, HorizontalScrollView::class.java)

val Activity.visceral_fat_scrollView: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).visceral_fat_scrollView

val Fragment.visceral_fat_scrollView: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).visceral_fat_scrollView

/**
 * This getter reads from the same receiver as the other visceral_fat views. A Fragment whose
 * receiver is not an AndroidExtensionsBase fails at the cast before any lookup starts.
 */
private inline val AndroidExtensionsBase.visceral_fat_value: BalanceChartView
    get() = findViewByIdCached(this, R.id.visceral_fat_value, BalanceChartView::class.java)

val Activity.visceral_fat_value: BalanceChartView
    get() = (this as AndroidExtensionsBase).visceral_fat_value

val Fragment.visceral_fat_value: BalanceChartView
    get() = (this as AndroidExtensionsBase).visceral_fat_value

/**
 * The body_water group begins with its ImageView and mirrors the earlier groups one for one.
 */
private inline val AndroidExtensionsBase.iv_body_water: ImageView
    get() = findViewByIdCached(this, R.id.iv_body_water, ImageView::class.java)

val Activity.iv_body_water: ImageView
    get() = (this as AndroidExtensionsBase).iv_body_water

val Fragment.iv_body_water: ImageView
    get() = (this as AndroidExtensionsBase).iv_body_water

private inline val AndroidExtensionsBase.tv_body_water: TextView
    get() = findViewByIdCached(this, R.id.tv_body_water, TextView::class.java)

val Activity.tv_body_water: TextView
    get() = (this as AndroidExtensionsBase).tv_body_water

val Fragment.tv_body_water: TextView
    get() = (this as AndroidExtensionsBase).tv_body_water

/**
 * Each RelativeLayout accessor exposes only the container for its measure. Its children come from
 * the sibling accessors for the same measure, not from this property.
 */
private inline val AndroidExtensionsBase.rl_body_water: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_body_water, RelativeLayout::class.java)

val Activity.rl_body_water: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_body_water

val Fragment.rl_body_water: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_body_water

private inline val AndroidExtensionsBase.body_water_y: BalanceChartSimpleView
    get() = findViewByIdCached(this, R.id.body_water_y, BalanceChartSimpleView::class.java)

val Activity.body_water_y: BalanceChartSimpleView
    get() = (this as AndroidExtensionsBase).body_water_y

val Fragment.body_water_y: BalanceChartSimpleView
    get() = (this as AndroidExtensionsBase).body_water_y

/**
 * The scroll view for body_water uses its own id, so each measure's horizontal scroll position is
 * reached separately.
 */
private inline val AndroidExtensionsBase.body_water_scrollView: HorizontalScrollView
    get() = findViewByIdCached(this, R.id.body_water_scrollView, HorizontalScrollView::class.java)

val Activity.body_water_scrollView: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).body_water_scrollView

val Fragment.body_water_scrollView: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).body_water_scrollView

/**
 * Reads here are independent of earlier reads of other properties. Order of access between the
 * groups does not matter to this file.
 */
private inline val AndroidExtensionsBase.body_water_value: BalanceChartView
    get() = findViewByIdCached(this, R.id.body_water_value, BalanceChartView::class.java)

val Activity.body_water_value: BalanceChartView
    get() = (this as AndroidExtensionsBase).body_water_value

val Fragment.body_water_value: BalanceChartView
    get() = (this as AndroidExtensionsBase).body_water_value

/**
 * The protein group uses the same six-accessor shape and id naming as body_water.
 */
private inline val AndroidExtensionsBase.iv_protein: ImageView
    get() = findViewByIdCached(this, R.id.iv_protein, ImageView::class.java)

val Activity.iv_protein: ImageView
    get() = (this as AndroidExtensionsBase).iv_protein

val Fragment.iv_protein: ImageView
    get() = (this as AndroidExtensionsBase).iv_protein

private inline val AndroidExtensionsBase.tv_protein: TextView
    get() = findViewByIdCached(this, R.id.tv_protein, TextView::class.java)

val Activity.tv_protein: TextView
    get() = (this as AndroidExtensionsBase).tv_protein

val Fragment.tv_protein: TextView
    get() = (this as AndroidExtensionsBase).tv_protein

/**
 * These names are top-level declarations in this package. Importing another package with the same
 * property names would make an unqualified reference ambiguous.
 */
private inline val AndroidExtensionsBase.rl_protein: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_protein, RelativeLayout::class.java)

val Activity.rl_protein: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_protein

val Fragment.rl_protein: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_protein

private inline val AndroidExtensionsBase.protein_y: BalanceChartSimpleView
    get() = findViewByIdCached(this, R.id.protein_y, BalanceChartSimpleView::class.java)

val Activity.protein_y: BalanceChartSimpleView
    get() = (this as AndroidExtensionsBase).protein_y

val Fragment.protein_y: BalanceChartSimpleView
    get() = (this as AndroidExtensionsBase).protein_y

/**
 * The protein scroll view and protein_value are found by separate ids, with separate class
 * literals.
 */
private inline val AndroidExtensionsBase.protein_scrollView: HorizontalScrollView
    get() = findViewByIdCached(this, R.id.protein_scrollView, HorizontalScrollView::class.java)

val Activity.protein_scrollView: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).protein_scrollView

val Fragment.protein_scrollView: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).protein_scrollView

private inline val AndroidExtensionsBase.protein_value: BalanceChartView
    get() = findViewByIdCached(this, R.id.protein_value, BalanceChartView::class.java)

val Activity.protein_value: BalanceChartView
    get() = (this as AndroidExtensionsBase).protein_value

val Fragment.protein_value: BalanceChartView
    get() = (this as AndroidExtensionsBase).protein_value

/**
 * The bone group is the last set and keeps the same accessor order as the others.
 */
private inline val AndroidExtensionsBase.iv_bone: ImageView
    get() = findViewByIdCached(this, R.id.iv_bone, ImageView::class.java)

val Activity.iv_bone: ImageView
    get() = (this as AndroidExtensionsBase).iv_bone

val Fragment.iv_bone: ImageView
    get() = (this as AndroidExtensionsBase).iv_bone

private inline val AndroidExtensionsBase.tv_bone: TextView
    get() = findViewByIdCached(this, R.id.tv_bone, TextView::class.java)

val Activity.tv_bone: TextView
    get() = (this as AndroidExtensionsBase).tv_bone

val Fragment.tv_bone: TextView
    get() = (this as AndroidExtensionsBase).tv_bone

/**
 * rl_bone is typed RelativeLayout both here and in its class literal, matching every other rl_
 * accessor.
 */
private inline val AndroidExtensionsBase.rl_bone: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_bone, RelativeLayout::class.java)

val Activity.rl_bone: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_bone

val Fragment.rl_bone: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_bone

private inline val AndroidExtensionsBase.bone_y: BalanceChartSimpleView
    get() = findViewByIdCached(this, R.id.bone_y, BalanceChartSimpleView::class.java)

val Activity.bone_y: BalanceChartSimpleView
    get() = (this as AndroidExtensionsBase).bone_y

val Fragment.bone_y: BalanceChartSimpleView
    get() = (this as AndroidExtensionsBase).bone_y

/**
 * bone_scrollView follows the same HorizontalScrollView lookup as the earlier scroll views. Only
 * the id differs.
 */
private inline val AndroidExtensionsBase.bone_scrollView: HorizontalScrollView
    get() = findViewByIdCached(this, R.id.bone_scrollView, HorizontalScrollView::class.java)

val Activity.bone_scrollView: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).bone_scrollView

val Fragment.bone_scrollView: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).bone_scrollView

/**
 * bone_value is the final BalanceChartView accessor. Like the others, it is typed and looked up as
 * BalanceChartView rather than the simple chart class.
 */
private inline val AndroidExtensionsBase.bone_value: BalanceChartView
    get() = findViewByIdCached(this, R.id.bone_value, BalanceChartView::class.java)

val Activity.bone_value: BalanceChartView
    get() = (this as AndroidExtensionsBase).bone_value

/**
 * The Fragment getter closes the bone group. As with every Fragment getter here, the fragment must
 * also be an AndroidExtensionsBase for the cast to succeed.
 */
val Fragment.bone_value: BalanceChartView
    get() = (this as AndroidExtensionsBase).bone_value
