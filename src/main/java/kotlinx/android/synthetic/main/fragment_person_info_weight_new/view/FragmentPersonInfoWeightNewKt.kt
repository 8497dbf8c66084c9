/*
 * Gives any View typed shortcuts to the weight-entry layout's children: a RulerView, a
 * BaseRulerNewView, a unit WheelView and three RelativeLayouts. Each getter has no backing field,
 * so every read passes the receiver, the resource id and the expected class to
 * KaceViewUtils.findViewById again.
 */
package kotlinx.android.synthetic.main.fragment_person_info_weight_new.view

import android.view.View
import android.widget.RelativeLayout

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.BaseRulerNewView
import com.vallelia.veryfitpro.customview.RulerView
import com.vallelia.veryfitpro.customview.WheelView
import com.cytavel.kace.KaceViewUtils

/**
 * Returns a RulerView; brWeight below is a separate BaseRulerNewView looked up under its own id.
 */
public val View.person_info_weight: RulerView
    get() = KaceViewUtils.findViewById(this, R.id.person_info_weight, RulerView::class.java)

public val View.brWeight: BaseRulerNewView
    get() = KaceViewUtils.findViewById(this, R.id.brWeight, BaseRulerNewView::class.java)

public val View.wvUnit: WheelView
    get() = KaceViewUtils.findViewById(this, R.id.wvUnit, WheelView::class.java)

public val View.weight_rl_back: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.weight_rl_back, RelativeLayout::class.java)

public val View.person_weight_previous: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.person_weight_previous, RelativeLayout::class.java)

public val View.person_weight_next: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.person_weight_next, RelativeLayout::class.java)
