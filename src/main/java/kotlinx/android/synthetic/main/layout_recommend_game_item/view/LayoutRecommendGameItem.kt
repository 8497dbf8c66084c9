/*
 * Gives any View two typed child-view properties; each read passes the receiver, an id and the
 * expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.layout_recommend_game_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.iv_rc_game: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_rc_game, ImageView::class.java)

val View.tv_registered: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_registered, TextView::class.java)
