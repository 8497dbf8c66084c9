/*
 * Gives any View typed access to four header children by passing that View, the id and the
 * expected class to KaceViewUtils.findViewById. The children are the content RelativeLayout, the
 * text LinearLayout, the hint text and the arrow image. Nothing is stored here, so each read
 * repeats the helper call with that View.
 */
package kotlinx.android.synthetic.main.vw_header.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.header_content: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.header_content, RelativeLayout::class.java)

public val View.header_text_layout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.header_text_layout, LinearLayout::class.java)

public val View.header_hint_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.header_hint_text, TextView::class.java)

public val View.header_arrow: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.header_arrow, ImageView::class.java)
