/*
 * Covers the same four pace-row views as the activity and fragment version, but reads them off a
 * View receiver through KaceViewUtils.findViewById, with a fresh lookup on each access.
 */
package kotlinx.android.synthetic.main.item_sport_run_history_pace.view

import android.view.View
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.item_mileage_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.item_mileage_tv, TextView::class.java)

public val View.item_speed_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.item_speed_tv, TextView::class.java)

public val View.item_time_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.item_time_tv, TextView::class.java)

/**
 * The divider's id comes from com.unad.sdk.R.
 */
public val View.line: View
    get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.line, View::class.java)
