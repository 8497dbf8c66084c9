/*
 * Reads the same layout ids as extension properties on any View, each getter passing the receiver,
 * the R.id constant and the expected class to KaceViewUtils.findViewById. No cast to
 * AndroidExtensionsBase is made, so these can be read from a root or inflated view without needing
 * an implementing Activity or Fragment.
 */
package kotlinx.android.synthetic.main.activity_ranking_list.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.freshview.XListView
import com.cytavel.kace.KaceViewUtils

val View.`totle`: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.`totle`, RelativeLayout::class.java)

val View.`rank_have_network`: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.`rank_have_network`, LinearLayout::class.java)

val View.`tv_walk`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.`tv_walk`, TextView::class.java)

val View.`tv_run`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.`tv_run`, TextView::class.java)

val View.`v_walk`: View
    get() = KaceViewUtils.findViewById(this, R.id.`v_walk`, View::class.java)

val View.`v_run`: View
    get() = KaceViewUtils.findViewById(this, R.id.`v_run`, View::class.java)

/**
 * Having only a getter and no backing field, the property stores nothing and runs the lookup again
 * on every read.
 */
val View.`listview`: XListView
    get() = KaceViewUtils.findViewById(this, R.id.`listview`, XListView::class.java)

val View.`tv_no_data`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.`tv_no_data`, TextView::class.java)
