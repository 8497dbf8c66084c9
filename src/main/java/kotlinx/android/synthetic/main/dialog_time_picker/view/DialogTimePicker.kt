/*
 * Extension properties that give code holding the time-picker dialog's root View typed access to
 * its title bar, two text views and four WheelView columns by resource id. None of the getters has
 * a backing field, so every read calls KaceViewUtils.findViewById on the receiver again.
 */
package kotlinx.android.synthetic.main.dialog_time_picker.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.wheel.WheelView
import com.cytavel.kace.KaceViewUtils

val View.dialog_title: RelativeLayout get() = KaceViewUtils.findViewById(this, R.id.dialog_title, RelativeLayout::class.java)
val View.cancleTv: TextView get() = KaceViewUtils.findViewById(this, R.id.cancleTv, TextView::class.java)
val View.setTv: TextView get() = KaceViewUtils.findViewById(this, R.id.setTv, TextView::class.java)
val View.am_pm: WheelView get() = KaceViewUtils.findViewById(this, R.id.am_pm, WheelView::class.java)
val View.hour: WheelView get() = KaceViewUtils.findViewById(this, R.id.hour, WheelView::class.java)
val View.point: WheelView get() = KaceViewUtils.findViewById(this, R.id.point, WheelView::class.java)
val View.min: WheelView get() = KaceViewUtils.findViewById(this, R.id.min, WheelView::class.java)
