/*
 * View-receiver versions of card_open and tv_cancel. Each read calls KaceViewUtils.findViewById on
 * the receiver view with the id and expected class, and the receiver is not cast.
 */
package kotlinx.android.synthetic.main.dialog_camara_permission_open_tips.view

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.card_open: CardView
    get() = KaceViewUtils.findViewById(this, R.id.card_open, CardView::class.java)

val View.tv_cancel: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_cancel, TextView::class.java)
