/*
 * Exposes each widget of the running-workout layout as a typed extension property on Activity and
 * Fragment, keyed by its R.id. Every widget follows one three-property pattern: a private inline
 * getter on AndroidExtensionsBase calls findViewByIdCached with the id and the widget's class, and
 * public Activity and Fragment getters cast their receiver and delegate to it. Control always
 * flows from a public getter, through the cast, into that single lookup call. No state lives in
 * this file, and the getters need no particular call order.
 */
package kotlinx.android.synthetic.main.activity_sport_run

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CustomGPSView
import com.vallelia.veryfitpro.customview.RunBottomView
import com.vallelia.veryfitpro.customview.RunTargetView
import com.cytavel.kace.AndroidExtensionsBase

// Activities and fragments using these views implement AndroidExtensionsBase, which caches the lookups.

private inline val AndroidExtensionsBase.state_bar_view: View 
    get() = findViewByIdCached(this, R.id.state_bar_view, View::class.java)

/**
 * The unchecked cast throws ClassCastException on the first read if this Activity does not
 * implement AndroidExtensionsBase, and no lookup happens before the cast succeeds.
 */
val Activity.state_bar_view: View 
    get() = (this as AndroidExtensionsBase).state_bar_view

/**
 * The cast applies to the Fragment itself, so the fragment class must implement
 * AndroidExtensionsBase. A host activity that implements it does not satisfy this cast.
 */
val Fragment.state_bar_view: View 
    get() = (this as AndroidExtensionsBase).state_bar_view

/**
 * Because it is private and inline, this getter's body is copied into the two public getters that
 * follow it. Outside code can reach the lookup only through an Activity or Fragment receiver.
 */
private inline val AndroidExtensionsBase.rl_run: RelativeLayout 
    get() = findViewByIdCached(this, R.id.rl_run, RelativeLayout::class.java)

val Activity.rl_run: RelativeLayout 
    get() = (this as AndroidExtensionsBase).rl_run

/**
 * Each read of this property repeats both the cast and the findViewByIdCached call.
 */
val Fragment.rl_run: RelativeLayout 
    get() = (this as AndroidExtensionsBase).rl_run

private inline val AndroidExtensionsBase.rl_time_distance: RelativeLayout 
    get() = findViewByIdCached(this, R.id.rl_time_distance, RelativeLayout::class.java)

val Activity.rl_time_distance: RelativeLayout 
    get() = (this as AndroidExtensionsBase).rl_time_distance

val Fragment.rl_time_distance: RelativeLayout 
    get() = (this as AndroidExtensionsBase).rl_time_distance

/**
 * The property type and the class literal passed must name the same widget type. If one is changed
 * without the other, the declared type no longer matches the type requested from the lookup.
 */
private inline val AndroidExtensionsBase.tv_map_time: TextView 
    get() = findViewByIdCached(this, R.id.tv_map_time, TextView::class.java)

val Activity.tv_map_time: TextView 
    get() = (this as AndroidExtensionsBase).tv_map_time

val Fragment.tv_map_time: TextView 
    get() = (this as AndroidExtensionsBase).tv_map_time

private inline val AndroidExtensionsBase.tv_map_distance: TextView 
    get() = findViewByIdCached(this, R.id.tv_map_distance, TextView::class.java)

/**
 * tv_map_distance and tv_map_distance_unit are separate TextViews, so a distance value and its
 * unit are set through two different properties.
 */
val Activity.tv_map_distance: TextView 
    get() = (this as AndroidExtensionsBase).tv_map_distance

val Fragment.tv_map_distance: TextView 
    get() = (this as AndroidExtensionsBase).tv_map_distance

private inline val AndroidExtensionsBase.tv_map_distance_unit: TextView 
    get() = findViewByIdCached(this, R.id.tv_map_distance_unit, TextView::class.java)

val Activity.tv_map_distance_unit: TextView 
    get() = (this as AndroidExtensionsBase).tv_map_distance_unit

val Fragment.tv_map_distance_unit: TextView 
    get() = (this as AndroidExtensionsBase).tv_map_distance_unit

/**
 * This one is typed as FrameLayout, unlike the RelativeLayout entries above it, so callers get
 * FrameLayout APIs here.
 */
private inline val AndroidExtensionsBase.rl_map_root: FrameLayout 
    get() = findViewByIdCached(this, R.id.rl_map_root, FrameLayout::class.java)

val Activity.rl_map_root: FrameLayout 
    get() = (this as AndroidExtensionsBase).rl_map_root

val Fragment.rl_map_root: FrameLayout 
    get() = (this as AndroidExtensionsBase).rl_map_root

