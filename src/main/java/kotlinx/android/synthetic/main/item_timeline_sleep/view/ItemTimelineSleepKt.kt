/*
 * Mirrors the sleep timeline item's views as View extension properties, for use on an inflated
 * item such as a list row without an Activity or Fragment. Each getter calls
 * KaceViewUtils.findViewById with the receiver, an R id and the widget class, and keeps no stored
 * result.
 */
package kotlinx.android.synthetic.main.item_timeline_sleep.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ScaleView
import com.vallelia.veryfitpro.customview.TimeLineSleepChart
import com.cytavel.kace.KaceViewUtils

public val View.sleep_root: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.sleep_root, RelativeLayout::class.java) 

/**
 * view_1, top_beam_bulation and chartView share names and ids with the running item's View
 * extensions. Importing both packages by wildcard in one file therefore makes these names
 * ambiguous.
 */
public val View.view_1: View
    get() = KaceViewUtils.findViewById(this, R.id.view_1, View::class.java) 

public val View.top_beam_bulation: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.top_beam_bulation, RelativeLayout::class.java) 

public val View.iv_beam_bulation: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_beam_bulation, ImageView::class.java) 

public val View.tv_beam_bulation: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_beam_bulation, TextView::class.java) 

public val View.sleep_desc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.sleep_desc, TextView::class.java) 

public val View.chartView: ScaleView
    get() = KaceViewUtils.findViewById(this, R.id.chartView, ScaleView::class.java) 

public val View.mysleep_chart: TimeLineSleepChart
    get() = KaceViewUtils.findViewById(this, R.id.mysleep_chart, TimeLineSleepChart::class.java)
