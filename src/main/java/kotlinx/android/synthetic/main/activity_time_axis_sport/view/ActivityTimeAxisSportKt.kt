/*
 * Gives any View typed properties for the views of activity_time_axis_sport: a scroll container, a
 * map area with logo and sport labels, heart-rate path images, history-record statistic text
 * views, a heart-rate chart and three BurningRectView bars. Every getter calls
 * KaceViewUtils.findViewById with the receiver as search root, the layout id and the expected
 * class. None of them keeps a field, so each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.activity_time_axis_sport.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.customview.BurningRectView
import com.vallelia.veryfitpro.customview.HistroyRecordHrChartView
import com.vallelia.veryfitpro.customview.LuScrollView
import com.cytavel.kace.KaceViewUtils
import com.unad.sdk.R

// scrollView resolves through the ad SDK's R; all other ids come from the app's R
val View.scrollView: LuScrollView
    get() = KaceViewUtils.findViewById(this, R.id.scrollView, LuScrollView::class.java)

/**
 * The unqualified R in this file is com.unad.sdk.R, so every app id from here down is written as
 * com.vallelia.veryfitpro.R. Dropping that qualifier would take the id from the SDK's R instead.
 */
val View.mapView_view: RelativeLayout
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.mapView_view, RelativeLayout::class.java)

val View.rl_map_root: FrameLayout
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.rl_map_root, FrameLayout::class.java)

val View.ll_logo: LinearLayout
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.ll_logo, LinearLayout::class.java)

/**
 * Each getter repeats its declared type as the class argument. When a view's type changes in the
 * layout, change the property type and the class argument together.
 */
val View.sport_type_tv: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.sport_type_tv, TextView::class.java)

val View.sport_time_tv: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.sport_time_tv, TextView::class.java)

val View.rl_state: RelativeLayout
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.rl_state, RelativeLayout::class.java)

val View.km_hr_path_iv: ImageView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.km_hr_path_iv, ImageView::class.java)

val View.map_hr_path_iv: ImageView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.map_hr_path_iv, ImageView::class.java)

val View.positon_hr_path_iv: ImageView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.positon_hr_path_iv, ImageView::class.java)

val View.see_hr_path_iv: ImageView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.see_hr_path_iv, ImageView::class.java)

val View.tvHideMapTips: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.tvHideMapTips, TextView::class.java)

val View.ll_info: LinearLayout
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.ll_info, LinearLayout::class.java)

/**
 * Distance and pace each come as a value and unit pair of text views, while time, carloy and hr
 * have a value view only.
 */
val View.history_record_time_tv: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.history_record_time_tv, TextView::class.java)

val View.history_record_distance_tv: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.history_record_distance_tv, TextView::class.java)

val View.history_record_distance_unit: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.history_record_distance_unit, TextView::class.java)

val View.history_record_pace_tv: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.history_record_pace_tv, TextView::class.java)

val View.history_record_pace_unit: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.history_record_pace_unit, TextView::class.java)

val View.history_record_carloy_tv: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.history_record_carloy_tv, TextView::class.java)

val View.history_record_hr_tv: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.history_record_hr_tv, TextView::class.java)

/**
 * have_hr_layout, avg_hr_tv, the chart and hr_region_tv are looked up independently. None of these
 * getters needs another to have been read first.
 */
val View.have_hr_layout: LinearLayout
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.have_hr_layout, LinearLayout::class.java)

val View.avg_hr_tv: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.avg_hr_tv, TextView::class.java)

val View.histroyRecordHrChartView: HistroyRecordHrChartView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.histroyRecordHrChartView, HistroyRecordHrChartView::class.java)

val View.hr_region_tv: TextView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.hr_region_tv, TextView::class.java)

/**
 * The three BurningRectView bars share one class argument and differ only by id. Swapping ids
 * among limit_brv, hr_brv and fat_brv would still compile, so check each pairing by hand.
 */
val View.limit_brv: BurningRectView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.limit_brv, BurningRectView::class.java)

val View.hr_brv: BurningRectView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.hr_brv, BurningRectView::class.java)

val View.fat_brv: BurningRectView
    get() = KaceViewUtils.findViewById(this, com.vallelia.veryfitpro.R.id.fat_brv, BurningRectView::class.java)
