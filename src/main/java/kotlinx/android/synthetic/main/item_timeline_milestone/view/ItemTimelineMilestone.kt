/*
 * Reads the same four milestone item views as the Activity and Fragment accessors, but from any
 * View, such as an inflated row, through KaceViewUtils.findViewById instead of the cached lookup.
 */
package kotlinx.android.synthetic.main.item_timeline_milestone.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.cup_root: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.cup_root, RelativeLayout::class.java)

public val View.view_1: View
  get() = KaceViewUtils.findViewById(this, R.id.view_1, View::class.java)

public val View.tv_time: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_time, TextView::class.java)

public val View.tv_milestone_label: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_milestone_label, TextView::class.java)
