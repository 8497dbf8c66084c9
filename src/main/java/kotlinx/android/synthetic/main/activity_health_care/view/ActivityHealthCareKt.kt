/*
 * Mirrors the activity_health_care accessors for a plain View receiver: each getter calls
 * KaceViewUtils.findViewById with the view, an R.id and the widget class, with no cast, so any
 * View can read them while the result stays nullable.
 */
package kotlinx.android.synthetic.main.activity_health_care.view

import android.view.View
import android.widget.LinearLayout

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.KaceViewUtils

val View.toggleLayout: ItemToggleLayout? get() = KaceViewUtils.findViewById(this, R.id.toggleLayout, ItemToggleLayout::class.java)

val View.layout_health_care_set: LinearLayout? get() = KaceViewUtils.findViewById(this, R.id.layout_health_care_set, LinearLayout::class.java)

val View.menstrual_set: ItemLableValue? get() = KaceViewUtils.findViewById(this, R.id.menstrual_set, ItemLableValue::class.java)

val View.remind_set: ItemLableValue? get() = KaceViewUtils.findViewById(this, R.id.remind_set, ItemLableValue::class.java)
