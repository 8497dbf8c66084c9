/*
 * Exposes four child widgets of the language server item as extension properties on any View. Each
 * getter passes the receiver, a resource id and the expected widget class to
 * KaceViewUtils.findViewById, and it does so again on every read.
 */
package kotlinx.android.synthetic.main.item_language_server.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.rl_server_item: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_server_item, RelativeLayout::class.java)

public val View.tvLanguage: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvLanguage, TextView::class.java)

public val View.tvSize: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvSize, TextView::class.java)

public val View.ivDown: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivDown, ImageView::class.java)
