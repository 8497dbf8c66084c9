/*
 * Gives any View a tv_ready property that finds the text view under that View via
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.activity_sport_run_ready.view

import android.view.View
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.tv_ready: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_ready, android.widget.TextView::class.java)
