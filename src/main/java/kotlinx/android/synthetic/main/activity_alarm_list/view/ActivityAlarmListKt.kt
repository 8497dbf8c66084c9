/*
 * Lets any View fetch the view with id alarm_list as a SwipeMenuListView through
 * KaceViewUtils.findViewById on each read.
 */
package kotlinx.android.synthetic.main.activity_alarm_list.view

import android.view.View
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.swipemenulistview.SwipeMenuListView
import com.cytavel.kace.KaceViewUtils

public val View.alarm_list: SwipeMenuListView
    get() = KaceViewUtils.findViewById(this, R.id.alarm_list, SwipeMenuListView::class.java)
