/*
 * Lets an Activity or Fragment read ilv_notification_receive. Both public getters cast to
 * AndroidExtensionsBase and forward to one private getter that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_notification_controller

import android.app.Activity
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.ilv_notification_receive: ItemLableValue get() = this.findViewByIdCached(this, R.id.ilv_notification_receive, ItemLableValue::class.java)

/**
 * If this Activity does not implement AndroidExtensionsBase, the cast throws ClassCastException.
 */
val Activity.ilv_notification_receive: ItemLableValue get() = (this as AndroidExtensionsBase).ilv_notification_receive

val Fragment.ilv_notification_receive: ItemLableValue get() = (this as AndroidExtensionsBase).ilv_notification_receive
