/*
 * Exposes the recommended-game layout's empty-state container, SmartRefreshLayout and RecyclerView
 * as properties on an Activity or Fragment. Every getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the view id and expected class; the
 * inline bodies are copied into callers, so changing an id or type needs those callers recompiled.
 */
package kotlinx.android.synthetic.main.layout_recomend_game

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vallelia.smartrefresh.layout.SmartRefreshLayout
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Private variant for receivers already typed as AndroidExtensionsBase; public inline getters
 * cannot reach private members, so they repeat this call.
 */
private val AndroidExtensionsBase.ll_no_data: LinearLayout
  inline get() = findViewByIdCached(this, R.id.ll_no_data, LinearLayout::class.java)

public inline val Activity.ll_no_data: LinearLayout
  get() {
    // The cast throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_no_data, LinearLayout::class.java)
  }

public inline val Fragment.ll_no_data: LinearLayout
  get() {
    // Same requirement for the Fragment: it must itself implement AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_no_data, LinearLayout::class.java)
  }

private val AndroidExtensionsBase.refreshLayout: SmartRefreshLayout
  inline get() = findViewByIdCached(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

public inline val Activity.refreshLayout: SmartRefreshLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.refreshLayout, SmartRefreshLayout::class.java)
  }

public inline val Fragment.refreshLayout: SmartRefreshLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.refreshLayout, SmartRefreshLayout::class.java)
  }

private val AndroidExtensionsBase.rv_recomend_game: RecyclerView
  inline get() = findViewByIdCached(this, R.id.rv_recomend_game, RecyclerView::class.java)

public inline val Activity.rv_recomend_game: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rv_recomend_game, RecyclerView::class.java)
  }

public inline val Fragment.rv_recomend_game: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rv_recomend_game, RecyclerView::class.java)
  }
