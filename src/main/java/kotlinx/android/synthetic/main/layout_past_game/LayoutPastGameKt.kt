/*
 * Exposes the past-game layout's views as properties of Activity and Fragment. Each of the four
 * ids has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached with the
 * id and expected class, plus two public getters that cast their receiver to AndroidExtensionsBase
 * and reuse it. A receiver that does not implement AndroidExtensionsBase makes the cast throw
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.layout_past_game

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.smartrefresh.layout.SmartRefreshLayout
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Because it is private and inline, this body is copied into the two public getters below, and its
 * result type follows the class argument.
 */
private inline val AndroidExtensionsBase.ll_no_game_recond
  get() = findViewByIdCached(this, R.id.ll_no_game_recond, LinearLayout::class.java)

public val Activity.ll_no_game_recond
  get() = (this as AndroidExtensionsBase).ll_no_game_recond

public val Fragment.ll_no_game_recond
  get() = (this as AndroidExtensionsBase).ll_no_game_recond

private inline val AndroidExtensionsBase.iv_no_data
  get() = findViewByIdCached(this, R.id.iv_no_data, ImageView::class.java)

public val Activity.iv_no_data
  get() = (this as AndroidExtensionsBase).iv_no_data

public val Fragment.iv_no_data
  get() = (this as AndroidExtensionsBase).iv_no_data

private inline val AndroidExtensionsBase.refreshLayout
  get() = findViewByIdCached(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

public val Activity.refreshLayout
  get() = (this as AndroidExtensionsBase).refreshLayout

public val Fragment.refreshLayout
  get() = (this as AndroidExtensionsBase).refreshLayout

private inline val AndroidExtensionsBase.rv_post_game
  get() = findViewByIdCached(this, R.id.rv_post_game, RecyclerView::class.java)

public val Activity.rv_post_game
  get() = (this as AndroidExtensionsBase).rv_post_game

public val Fragment.rv_post_game
  get() = (this as AndroidExtensionsBase).rv_post_game
