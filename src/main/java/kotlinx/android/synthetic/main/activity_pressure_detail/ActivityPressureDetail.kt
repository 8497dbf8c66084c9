/*
 * Exposes the views of the activity_pressure_detail layout as properties on Activity and Fragment,
 * so screen code can read viewPager, roundRateView and the other views by name. Every public
 * getter casts its receiver to AndroidExtensionsBase and asks it, through findViewByIdCached, for
 * the view with the given R.id and class, passing the base itself as the first argument. The cast
 * is unchecked at compile time: an Activity or Fragment that does not implement
 * AndroidExtensionsBase gets a ClassCastException on its first access. Each view name comes in
 * three forms, a private one on AndroidExtensionsBase and public ones for Activity and Fragment,
 * all making the same lookup call.
 */
package kotlinx.android.synthetic.main.activity_pressure_detail

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomerViewpager
import com.vallelia.veryfitpro.customview.DetailPressureBarChart
import com.vallelia.veryfitpro.customview.RoundRateView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * This file-private form is for code that already holds an AndroidExtensionsBase; it skips the
 * cast and makes the same call as the public getters below.
 */
private val AndroidExtensionsBase.buttom: View
        get() = findViewByIdCached(this, R.id.buttom, View::class.java)

val Activity.buttom: View
        get() {
            // The cast is the only link from an Activity to the lookup API, so any Activity that
            // reads these properties must also be an AndroidExtensionsBase.
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.buttom, View::class.java)
        }

val Fragment.buttom: View
        get() {
            // Fragments follow the same rule as activities: the cast fails with ClassCastException
            // unless the Fragment implements AndroidExtensionsBase.
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.buttom, View::class.java)
        }

private val AndroidExtensionsBase.viewPager: CustomerViewpager
        get() = findViewByIdCached(this, R.id.viewPager, CustomerViewpager::class.java)

val Activity.viewPager: CustomerViewpager
        get() {
            val base = this as AndroidExtensionsBase
            // The base is passed twice, once as the receiver of findViewByIdCached and once as its
            // first argument.
            return base.findViewByIdCached(base, R.id.viewPager, CustomerViewpager::class.java)
        }

val Fragment.viewPager: CustomerViewpager
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.viewPager, CustomerViewpager::class.java)
        }

private val AndroidExtensionsBase.llPressureTime: LinearLayout
        get() = findViewByIdCached(this, R.id.llPressureTime, LinearLayout::class.java)

val Activity.llPressureTime: LinearLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.llPressureTime, LinearLayout::class.java)
        }

val Fragment.llPressureTime: LinearLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.llPressureTime, LinearLayout::class.java)
        }

private val AndroidExtensionsBase.roundRateView: RoundRateView
        get() = findViewByIdCached(this, R.id.roundRateView, RoundRateView::class.java)

val Activity.roundRateView: RoundRateView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.roundRateView, RoundRateView::class.java)
        }

val Fragment.roundRateView: RoundRateView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.roundRateView, RoundRateView::class.java)
        }

private val AndroidExtensionsBase.timeLinePressureBarChart: DetailPressureBarChart
        get() = findViewByIdCached(this, R.id.timeLinePressureBarChart, DetailPressureBarChart::class.java)

val Activity.timeLinePressureBarChart: DetailPressureBarChart
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.timeLinePressureBarChart, DetailPressureBarChart::class.java)
        }

val Fragment.timeLinePressureBarChart: DetailPressureBarChart
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.timeLinePressureBarChart, DetailPressureBarChart::class.java)
        }

private val AndroidExtensionsBase.setting_time_ll: LinearLayout
        get() = findViewByIdCached(this, R.id.setting_time_ll, LinearLayout::class.java)

val Activity.setting_time_ll: LinearLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.setting_time_ll, LinearLayout::class.java)
        }

val Fragment.setting_time_ll: LinearLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.setting_time_ll, LinearLayout::class.java)
        }

/**
 * end_time_rl is requested as a LinearLayout in this layout, whereas the activity_pressure view
 * accessors request a RelativeLayout under the same name.
 */
private val AndroidExtensionsBase.end_time_rl: LinearLayout
        get() = findViewByIdCached(this, R.id.end_time_rl, LinearLayout::class.java)

val Activity.end_time_rl: LinearLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.end_time_rl, LinearLayout::class.java)
        }

val Fragment.end_time_rl: LinearLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.end_time_rl, LinearLayout::class.java)
        }
