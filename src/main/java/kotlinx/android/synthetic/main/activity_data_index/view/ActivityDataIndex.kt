/*
 * Exposes views of the data index layout as extension properties on any View, so code holding that
 * layout's root can reach each child by name. Each getter passes the receiver, an R.id constant
 * and the expected widget class to KaceViewUtils.findViewById and returns the result typed as that
 * class. The properties have no backing field, so every read repeats the call. The entries repeat
 * one pattern per metric: an ImageView, a LinearLayout row, a TextView and a CustomSeekbar line,
 * except that BMI has no ImageView.
 */
package kotlinx.android.synthetic.main.activity_data_index.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomSeekbar
import com.cytavel.kace.KaceViewUtils

/**
 * The receiver should be a view whose subtree holds R.id.totle_scrollView, and the class argument
 * fixes the return type as ScrollView.
 */
val View.totle_scrollView: ScrollView get() = KaceViewUtils.findViewById(this, R.id.totle_scrollView, ScrollView::class.java)

/**
 * BMI is the only group here without a matching iv_ ImageView property, so it has three entries
 * where each of the other five metrics has four.
 */
val View.ll_bmi: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.ll_bmi, LinearLayout::class.java)

val View.bmi: TextView get() = KaceViewUtils.findViewById(this, R.id.bmi, TextView::class.java)

/**
 * CustomSeekbar comes from the app's customview package, not the stock Android widgets, so the
 * class argument must name that type.
 */
val View.bmiLine: CustomSeekbar get() = KaceViewUtils.findViewById(this, R.id.bmiLine, CustomSeekbar::class.java)

val View.iv_bodyFat: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_bodyFat, ImageView::class.java)

val View.ll_bodyFat: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.ll_bodyFat, LinearLayout::class.java)

val View.bodyFat: TextView get() = KaceViewUtils.findViewById(this, R.id.bodyFat, TextView::class.java)

val View.bodyFatLine: CustomSeekbar get() = KaceViewUtils.findViewById(this, R.id.bodyFatLine, CustomSeekbar::class.java)

val View.iv_visceral_fat: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_visceral_fat, ImageView::class.java)

val View.ll_visceralFat: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.ll_visceralFat, LinearLayout::class.java)

val View.visceralFat: TextView get() = KaceViewUtils.findViewById(this, R.id.visceralFat, TextView::class.java)

val View.visceralFatLine: CustomSeekbar get() = KaceViewUtils.findViewById(this, R.id.visceralFatLine, CustomSeekbar::class.java)

val View.iv_bodyWater: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_bodyWater, ImageView::class.java)

val View.ll_bodyWater: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.ll_bodyWater, LinearLayout::class.java)

val View.bodyWater: TextView get() = KaceViewUtils.findViewById(this, R.id.bodyWater, TextView::class.java)

val View.bodyWaterLine: CustomSeekbar get() = KaceViewUtils.findViewById(this, R.id.bodyWaterLine, CustomSeekbar::class.java)

val View.iv_protein: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_protein, ImageView::class.java)

val View.ll_protein: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.ll_protein, LinearLayout::class.java)

val View.protein: TextView get() = KaceViewUtils.findViewById(this, R.id.protein, TextView::class.java)

val View.proteinLine: CustomSeekbar get() = KaceViewUtils.findViewById(this, R.id.proteinLine, CustomSeekbar::class.java)

val View.iv_bone: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_bone, ImageView::class.java)

val View.ll_bone: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.ll_bone, LinearLayout::class.java)

val View.bone: TextView get() = KaceViewUtils.findViewById(this, R.id.bone, TextView::class.java)

/**
 * As with every property above, each read of boneLine calls findViewById again rather than
 * returning a stored reference.
 */
val View.boneLine: CustomSeekbar get() = KaceViewUtils.findViewById(this, R.id.boneLine, CustomSeekbar::class.java)
