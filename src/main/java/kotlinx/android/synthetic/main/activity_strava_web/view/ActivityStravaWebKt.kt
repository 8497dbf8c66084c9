/*
 * View-receiver counterparts of the Strava web accessors, which resolve the WebView, progress bar
 * and reload layout under a given View through KaceViewUtils.findViewById. They need no cast and
 * call the helper again on each read.
 */
package kotlinx.android.synthetic.main.activity_strava_web.view

import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.wv_strava: WebView
    get() = KaceViewUtils.findViewById(this, R.id.wv_strava, WebView::class.java)

public val View.progressbar: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.progressbar, ProgressBar::class.java)

public val View.layout_reload: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_reload, LinearLayout::class.java)
