/*
 * Resolves the same four ids as this layout's Activity and Fragment accessors, but from any View
 * via KaceViewUtils.findViewById. The image property again takes its id from com.unad.sdk.R, while
 * the other three use the app's R.
 */
package kotlinx.android.synthetic.main.activity_bloodpressure_start.view

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CircleProgressBar
import com.cytavel.kace.KaceViewUtils

public val View.webview: WebView
    get() = KaceViewUtils.findViewById(this, R.id.webview, WebView::class.java)
public val View.image: ImageView
    get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.image, ImageView::class.java)
/**
 * Matches the View.custom_progress_bar in the ready layout's view file in both id and type, though
 * each lives in its own package.
 */
public val View.custom_progress_bar: CircleProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.custom_progress_bar, CircleProgressBar::class.java)
public val View.data: TextView
    get() = KaceViewUtils.findViewById(this, R.id.data, TextView::class.java)
