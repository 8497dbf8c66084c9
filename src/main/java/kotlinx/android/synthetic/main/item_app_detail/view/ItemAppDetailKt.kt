/*
 * Exposes five typed properties on any View that find child widgets of the app-detail item layout
 * by resource id through KaceViewUtils.findViewById, passing the widget class expected back. The
 * properties have no backing field, so every read runs a new lookup on the receiver view.
 */
package kotlinx.android.synthetic.main.item_app_detail.view

import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.tv_app_new_version: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_app_new_version, TextView::class.java)

public val View.tv_app_new_version_size: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_app_new_version_size, TextView::class.java)

public val View.scroll_view: ScrollView
    get() = KaceViewUtils.findViewById(this, R.id.scroll_view, ScrollView::class.java)

public val View.tv_app_update_detail: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_app_update_detail, TextView::class.java)

public val View.btn_update: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_update, Button::class.java)
