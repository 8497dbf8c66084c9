/*
 * Reaches the same language list item widgets from a View, such as an inflated row, instead of
 * from an Activity or Fragment. Each getter calls KaceViewUtils.findViewById with the receiver on
 * every read.
 */
package kotlinx.android.synthetic.main.item_list_language.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.rl_top: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_top, RelativeLayout::class.java)

public val View.langage: TextView
    get() = KaceViewUtils.findViewById(this, R.id.langage, TextView::class.java)

/**
 * The ids for selected and line come from com.unad.sdk.R rather than the app's R.
 */
public val View.selected: ImageView
    get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.selected, ImageView::class.java)

public val View.line: ImageView
    get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.line, ImageView::class.java)

public val View.small_line: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.small_line, ImageView::class.java)
