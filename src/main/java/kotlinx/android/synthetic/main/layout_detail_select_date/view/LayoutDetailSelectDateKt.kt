/*
 * Lets any View reach four child views by resource id. Each getter calls
 * KaceViewUtils.findViewById with the receiver, the R.id constant and the view class, and no
 * result is kept between reads.
 */
package kotlinx.android.synthetic.main.layout_detail_select_date.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.layout_time_selection: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_time_selection, android.widget.LinearLayout::class.java)

val View.ivPre: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivPre, android.widget.ImageView::class.java)

val View.tvDate: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvDate, android.widget.TextView::class.java)

val View.ivNext: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivNext, android.widget.ImageView::class.java)
