/*
 * Lets any View read its detailChart child as a DetailChart by handing the id and class to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.detail_chart.view

import android.view.View

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.DetailChart
import com.cytavel.kace.KaceViewUtils

public inline val View.detailChart: DetailChart
    get() = KaceViewUtils.findViewById(this, R.id.detailChart, DetailChart::class.java)
