/*
 * Reads the same two ids from any View, not only an Activity or Fragment, calling
 * KaceViewUtils.findViewById again on every access.
 */
package kotlinx.android.synthetic.main.week_start_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.week_start_item_tv: TextView
get() = KaceViewUtils.findViewById(this, R.id.week_start_item_tv, TextView::class.java)

public val View.week_start_item_iv: ImageView
get() = KaceViewUtils.findViewById(this, R.id.week_start_item_iv, ImageView::class.java)
