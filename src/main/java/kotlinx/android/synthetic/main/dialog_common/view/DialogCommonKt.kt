/*
 * Lets any View read common_title, common_message and common_bottom. Each getter calls
 * KaceViewUtils.findViewById with the receiver, the id and TextView's class, and has no backing
 * field, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.dialog_common.view

import android.view.View
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.common_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.common_title, TextView::class.java)

val View.common_message: TextView
    get() = KaceViewUtils.findViewById(this, R.id.common_message, TextView::class.java)

val View.common_bottom: TextView
    get() = KaceViewUtils.findViewById(this, R.id.common_bottom, TextView::class.java)
