/*
 * Extension properties that let code holding any View fetch the Strava authorization screen's text
 * views and progress bar by resource id. Each getter passes the id and the expected widget class
 * to KaceViewUtils.findViewById, and it calls that helper again on every read, so a caller that
 * reads a property often may keep the result in a local.
 */
package kotlinx.android.synthetic.main.activity_strava_accredit.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.tv_strava_privacy_policy: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_strava_privacy_policy, TextView::class.java)

public val View.tv_disagree: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_disagree, TextView::class.java)

public val View.tv_agree: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_agree, TextView::class.java)

public val View.tv_strava_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_strava_title, TextView::class.java)

public val View.tv_strava_tips: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_strava_tips, TextView::class.java)

/**
 * The same progressbar name is also declared in the activity_strava_web packages, so the import
 * decides which layout's id a caller resolves.
 */
public val View.progressbar: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.progressbar, ProgressBar::class.java)
