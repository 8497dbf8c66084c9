/*
 * Offers the history detail screen's four TextViews as extensions on View, looked up with
 * KaceViewUtils.findViewById on each read. As in the Activity variants, date uses the imported R
 * while cal, time and heart qualify theirs.
 */
package kotlinx.android.synthetic.main.activity_sport_type_history_detail.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.unad.sdk.R

public val View.date: TextView
    get() = KaceViewUtils.findViewById(this, R.id.date, TextView::class.java)

public val View.cal: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.cal, TextView::class.java)

public val View.time: TextView
    get() = KaceViewUtils.findViewById(this, butterknife.R.id.time, TextView::class.java)

public val View.heart: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.heart, TextView::class.java)
