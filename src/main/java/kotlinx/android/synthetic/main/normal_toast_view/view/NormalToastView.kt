/*
 * Reads the toast text widget from any View, calling KaceViewUtils.findViewById on every access.
 */
package kotlinx.android.synthetic.main.normal_toast_view.view

import android.view.View
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.txt_normal_tips: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.txt_normal_tips, TextView::class.java)
    }
