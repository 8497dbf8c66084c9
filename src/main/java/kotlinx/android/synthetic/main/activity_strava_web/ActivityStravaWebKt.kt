/*
 * Activity and Fragment accessors for the Strava web screen's WebView, progress bar and reload
 * layout. Each public property casts its receiver to AndroidExtensionsBase and delegates to a
 * private twin, which calls findViewByIdCached with the id and the expected class. The receiver
 * must therefore implement AndroidExtensionsBase, or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_strava_web

import android.app.Activity
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.wv_strava: WebView
    get() = this.findViewByIdCached(this, R.id.wv_strava, WebView::class.java)

/**
 * Only the private AndroidExtensionsBase getters do the lookup, so adding a view means adding a
 * private getter plus both public forwarders.
 */
public val Activity.wv_strava: WebView
    get() = (this as AndroidExtensionsBase).wv_strava

public val Fragment.wv_strava: WebView
    get() = (this as AndroidExtensionsBase).wv_strava

private val AndroidExtensionsBase.progressbar: ProgressBar
    get() = this.findViewByIdCached(this, R.id.progressbar, ProgressBar::class.java)

public val Activity.progressbar: ProgressBar
    get() = (this as AndroidExtensionsBase).progressbar

public val Fragment.progressbar: ProgressBar
    get() = (this as AndroidExtensionsBase).progressbar

private val AndroidExtensionsBase.layout_reload: LinearLayout
    get() = this.findViewByIdCached(this, R.id.layout_reload, LinearLayout::class.java)

public val Activity.layout_reload: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_reload

public val Fragment.layout_reload: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_reload
