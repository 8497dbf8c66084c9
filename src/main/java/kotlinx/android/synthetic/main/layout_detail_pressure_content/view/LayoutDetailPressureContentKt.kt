/*
 * Gives any View four read-only properties that find a child by resource id and expected class
 * through KaceViewUtils.findViewById; nothing is stored, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.layout_detail_pressure_content.view

import android.view.View
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.DetailBloodOxygenChartView
import com.cytavel.kace.KaceViewUtils

val View.tvAvgBloodOxgen: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvAvgBloodOxgen, TextView::class.java)

val View.tvMaxBloodOxygen: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvMaxBloodOxygen, TextView::class.java)

val View.tvMinBloodOxygen: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvMinBloodOxygen, TextView::class.java)

/**
 * Typed as the custom chart view, so the lookup asks for that class rather than a plain View.
 */
val View.detailBloodOxygenChartView: DetailBloodOxygenChartView
    get() = KaceViewUtils.findViewById(this, R.id.detailBloodOxygenChartView, DetailBloodOxygenChartView::class.java)
