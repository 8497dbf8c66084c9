/*
 * Provides the sleep layout's views as extensions on any View, calling KaceViewUtils.findViewById
 * with the receiver, an R.id and the expected class. Unlike the Activity and Fragment variants,
 * these getters need no AndroidExtensionsBase cast, and the lookup repeats on each read.
 */
package kotlinx.android.synthetic.main.layout_main_sleep.view

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.SleepBarChart
import com.vallelia.veryfitpro.customview.SleepPieView
import com.vallelia.veryfitpro.customview.TimeLineBloodOxygenChartView
import com.cytavel.kace.KaceViewUtils

public val View.rl_sleep: RelativeLayout get() = KaceViewUtils.findViewById(this, R.id.rl_sleep, RelativeLayout::class.java)

public val View.rg_oxgen: RadioGroup get() = KaceViewUtils.findViewById(this, R.id.rg_oxgen, RadioGroup::class.java)

public val View.rb_sleep: RadioButton get() = KaceViewUtils.findViewById(this, R.id.rb_sleep, RadioButton::class.java)

public val View.rb_oxgen: RadioButton get() = KaceViewUtils.findViewById(this, R.id.rb_oxgen, RadioButton::class.java)

public val View.sleep_centerDataPie: SleepPieView get() = KaceViewUtils.findViewById(this, R.id.sleep_centerDataPie, SleepPieView::class.java)

public val View.sleep_BarChart: SleepBarChart get() = KaceViewUtils.findViewById(this, R.id.sleep_BarChart, SleepBarChart::class.java)

/**
 * The type is TimeLineBloodOxygenChartView, the same as in the host variants, so code that
 * switches between host access and view access keeps the same type.
 */
public val View.bloodOxygenHrChartView: TimeLineBloodOxygenChartView get() = KaceViewUtils.findViewById(this, R.id.bloodOxygenHrChartView, TimeLineBloodOxygenChartView::class.java)
