/*
 * Gives any View inline accessors for the no-network container and reload button, each passing the
 * receiver, view id and expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.layout_rank_no_network.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public inline val View.ll_no_network: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_no_network, LinearLayout::class.java)

public inline val View.btn_reload: TextView
  get() = KaceViewUtils.findViewById(this, R.id.btn_reload, TextView::class.java)
