/*
 * Provides the same three step-distance dialog views as extension properties on a View. Each read
 * runs a new KaceViewUtils.findViewById call under that View.
 */
package kotlinx.android.synthetic.main.dialog_wheelview_step_distance.view

import android.view.View
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.wheel.WheelView
import com.cytavel.kace.KaceViewUtils

public val View.cancle: TextView
  get() = KaceViewUtils.findViewById(this, R.id.cancle, TextView::class.java)

public val View.set: TextView
  get() = KaceViewUtils.findViewById(this, R.id.set, TextView::class.java)

public val View.distanceWl: WheelView
  get() = KaceViewUtils.findViewById(this, R.id.distanceWl, WheelView::class.java)
