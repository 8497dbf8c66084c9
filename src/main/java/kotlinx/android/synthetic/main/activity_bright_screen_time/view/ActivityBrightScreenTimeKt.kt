/*
 * Adds bright_time to any View. Each read calls KaceViewUtils.findViewById and passes the
 * ItemLableValue class, so the result needs no cast.
 */
package kotlinx.android.synthetic.main.activity_bright_screen_time.view

import android.view.View

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.ItemLableValue
import com.cytavel.kace.KaceViewUtils

public inline val View.bright_time: ItemLableValue
    get() = KaceViewUtils.findViewById(this, R.id.bright_time, ItemLableValue::class.java)
