/*
 * Extension functions on View that find child widgets of this view by resource ID through
 * KaceViewUtils.findViewById, passing the class each result is typed as; they hold no state of
 * their own, so they can be called in any order.
 */
package kotlinx.android.synthetic.main.activity_blood_oxygen_detail.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.customview.CustomerViewpager
import com.cytavel.kace.KaceViewUtils

fun View.getEnd_times_tv(): TextView = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.end_times_tv, TextView::class.java)

fun View.getEnd_time_rl(): RelativeLayout = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.end_time_rl, RelativeLayout::class.java)

fun View.getViewPager(): CustomerViewpager = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.viewPager, CustomerViewpager::class.java)

fun View.getButtom(): View = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.buttom, View::class.java)
