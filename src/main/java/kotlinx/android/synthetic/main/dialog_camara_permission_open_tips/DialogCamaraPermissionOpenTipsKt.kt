/*
 * Exposes the card_open and tv_cancel views of the dialog_camara_permission_open_tips layout on
 * Activity and Fragment. Each public getter casts its receiver to AndroidExtensionsBase, then a
 * private inline getter calls findViewByIdCached with the id and class.
 */
package kotlinx.android.synthetic.main.dialog_camara_permission_open_tips

import android.app.Activity
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.card_open: CardView
    inline get() = findViewByIdCached(this, R.id.card_open, CardView::class.java)

val Activity.card_open: CardView
    get() = (this as AndroidExtensionsBase).card_open

/**
 * Fragment receivers follow the same rule: one that is not an AndroidExtensionsBase throws
 * ClassCastException when this is read.
 */
val Fragment.card_open: CardView
    get() = (this as AndroidExtensionsBase).card_open

private val AndroidExtensionsBase.tv_cancel: TextView
    inline get() = findViewByIdCached(this, R.id.tv_cancel, TextView::class.java)

val Activity.tv_cancel: TextView
    get() = (this as AndroidExtensionsBase).tv_cancel

val Fragment.tv_cancel: TextView
    get() = (this as AndroidExtensionsBase).tv_cancel
