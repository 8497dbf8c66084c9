/*
 * Gives activities and fragments typed access to the card_open and tv_cancel views of the
 * dialog_loaction_open_tips layout, each public getter delegating to findViewByIdCached on the
 * receiver cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.dialog_loaction_open_tips

import android.app.Activity
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.card_open: CardView
    get() = findViewByIdCached(this, R.id.card_open, CardView::class.java)

/**
 * The as cast throws ClassCastException for an activity that does not implement
 * AndroidExtensionsBase; the same holds for every public getter in this file.
 */
public val Activity.card_open: CardView
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.card_open, CardView::class.java) }

public val Fragment.card_open: CardView
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.card_open, CardView::class.java) }

private val AndroidExtensionsBase.tv_cancel: TextView
    get() = findViewByIdCached(this, R.id.tv_cancel, TextView::class.java)

public val Activity.tv_cancel: TextView
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.tv_cancel, TextView::class.java) }

public val Fragment.tv_cancel: TextView
    get() { val t = this as AndroidExtensionsBase; return t.findViewByIdCached(t, R.id.tv_cancel, TextView::class.java) }
