/*
 * Gives any View three typed lookups by resource id through KaceViewUtils.findViewById, two
 * returning SuperTextView and one returning TextView, and each lookup runs again on every property
 * read.
 */
package kotlinx.android.synthetic.main.layout_dial_progress.view

import android.view.View
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.stv_bg: SuperTextView
    get() = KaceViewUtils.findViewById(this, R.id.stv_bg, com.coorchice.library.SuperTextView::class.java)

val View.stvProgress: SuperTextView
    get() = KaceViewUtils.findViewById(this, R.id.stvProgress, com.coorchice.library.SuperTextView::class.java)

val View.tvProgress: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvProgress, android.widget.TextView::class.java)
