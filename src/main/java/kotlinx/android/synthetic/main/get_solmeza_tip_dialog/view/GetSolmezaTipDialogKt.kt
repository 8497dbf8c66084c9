/*
 * Exposes child views as typed extension properties on View. Each getter hands its receiver, a
 * resource id and a widget class to KaceViewUtils.findViewById and returns the result as that
 * class. Nothing is stored here, so every read issues a new lookup call, and code that reads a
 * view repeatedly may want to keep it in a local. Every id comes from the imported app R except
 * tv_title.
 */
package kotlinx.android.synthetic.main.get_solmeza_tip_dialog.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

val View.view_top1: View
  get() = KaceViewUtils.findViewById(this, R.id.view_top1, View::class.java)

/**
 * The id comes from com.unad.sdk.R rather than the imported app R, so this lookup relies on that
 * library's resource table.
 */
val View.tv_title: TextView
  get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.tv_title, TextView::class.java)

val View.view_top: View
  get() = KaceViewUtils.findViewById(this, R.id.view_top, View::class.java)

val View.ig_logo: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ig_logo, ImageView::class.java)

val View.tv_tip1: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_tip1, TextView::class.java)

val View.tv_line: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_line, TextView::class.java)

val View.scrollview: ScrollView
  get() = KaceViewUtils.findViewById(this, R.id.scrollview, ScrollView::class.java)

/**
 * tv_tip2, tv_tip3 and tv_tip4 are requested as RelativeLayout, while rl_tv2, rl_tv3 and rl_tv4
 * are requested as TextView.
 */
val View.tv_tip2: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.tv_tip2, RelativeLayout::class.java)

val View.rl_tv2: TextView
  get() = KaceViewUtils.findViewById(this, R.id.rl_tv2, TextView::class.java)

val View.tv_tip3: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.tv_tip3, RelativeLayout::class.java)

val View.rl_tv3: TextView
  get() = KaceViewUtils.findViewById(this, R.id.rl_tv3, TextView::class.java)

val View.tv_tip4: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.tv_tip4, RelativeLayout::class.java)

val View.rl_tv4: TextView
  get() = KaceViewUtils.findViewById(this, R.id.rl_tv4, TextView::class.java)

val View.tv_tip5: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_tip5, TextView::class.java)

val View.btn_watch_sure: Button
  get() = KaceViewUtils.findViewById(this, R.id.btn_watch_sure, Button::class.java)

val View.watch_dialog_cancel: TextView
  get() = KaceViewUtils.findViewById(this, R.id.watch_dialog_cancel, TextView::class.java)

val View.view_bottom: View
  get() = KaceViewUtils.findViewById(this, R.id.view_bottom, View::class.java)
