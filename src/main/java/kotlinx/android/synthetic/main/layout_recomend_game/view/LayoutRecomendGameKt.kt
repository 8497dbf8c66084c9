/*
 * Gives any View inline accessors for the recommended-game layout's empty-state container, refresh
 * layout and list, each passing the receiver, view id and expected class to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.layout_recomend_game.view

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.vallelia.smartrefresh.layout.SmartRefreshLayout
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public inline val View.ll_no_data: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_no_data, LinearLayout::class.java)

/**
 * Requests the com.vallelia SmartRefreshLayout class for this id.
 */
public inline val View.refreshLayout: SmartRefreshLayout
  get() = KaceViewUtils.findViewById(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

public inline val View.rv_recomend_game: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.rv_recomend_game, RecyclerView::class.java)
