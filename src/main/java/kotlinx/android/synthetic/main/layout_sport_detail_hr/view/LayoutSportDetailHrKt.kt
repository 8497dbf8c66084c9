/*
 * Gives any View typed, read-only properties for the child views of a sport-detail layout. Each
 * getter passes the receiver, an R.id constant and the expected widget class to
 * KaceViewUtils.findViewById. Nothing is stored here, so every property read makes that call
 * again. The receiver must be a view whose subtree holds these ids.
 */
package kotlinx.android.synthetic.main.layout_sport_detail_hr.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.HistroyRecordHrChartView
import com.cytavel.kace.KaceViewUtils

/**
 * In each getter, the Class argument names the same type as the property's declared type, so the
 * helper is asked for exactly what the property returns. Change both together, or the declaration
 * and the lookup will disagree.
 */
public val View.have_hr_layout: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.have_hr_layout, LinearLayout::class.java)

public val View.avg_hr_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.avg_hr_tv, TextView::class.java)

public val View.tv_hr_unit: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_hr_unit, TextView::class.java)

/**
 * The property name and the id keep the spelling histroyRecordHrChartView as it stands, because
 * the name must match the generated R.id field. The custom chart type is passed as the class.
 */
public val View.histroyRecordHrChartView: HistroyRecordHrChartView
  get() = KaceViewUtils.findViewById(this, R.id.histroyRecordHrChartView,
      HistroyRecordHrChartView::class.java)

public val View.hr_region_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.hr_region_tv, TextView::class.java)

public val View.ll_hot: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_hot, LinearLayout::class.java)

/**
 * From here on, the ids come in TextView and ProgressBar pairs that share a suffix, such as tv_hot
 * with pb_hot and tv_limit with pb_limit. Add or rename both members of a pair together.
 */
public val View.tv_hot: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_hot, TextView::class.java)

public val View.pb_hot: ProgressBar
  get() = KaceViewUtils.findViewById(this, R.id.pb_hot, ProgressBar::class.java)

public val View.tv_fat_burn: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_fat_burn, TextView::class.java)

public val View.pb_fat_burn: ProgressBar
  get() = KaceViewUtils.findViewById(this, R.id.pb_fat_burn, ProgressBar::class.java)

public val View.ll_139: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_139, LinearLayout::class.java)

public val View.tv_oxgen: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_oxgen, TextView::class.java)

public val View.pb_oxgen: ProgressBar
  get() = KaceViewUtils.findViewById(this, R.id.pb_oxgen, ProgressBar::class.java)

public val View.ll_no_oxgen: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_no_oxgen, LinearLayout::class.java)

public val View.tv_no_oxgen: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_no_oxgen, TextView::class.java)

public val View.pb_no_oxgen: ProgressBar
  get() = KaceViewUtils.findViewById(this, R.id.pb_no_oxgen, ProgressBar::class.java)

public val View.tv_limit: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_limit, TextView::class.java)

public val View.pb_limit: ProgressBar
  get() = KaceViewUtils.findViewById(this, R.id.pb_limit, ProgressBar::class.java)
