/*
 * Gives any View access to the time_item_tv text and time_item_check image of the item_map_souce
 * layout. KaceViewUtils.findViewById finds each one under that View and types it with the expected
 * class.
 */
package kotlinx.android.synthetic.main.item_map_souce.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.time_item_tv: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.time_item_tv, TextView::class.java)
  }

public val View.time_item_check: ImageView
  get() {
    return KaceViewUtils.findViewById(this, R.id.time_item_check, ImageView::class.java)
  }
