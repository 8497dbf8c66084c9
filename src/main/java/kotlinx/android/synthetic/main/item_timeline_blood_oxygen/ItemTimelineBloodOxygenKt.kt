/*
 * Lets Activities and Fragments reach eleven views of the blood-oxygen timeline item layout by
 * property name. For each view, a private AndroidExtensionsBase extension calls findViewByIdCached
 * with the view's id and class. Two public getters then cast an Activity or a Fragment to
 * AndroidExtensionsBase and return that private property. Nothing is stored in this file, so every
 * read goes through findViewByIdCached. The widget types are View, RelativeLayout, ImageView,
 * TextView and two custom chart views.
 */
package kotlinx.android.synthetic.main.item_timeline_blood_oxygen

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ScaleView
import com.vallelia.veryfitpro.customview.TimeLineBloodOxygenChartView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * This property is private, so only the Activity and Fragment wrappers below reach it. It is the
 * one place that pairs R.id.view_1 with View::class.java. Every later view repeats this trio of
 * one private lookup and two wrappers.
 */
private val AndroidExtensionsBase.view_1: View
    get() = findViewByIdCached(this, R.id.view_1, View::class.java)
/**
 * The cast throws ClassCastException when the Activity is not also an AndroidExtensionsBase. Only
 * such hosts may use any property in this file.
 */
val Activity.view_1: View
    get() = (this as AndroidExtensionsBase).view_1
/**
 * The Fragment getter goes through the same private property as the Activity getter, so both look
 * up the view the same way.
 */
val Fragment.view_1: View
    get() = (this as AndroidExtensionsBase).view_1
/**
 * The property type and the class argument are written separately. If the widget type changes,
 * both must be changed together.
 */
private val AndroidExtensionsBase.top_beam_bulation: RelativeLayout
    get() = findViewByIdCached(this, R.id.top_beam_bulation, RelativeLayout::class.java)
val Activity.top_beam_bulation: RelativeLayout
    get() = (this as AndroidExtensionsBase).top_beam_bulation
val Fragment.top_beam_bulation: RelativeLayout
    get() = (this as AndroidExtensionsBase).top_beam_bulation
private val AndroidExtensionsBase.sport_type_imageId: ImageView
    get() = findViewByIdCached(this, R.id.sport_type_imageId, ImageView::class.java)
val Activity.sport_type_imageId: ImageView
    get() = (this as AndroidExtensionsBase).sport_type_imageId
val Fragment.sport_type_imageId: ImageView
    get() = (this as AndroidExtensionsBase).sport_type_imageId
private val AndroidExtensionsBase.sport_type_title: TextView
    get() = findViewByIdCached(this, R.id.sport_type_title, TextView::class.java)
val Activity.sport_type_title: TextView
    get() = (this as AndroidExtensionsBase).sport_type_title
val Fragment.sport_type_title: TextView
    get() = (this as AndroidExtensionsBase).sport_type_title
private val AndroidExtensionsBase.tvCurrentBloodOxygen: TextView
    get() = findViewByIdCached(this, R.id.tvCurrentBloodOxygen, TextView::class.java)
val Activity.tvCurrentBloodOxygen: TextView
    get() = (this as AndroidExtensionsBase).tvCurrentBloodOxygen
val Fragment.tvCurrentBloodOxygen: TextView
    get() = (this as AndroidExtensionsBase).tvCurrentBloodOxygen
private val AndroidExtensionsBase.tvTime: TextView
    get() = findViewByIdCached(this, R.id.tvTime, TextView::class.java)
val Activity.tvTime: TextView
    get() = (this as AndroidExtensionsBase).tvTime
val Fragment.tvTime: TextView
    get() = (this as AndroidExtensionsBase).tvTime
/**
 * chartView is declared as ScaleView. It is a different id and type from bloodOxygenHrChartView
 * further down, so the two must not be swapped.
 */
private val AndroidExtensionsBase.chartView: ScaleView
    get() = findViewByIdCached(this, R.id.chartView, ScaleView::class.java)
val Activity.chartView: ScaleView
    get() = (this as AndroidExtensionsBase).chartView
val Fragment.chartView: ScaleView
    get() = (this as AndroidExtensionsBase).chartView
private val AndroidExtensionsBase.tvAvgBloodOxgen: TextView
    get() = findViewByIdCached(this, R.id.tvAvgBloodOxgen, TextView::class.java)
val Activity.tvAvgBloodOxgen: TextView
    get() = (this as AndroidExtensionsBase).tvAvgBloodOxgen
val Fragment.tvAvgBloodOxgen: TextView
    get() = (this as AndroidExtensionsBase).tvAvgBloodOxgen
private val AndroidExtensionsBase.tvMaxBloodOxygen: TextView
    get() = findViewByIdCached(this, R.id.tvMaxBloodOxygen, TextView::class.java)
val Activity.tvMaxBloodOxygen: TextView
    get() = (this as AndroidExtensionsBase).tvMaxBloodOxygen
val Fragment.tvMaxBloodOxygen: TextView
    get() = (this as AndroidExtensionsBase).tvMaxBloodOxygen
private val AndroidExtensionsBase.tvMinBloodOxygen: TextView
    get() = findViewByIdCached(this, R.id.tvMinBloodOxygen, TextView::class.java)
val Activity.tvMinBloodOxygen: TextView
    get() = (this as AndroidExtensionsBase).tvMinBloodOxygen
val Fragment.tvMinBloodOxygen: TextView
    get() = (this as AndroidExtensionsBase).tvMinBloodOxygen
/**
 * This is the last of the eleven views. To add another, repeat the private lookup and both public
 * wrappers with the new id and class.
 */
private val AndroidExtensionsBase.bloodOxygenHrChartView: TimeLineBloodOxygenChartView
    get() = findViewByIdCached(this, R.id.bloodOxygenHrChartView, TimeLineBloodOxygenChartView::class.java)
val Activity.bloodOxygenHrChartView: TimeLineBloodOxygenChartView
    get() = (this as AndroidExtensionsBase).bloodOxygenHrChartView
val Fragment.bloodOxygenHrChartView: TimeLineBloodOxygenChartView
    get() = (this as AndroidExtensionsBase).bloodOxygenHrChartView
