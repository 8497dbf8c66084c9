/*
 * Exposes five child views of one layout as typed extension properties on any View, such as a
 * row's root or an inflated container. Each getter passes the receiver, an R.id constant and the
 * expected class to KaceViewUtils.findViewById, so nothing is stored here and every read repeats
 * the lookup under that receiver.
 */
package kotlinx.android.synthetic.main.heart_pie_view.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.heart_stateImg: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.heart_stateImg, ImageView::class.java)

public val View.center_data: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.center_data, LinearLayout::class.java)

public val View.heart_data: TextView
  get() = KaceViewUtils.findViewById(this, R.id.heart_data, TextView::class.java)

public val View.heart_avg: TextView
  get() = KaceViewUtils.findViewById(this, R.id.heart_avg, TextView::class.java)

public val View.heart_rest: TextView
  get() = KaceViewUtils.findViewById(this, R.id.heart_rest, TextView::class.java)
