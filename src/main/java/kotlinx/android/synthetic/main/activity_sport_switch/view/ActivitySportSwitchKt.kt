/*
 * Exposes the sport switch layout's children as extension properties on any View, typed as
 * TextView, LinearLayout or ItemToggleLayout. Each getter passes its receiver, a resource id and a
 * class to KaceViewUtils.findViewById on every read, so these properties keep nothing between
 * reads.
 */
package kotlinx.android.synthetic.main.activity_sport_switch.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.KaceViewUtils

/**
 * The class argument in each getter matches the declared property type, so changing a widget's
 * type in the layout means changing both together.
 */
public val View.tv_auto_tips: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_auto_tips, TextView::class.java)

public val View.it_auto: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.it_auto, ItemToggleLayout::class.java)

public val View.ll_type1: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_type1, LinearLayout::class.java)

public val View.it_walk: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.it_walk, ItemToggleLayout::class.java)

public val View.it_run: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.it_run, ItemToggleLayout::class.java)

public val View.ll_type2: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_type2, LinearLayout::class.java)

public val View.tv_auto_pause_tips: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_auto_pause_tips, TextView::class.java)

public val View.it_auto_pause: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.it_auto_pause, ItemToggleLayout::class.java)

public val View.tv_auto_end_tips: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_auto_end_tips, TextView::class.java)

public val View.it_auto_end: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.it_auto_end, ItemToggleLayout::class.java)
