/*
 * View-rooted forms of the AGPS dialog getters: each read passes the receiver View, the id and the
 * widget class to KaceViewUtils.findViewById, with no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.dialog_agps.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public inline val View.progressbar: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.progressbar, ProgressBar::class.java)

public inline val View.tv_progress: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_progress, TextView::class.java)
