/*
 * Exposes three views of one layout on Activity and Fragment, two typed as SuperTextView and one
 * as TextView. Each public getter casts the receiver to AndroidExtensionsBase and then reads a
 * private inline property, which calls findViewByIdCached with the receiver, the id and the class.
 */
package kotlinx.android.synthetic.main.layout_dial_progress

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.coorchice.library.SuperTextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.stv_bg: SuperTextView
    get() = findViewByIdCached(this, R.id.stv_bg, com.coorchice.library.SuperTextView::class.java)

private inline val AndroidExtensionsBase.stvProgress: SuperTextView
    get() = findViewByIdCached(this, R.id.stvProgress, com.coorchice.library.SuperTextView::class.java)

private inline val AndroidExtensionsBase.tvProgress: TextView
    get() = findViewByIdCached(this, R.id.tvProgress, android.widget.TextView::class.java)

/**
 * Throws ClassCastException if this Activity does not implement AndroidExtensionsBase; the
 * Fragment getters below keep the same rule.
 */
val Activity.stv_bg: SuperTextView
    get() = (this as AndroidExtensionsBase).stv_bg

val Activity.stvProgress: SuperTextView
    get() = (this as AndroidExtensionsBase).stvProgress

val Activity.tvProgress: TextView
    get() = (this as AndroidExtensionsBase).tvProgress

val Fragment.stv_bg: SuperTextView
    get() = (this as AndroidExtensionsBase).stv_bg

val Fragment.stvProgress: SuperTextView
    get() = (this as AndroidExtensionsBase).stvProgress

val Fragment.tvProgress: TextView
    get() = (this as AndroidExtensionsBase).tvProgress
