/*
 * Any View can read tv_progress as a TextView through KaceViewUtils.findViewById, with the
 * receiver as the root.
 */
package kotlinx.android.synthetic.main.dialog_agps_tjps.view

import android.view.View
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public inline val View.tv_progress: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_progress, TextView::class.java)
