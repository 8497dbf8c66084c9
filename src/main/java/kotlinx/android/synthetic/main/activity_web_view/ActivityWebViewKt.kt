/*
 * Exposes the web_view, progressbar and layout_reload views as properties on Activity and
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and runs a private
 * inline getter. That getter passes the receiver, the R.id constant and the expected class to
 * findViewByIdCached, on every property read.
 */
package kotlinx.android.synthetic.main.activity_web_view

import android.app.Activity
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.web_view: WebView
    get() = findViewByIdCached(this, R.id.web_view, WebView::class.java)
/**
 * This cast is unchecked. An Activity that is not an AndroidExtensionsBase fails here with
 * ClassCastException instead of yielding null.
 */
public val Activity.web_view: WebView
    get() = (this as AndroidExtensionsBase).web_view
public val Fragment.web_view: WebView
    get() =
        (this as AndroidExtensionsBase).web_view
private inline val AndroidExtensionsBase.progressbar: ProgressBar
    get() = findViewByIdCached(this, R.id.progressbar, ProgressBar::class.java)
public val Activity.progressbar: ProgressBar
    get() = (this as AndroidExtensionsBase).progressbar
public val Fragment.progressbar: ProgressBar
    get() =
        (this as AndroidExtensionsBase).progressbar
private inline val AndroidExtensionsBase.layout_reload: LinearLayout
    get() = findViewByIdCached(this, R.id.layout_reload, LinearLayout::class.java)
public val Activity.layout_reload: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_reload
public val Fragment.layout_reload: LinearLayout
    get() =
        (this as AndroidExtensionsBase).layout_reload
