/*
 * Provides the same label and toggle lookups on any View, calling KaceViewUtils.findViewById with
 * a fixed id and class on each read.
 */
package kotlinx.android.synthetic.main.notification_switch.view

import android.view.View
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomToggleButton
import com.cytavel.kace.KaceViewUtils

public val View.lable: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.lable, TextView::class.java)
    }

public val View.ctbNotified: CustomToggleButton
    get() {
        return KaceViewUtils.findViewById(this, R.id.ctbNotified, CustomToggleButton::class.java)
    }
