/*
 * View.tv_authority has no backing field, so every read repeats the KaceViewUtils.findViewById
 * lookup on the receiver.
 */
package kotlinx.android.synthetic.main.popwindow_authroity_tip.view

import android.view.View
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.tv_authority: TextView 
    get() = KaceViewUtils.findViewById(this, R.id.tv_authority, TextView::class.java)
