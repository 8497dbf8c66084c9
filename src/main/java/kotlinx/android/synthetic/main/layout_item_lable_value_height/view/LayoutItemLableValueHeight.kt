/*
 * Gives any View typed access to seven child views of the layout_item_lable_value_height layout
 * through KaceViewUtils.findViewById, with one fresh lookup per property read. The set matches the
 * layout_item_lable_value one minus secondary_value and img_state.
 */
package kotlinx.android.synthetic.main.layout_item_lable_value_height.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomToggleButton
import com.vallelia.veryfitpro.customview.ValueStateTextView
import com.cytavel.kace.KaceViewUtils

/**
 * The same names with View receivers are declared in the layout_item_lable_value view package, so
 * star-importing both packages makes each shared name ambiguous where it is used.
 */
public val View.rlRoot: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rlRoot , RelativeLayout::class.java)

public val View.left_drawable: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.left_drawable , ImageView::class.java)

public val View.llContent: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.llContent , LinearLayout::class.java)

public val View.lable: TextView
    get() = KaceViewUtils.findViewById(this, R.id.lable , TextView::class.java)

public val View.tv_describe: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_describe , TextView::class.java)

public val View.toggle: CustomToggleButton
    get() = KaceViewUtils.findViewById(this, R.id.toggle , CustomToggleButton::class.java)

public val View.value: ValueStateTextView
    get() = KaceViewUtils.findViewById(this, R.id.value , ValueStateTextView::class.java)
