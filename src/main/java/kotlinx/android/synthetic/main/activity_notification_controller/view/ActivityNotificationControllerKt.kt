/*
 * Reads ilv_notification_receive from any View. Each access calls KaceViewUtils.findViewById
 * again, since nothing is stored here.
 */
package kotlinx.android.synthetic.main.activity_notification_controller.view

import android.view.View
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.KaceViewUtils

val View.ilv_notification_receive: ItemLableValue get() = KaceViewUtils.findViewById(this, R.id.ilv_notification_receive, ItemLableValue::class.java)
