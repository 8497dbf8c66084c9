/*
 * Extension properties that let code holding a View look up a label, a toggle, a LinearLayout and
 * three ItemLableValue rows by resource id. Each getter calls KaceViewUtils.findViewById on the
 * receiver with the id and the widget class it expects, so the result comes back already typed.
 */
package kotlinx.android.synthetic.main.activity_short_cut.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomToggleButton
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.KaceViewUtils

val View.lable: TextView
    get() = KaceViewUtils.findViewById(this, R.id.lable, TextView::class.java)
val View.toggle: CustomToggleButton
    get() = KaceViewUtils.findViewById(this, R.id.toggle, CustomToggleButton::class.java)
val View.llShortCut: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.llShortCut, LinearLayout::class.java)
val View.ilPhoto: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.ilPhoto, ItemLableValue::class.java)
val View.ilNotified: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.ilNotified, ItemLableValue::class.java)
val View.ilSportModel: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.ilSportModel, ItemLableValue::class.java)
