/*
 * Exposes typed extension properties on View, each resolving one child of the blood pressure
 * timeline item layout by resource id through KaceViewUtils.findViewById with the expected class.
 * They are read on an inflated item view, such as a list row, and every read issues a fresh lookup
 * call, because none of these getters stores its result.
 */
package kotlinx.android.synthetic.main.item_timeline_bloodpressure.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.BloodpressureTimeLineBarchat
import com.vallelia.veryfitpro.customview.ScaleView
import com.cytavel.kace.KaceViewUtils

/**
 * The class argument fixes the returned type, so it must agree with the widget declared for this
 * id in the layout.
 */
public val View.weight_root: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.weight_root, RelativeLayout::class.java)

/**
 * view_1 and tv_time are also declared on View in the milestone view package, so importing both
 * packages by wildcard makes those names ambiguous.
 */
public val View.view_1: View
  get() = KaceViewUtils.findViewById(this, R.id.view_1, View::class.java)

public val View.top_beam_bulation: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.top_beam_bulation, RelativeLayout::class.java)

public val View.iv_beam_bulation: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_beam_bulation, ImageView::class.java)

public val View.tv_beam_bulation: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_beam_bulation, TextView::class.java)

public val View.tv_time: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_time, TextView::class.java)

public val View.chartView: ScaleView
  get() = KaceViewUtils.findViewById(this, R.id.chartView, ScaleView::class.java)

public val View.new_blood_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.new_blood_tv, TextView::class.java)

public val View.max_blood_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.max_blood_tv, TextView::class.java)

public val View.min_blood_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.min_blood_tv, TextView::class.java)

public val View.bloodpressureAnalysisView: BloodpressureTimeLineBarchat
  get() = KaceViewUtils.findViewById(this, R.id.bloodpressureAnalysisView, BloodpressureTimeLineBarchat::class.java)
