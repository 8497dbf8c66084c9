/*
 * Declares read-only extension properties on View that look up child views of the balance chart
 * layout by resource id. Each getter passes the receiver, an id and the expected class to one
 * shared findViewById helper, and returns the view already typed. Nothing is cached here, so every
 * read repeats the lookup. The properties form groups for weight, bmi, body fat, visceral fat,
 * body water, protein and bone. Each group holds a TextView, a RelativeLayout, a
 * BalanceChartSimpleView, a HorizontalScrollView and a BalanceChartView, and every group except
 * weight also has an ImageView.
 */
package kotlinx.android.synthetic.main.activity_balance_chart.view

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.BalanceChartSimpleView
import com.vallelia.veryfitpro.customview.BalanceChartView
import com.cytavel.kace.KaceViewUtils

/**
 * The lookup starts from whichever View the property is read on, so read these from the inflated
 * layout root or from an ancestor of the target view.
 */
val View.scrollView_totle: ScrollView
    get() = KaceViewUtils.findViewById(this, R.id.scrollView_totle, ScrollView::class.java)

/**
 * This getter has no backing field, so each read runs the lookup again. Keep the result in a local
 * when it is used several times in a row.
 */
val View.ll_container: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_container, LinearLayout::class.java)

/**
 * The weight group starts here. It has no ImageView, unlike the six groups that follow.
 */
val View.tv_weight: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_weight, TextView::class.java)

val View.rl_weight: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_weight, RelativeLayout::class.java)

/**
 * Each group pairs a BalanceChartSimpleView with a BalanceChartView. They are distinct classes
 * with separate ids, so each must be fetched on its own.
 */
val View.weight_y: BalanceChartSimpleView
    get() = KaceViewUtils.findViewById(this, R.id.weight_y, BalanceChartSimpleView::class.java)

/**
 * The declared type must match the widget in the layout. If the layout swaps this scroller for a
 * ScrollView, change this type too, since the helper is told to expect HorizontalScrollView.
 */
val View.weight_scrollView: HorizontalScrollView
    get() = KaceViewUtils.findViewById(this, R.id.weight_scrollView, HorizontalScrollView::class.java)

// The container id comes from the ad SDK's resources
val View.container: LinearLayout
    get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.container, LinearLayout::class.java)

/**
 * The container property sits between the scroller and this chart only in declaration order. The
 * order of getters has no effect on any lookup.
 */
val View.weight_value: BalanceChartView
    get() = KaceViewUtils.findViewById(this, R.id.weight_value, BalanceChartView::class.java)

/**
 * From here on, every group keeps the same order: image, text, layout, simple chart, scroller,
 * chart.
 */
val View.iv_bmi: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_bmi, ImageView::class.java)

val View.tv_bmi: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_bmi, TextView::class.java)

val View.rl_bmi: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_bmi, RelativeLayout::class.java)

val View.bmi_y: BalanceChartSimpleView
    get() = KaceViewUtils.findViewById(this, R.id.bmi_y, BalanceChartSimpleView::class.java)

val View.bmi_scrollView: HorizontalScrollView
    get() = KaceViewUtils.findViewById(this, R.id.bmi_scrollView, HorizontalScrollView::class.java)

val View.bmi_value: BalanceChartView
    get() = KaceViewUtils.findViewById(this, R.id.bmi_value, BalanceChartView::class.java)

/**
 * The body fat group repeats the bmi pattern. Keep each property name, its R.id and its declared
 * type in step when editing.
 */
val View.iv_body_fat: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_body_fat, ImageView::class.java)

val View.tv_body_fat: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_body_fat, TextView::class.java)

val View.rl_body_fat: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_body_fat, RelativeLayout::class.java)

val View.body_fat_y: BalanceChartSimpleView
    get() = KaceViewUtils.findViewById(this, R.id.body_fat_y, BalanceChartSimpleView::class.java)

val View.body_fat_scrollView: HorizontalScrollView
    get() = KaceViewUtils.findViewById(this, R.id.body_fat_scrollView, HorizontalScrollView::class.java)

val View.body_fat_value: BalanceChartView
    get() = KaceViewUtils.findViewById(this, R.id.body_fat_value, BalanceChartView::class.java)

/**
 * The visceral fat group follows the same six-property order.
 */
val View.iv_visceral_fat: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_visceral_fat, ImageView::class.java)

val View.tv_visceral_fat: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_visceral_fat, TextView::class.java)

val View.rl_visceral_fat: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_visceral_fat, RelativeLayout::class.java)

val View.visceral_fat_y: BalanceChartSimpleView
    get() = KaceViewUtils.findViewById(this, R.id.visceral_fat_y, BalanceChartSimpleView::class.java)

val View.visceral_fat_scrollView: HorizontalScrollView
    get() = KaceViewUtils.findViewById(this, R.id.visceral_fat_scrollView, HorizontalScrollView::class.java)

val View.visceral_fat_value: BalanceChartView
    get() = KaceViewUtils.findViewById(this, R.id.visceral_fat_value, BalanceChartView::class.java)

/**
 * The body water group follows the same six-property order.
 */
val View.iv_body_water: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_body_water, ImageView::class.java)

val View.tv_body_water: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_body_water, TextView::class.java)

val View.rl_body_water: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_body_water, RelativeLayout::class.java)

val View.body_water_y: BalanceChartSimpleView
    get() = KaceViewUtils.findViewById(this, R.id.body_water_y, BalanceChartSimpleView::class.java)

val View.body_water_scrollView: HorizontalScrollView
    get() = KaceViewUtils.findViewById(this, R.id.body_water_scrollView, HorizontalScrollView::class.java)

val View.body_water_value: BalanceChartView
    get() = KaceViewUtils.findViewById(this, R.id.body_water_value, BalanceChartView::class.java)

/**
 * The protein group follows the same six-property order.
 */
val View.iv_protein: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_protein, ImageView::class.java)

val View.tv_protein: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_protein, TextView::class.java)

val View.rl_protein: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_protein, RelativeLayout::class.java)

val View.protein_y: BalanceChartSimpleView
    get() = KaceViewUtils.findViewById(this, R.id.protein_y, BalanceChartSimpleView::class.java)

val View.protein_scrollView: HorizontalScrollView
    get() = KaceViewUtils.findViewById(this, R.id.protein_scrollView, HorizontalScrollView::class.java)

val View.protein_value: BalanceChartView
    get() = KaceViewUtils.findViewById(this, R.id.protein_value, BalanceChartView::class.java)

/**
 * The bone group is the last one declared.
 */
val View.iv_bone: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_bone, ImageView::class.java)

val View.tv_bone: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_bone, TextView::class.java)

val View.rl_bone: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_bone, RelativeLayout::class.java)

val View.bone_y: BalanceChartSimpleView
    get() = KaceViewUtils.findViewById(this, R.id.bone_y, BalanceChartSimpleView::class.java)

val View.bone_scrollView: HorizontalScrollView
    get() = KaceViewUtils.findViewById(this, R.id.bone_scrollView, HorizontalScrollView::class.java)

/**
 * This is the last property. Adding a measure means adding its ids to the layout and a matching
 * set of getters here.
 */
val View.bone_value: BalanceChartView
    get() = KaceViewUtils.findViewById(this, R.id.bone_value, BalanceChartView::class.java)
