/*
 * Exposes the header, content and footer LinearLayouts as extension properties on any View; each
 * access calls KaceViewUtils.findViewById with the receiver, the id and LinearLayout's class,
 * storing nothing.
 */
package kotlinx.android.synthetic.main.vw_xscrollview_layout.view

import android.view.View
import android.widget.LinearLayout

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.header_layout: LinearLayout
get() = KaceViewUtils.findViewById(this, R.id.header_layout, LinearLayout::class.java)

public val View.content_layout: LinearLayout
get() = KaceViewUtils.findViewById(this, R.id.content_layout, LinearLayout::class.java)

public val View.footer_layout: LinearLayout
get() = KaceViewUtils.findViewById(this, R.id.footer_layout, LinearLayout::class.java)
