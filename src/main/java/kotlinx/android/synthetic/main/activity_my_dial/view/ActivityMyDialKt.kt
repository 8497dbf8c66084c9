/*
 * Gives any View read-only properties that look up four child views of the activity_my_dial layout
 * by resource id. Each read calls KaceViewUtils.findViewById afresh and passes the expected view
 * class.
 */
package kotlinx.android.synthetic.main.activity_my_dial.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

/**
 * The receiver is the view that gets searched, so read these on a view that contains these ids.
 */
val View.layout_parent: View
    get() = KaceViewUtils.findViewById(this, R.id.layout_parent, View::class.java)
val View.market_progressbar: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.market_progressbar, ProgressBar::class.java)
val View.tv_no_data: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_no_data, TextView::class.java)
val View.market_recyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.market_recyclerView, RecyclerView::class.java)
