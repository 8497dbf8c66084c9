/*
 * Gives Activity and Fragment code named access to the views of the sleep timeline item. For each
 * id there is one private property on AndroidExtensionsBase that calls findViewByIdCached with the
 * receiver, the id and the widget class. Public Activity and Fragment properties cast their
 * receiver to AndroidExtensionsBase and delegate to it, so both host types share a single lookup
 * path per id. On a host that does not implement AndroidExtensionsBase, reading any public
 * property fails the cast with a ClassCastException before any lookup runs.
 */
package kotlinx.android.synthetic.main.item_timeline_sleep

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ScaleView
import com.vallelia.veryfitpro.customview.TimeLineSleepChart
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Kept private so that callers go through the Activity or Fragment forms. The cast in those forms
 * is the only thing that makes this receiver available.
 */
private val AndroidExtensionsBase.sleep_root: RelativeLayout
    get() = findViewByIdCached(this, R.id.sleep_root, RelativeLayout::class.java) 

public val Activity.sleep_root: RelativeLayout
    get() = (this as AndroidExtensionsBase).sleep_root 

/**
 * For a Fragment, the cast applies to the Fragment object itself and not to its host Activity, so
 * the Fragment class must implement AndroidExtensionsBase on its own.
 */
public val Fragment.sleep_root: RelativeLayout
    get() = (this as AndroidExtensionsBase).sleep_root 

private val AndroidExtensionsBase.view_1: View
    get() = findViewByIdCached(this, R.id.view_1, View::class.java) 

public val Activity.view_1: View
    get() = (this as AndroidExtensionsBase).view_1 

public val Fragment.view_1: View
    get() = (this as AndroidExtensionsBase).view_1 

private val AndroidExtensionsBase.top_beam_bulation: RelativeLayout
    get() = findViewByIdCached(this, R.id.top_beam_bulation, RelativeLayout::class.java) 

public val Activity.top_beam_bulation: RelativeLayout
    get() = (this as AndroidExtensionsBase).top_beam_bulation 

public val Fragment.top_beam_bulation: RelativeLayout
    get() = (this as AndroidExtensionsBase).top_beam_bulation 

private val AndroidExtensionsBase.iv_beam_bulation: ImageView
    get() = findViewByIdCached(this, R.id.iv_beam_bulation, ImageView::class.java) 

public val Activity.iv_beam_bulation: ImageView
    get() = (this as AndroidExtensionsBase).iv_beam_bulation 

public val Fragment.iv_beam_bulation: ImageView
    get() = (this as AndroidExtensionsBase).iv_beam_bulation 

private val AndroidExtensionsBase.tv_beam_bulation: TextView
    get() = findViewByIdCached(this, R.id.tv_beam_bulation, TextView::class.java) 

public val Activity.tv_beam_bulation: TextView
    get() = (this as AndroidExtensionsBase).tv_beam_bulation 

public val Fragment.tv_beam_bulation: TextView
    get() = (this as AndroidExtensionsBase).tv_beam_bulation 

private val AndroidExtensionsBase.sleep_desc: TextView
    get() = findViewByIdCached(this, R.id.sleep_desc, TextView::class.java) 

public val Activity.sleep_desc: TextView
    get() = (this as AndroidExtensionsBase).sleep_desc 

public val Fragment.sleep_desc: TextView
    get() = (this as AndroidExtensionsBase).sleep_desc 

private val AndroidExtensionsBase.chartView: ScaleView
    get() = findViewByIdCached(this, R.id.chartView, ScaleView::class.java) 

public val Activity.chartView: ScaleView
    get() = (this as AndroidExtensionsBase).chartView 

public val Fragment.chartView: ScaleView
    get() = (this as AndroidExtensionsBase).chartView 

/**
 * The class passed to the lookup is TimeLineSleepChart, so the property's declared type and this
 * class argument must change together if the layout changes the widget type.
 */
private val AndroidExtensionsBase.mysleep_chart: TimeLineSleepChart
    get() = findViewByIdCached(this, R.id.mysleep_chart, TimeLineSleepChart::class.java) 

public val Activity.mysleep_chart: TimeLineSleepChart
    get() = (this as AndroidExtensionsBase).mysleep_chart 

public val Fragment.mysleep_chart: TimeLineSleepChart
    get() = (this as AndroidExtensionsBase).mysleep_chart
