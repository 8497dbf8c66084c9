/*
 * Exposes the views of the pressure timeline item layout as read-only extension properties on any
 * View, so code holding an inflated item can write itemView.tvMaxPressure. Each property has only
 * a getter and no backing field, so every read calls KaceViewUtils.findViewById again with the
 * receiver, an R.id constant and the expected class.
 */
package kotlinx.android.synthetic.main.item_timeline_pressure.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ScaleView
import com.vallelia.veryfitpro.customview.TimeLinePressureBarChart
import com.cytavel.kace.KaceViewUtils

/**
 * The receiver is the view searched, and the class argument matches the declared property type, so
 * the two must be changed together.
 */
public val View.view_1: View
  get() = KaceViewUtils.findViewById(this, R.id.view_1, View::class.java)

public val View.top_beam_bulation: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.top_beam_bulation, RelativeLayout::class.java)

public val View.sport_type_imageId: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.sport_type_imageId, ImageView::class.java)

public val View.sport_type_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.sport_type_title, TextView::class.java)

public val View.tvCurrentBloodOxygen: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvCurrentBloodOxygen, TextView::class.java)

public val View.tvTime: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvTime, TextView::class.java)

/**
 * chartView and view_1 reuse names that the running layout file declares for Activity and
 * Fragment, and the receiver type and imports decide which one a call resolves to.
 */
public val View.chartView: ScaleView
  get() = KaceViewUtils.findViewById(this, R.id.chartView, ScaleView::class.java)

public val View.tvMaxPressure: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvMaxPressure, TextView::class.java)

public val View.tvAvgPressure: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvAvgPressure, TextView::class.java)

public val View.tvMinPressure: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvMinPressure, TextView::class.java)

/**
 * The layout view with this id must be a TimeLinePressureBarChart or a subclass of it to fit the
 * declared property type.
 */
public val View.pressureBarChart: TimeLinePressureBarChart
  get() = KaceViewUtils.findViewById(this, R.id.pressureBarChart, TimeLinePressureBarChart::class.java)
