/*
 * Gives an Activity or Fragment a getter for the alarm_add view, typed as ItemLableValue. It finds
 * the view through findViewByIdCached on the receiver cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.alarm_list_footer

import android.app.Activity
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.AndroidExtensionsBase

private fun AndroidExtensionsBase.getAlarm_add(): ItemLableValue = findViewByIdCached(this, R.id.alarm_add, ItemLableValue::class.java)

@JvmName("getAlarm_add")
public inline fun Activity.getAlarm_add(): ItemLableValue {
    // Because the function is inline, this cast and lookup are copied into each caller; a receiver
    // lacking AndroidExtensionsBase throws ClassCastException there.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.alarm_add, ItemLableValue::class.java)
}

@JvmName("getAlarm_add")
public inline fun Fragment.getAlarm_add(): ItemLableValue {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.alarm_add, ItemLableValue::class.java)
}
