/*
 * Typed extension properties that find child views of a View by their R id. Each passes the
 * receiver, the id and the expected widget class to KaceViewUtils.findViewById. Extension
 * properties have no backing field, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.layout_date_view.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.iv_state: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_state, ImageView::class.java)

val View.ll_hour_data: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_hour_data, LinearLayout::class.java)

val View.hour_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.hour_text, TextView::class.java)

val View.hour_unit_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.hour_unit_text, TextView::class.java)

val View.value: TextView
    get() = KaceViewUtils.findViewById(this, R.id.value, TextView::class.java)

val View.unit: TextView
    get() = KaceViewUtils.findViewById(this, R.id.unit, TextView::class.java)

/**
 * Unlike the others, this id is taken from butterknife.R, not the app's R class.
 */
val View.title: TextView
    get() = KaceViewUtils.findViewById(this, butterknife.R.id.title, TextView::class.java)
