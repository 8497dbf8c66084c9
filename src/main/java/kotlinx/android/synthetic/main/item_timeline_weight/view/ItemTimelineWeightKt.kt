/*
 * Exposes the child views of the weight timeline item layout as typed properties on any View, so
 * code holding an inflated item root can read its children by id. Each getter passes the receiver,
 * an R.id value and the expected class to KaceViewUtils.findViewById on every read, and this code
 * keeps no reference between reads.
 */
package kotlinx.android.synthetic.main.item_timeline_weight.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ScaleView
import com.vallelia.veryfitpro.customview.TimeaxisWeightView
import com.cytavel.kace.KaceViewUtils

public val View.weight_root: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.weight_root, RelativeLayout::class.java)

/**
 * view_1 is typed as plain View, so callers get only View members such as visibility unless they
 * cast it.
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

public val View.tv_last_weight: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_last_weight, TextView::class.java)

public val View.tv_weight_unit: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_weight_unit, TextView::class.java)

public val View.chartView: ScaleView
  get() = KaceViewUtils.findViewById(this, R.id.chartView, ScaleView::class.java)

public val View.view_weight: TimeaxisWeightView
  get() = KaceViewUtils.findViewById(this, R.id.view_weight, TimeaxisWeightView::class.java)
