/*
 * Gives any View read-only properties for the same five ids, each resolved by
 * KaceViewUtils.findViewById against that View with the expected class. No AndroidExtensionsBase
 * cast is made, so the receiver need not implement that type.
 */
package kotlinx.android.synthetic.main.point_line_parent.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.R as ButterknifeR
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.PointLineView
import com.cytavel.kace.KaceViewUtils

public val View.data: TextView
  get() = KaceViewUtils.findViewById(this, R.id.data, TextView::class.java)

/**
 * As in the Activity and Fragment version, line1 uses the ButterknifeR id.
 */
public val View.line1: ImageView
  get() = KaceViewUtils.findViewById(this, ButterknifeR.id.line1, ImageView::class.java)

public val View.pointLineView: PointLineView
  get() = KaceViewUtils.findViewById(this, R.id.pointLineView, PointLineView::class.java)

public val View.line2: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.line2, ImageView::class.java)

public val View.gotoTheDay: TextView
  get() = KaceViewUtils.findViewById(this, R.id.gotoTheDay, TextView::class.java)
