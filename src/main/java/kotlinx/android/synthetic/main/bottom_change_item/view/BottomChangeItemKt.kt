/*
 * Reads details_item_tv and details_item_iv from under any View. Each access calls
 * KaceViewUtils.findViewById again with the id and the target class.
 */
package kotlinx.android.synthetic.main.bottom_change_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.details_item_tv: TextView get() = KaceViewUtils.findViewById(this, R.id.details_item_tv, TextView::class.java)

val View.details_item_iv: ImageView get() = KaceViewUtils.findViewById(this, R.id.details_item_iv, ImageView::class.java)
