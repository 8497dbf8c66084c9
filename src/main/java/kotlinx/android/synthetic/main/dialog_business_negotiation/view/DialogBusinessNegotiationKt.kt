/*
 * Gives any View properties for the same three ids. Each read calls KaceViewUtils.findViewById
 * with the receiver view, the id and the expected class, and the receiver is not cast.
 */
package kotlinx.android.synthetic.main.dialog_business_negotiation.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.tv_content: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_content, TextView::class.java)

val View.tv_copy: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.tv_copy, ImageView::class.java)

val View.btn_cancel: TextView
    get() = KaceViewUtils.findViewById(this, R.id.btn_cancel, TextView::class.java)
