/*
 * Provides the six three-wheel dialog views as extension properties on a View. Code that holds the
 * dialog's inflated root view can reach them without an Activity or Fragment host.
 */
package kotlinx.android.synthetic.main.dialog_wheelviews.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.wheel.NewWheelView
import com.cytavel.kace.KaceViewUtils

public val View.dialog_wheel_top_rl: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.dialog_wheel_top_rl, RelativeLayout::class.java)

public val View.cancle: TextView
  get() = KaceViewUtils.findViewById(this, R.id.cancle, TextView::class.java)

public val View.set: TextView
  get() = KaceViewUtils.findViewById(this, R.id.set, TextView::class.java)

/**
 * wv_1 to wv_3 differ only in resource id, and each read calls KaceViewUtils.findViewById again.
 */
public val View.wv_1: NewWheelView
  get() = KaceViewUtils.findViewById(this, R.id.wv_1, NewWheelView::class.java)

public val View.wv_2: NewWheelView
  get() = KaceViewUtils.findViewById(this, R.id.wv_2, NewWheelView::class.java)

public val View.wv_3: NewWheelView
  get() = KaceViewUtils.findViewById(this, R.id.wv_3, NewWheelView::class.java)
