/*
 * Resolves the same two widget ids beneath any View receiver by passing that view, the id and the
 * expected class to KaceViewUtils.findViewById, so no AndroidExtensionsBase host is involved.
 */
package kotlinx.android.synthetic.main.dialog_binding.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.scan_progress: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.scan_progress, ProgressBar::class.java)

public val View.scan_titlestr_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.scan_titlestr_tv, TextView::class.java)
