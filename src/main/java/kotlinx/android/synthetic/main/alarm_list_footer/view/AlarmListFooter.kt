/*
 * Gives any View a getter for its alarm_add child as ItemLableValue, via
 * KaceViewUtils.findViewById with the receiver view.
 */
package kotlinx.android.synthetic.main.alarm_list_footer.view

import android.view.View
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.KaceViewUtils

@JvmName("getAlarm_add")
public inline fun View.getAlarm_add(): ItemLableValue = KaceViewUtils.findViewById(this, R.id.alarm_add, ItemLableValue::class.java)
