/*
 * Exposes the child views of a blood-oxygen timeline item as extension properties on any View, so
 * code holding the item's root view can write itemView.tvTime instead of a manual lookup. Each
 * getter calls KaceViewUtils.findViewById on every access, passing the receiver, an R.id constant
 * and the expected class, and keeps no state of its own. Every result is nullable, so callers must
 * handle a view that the lookup does not find.
 */
package kotlinx.android.synthetic.main.item_timeline_blood_oxygen.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ScaleView
import com.vallelia.veryfitpro.customview.TimeLineBloodOxygenChartView
import com.cytavel.kace.KaceViewUtils

/**
 * Requests plain View, so any widget inflated under R.id.view_1 satisfies this type.
 */
public val View.view_1: View?
    get() = KaceViewUtils.findViewById(this, R.id.view_1, View::class.java)

public val View.top_beam_bulation: RelativeLayout?
    get() = KaceViewUtils.findViewById(this, R.id.top_beam_bulation, RelativeLayout::class.java)

public val View.sport_type_imageId: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.sport_type_imageId, ImageView::class.java)

public val View.sport_type_title: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.sport_type_title, TextView::class.java)

public val View.tvCurrentBloodOxygen: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvCurrentBloodOxygen, TextView::class.java)

public val View.tvTime: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvTime, TextView::class.java)

/**
 * Typed as ScaleView, not TimeLineBloodOxygenChartView; the blood-oxygen chart is the separate
 * bloodOxygenHrChartView below.
 */
public val View.chartView: ScaleView?
    get() = KaceViewUtils.findViewById(this, R.id.chartView, ScaleView::class.java)

public val View.tvAvgBloodOxgen: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvAvgBloodOxgen, TextView::class.java)

public val View.tvMaxBloodOxygen: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvMaxBloodOxygen, TextView::class.java)

public val View.tvMinBloodOxygen: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvMinBloodOxygen, TextView::class.java)

public val View.bloodOxygenHrChartView: TimeLineBloodOxygenChartView?
    get() = KaceViewUtils.findViewById(this, R.id.bloodOxygenHrChartView,
        TimeLineBloodOxygenChartView::class.java)
