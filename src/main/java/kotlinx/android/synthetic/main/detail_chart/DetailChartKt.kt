/*
 * Gives Fragment and Activity receivers a typed detailChart property that looks the DetailChart up
 * by id through AndroidExtensionsBase.findViewByIdCached, passing the receiver as the lookup root.
 */
package kotlinx.android.synthetic.main.detail_chart

import android.app.Activity

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.DetailChart
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.detailChart: DetailChart
    get() = findViewByIdCached(this, R.id.detailChart, DetailChart::class.java)

/**
 * The receiver must implement AndroidExtensionsBase, or the cast throws ClassCastException on the
 * first read.
 */
@Suppress("UNCHECKED_CAST")
public inline val Fragment.detailChart: DetailChart
    get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.detailChart, DetailChart::class.java) as DetailChart

@Suppress("UNCHECKED_CAST")
public inline val Activity.detailChart: DetailChart
    get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.detailChart, DetailChart::class.java) as DetailChart
