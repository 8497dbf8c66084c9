/*
 * Resolves the level list item's widgets from any View, such as an inflated row, with one
 * KaceViewUtils.findViewById call per read. rl_top and small_line use the app's R, while name and
 * selected use com.unad.sdk.R.
 */
package kotlinx.android.synthetic.main.item_list_level.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.rl_top: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_top, RelativeLayout::class.java)

public val View.name: TextView
    get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.name, TextView::class.java)

public val View.selected: ImageView
    get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.selected, ImageView::class.java)

public val View.small_line: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.small_line, ImageView::class.java)
