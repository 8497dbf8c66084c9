/*
 * Mirrors the sport type screen's four views as extension properties on View, so code that holds
 * an inflated view rather than an Activity or Fragment can reach them; each read calls
 * KaceViewUtils.findViewById afresh.
 */
package kotlinx.android.synthetic.main.activity_sport_type.view

import android.view.View

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.GameFootView
import com.vallelia.veryfitpro.customview.GridViewInScrollView
import com.cytavel.kace.KaceViewUtils

public val View.divider: android.view.View
    get() = KaceViewUtils.findViewById(this, R.id.divider, View::class.java)

public val View.gridview: GridViewInScrollView
    get() = KaceViewUtils.findViewById(this, R.id.gridview, GridViewInScrollView::class.java)

public val View.line_space: android.view.View
    get() = KaceViewUtils.findViewById(this, R.id.line_space, View::class.java)

public val View.game_view: com.vallelia.veryfitpro.customview.GameFootView
    get() = KaceViewUtils.findViewById(this, R.id.game_view, GameFootView::class.java)
