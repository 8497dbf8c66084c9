/*
 * Offers the same five activity_language_server views as properties of any View, for lookups
 * inside an inflated hierarchy rather than through a host activity or fragment. Every read calls
 * KaceViewUtils.findViewById with the view, the ID and the expected class, and nothing is cast to
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_language_server.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.DialProgressView
import com.cytavel.kace.KaceViewUtils

val View.lvLocalLanguage: ListView
    get() = KaceViewUtils.findViewById(this, R.id.lvLocalLanguage, ListView::class.java)

val View.lvLanguage: ListView
    get() = KaceViewUtils.findViewById(this, R.id.lvLanguage, ListView::class.java)

val View.dialProgressView: DialProgressView
    get() = KaceViewUtils.findViewById(this, R.id.dialProgressView, DialProgressView::class.java)

val View.progressbar: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.progressbar, ProgressBar::class.java)

val View.layout_reload: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_reload, LinearLayout::class.java)
