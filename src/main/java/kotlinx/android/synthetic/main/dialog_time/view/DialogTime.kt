/*
 * Exposes the same dialog views as extension properties on a plain View, for code that holds the
 * inflated root instead of an Activity or Fragment. Each read calls KaceViewUtils.findViewById
 * with the id and the expected class, and no receiver cast is involved.
 */
package kotlinx.android.synthetic.main.dialog_time.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.wheel.NewWheelView
import com.cytavel.kace.KaceViewUtils

public val View.dialog_title: RelativeLayout
	get() = KaceViewUtils.findViewById(this, R.id.dialog_title, RelativeLayout::class.java)

public val View.cancle: TextView
	get() = KaceViewUtils.findViewById(this, R.id.cancle, TextView::class.java)

public val View.set: TextView
	get() = KaceViewUtils.findViewById(this, R.id.set, TextView::class.java)

public val View.am_pm: NewWheelView
	get() = KaceViewUtils.findViewById(this, R.id.am_pm, NewWheelView::class.java)

public val View.hour: NewWheelView
	get() = KaceViewUtils.findViewById(this, R.id.hour, NewWheelView::class.java)

public val View.min: NewWheelView
	get() = KaceViewUtils.findViewById(this, R.id.min, NewWheelView::class.java)
