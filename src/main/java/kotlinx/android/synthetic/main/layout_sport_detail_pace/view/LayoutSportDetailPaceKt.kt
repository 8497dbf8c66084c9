/*
 * Gives any View typed, read-only properties for five child views. Each read calls
 * KaceViewUtils.findViewById with the receiver, an R.id constant and the matching widget class.
 * Nothing is cached here.
 */
package kotlinx.android.synthetic.main.layout_sport_detail_pace.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.TimeAxisListView
import com.cytavel.kace.KaceViewUtils

public val View.ll_pace_root: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_pace_root, LinearLayout::class.java)

public val View.total_time_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.total_time_tv, TextView::class.java)

public val View.tv_avg_speed: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_avg_speed, TextView::class.java)

public val View.most_quick_speed_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.most_quick_speed_tv, TextView::class.java)

/**
 * The class passed is the custom TimeAxisListView, so the widget with this id must be that type.
 */
public val View.recyclewView: TimeAxisListView
  get() = KaceViewUtils.findViewById(this, R.id.recyclewView, TimeAxisListView::class.java)
