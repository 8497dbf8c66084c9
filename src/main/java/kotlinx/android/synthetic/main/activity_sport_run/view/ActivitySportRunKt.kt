/*
 * Typed lookups for the run screen's views as extensions on View. Each one hands the receiver, an
 * id from the app's R and the expected class to KaceViewUtils.findViewById. Values are not kept,
 * so reading a property several times in one update repeats the lookup, and the result is best
 * held in a local. The ids cover a status bar spacer, the map area with time and distance labels,
 * a bottom row of statistics, and a target section with progress text.
 */
package kotlinx.android.synthetic.main.activity_sport_run.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomGPSView
import com.vallelia.veryfitpro.customview.RunBottomView
import com.vallelia.veryfitpro.customview.RunTargetView
import com.cytavel.kace.KaceViewUtils

/**
 * Typed as plain View, so only View members are available without a further cast.
 */
public inline val View.`state_bar_view`: View
	get() = KaceViewUtils.findViewById(this, R.id.state_bar_view, View::class.java)
public inline val View.`rl_run`: RelativeLayout
	get() = KaceViewUtils.findViewById(this, R.id.rl_run, RelativeLayout::class.java)
public inline val View.`rl_time_distance`: RelativeLayout
	get() = KaceViewUtils.findViewById(this, R.id.rl_time_distance, RelativeLayout::class.java)
public inline val View.`tv_map_time`: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_map_time, TextView::class.java)
public inline val View.`tv_map_distance`: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_map_distance, TextView::class.java)
public inline val View.`tv_map_distance_unit`: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_map_distance_unit, TextView::class.java)
public inline val View.`rl_map_root`: FrameLayout
	get() = KaceViewUtils.findViewById(this, R.id.rl_map_root, FrameLayout::class.java)
public inline val View.`iv_no_location`: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.iv_no_location, ImageView::class.java)
public inline val View.`gps_view`: CustomGPSView
	get() = KaceViewUtils.findViewById(this, R.id.gps_view, CustomGPSView::class.java)
public inline val View.`tv_signal`: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_signal, TextView::class.java)
public inline val View.`iv_show_more`: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.iv_show_more, ImageView::class.java)
public inline val View.`iv_location`: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.iv_location, ImageView::class.java)
public inline val View.`ll_run_bottom`: LinearLayout
	get() = KaceViewUtils.findViewById(this, R.id.ll_run_bottom, LinearLayout::class.java)
public inline val View.`top_view`: LinearLayout
	get() = KaceViewUtils.findViewById(this, R.id.top_view, LinearLayout::class.java)
/**
 * Despite the tv_ prefix, tv_total_distance, tv_calorie, tv_av_pace, tv_header_rate, tv_step and
 * tv_av_speed resolve to RunBottomView, while tv_total_time is a TextView. The caller gets
 * whatever class is passed to the lookup.
 */
public inline val View.`tv_total_distance`: RunBottomView
	get() = KaceViewUtils.findViewById(this, R.id.tv_total_distance, RunBottomView::class.java)
public inline val View.`tv_total_time`: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_total_time, TextView::class.java)
public inline val View.`tv_calorie`: RunBottomView
	get() = KaceViewUtils.findViewById(this, R.id.tv_calorie, RunBottomView::class.java)
public inline val View.`tv_av_pace`: RunBottomView
	get() = KaceViewUtils.findViewById(this, R.id.tv_av_pace, RunBottomView::class.java)
public inline val View.`tv_header_rate`: RunBottomView
	get() = KaceViewUtils.findViewById(this, R.id.tv_header_rate, RunBottomView::class.java)
/**
 * Same name and View receiver as tv_step in the activity_sport_detail view package, where it is
 * typed TextView. Importing both packages makes the reference ambiguous unless one of them is
 * aliased.
 */
public inline val View.`tv_step`: RunBottomView
	get() = KaceViewUtils.findViewById(this, R.id.tv_step, RunBottomView::class.java)
public inline val View.`tv_av_speed`: RunBottomView
	get() = KaceViewUtils.findViewById(this, R.id.tv_av_speed, RunBottomView::class.java)
public inline val View.`ll_target`: LinearLayout
	get() = KaceViewUtils.findViewById(this, R.id.ll_target, LinearLayout::class.java)
public inline val View.`tv_target`: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_target, TextView::class.java)
public inline val View.`tv_progress`: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_progress, TextView::class.java)
public inline val View.`runTargetView`: RunTargetView
	get() = KaceViewUtils.findViewById(this, R.id.runTargetView, RunTargetView::class.java)
/**
 * Second GPS indicator, paired with its own label tv_signal2. It is looked up independently of
 * gps_view, so updating one pair does not touch the other.
 */
public inline val View.`gps_view2`: CustomGPSView
	get() = KaceViewUtils.findViewById(this, R.id.gps_view2, CustomGPSView::class.java)
public inline val View.`tv_signal2`: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_signal2, TextView::class.java)
/**
 * Looked up separately from rl_map_root, and these accessors set no link between the two views.
 */
public inline val View.`show_map`: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.show_map, ImageView::class.java)
