/*
 * View-based forms of the same two properties: each read calls KaceViewUtils.findViewById on the
 * receiver, so any inflated view can serve as receiver.
 */
package kotlinx.android.synthetic.main.rank_no_network.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.ll_no_network: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_no_network, LinearLayout::class.java)

public val View.btn_reload: TextView
  get() = KaceViewUtils.findViewById(this, R.id.btn_reload, TextView::class.java)
