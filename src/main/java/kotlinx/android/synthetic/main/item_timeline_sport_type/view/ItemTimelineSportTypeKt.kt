/*
 * Exposes the views of a sport-type timeline item as read-only extension properties on any View,
 * so code holding an inflated item can write itemView.sport_type_title instead of an explicit
 * lookup. Each getter passes the receiver, an R.id constant and the expected class to
 * KaceViewUtils.findViewById. This file keeps no cache of its own, so every read repeats that
 * call.
 */
package kotlinx.android.synthetic.main.item_timeline_sport_type.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ScaleView
import com.vallelia.veryfitpro.customview.SportTypeHrChartView
import com.cytavel.kace.KaceViewUtils

/**
 * The receiver must be the item's root view or an ancestor that contains it, and the class passed
 * here must agree with the declared property type.
 */
public val View.view_1: View
    get() = KaceViewUtils.findViewById(this, R.id.view_1, View::class.java)

public val View.top_beam_bulation: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.top_beam_bulation, RelativeLayout::class.java)

public val View.sport_type_imageId: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.sport_type_imageId, ImageView::class.java)

public val View.sport_type_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.sport_type_title, TextView::class.java)

public val View.tvSwimGesture: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvSwimGesture, TextView::class.java)

public val View.sport_type_desc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.sport_type_desc, TextView::class.java)

public val View.chartView: ScaleView
    get() = KaceViewUtils.findViewById(this, R.id.chartView, ScaleView::class.java)

public val View.rl_info: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_info, RelativeLayout::class.java)

public val View.sport_type_big_bpm: TextView
    get() = KaceViewUtils.findViewById(this, R.id.sport_type_big_bpm, TextView::class.java)

public val View.tv_data1_des: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_data1_des, TextView::class.java)

public val View.sport_type_big_carloy: TextView
    get() = KaceViewUtils.findViewById(this, R.id.sport_type_big_carloy, TextView::class.java)

public val View.sport_type_max_bpm: TextView
    get() = KaceViewUtils.findViewById(this, R.id.sport_type_max_bpm, TextView::class.java)

public val View.tv_data3_des: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_data3_des, TextView::class.java)

/**
 * A bind method that reads several of these makes one lookup per read, so storing a result in a
 * local avoids repeating the call.
 */
public val View.sportTypeHrChartView: SportTypeHrChartView
    get() = KaceViewUtils.findViewById(this, R.id.sportTypeHrChartView, SportTypeHrChartView::class.java)
