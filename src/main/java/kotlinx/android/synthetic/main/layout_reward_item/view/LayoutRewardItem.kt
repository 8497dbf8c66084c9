/*
 * Gives every View getters for the reward-item widgets via KaceViewUtils.findViewById, so an item
 * view can resolve its own children; each read repeats the lookup from that view.
 */
package kotlinx.android.synthetic.main.layout_reward_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.img_medal: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.img_medal, ImageView::class.java)

val View.tv_medal_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_medal_title, TextView::class.java)

val View.tv_obtained_medal_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_obtained_medal_time, TextView::class.java)
