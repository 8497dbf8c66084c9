/*
 * Exposes the run-history heart-rate widgets to Activities and Fragments. Each public getter casts
 * its receiver to AndroidExtensionsBase and asks findViewByIdCached for one R.id with the expected
 * class, so a screen that does not implement AndroidExtensionsBase throws ClassCastException on
 * first access. The getters only fetch views and keep no state; nothing here sets which of
 * have_hr_layout and no_hr_layout is shown, or what the chart and bars display.
 */
package kotlinx.android.synthetic.main.layout_run_history_heart_rate

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.BurningRectView
import com.vallelia.veryfitpro.customview.HistroyRecordHrChartView
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.ll_heart_rate_root: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_heart_rate_root, LinearLayout::class.java)

val Activity.ll_heart_rate_root: LinearLayout
    get() {
        // The getter has no backing field, so the cast and the lookup run again on every read of
        // this property.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_heart_rate_root, LinearLayout::class.java)
    }

val Fragment.ll_heart_rate_root: LinearLayout
    get() {
        // Fragment form: the cast is on the Fragment itself, so the Fragment class, not only its
        // Activity, must implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_heart_rate_root, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.have_hr_layout: LinearLayout
    get() = findViewByIdCached(this, R.id.have_hr_layout, LinearLayout::class.java)

val Activity.have_hr_layout: LinearLayout
    get() {
        // Returns LinearLayout while no_hr_layout is a RelativeLayout, so code handling both
        // together can rely only on the members they share as View, such as visibility.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.have_hr_layout, LinearLayout::class.java)
    }

val Fragment.have_hr_layout: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.have_hr_layout, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.avg_hr_tv: TextView
    get() = findViewByIdCached(this, R.id.avg_hr_tv, TextView::class.java)

val Activity.avg_hr_tv: TextView
    get() {
        // The TextView comes back as found; formatting the average value is left to the caller.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.avg_hr_tv, TextView::class.java)
    }

val Fragment.avg_hr_tv: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.avg_hr_tv, TextView::class.java)
    }

private val AndroidExtensionsBase.histroyRecordHrChartView: HistroyRecordHrChartView
    get() = findViewByIdCached(this, R.id.histroyRecordHrChartView, HistroyRecordHrChartView::class.java)

val Activity.histroyRecordHrChartView: HistroyRecordHrChartView
    get() {
        // Returns the chart as HistroyRecordHrChartView, so callers reach its own methods without
        // a further cast; the id and the class both keep the histroy spelling.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.histroyRecordHrChartView, HistroyRecordHrChartView::class.java)
    }

val Fragment.histroyRecordHrChartView: HistroyRecordHrChartView
    get() {
        // Fragment form of the chart getter; it resolves the same id through the Fragment's own
        // AndroidExtensionsBase base.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.histroyRecordHrChartView, HistroyRecordHrChartView::class.java)
    }

private val AndroidExtensionsBase.hr_region_tv: TextView
    get() = findViewByIdCached(this, R.id.hr_region_tv, TextView::class.java)

val Activity.hr_region_tv: TextView
    get() {
        // A plain TextView; the region text it shows is not set here.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.hr_region_tv, TextView::class.java)
    }

val Fragment.hr_region_tv: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.hr_region_tv, TextView::class.java)
    }

private val AndroidExtensionsBase.limit_brv: BurningRectView
    get() = findViewByIdCached(this, R.id.limit_brv, BurningRectView::class.java)

val Activity.limit_brv: BurningRectView
    get() {
        // limit_brv, hr_brv and fat_brv all return BurningRectView, so only the id tells them
        // apart; passing the wrong R.id would still compile.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.limit_brv, BurningRectView::class.java)
    }

val Fragment.limit_brv: BurningRectView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.limit_brv, BurningRectView::class.java)
    }

private val AndroidExtensionsBase.hr_brv: BurningRectView
    get() = findViewByIdCached(this, R.id.hr_brv, BurningRectView::class.java)

val Activity.hr_brv: BurningRectView
    get() {
        // Same BurningRectView lookup as limit_brv, keyed by R.id.hr_brv.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.hr_brv, BurningRectView::class.java)
    }

val Fragment.hr_brv: BurningRectView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.hr_brv, BurningRectView::class.java)
    }

private val AndroidExtensionsBase.fat_brv: BurningRectView
    get() = findViewByIdCached(this, R.id.fat_brv, BurningRectView::class.java)

val Activity.fat_brv: BurningRectView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fat_brv, BurningRectView::class.java)
    }

val Fragment.fat_brv: BurningRectView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fat_brv, BurningRectView::class.java)
    }

private val AndroidExtensionsBase.no_hr_layout: RelativeLayout
    get() = findViewByIdCached(this, R.id.no_hr_layout, RelativeLayout::class.java)

val Activity.no_hr_layout: RelativeLayout
    get() {
        // Same lookup pattern as have_hr_layout but declared RelativeLayout; the class argument
        // has to match the declared return type.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.no_hr_layout, RelativeLayout::class.java)
    }

val Fragment.no_hr_layout: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.no_hr_layout, RelativeLayout::class.java)
    }

private val AndroidExtensionsBase.no_hr_data: ImageView
    get() = findViewByIdCached(this, R.id.no_hr_data, ImageView::class.java)

val Activity.no_hr_data: ImageView
    get() {
        // Declared ImageView, so despite its name it yields an image view, while the text for this
        // state comes from no_heartrate_data.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.no_hr_data, ImageView::class.java)
    }

val Fragment.no_hr_data: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.no_hr_data, ImageView::class.java)
    }

private val AndroidExtensionsBase.no_heartrate_data: TextView
    get() = findViewByIdCached(this, R.id.no_heartrate_data, TextView::class.java)

val Activity.no_heartrate_data: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.no_heartrate_data, TextView::class.java)
    }

val Fragment.no_heartrate_data: TextView
    get() {
        // As with every Fragment getter here, the cast is redone on each read rather than stored,
        // and it throws if the Fragment does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.no_heartrate_data, TextView::class.java)
    }
