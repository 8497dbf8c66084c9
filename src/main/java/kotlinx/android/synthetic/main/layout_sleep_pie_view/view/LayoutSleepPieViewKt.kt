/*
 * Gives any View typed accessors for the child views of one layout. Each extension property's
 * getter passes the receiver, an id from com.vallelia.veryfitpro.R and the expected class to
 * KaceViewUtils.findViewById, and returns the result as the declared type. No property has a
 * backing field, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.layout_sleep_pie_view.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

/**
 * The type argument, the Class argument and the declared property type are all RelativeLayout
 * here, and they should be changed together.
 */
public val View.rl_sleep_info: RelativeLayout
  get() = KaceViewUtils.findViewById<RelativeLayout>(this, R.id.rl_sleep_info,
      RelativeLayout::class.java)

public val View.stateImg: ImageView
  get() = KaceViewUtils.findViewById<ImageView>(this, R.id.stateImg, ImageView::class.java)

public val View.total_time: TextView
  get() = KaceViewUtils.findViewById<TextView>(this, R.id.total_time, TextView::class.java)

public val View.start_time: TextView
  get() = KaceViewUtils.findViewById<TextView>(this, R.id.start_time, TextView::class.java)

public val View.end_time: TextView
  get() = KaceViewUtils.findViewById<TextView>(this, R.id.end_time, TextView::class.java)

public val View.rl_oxgen: RelativeLayout
  get() = KaceViewUtils.findViewById<RelativeLayout>(this, R.id.rl_oxgen, RelativeLayout::class.java)

public val View.ll_oxgen_center: LinearLayout
  get() = KaceViewUtils.findViewById<LinearLayout>(this, R.id.ll_oxgen_center,
      LinearLayout::class.java)

public val View.tvAvgBO: TextView
  get() = KaceViewUtils.findViewById<TextView>(this, R.id.tvAvgBO, TextView::class.java)
