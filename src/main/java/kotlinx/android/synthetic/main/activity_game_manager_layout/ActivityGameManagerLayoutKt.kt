/*
 * Exposes two LinearLayouts and a BridgeWebView from one screen as properties on Activity and
 * Fragment. Each public property casts its receiver to AndroidExtensionsBase and forwards to a
 * private inline getter, which asks findViewByIdCached for the view by id and expected class.
 */
package kotlinx.android.synthetic.main.activity_game_manager_layout

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.ll_layout: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.ll_layout, LinearLayout::class.java)

val Activity.ll_layout: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).ll_layout

val Fragment.ll_layout: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).ll_layout

/**
 * cl_layout is requested as LinearLayout, just as ll_layout is. The class argument here and the
 * declared return type must be changed together.
 */
private inline val AndroidExtensionsBase.cl_layout: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.cl_layout, LinearLayout::class.java)

val Activity.cl_layout: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).cl_layout

val Fragment.cl_layout: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).cl_layout

private inline val AndroidExtensionsBase.wv_h5: com.github.lzyzsd.jsbridge.BridgeWebView
    get() = findViewByIdCached(this, R.id.wv_h5, BridgeWebView::class.java)

val Activity.wv_h5: com.github.lzyzsd.jsbridge.BridgeWebView
    get() = (this as AndroidExtensionsBase).wv_h5

/**
 * As with the Activity form, the receiver must implement AndroidExtensionsBase, or the cast throws
 * ClassCastException.
 */
val Fragment.wv_h5: com.github.lzyzsd.jsbridge.BridgeWebView
    get() = (this as AndroidExtensionsBase).wv_h5
