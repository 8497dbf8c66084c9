/*
 * Gives any View the same two properties. Each looks the widget up from that View through
 * KaceViewUtils.findViewById, with no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.activity_sport_run_history.view

import android.view.View
import android.widget.ListView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.unad.sdk.R

val View.listView: ListView
    get() = KaceViewUtils.findViewById(this, R.id.listView, android.widget.ListView::class.java)

val View.no_data: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.no_data, android.widget.TextView::class.java)
