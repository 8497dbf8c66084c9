/*
 * Provides the height screen's ruler and three RelativeLayouts as View extensions, for code that
 * holds an inflated root rather than an Activity or Fragment. Each read calls
 * KaceViewUtils.findViewById on that root again.
 */
package kotlinx.android.synthetic.main.fragment_person_info_height.view

import android.view.View
import android.widget.RelativeLayout
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.BaseRulerView
import com.cytavel.kace.KaceViewUtils

public val View.person_info_height: BaseRulerView
    get() = KaceViewUtils.findViewById(this, R.id.person_info_height, BaseRulerView::class.java)

public val View.height_rl_back: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.height_rl_back, RelativeLayout::class.java)

public val View.person_height_previous: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.person_height_previous, RelativeLayout::class.java)

/**
 * These names match those in the Activity/Fragment package, so import only the package that fits
 * the receiver.
 */
public val View.person_height_next: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.person_height_next, RelativeLayout::class.java)
