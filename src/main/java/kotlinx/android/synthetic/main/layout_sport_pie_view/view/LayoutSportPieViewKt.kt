/*
 * Gives the same five pie-layout views as properties on any View, each read passing the receiver,
 * an id and the expected class to KaceViewUtils.findViewById. No cast is involved, so these work
 * on a view that is not an AndroidExtensionsBase, such as an inflated layout root.
 */
package kotlinx.android.synthetic.main.layout_sport_pie_view.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.stateImg: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.stateImg, ImageView::class.java)

public val View.center_data: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.center_data, LinearLayout::class.java)

public val View.data: TextView
  get() = KaceViewUtils.findViewById(this, R.id.data, TextView::class.java)

public val View.goal: TextView
  get() = KaceViewUtils.findViewById(this, R.id.goal, TextView::class.java)

public val View.percent: TextView
  get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.percent, TextView::class.java)
