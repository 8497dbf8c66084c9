/*
 * Gives Activity and Fragment receivers typed access to the three widgets of the main heart-rate
 * layout. For each widget, one private getter on AndroidExtensionsBase calls findViewByIdCached
 * with the id and class. Two internal getters cast their receiver to AndroidExtensionsBase and
 * forward to that private getter. The cast is not checked at compile time, so using any of these
 * on an Activity or Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException at the first access.
 */
package kotlinx.android.synthetic.main.layout_main_heart_rate

import android.app.Activity
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.HeartBarChart
import com.vallelia.veryfitpro.customview.HeartPieView
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.rl_heart_rate: RelativeLayout
    get() {
        // The base instance itself is passed as the first argument, so the lookup is tied to that
        // receiver.
        return findViewByIdCached(this, R.id.rl_heart_rate, RelativeLayout::class.java)
    }

internal val Activity.rl_heart_rate: RelativeLayout
    get() {
        return (this as AndroidExtensionsBase).rl_heart_rate
    }

internal val Fragment.rl_heart_rate: RelativeLayout
    get() {
        return (this as AndroidExtensionsBase).rl_heart_rate
    }

private val AndroidExtensionsBase.heart_rate_centerDataPie: HeartPieView
    get() {
        return findViewByIdCached(this, R.id.heart_rate_centerDataPie, HeartPieView::class.java)
    }

internal val Activity.heart_rate_centerDataPie: HeartPieView
    get() {
        return (this as AndroidExtensionsBase).heart_rate_centerDataPie
    }

internal val Fragment.heart_rate_centerDataPie: HeartPieView
    get() {
        return (this as AndroidExtensionsBase).heart_rate_centerDataPie
    }

private val AndroidExtensionsBase.heart_rate_BarChart: HeartBarChart
    get() {
        return findViewByIdCached(this, R.id.heart_rate_BarChart, HeartBarChart::class.java)
    }

internal val Activity.heart_rate_BarChart: HeartBarChart
    get() {
        return (this as AndroidExtensionsBase).heart_rate_BarChart
    }

internal val Fragment.heart_rate_BarChart: HeartBarChart
    get() {
        return (this as AndroidExtensionsBase).heart_rate_BarChart
    }
