/*
 * View-receiver counterparts of the Activity and Fragment properties in the activity_sleep_monitor
 * package. Each getter calls KaceViewUtils.findViewById directly on the receiver View, so no cast
 * to AndroidExtensionsBase is involved.
 */
package kotlinx.android.synthetic.main.activity_sleep_monitor.view

import android.view.View
import android.widget.LinearLayout
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.KaceViewUtils

val View.itSwitch: ItemToggleLayout
    get() = KaceViewUtils.findViewById(this, R.id.itSwitch, ItemToggleLayout::class.java)
val View.llTime: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.llTime, LinearLayout::class.java)
val View.ilStartTime: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.ilStartTime, ItemLableValue::class.java)
val View.ilendTime: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.ilendTime, ItemLableValue::class.java)
