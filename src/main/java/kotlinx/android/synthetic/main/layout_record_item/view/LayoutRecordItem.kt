/*
 * Gives any View typed properties for the record item's child views, so code holding only a View
 * can reach them without an Activity or Fragment. Each getter passes the receiver, a resource id
 * and the expected class to KaceViewUtils.findViewById on every read, and stores nothing itself.
 */
package kotlinx.android.synthetic.main.layout_record_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.zoomview.DataView
import com.cytavel.kace.KaceViewUtils

val View.record_title: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.record_title, LinearLayout::class.java)

val View.iv_sport_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_sport_icon, ImageView::class.java)

val View.tv_sport_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_sport_name, TextView::class.java)

val View.tv_sport_duration: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_sport_duration, TextView::class.java)

val View.record_content: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.record_content, LinearLayout::class.java)

val View.sport_first_data: DataView
    get() = KaceViewUtils.findViewById(this, R.id.sport_first_data, DataView::class.java)

val View.sport_second_data: DataView
    get() = KaceViewUtils.findViewById(this, R.id.sport_second_data, DataView::class.java)

val View.sport_third_data: DataView
    get() = KaceViewUtils.findViewById(this, R.id.sport_third_data, DataView::class.java)

/**
 * This id comes from com.unad.sdk.R, not the app's R, matching the Activity and Fragment version
 * of this line property.
 */
val View.line: View
    get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.line, View::class.java)
