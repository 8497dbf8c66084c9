/*
 * Offers the same three views as properties on any View. Each is resolved through
 * KaceViewUtils.findViewById, with the view as root, the R.id constant and the expected class, and
 * the receiver is not cast.
 */
package kotlinx.android.synthetic.main.activity_web_view.view

import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.web_view: WebView
    get() = KaceViewUtils.findViewById(this, R.id.web_view, WebView::class.java)
public val View.progressbar: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.progressbar, ProgressBar::class.java)
public val View.layout_reload: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_reload, LinearLayout::class.java)
