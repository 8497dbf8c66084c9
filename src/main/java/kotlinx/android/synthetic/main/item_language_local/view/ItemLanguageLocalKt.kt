/*
 * Resolves rl_item, tvLanguage and ivDown from a View receiver via KaceViewUtils.findViewById,
 * with a resource id and expected class per property. Nothing is stored here, so every property
 * read makes a new lookup call.
 */
package kotlinx.android.synthetic.main.item_language_local.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.rl_item: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_item, RelativeLayout::class.java)

public val View.tvLanguage: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvLanguage, TextView::class.java)

public val View.ivDown: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivDown, ImageView::class.java)
