/*
 * Lets code holding any View reach the footer's loading text, hint text and arrow image by passing
 * that View, the id and the expected class to KaceViewUtils.findViewById. These properties store
 * nothing, so each read repeats the helper call.
 */
package kotlinx.android.synthetic.main.vw_footer.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

public val View.tv_loading: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_loading, TextView::class.java)

public val View.footer_hint_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.footer_hint_text, TextView::class.java)

public val View.footer_arrow: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.footer_arrow, ImageView::class.java)
