/*
 * Exposes nine children of an inflated item view as typed extension properties on View. Each one
 * looks up its widget by a fixed resource id and expected class through
 * KaceViewUtils.findViewById. These getters have no backing field, so every read repeats the
 * lookup against the receiver view. Code that reads a widget many times can keep the result in a
 * local.
 */
package kotlinx.android.synthetic.main.main_item_foot_game_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.root_view: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.root_view, LinearLayout::class.java)

public val View.ll_more: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_more, LinearLayout::class.java)

public val View.tv_my_game: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_my_game, TextView::class.java)

public val View.tv_more: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_more, TextView::class.java)

public val View.banner: CardView
    get() = KaceViewUtils.findViewById(this, R.id.banner, CardView::class.java)

public val View.iv_rc_game: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_rc_game, ImageView::class.java)

public val View.tv_registered: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_registered, TextView::class.java)

public val View.ll_learn: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_learn, LinearLayout::class.java)

public val View.tv_learn: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_learn, TextView::class.java)
