/*
 * Exposes four TextViews of the swim-count item layout as read-only properties on any View. Each
 * read passes the receiver, the view's id and its expected class to KaceViewUtils.findViewById,
 * and nothing is stored here.
 */
package kotlinx.android.synthetic.main.item_swim_count.view

import android.view.View
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.tv_swim_count: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_swim_count, TextView::class.java)
val View.tv_arm_pull_count: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_arm_pull_count, TextView::class.java)
val View.tv_swim_duration: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_swim_duration, TextView::class.java)
val View.tv_every_swolf: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_every_swolf, TextView::class.java)
