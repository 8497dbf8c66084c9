/*
 * Provides typed Activity and Fragment accessors for a WebView, an ImageView, a CircleProgressBar
 * and a TextView by resource id. Each getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with the receiver, the id and the expected class. A receiver that does not
 * implement that type fails with ClassCastException. One id comes from a different R class than
 * the rest.
 */
package kotlinx.android.synthetic.main.activity_bloodpressure_start

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CircleProgressBar
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.webview: WebView
    get() = findViewByIdCached(this, R.id.webview, WebView::class.java)

public val Activity.webview: WebView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.webview, WebView::class.java)

public val Fragment.webview: WebView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.webview, WebView::class.java)

/**
 * The private form also takes its id from com.unad.sdk.R, so all three image accessors resolve the
 * same id.
 */
private val AndroidExtensionsBase.image: ImageView
    get() = findViewByIdCached(this, com.unad.sdk.R.id.image, ImageView::class.java)

/**
 * The id comes from com.unad.sdk.R, not com.vallelia.veryfitpro.R.
 */
public val Activity.image: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.unad.sdk.R.id.image, ImageView::class.java)

public val Fragment.image: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.unad.sdk.R.id.image, ImageView::class.java)

private val AndroidExtensionsBase.custom_progress_bar: CircleProgressBar
    get() = findViewByIdCached(this, R.id.custom_progress_bar, CircleProgressBar::class.java)

/**
 * The class token passed alongside the id must match the declared CircleProgressBar type from the
 * app's customview package.
 */
public val Activity.custom_progress_bar: CircleProgressBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.custom_progress_bar, CircleProgressBar::class.java)

public val Fragment.custom_progress_bar: CircleProgressBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.custom_progress_bar, CircleProgressBar::class.java)

private val AndroidExtensionsBase.data: TextView
    get() = findViewByIdCached(this, R.id.data, TextView::class.java)

public val Activity.data: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.data, TextView::class.java)

/**
 * As with the other Fragment getters, the Fragment itself is the lookup receiver handed to
 * findViewByIdCached.
 */
public val Fragment.data: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.data, TextView::class.java)
