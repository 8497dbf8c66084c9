/*
 * Reads card_open and tv_cancel of the dialog_loaction_open_tips layout from a given View, calling
 * KaceViewUtils.findViewById anew on every access.
 */
package kotlinx.android.synthetic.main.dialog_loaction_open_tips.view

import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public inline val View.card_open: CardView
    get() = KaceViewUtils.findViewById(this, R.id.card_open, CardView::class.java)

public inline val View.tv_cancel: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_cancel, TextView::class.java)
