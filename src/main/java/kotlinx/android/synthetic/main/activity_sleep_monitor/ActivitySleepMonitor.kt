/*
 * Gives an Activity or a Fragment typed access to a toggle row, a time container, and start and
 * end time rows. Each public getter casts its receiver to AndroidExtensionsBase and delegates to a
 * private inline getter, which passes the id and the expected class to findViewByIdCached. A host
 * that does not implement AndroidExtensionsBase makes the cast fail with ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_sleep_monitor

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.vallelia.veryfitpro.customview.ItemToggleLayout
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, its body is expanded into the Activity and Fragment
 * getters below, so each id's lookup is written in only one place.
 */
private inline val AndroidExtensionsBase.itSwitch: ItemToggleLayout
    get() = findViewByIdCached(this, R.id.itSwitch, ItemToggleLayout::class.java)
val Activity.itSwitch: ItemToggleLayout
    get() = (this as AndroidExtensionsBase).itSwitch
val Fragment.itSwitch: ItemToggleLayout
    get() = (this as AndroidExtensionsBase).itSwitch
private inline val AndroidExtensionsBase.llTime: LinearLayout
    get() = findViewByIdCached(this, R.id.llTime, LinearLayout::class.java)
val Activity.llTime: LinearLayout
    get() = (this as AndroidExtensionsBase).llTime
val Fragment.llTime: LinearLayout
    get() = (this as AndroidExtensionsBase).llTime
private inline val AndroidExtensionsBase.ilStartTime: ItemLableValue
    get() = findViewByIdCached(this, R.id.ilStartTime, ItemLableValue::class.java)
val Activity.ilStartTime: ItemLableValue
    get() = (this as AndroidExtensionsBase).ilStartTime
val Fragment.ilStartTime: ItemLableValue
    get() = (this as AndroidExtensionsBase).ilStartTime
private inline val AndroidExtensionsBase.ilendTime: ItemLableValue
    get() = findViewByIdCached(this, R.id.ilendTime, ItemLableValue::class.java)
val Activity.ilendTime: ItemLableValue
    get() = (this as AndroidExtensionsBase).ilendTime
val Fragment.ilendTime: ItemLableValue
    get() = (this as AndroidExtensionsBase).ilendTime
