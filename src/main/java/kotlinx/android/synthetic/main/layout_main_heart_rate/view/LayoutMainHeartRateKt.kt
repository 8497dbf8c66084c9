/*
 * View-receiver versions of the heart-rate layout accessors, for code that holds a view rather
 * than an Activity or Fragment. Each getter calls KaceViewUtils.findViewById with the receiver, id
 * and class, and because no field stores the result, each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.layout_main_heart_rate.view

import android.view.View
import android.widget.RelativeLayout

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.HeartBarChart
import com.vallelia.veryfitpro.customview.HeartPieView
import com.cytavel.kace.KaceViewUtils

internal val View.rl_heart_rate: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_heart_rate, RelativeLayout::class.java)

internal val View.heart_rate_centerDataPie: HeartPieView
    get() = KaceViewUtils.findViewById(this, R.id.heart_rate_centerDataPie, HeartPieView::class.java)

internal val View.heart_rate_BarChart: HeartBarChart
    get() = KaceViewUtils.findViewById(this, R.id.heart_rate_BarChart, HeartBarChart::class.java)
