/*
 * Exposes three widgets of the feedback-type layout as read-only properties on any View. Each read
 * passes the receiver, a resource id and the expected class to KaceViewUtils.findViewById, and
 * nothing is stored here.
 */
package kotlinx.android.synthetic.main.activity_feedback_type.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

//activity_feedback_type
val View.rv_feed_type_container: RecyclerView
      get() = KaceViewUtils.findViewById(this, R.id.rv_feed_type_container, RecyclerView::class.java)

val View.pb_feed_list: ProgressBar
      get() = KaceViewUtils.findViewById(this, R.id.pb_feed_list, ProgressBar::class.java)

val View.layout_reload: LinearLayout
      get() = KaceViewUtils.findViewById(this, R.id.layout_reload, LinearLayout::class.java)
