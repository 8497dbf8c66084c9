/*
 * Exposes the alarm screen's SwipeMenuListView to an Activity or Fragment as a typed property.
 * Both public getters cast the receiver to AndroidExtensionsBase and fetch R.id.alarm_list through
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_alarm_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.swipemenulistview.SwipeMenuListView
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.alarm_list: SwipeMenuListView
    get() = findViewByIdCached<SwipeMenuListView>(this, R.id.alarm_list,
            SwipeMenuListView::class.java)

public val Activity.alarm_list: SwipeMenuListView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SwipeMenuListView>(base, R.id.alarm_list,
                SwipeMenuListView::class.java)
    }

public val Fragment.alarm_list: SwipeMenuListView
    get() {
        // A Fragment that does not implement AndroidExtensionsBase throws ClassCastException at
        // this cast when the property is read.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SwipeMenuListView>(base, R.id.alarm_list,
                SwipeMenuListView::class.java)
    }
