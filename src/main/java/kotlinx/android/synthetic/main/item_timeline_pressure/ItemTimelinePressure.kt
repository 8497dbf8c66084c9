/*
 * Provides typed accessors to the views of the pressure timeline item layout for Activity and
 * Fragment hosts. For each view, a private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with the resource id and the expected class. Two public getters then cast an
 * Activity or Fragment receiver to AndroidExtensionsBase and forward to that getter. Because the
 * private getter is inline, each public getter carries its own copy of the lookup call.
 */
package kotlinx.android.synthetic.main.item_timeline_pressure

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ScaleView
import com.vallelia.veryfitpro.customview.TimeLinePressureBarChart
import com.cytavel.kace.AndroidExtensionsBase

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which caches the lookups.
private inline val AndroidExtensionsBase.view_1: View
  get() = findViewByIdCached(this, R.id.view_1, View::class.java)

/**
 * Throws ClassCastException when the activity does not implement AndroidExtensionsBase, and the
 * cast runs again on every read rather than once.
 */
public val Activity.view_1: View
  get() = (this as AndroidExtensionsBase).view_1

public val Fragment.view_1: View
  get() = (this as AndroidExtensionsBase).view_1

private inline val AndroidExtensionsBase.top_beam_bulation: RelativeLayout
  get() = findViewByIdCached(this, R.id.top_beam_bulation, RelativeLayout::class.java)

public val Activity.top_beam_bulation: RelativeLayout
  get() = (this as AndroidExtensionsBase).top_beam_bulation

public val Fragment.top_beam_bulation: RelativeLayout
  get() = (this as AndroidExtensionsBase).top_beam_bulation

/**
 * sport_type_imageId and sport_type_title are read as an ImageView and a TextView, so changing
 * either widget type in the layout means changing the class literal and the declared type
 * together.
 */
private inline val AndroidExtensionsBase.sport_type_imageId: ImageView
  get() = findViewByIdCached(this, R.id.sport_type_imageId, ImageView::class.java)

public val Activity.sport_type_imageId: ImageView
  get() = (this as AndroidExtensionsBase).sport_type_imageId

public val Fragment.sport_type_imageId: ImageView
  get() = (this as AndroidExtensionsBase).sport_type_imageId

private inline val AndroidExtensionsBase.sport_type_title: TextView
  get() = findViewByIdCached(this, R.id.sport_type_title, TextView::class.java)

public val Activity.sport_type_title: TextView
  get() = (this as AndroidExtensionsBase).sport_type_title

public val Fragment.sport_type_title: TextView
  get() = (this as AndroidExtensionsBase).sport_type_title

private inline val AndroidExtensionsBase.tvCurrentBloodOxygen: TextView
  get() = findViewByIdCached(this, R.id.tvCurrentBloodOxygen, TextView::class.java)

public val Activity.tvCurrentBloodOxygen: TextView
  get() = (this as AndroidExtensionsBase).tvCurrentBloodOxygen

public val Fragment.tvCurrentBloodOxygen: TextView
  get() = (this as AndroidExtensionsBase).tvCurrentBloodOxygen

private inline val AndroidExtensionsBase.tvTime: TextView
  get() = findViewByIdCached(this, R.id.tvTime, TextView::class.java)

public val Activity.tvTime: TextView
  get() = (this as AndroidExtensionsBase).tvTime

public val Fragment.tvTime: TextView
  get() = (this as AndroidExtensionsBase).tvTime

private inline val AndroidExtensionsBase.chartView: ScaleView
  get() = findViewByIdCached(this, R.id.chartView, ScaleView::class.java)

public val Activity.chartView: ScaleView
  get() = (this as AndroidExtensionsBase).chartView

public val Fragment.chartView: ScaleView
  get() = (this as AndroidExtensionsBase).chartView

private inline val AndroidExtensionsBase.tvMaxPressure: TextView
  get() = findViewByIdCached(this, R.id.tvMaxPressure, TextView::class.java)

public val Activity.tvMaxPressure: TextView
  get() = (this as AndroidExtensionsBase).tvMaxPressure

public val Fragment.tvMaxPressure: TextView
  get() = (this as AndroidExtensionsBase).tvMaxPressure

private inline val AndroidExtensionsBase.tvAvgPressure: TextView
  get() = findViewByIdCached(this, R.id.tvAvgPressure, TextView::class.java)

public val Activity.tvAvgPressure: TextView
  get() = (this as AndroidExtensionsBase).tvAvgPressure

public val Fragment.tvAvgPressure: TextView
  get() = (this as AndroidExtensionsBase).tvAvgPressure

private inline val AndroidExtensionsBase.tvMinPressure: TextView
  get() = findViewByIdCached(this, R.id.tvMinPressure, TextView::class.java)

public val Activity.tvMinPressure: TextView
  get() = (this as AndroidExtensionsBase).tvMinPressure

public val Fragment.tvMinPressure: TextView
  get() = (this as AndroidExtensionsBase).tvMinPressure

/**
 * The class literal passed to findViewByIdCached must name the same TimeLinePressureBarChart type
 * as the property, or the returned value and the declared type disagree.
 */
private inline val AndroidExtensionsBase.pressureBarChart: TimeLinePressureBarChart
  get() = findViewByIdCached(this, R.id.pressureBarChart, TimeLinePressureBarChart::class.java)

public val Activity.pressureBarChart: TimeLinePressureBarChart
  get() = (this as AndroidExtensionsBase).pressureBarChart

/**
 * Fragment getters cast the fragment itself, so a fragment showing this layout must implement
 * AndroidExtensionsBase even if its activity already does.
 */
public val Fragment.pressureBarChart: TimeLinePressureBarChart
  get() = (this as AndroidExtensionsBase).pressureBarChart
