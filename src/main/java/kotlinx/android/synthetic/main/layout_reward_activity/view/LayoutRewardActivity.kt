/*
 * Gives every View typed getters for the reward-screen widgets, each calling
 * KaceViewUtils.findViewById with the receiver, an R.id constant and the expected class. The
 * search starts at the receiver, so callers read these on the inflated reward layout or on a view
 * that contains it. Nothing is stored here.
 */
package kotlinx.android.synthetic.main.layout_reward_activity.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.smartrefresh.layout.SmartRefreshLayout
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CircleImageView
import com.cytavel.kace.KaceViewUtils

/**
 * An extension property has no backing field, so this getter repeats the lookup on every read;
 * keep the result in a local when using it often.
 */
val View.ll_reward: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_reward, LinearLayout::class.java)

val View.ll_medal_list: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_medal_list, LinearLayout::class.java)

val View.tv_obtained_medal: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_obtained_medal, TextView::class.java)

val View.head_sculpture_icon: CircleImageView
    get() = KaceViewUtils.findViewById(this, R.id.head_sculpture_icon, CircleImageView::class.java)

val View.tv_user_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_user_name, TextView::class.java)

/**
 * Declared RelativeLayout, so this is not the scrolling list; that is rv_reward.
 */
val View.rv_reward_list: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rv_reward_list, RelativeLayout::class.java)

val View.refreshLayout: SmartRefreshLayout
    get() = KaceViewUtils.findViewById(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

val View.rv_reward: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_reward, RecyclerView::class.java)

val View.iv_share_app_bg: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_share_app_bg, ImageView::class.java)

val View.ll_no_medal_data: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_no_medal_data, LinearLayout::class.java)

val View.iv_no_data: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_no_data, ImageView::class.java)
