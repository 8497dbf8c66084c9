/*
 * Gives any View typed, read-only access to the child views of one item layout, each property
 * passing the receiver, an id from R and the widget class to KaceViewUtils.findViewById. There are
 * no backing fields, so nothing is stored and every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.layout_item_lable_value.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomToggleButton
import com.vallelia.veryfitpro.customview.ValueStateTextView
import com.cytavel.kace.KaceViewUtils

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

public val View.secondary_value: TextView
    get() = KaceViewUtils.findViewById(this, R.id.secondary_value , TextView::class.java)

public val View.img_state: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.img_state , ImageView::class.java)

/**
 * The class passed here and the declared type are both the app's own ValueStateTextView, so change
 * them together if the layout swaps that widget.
 */
public val View.value: ValueStateTextView
    get() = KaceViewUtils.findViewById(this, R.id.value , ValueStateTextView::class.java)
