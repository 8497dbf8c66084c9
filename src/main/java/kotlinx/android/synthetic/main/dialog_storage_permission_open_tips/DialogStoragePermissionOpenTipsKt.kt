/*
 * Gives Activity and Fragment typed access to card_open and tv_cancel. Each getter casts its
 * receiver to AndroidExtensionsBase and calls findViewByIdCached with the id and class. A receiver
 * that does not implement AndroidExtensionsBase fails the cast with ClassCastException.
 */
package kotlinx.android.synthetic.main.dialog_storage_permission_open_tips

import android.app.Activity
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * This is the private variant on AndroidExtensionsBase. The public getters repeat its body inline
 * instead of calling it.
 */
private val AndroidExtensionsBase.card_open: CardView
  get() = findViewByIdCached(this, R.id.card_open, CardView::class.java)

val Activity.card_open: CardView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.card_open, CardView::class.java)
  }

val Fragment.card_open: CardView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.card_open, CardView::class.java)
  }

private val AndroidExtensionsBase.tv_cancel: TextView
  get() = findViewByIdCached(this, R.id.tv_cancel, TextView::class.java)

val Activity.tv_cancel: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_cancel, TextView::class.java)
  }

/**
 * The Fragment getter follows the same cast-then-lookup path as the Activity getter above.
 */
val Fragment.tv_cancel: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_cancel, TextView::class.java)
  }
