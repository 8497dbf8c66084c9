/*
 * Exposes the same item_list_time_set widgets as properties on any View, such as an inflated list
 * row, by passing the receiver, the id and the widget class to KaceViewUtils.findViewById. These
 * getters are not inline and need no cast.
 */
package kotlinx.android.synthetic.main.item_list_time_set.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.rl_top: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_top, RelativeLayout::class.java)

public val View.time_mode: TextView
    get() = KaceViewUtils.findViewById(this, R.id.time_mode, TextView::class.java)

public val View.selected: ImageView
    get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.selected, ImageView::class.java)

public val View.line: ImageView
    get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.line, ImageView::class.java)

public val View.small_line: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.small_line, ImageView::class.java)
