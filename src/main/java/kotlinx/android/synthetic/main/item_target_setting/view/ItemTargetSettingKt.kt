/*
 * Offers the same two target-setting views on any View. Each read calls KaceViewUtils.findViewById
 * on that View instead of going through AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_target_setting.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.target_setting_item_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.target_setting_item_tv, TextView::class.java)
val View.check_iv: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.check_iv, ImageView::class.java)
