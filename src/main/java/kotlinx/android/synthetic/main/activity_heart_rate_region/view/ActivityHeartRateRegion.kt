/*
 * Gives any View typed, read-only properties for the views of the heart-rate region layout, each
 * looked up by its R.id. None of them has a backing field, so every read runs its getter again and
 * passes the receiver, the id and the expected class to KaceViewUtils.findViewById. Callers that
 * use one view often can keep the result in a local.
 */
package kotlinx.android.synthetic.main.activity_heart_rate_region.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomHeartPhotoView
import com.vallelia.veryfitpro.customview.CustomToggleButton
import com.cytavel.kace.KaceViewUtils

/**
 * The receiver is passed as the view to search from, so it should be the inflated layout or an
 * ancestor that holds these ids.
 */
val View.custom_heart_photo_view: CustomHeartPhotoView get() = KaceViewUtils.findViewById(this, R.id.custom_heart_photo_view, CustomHeartPhotoView::class.java)

val View.tvCustomHr: TextView get() = KaceViewUtils.findViewById(this, R.id.tvCustomHr, TextView::class.java)

val View.max_heart_rate_ctb: CustomToggleButton get() = KaceViewUtils.findViewById(this, R.id.max_heart_rate_ctb, CustomToggleButton::class.java)

val View.ll_hr_tips: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.ll_hr_tips, LinearLayout::class.java)

val View.max_heart_rate_rl: RelativeLayout get() = KaceViewUtils.findViewById(this, R.id.max_heart_rate_rl, RelativeLayout::class.java)

val View.tvMaxValue: TextView get() = KaceViewUtils.findViewById(this, R.id.tvMaxValue, TextView::class.java)

val View.max_heart_rate_value: TextView get() = KaceViewUtils.findViewById(this, R.id.max_heart_rate_value, TextView::class.java)

val View.ll_normal_hr_tips: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.ll_normal_hr_tips, LinearLayout::class.java)

val View.ll_139_hr_tips: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.ll_139_hr_tips, LinearLayout::class.java)
