/*
 * Offers the same four views as properties on any View, each looked up from the receiver by
 * KaceViewUtils.findViewById with its id and expected class, with no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.activity_frequency_setting.view

import android.view.View
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.TimeAxisListView
import com.cytavel.kace.KaceViewUtils

/**
 * The receiver is the View passed as the search root, so the result depends on which view the
 * caller starts from.
 */
val View.distance_title_tv: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.distance_title_tv, TextView::class.java)

val View.distance_lv: com.vallelia.veryfitpro.customview.TimeAxisListView
    get() = KaceViewUtils.findViewById(this, R.id.distance_lv, TimeAxisListView::class.java)

val View.time_title_tv: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.time_title_tv, TextView::class.java)

val View.time_lv: com.vallelia.veryfitpro.customview.TimeAxisListView
    get() = KaceViewUtils.findViewById(this, R.id.time_lv, TimeAxisListView::class.java)
