/*
 * Gives any View the same four properties, searching below that view through
 * KaceViewUtils.findViewById with the id and expected class. No cast is made, so the receiver need
 * not implement AndroidExtensionsBase, and findViewByIdCached is not involved.
 */
package kotlinx.android.synthetic.main.layout_past_game.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.smartrefresh.layout.SmartRefreshLayout
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.ll_no_game_recond
  get() = KaceViewUtils.findViewById(this, R.id.ll_no_game_recond, LinearLayout::class.java)

public val View.iv_no_data
  get() = KaceViewUtils.findViewById(this, R.id.iv_no_data, ImageView::class.java)

public val View.refreshLayout
  get() = KaceViewUtils.findViewById(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

public val View.rv_post_game
  get() = KaceViewUtils.findViewById(this, R.id.rv_post_game, RecyclerView::class.java)
