/*
 * Gives Activity and Fragment typed access to three blood oxygen TextViews and a
 * DetailBloodOxygenChartView. Every public getter casts its receiver to AndroidExtensionsBase and
 * forwards to a private extension. That extension calls findViewByIdCached with the R id and the
 * expected class. A host that does not implement the interface throws ClassCastException on the
 * first read.
 */
package kotlinx.android.synthetic.main.layout_detail_pressure_content

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.DetailBloodOxygenChartView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Private, so callers reach it only through the Activity or Fragment getters, which do the cast.
 */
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
 * The custom chart class is passed as the expected type, so the result comes back typed as
 * DetailBloodOxygenChartView and not as a plain View.
 */
private val AndroidExtensionsBase.detailBloodOxygenChartView: DetailBloodOxygenChartView
    get() = findViewByIdCached(this, R.id.detailBloodOxygenChartView, DetailBloodOxygenChartView::class.java)

val Activity.detailBloodOxygenChartView: DetailBloodOxygenChartView
    get() = (this as AndroidExtensionsBase).detailBloodOxygenChartView

val Fragment.detailBloodOxygenChartView: DetailBloodOxygenChartView
    get() = (this as AndroidExtensionsBase).detailBloodOxygenChartView
