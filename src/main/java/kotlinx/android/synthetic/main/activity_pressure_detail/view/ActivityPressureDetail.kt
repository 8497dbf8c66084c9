/*
 * Offers the activity_pressure_detail views as inline extension properties on any View, for code
 * that holds an inflated copy of the layout rather than an Activity or Fragment. Each read calls
 * KaceViewUtils.findViewById with the receiver, the R.id and the expected class, with no cast and
 * no backing field, so nothing is stored between reads.
 */
package kotlinx.android.synthetic.main.activity_pressure_detail.view

import android.view.View
import android.widget.LinearLayout
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomerViewpager
import com.vallelia.veryfitpro.customview.DetailPressureBarChart
import com.vallelia.veryfitpro.customview.RoundRateView
import com.cytavel.kace.KaceViewUtils

val View.buttom: View
        inline get() = KaceViewUtils.findViewById(this, R.id.buttom, View::class.java)

val View.viewPager: CustomerViewpager
        inline get() = KaceViewUtils.findViewById(this, R.id.viewPager, CustomerViewpager::class.java)

val View.llPressureTime: LinearLayout
        inline get() = KaceViewUtils.findViewById(this, R.id.llPressureTime, LinearLayout::class.java)

val View.roundRateView: RoundRateView
        inline get() = KaceViewUtils.findViewById(this, R.id.roundRateView, RoundRateView::class.java)

val View.timeLinePressureBarChart: DetailPressureBarChart
        inline get() = KaceViewUtils.findViewById(this, R.id.timeLinePressureBarChart, DetailPressureBarChart::class.java)

/**
 * The same name exists in the activity_pressure view package, and the import decides which one a
 * caller gets.
 */
val View.setting_time_ll: LinearLayout
        inline get() = KaceViewUtils.findViewById(this, R.id.setting_time_ll, LinearLayout::class.java)

val View.end_time_rl: LinearLayout
        inline get() = KaceViewUtils.findViewById(this, R.id.end_time_rl, LinearLayout::class.java)
