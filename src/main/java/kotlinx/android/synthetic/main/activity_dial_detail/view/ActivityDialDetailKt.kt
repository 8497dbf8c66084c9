/*
 * Provides the dial detail layout's views as extension properties on any View, for code that holds
 * an inflated root rather than the Activity or Fragment. Each getter calls
 * KaceViewUtils.findViewById with its receiver, an R.id value and the widget class. It does not
 * cast the receiver, and it repeats the lookup on every read.
 */
package kotlinx.android.synthetic.main.activity_dial_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.DialProgressView
import com.cytavel.kace.KaceViewUtils

val View.iv_cloud_dial: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_cloud_dial, android.widget.ImageView::class.java)

val View.tv_photo_size: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_photo_size, android.widget.TextView::class.java)

val View.view_line: View
  get() = KaceViewUtils.findViewById(this, R.id.view_line, android.view.View::class.java)

val View.ll_name: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_name, LinearLayout::class.java)

val View.textView2: TextView
  get() = KaceViewUtils.findViewById(this, R.id.textView2, android.widget.TextView::class.java)

val View.tv_dial_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_dial_name, android.widget.TextView::class.java)

val View.view_line2: View
  get() = KaceViewUtils.findViewById(this, R.id.view_line2, android.view.View::class.java)

/**
 * Uses the same R.id.dial_progress_view as the Activity and Fragment getters and returns it typed
 * as DialProgressView.
 */
val View.dial_progress_view: DialProgressView
  get() = KaceViewUtils.findViewById(this, R.id.dial_progress_view, com.vallelia.veryfitpro.customview.DialProgressView::class.java)