private inline val AndroidExtensionsBase.iv_no_location: ImageView 
    get() = findViewByIdCached(this, R.id.iv_no_location, ImageView::class.java)

val Activity.iv_no_location: ImageView 
    get() = (this as AndroidExtensionsBase).iv_no_location

val Fragment.iv_no_location: ImageView 
    get() = (this as AndroidExtensionsBase).iv_no_location

/**
 * gps_view and gps_view2 share the CustomGPSView type but use separate ids, so each property looks
 * up its own id in the layout.
 */
private inline val AndroidExtensionsBase.gps_view: CustomGPSView 
    get() = findViewByIdCached(this, R.id.gps_view, CustomGPSView::class.java)

val Activity.gps_view: CustomGPSView 
    get() = (this as AndroidExtensionsBase).gps_view

val Fragment.gps_view: CustomGPSView 
    get() = (this as AndroidExtensionsBase).gps_view

private inline val AndroidExtensionsBase.tv_signal: TextView 
    get() = findViewByIdCached(this, R.id.tv_signal, TextView::class.java)

val Activity.tv_signal: TextView 
    get() = (this as AndroidExtensionsBase).tv_signal

val Fragment.tv_signal: TextView 
    get() = (this as AndroidExtensionsBase).tv_signal

private inline val AndroidExtensionsBase.iv_show_more: ImageView 
    get() = findViewByIdCached(this, R.id.iv_show_more, ImageView::class.java)

val Activity.iv_show_more: ImageView 
    get() = (this as AndroidExtensionsBase).iv_show_more

val Fragment.iv_show_more: ImageView 
    get() = (this as AndroidExtensionsBase).iv_show_more

private inline val AndroidExtensionsBase.iv_location: ImageView 
    get() = findViewByIdCached(this, R.id.iv_location, ImageView::class.java)

val Activity.iv_location: ImageView 
    get() = (this as AndroidExtensionsBase).iv_location

val Fragment.iv_location: ImageView 
    get() = (this as AndroidExtensionsBase).iv_location

private inline val AndroidExtensionsBase.ll_run_bottom: LinearLayout 
    get() = findViewByIdCached(this, R.id.ll_run_bottom, LinearLayout::class.java)

val Activity.ll_run_bottom: LinearLayout 
    get() = (this as AndroidExtensionsBase).ll_run_bottom

val Fragment.ll_run_bottom: LinearLayout 
    get() = (this as AndroidExtensionsBase).ll_run_bottom

private inline val AndroidExtensionsBase.top_view: LinearLayout 
    get() = findViewByIdCached(this, R.id.top_view, LinearLayout::class.java)

val Activity.top_view: LinearLayout 
    get() = (this as AndroidExtensionsBase).top_view

val Fragment.top_view: LinearLayout 
    get() = (this as AndroidExtensionsBase).top_view

/**
 * This is typed as RunBottomView rather than TextView. tv_calorie, tv_av_pace, tv_header_rate,
 * tv_step and tv_av_speed share the same type, while tv_total_time, which sits among them, stays a
 * TextView.
 */
private inline val AndroidExtensionsBase.tv_total_distance: RunBottomView 
    get() = findViewByIdCached(this, R.id.tv_total_distance, RunBottomView::class.java)

val Activity.tv_total_distance: RunBottomView 
    get() = (this as AndroidExtensionsBase).tv_total_distance

val Fragment.tv_total_distance: RunBottomView 
    get() = (this as AndroidExtensionsBase).tv_total_distance

private inline val AndroidExtensionsBase.tv_total_time: TextView 
    get() = findViewByIdCached(this, R.id.tv_total_time, TextView::class.java)

val Activity.tv_total_time: TextView 
    get() = (this as AndroidExtensionsBase).tv_total_time

val Fragment.tv_total_time: TextView 
    get() = (this as AndroidExtensionsBase).tv_total_time

private inline val AndroidExtensionsBase.tv_calorie: RunBottomView 
    get() = findViewByIdCached(this, R.id.tv_calorie, RunBottomView::class.java)

val Activity.tv_calorie: RunBottomView 
    get() = (this as AndroidExtensionsBase).tv_calorie

val Fragment.tv_calorie: RunBottomView 
    get() = (this as AndroidExtensionsBase).tv_calorie

private inline val AndroidExtensionsBase.tv_av_pace: RunBottomView 
    get() = findViewByIdCached(this, R.id.tv_av_pace, RunBottomView::class.java)

val Activity.tv_av_pace: RunBottomView 
    get() = (this as AndroidExtensionsBase).tv_av_pace

val Fragment.tv_av_pace: RunBottomView 
    get() = (this as AndroidExtensionsBase).tv_av_pace

