/*
 * Gives the same three views as properties on any View, each found from the receiver by
 * KaceViewUtils.findViewById with its id and expected class. Unlike the Activity and Fragment
 * forms, no AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.activity_game_manager_layout.view

import android.view.View
import android.widget.LinearLayout
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.ll_layout: android.widget.LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_layout, LinearLayout::class.java)

val View.cl_layout: android.widget.LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_layout, LinearLayout::class.java)

val View.wv_h5: com.github.lzyzsd.jsbridge.BridgeWebView
    get() = KaceViewUtils.findViewById(this, R.id.wv_h5, BridgeWebView::class.java)
