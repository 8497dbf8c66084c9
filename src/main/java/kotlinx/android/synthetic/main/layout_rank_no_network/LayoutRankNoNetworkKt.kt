/*
 * Exposes the no-network layout's container and reload button as properties on an Activity or
 * Fragment, each resolved through the host's findViewByIdCached with the view id and expected
 * class.
 */
package kotlinx.android.synthetic.main.layout_rank_no_network

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Private form for a receiver already typed as AndroidExtensionsBase; public inline getters may
 * not call private members, so the getters below repeat the call instead of using this.
 */
private val AndroidExtensionsBase.ll_no_network: LinearLayout
  inline get() = findViewByIdCached(this, R.id.ll_no_network, LinearLayout::class.java)

public inline val Activity.ll_no_network: LinearLayout
  get() {
    // Throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_no_network, LinearLayout::class.java)
  }

public inline val Fragment.ll_no_network: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_no_network, LinearLayout::class.java)
  }

private val AndroidExtensionsBase.btn_reload: TextView
  inline get() = findViewByIdCached(this, R.id.btn_reload, TextView::class.java)

public inline val Activity.btn_reload: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_reload, TextView::class.java)
  }

public inline val Fragment.btn_reload: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_reload, TextView::class.java)
  }
