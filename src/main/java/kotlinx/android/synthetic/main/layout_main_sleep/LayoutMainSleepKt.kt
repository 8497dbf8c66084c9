/*
 * Gives an Activity or a Fragment typed access to the sleep layout's views: a container, a radio
 * group with two buttons, a pie view, a bar chart and a blood-oxygen chart. Each public getter
 * casts its receiver to AndroidExtensionsBase and asks that base, through findViewByIdCached, for
 * the view with the matching R.id and class. The getters have no backing field, so the lookup runs
 * on every access, and the properties hold no state of their own.
 */
package kotlinx.android.synthetic.main.layout_main_sleep

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.SleepBarChart
import com.vallelia.veryfitpro.customview.SleepPieView
import com.vallelia.veryfitpro.customview.TimeLineBloodOxygenChartView
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.rl_sleep: RelativeLayout
    get() {
        return findViewByIdCached(this, R.id.rl_sleep, RelativeLayout::class.java)
    }

public val Activity.rl_sleep: RelativeLayout
    get() {
        // The as-cast is unchecked at compile time, so an Activity that does not implement
        // AndroidExtensionsBase throws ClassCastException here; only host classes that implement
        // it may read these properties.
        val base = this as AndroidExtensionsBase
        // The base is passed both as the receiver and as the first argument, so the lookup runs
        // against the same host that was cast above.
        return base.findViewByIdCached(base, R.id.rl_sleep, RelativeLayout::class.java)
    }

public val Fragment.rl_sleep: RelativeLayout
    get() {
        // The Fragment instance itself, not its view, must implement AndroidExtensionsBase, or
        // this cast throws ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_sleep, RelativeLayout::class.java)
    }

private val AndroidExtensionsBase.rg_oxgen: RadioGroup
    get() {
        return findViewByIdCached(this, R.id.rg_oxgen, RadioGroup::class.java)
    }

/**
 * The RadioGroup is requested with RadioGroup::class.java, so the class token given to
 * findViewByIdCached matches the declared property type.
 */
public val Activity.rg_oxgen: RadioGroup
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rg_oxgen, RadioGroup::class.java)
    }

public val Fragment.rg_oxgen: RadioGroup
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rg_oxgen, RadioGroup::class.java)
    }

private val AndroidExtensionsBase.rb_sleep: RadioButton
    get() {
        return findViewByIdCached(this, R.id.rb_sleep, RadioButton::class.java)
    }

public val Activity.rb_sleep: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rb_sleep, RadioButton::class.java)
    }

public val Fragment.rb_sleep: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rb_sleep, RadioButton::class.java)
    }

private val AndroidExtensionsBase.rb_oxgen: RadioButton
    get() {
        return findViewByIdCached(this, R.id.rb_oxgen, RadioButton::class.java)
    }

public val Activity.rb_oxgen: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rb_oxgen, RadioButton::class.java)
    }

public val Fragment.rb_oxgen: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rb_oxgen, RadioButton::class.java)
    }

private val AndroidExtensionsBase.sleep_centerDataPie: SleepPieView
    get() {
        return findViewByIdCached(this, R.id.sleep_centerDataPie, SleepPieView::class.java)
    }

/**
 * The custom views in the rest of this layout are requested with their exact class tokens, so the
 * getters return them without a cast on the caller's side.
 */
public val Activity.sleep_centerDataPie: SleepPieView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sleep_centerDataPie, SleepPieView::class.java)
    }

public val Fragment.sleep_centerDataPie: SleepPieView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sleep_centerDataPie, SleepPieView::class.java)
    }

private val AndroidExtensionsBase.sleep_BarChart: SleepBarChart
    get() {
        return findViewByIdCached(this, R.id.sleep_BarChart, SleepBarChart::class.java)
    }

public val Activity.sleep_BarChart: SleepBarChart
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sleep_BarChart, SleepBarChart::class.java)
    }

public val Fragment.sleep_BarChart: SleepBarChart
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sleep_BarChart, SleepBarChart::class.java)
    }

private val AndroidExtensionsBase.bloodOxygenHrChartView: TimeLineBloodOxygenChartView
    get() {
        return findViewByIdCached(this, R.id.bloodOxygenHrChartView, TimeLineBloodOxygenChartView::class.java)
    }

public val Activity.bloodOxygenHrChartView: TimeLineBloodOxygenChartView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bloodOxygenHrChartView, TimeLineBloodOxygenChartView::class.java)
    }

public val Fragment.bloodOxygenHrChartView: TimeLineBloodOxygenChartView
    get() {
        // Reading this property again calls findViewByIdCached afresh, because the property itself
        // keeps no reference to the chart.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bloodOxygenHrChartView, TimeLineBloodOxygenChartView::class.java)
    }
