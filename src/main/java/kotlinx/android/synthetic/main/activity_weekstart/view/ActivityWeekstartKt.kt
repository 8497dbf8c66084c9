/*
 * Resolves week_start_lv from any View root through KaceViewUtils.findViewById, with no receiver
 * cast.
 */
package kotlinx.android.synthetic.main.activity_weekstart.view

import android.view.View
import android.widget.ListView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.week_start_lv: ListView
    get() = KaceViewUtils.findViewById(this, R.id.week_start_lv, ListView::class.java)
