/*
 * Exposes child views of the device update layout as read-only extension properties on any View,
 * so code holding a root view can write root.update_btn instead of doing its own lookup. Every
 * getter passes its receiver, a resource id from R.id and the expected Java class to
 * KaceViewUtils.findViewById, and returns that result typed as the declared widget class.
 */
package kotlinx.android.synthetic.main.activity_device_update_new.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.cytavel.kace.KaceViewUtils

/**
 * No backing field exists, so each read of one of these properties runs the lookup again; callers
 * that touch a view often may keep the result in a local.
 */
val View.layout_top: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.layout_top, LinearLayout::class.java)

val View.tv_new_version_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_new_version_title, TextView::class.java)

val View.iv_new_version: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_new_version, ImageView::class.java)

val View.tv_new_version: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_new_version, TextView::class.java)

val View.tv_update_content: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_update_content, TextView::class.java)

val View.layout_update_button: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.layout_update_button, RelativeLayout::class.java)

val View.iv_update_pb: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_update_pb, ImageView::class.java)

val View.update_btn: TextView
  get() = KaceViewUtils.findViewById(this, R.id.update_btn, TextView::class.java)

val View.update_surplus_ll: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.update_surplus_ll, LinearLayout::class.java)

val View.tv_update_progress: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_update_progress, TextView::class.java)

val View.update_progress_pb: ProgressBar
  get() = KaceViewUtils.findViewById(this, R.id.update_progress_pb, ProgressBar::class.java)