private inline val AndroidExtensionsBase.tv_header_rate: RunBottomView 
    get() = findViewByIdCached(this, R.id.tv_header_rate, RunBottomView::class.java)

val Activity.tv_header_rate: RunBottomView 
    get() = (this as AndroidExtensionsBase).tv_header_rate

val Fragment.tv_header_rate: RunBottomView 
    get() = (this as AndroidExtensionsBase).tv_header_rate

private inline val AndroidExtensionsBase.tv_step: RunBottomView 
    get() = findViewByIdCached(this, R.id.tv_step, RunBottomView::class.java)

val Activity.tv_step: RunBottomView 
    get() = (this as AndroidExtensionsBase).tv_step

val Fragment.tv_step: RunBottomView 
    get() = (this as AndroidExtensionsBase).tv_step

private inline val AndroidExtensionsBase.tv_av_speed: RunBottomView 
    get() = findViewByIdCached(this, R.id.tv_av_speed, RunBottomView::class.java)

val Activity.tv_av_speed: RunBottomView 
    get() = (this as AndroidExtensionsBase).tv_av_speed

val Fragment.tv_av_speed: RunBottomView 
    get() = (this as AndroidExtensionsBase).tv_av_speed

/**
 * ll_target, tv_target, tv_progress and runTargetView are four independent lookups. This file
 * links them only by their order here, not by any parent-child relation.
 */
private inline val AndroidExtensionsBase.ll_target: LinearLayout 
    get() = findViewByIdCached(this, R.id.ll_target, LinearLayout::class.java)

val Activity.ll_target: LinearLayout 
    get() = (this as AndroidExtensionsBase).ll_target

val Fragment.ll_target: LinearLayout 
    get() = (this as AndroidExtensionsBase).ll_target

private inline val AndroidExtensionsBase.tv_target: TextView 
    get() = findViewByIdCached(this, R.id.tv_target, TextView::class.java)

val Activity.tv_target: TextView 
    get() = (this as AndroidExtensionsBase).tv_target

val Fragment.tv_target: TextView 
    get() = (this as AndroidExtensionsBase).tv_target

private inline val AndroidExtensionsBase.tv_progress: TextView 
    get() = findViewByIdCached(this, R.id.tv_progress, TextView::class.java)

val Activity.tv_progress: TextView 
    get() = (this as AndroidExtensionsBase).tv_progress

val Fragment.tv_progress: TextView 
    get() = (this as AndroidExtensionsBase).tv_progress

/**
 * The property name matches the id name exactly, as in every entry. Only R.id.runTargetView ties
 * the property to the layout, so renaming the property alone leaves the lookup unchanged.
 */
private inline val AndroidExtensionsBase.runTargetView: RunTargetView 
    get() = findViewByIdCached(this, R.id.runTargetView, RunTargetView::class.java)

val Activity.runTargetView: RunTargetView 
    get() = (this as AndroidExtensionsBase).runTargetView

val Fragment.runTargetView: RunTargetView 
    get() = (this as AndroidExtensionsBase).runTargetView

/**
 * This pair, together with tv_signal2, mirrors gps_view and tv_signal but reads its own ids, so
 * updating one pair's views never touches the other pair's.
 */
private inline val AndroidExtensionsBase.gps_view2: CustomGPSView 
    get() = findViewByIdCached(this, R.id.gps_view2, CustomGPSView::class.java)

val Activity.gps_view2: CustomGPSView 
    get() = (this as AndroidExtensionsBase).gps_view2

val Fragment.gps_view2: CustomGPSView 
    get() = (this as AndroidExtensionsBase).gps_view2

private inline val AndroidExtensionsBase.tv_signal2: TextView 
    get() = findViewByIdCached(this, R.id.tv_signal2, TextView::class.java)

val Activity.tv_signal2: TextView 
    get() = (this as AndroidExtensionsBase).tv_signal2

val Fragment.tv_signal2: TextView 
    get() = (this as AndroidExtensionsBase).tv_signal2

/**
 * The last entry follows the same three-getter pattern. Adding a widget means adding all three
 * properties, because each public getter delegates to the private one of the same name.
 */
private inline val AndroidExtensionsBase.show_map: ImageView 
    get() = findViewByIdCached(this, R.id.show_map, ImageView::class.java)

val Activity.show_map: ImageView 
    get() = (this as AndroidExtensionsBase).show_map

/**
 * Like every Fragment getter in this file, it passes the fragment itself, cast, as the receiver of
 * findViewByIdCached.
 */
val Fragment.show_map: ImageView 
    get() = (this as AndroidExtensionsBase).show_map
