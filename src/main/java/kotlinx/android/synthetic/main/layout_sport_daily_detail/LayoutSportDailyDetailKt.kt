/*
 * Gives Activity and Fragment receivers typed access to the views of one layout: the sport daily
 * detail screen with its date bar, user header, summary data views, step progress, bar chart,
 * record list and share background. Each view is covered by three extension properties. A private
 * inline getter on AndroidExtensionsBase calls findViewByIdCached with the receiver, a resource id
 * and the expected view class. The two public getters cast an Activity or Fragment to
 * AndroidExtensionsBase and delegate to that private getter. As a result, every public property
 * needs its receiver to be an AndroidExtensionsBase when the code runs.
 */
package kotlinx.android.synthetic.main.layout_sport_daily_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CircleImageView
import com.vallelia.veryfitpro.customview.DailySportBarChart
import com.vallelia.veryfitpro.customview.RoundProgressBar
import com.vallelia.veryfitpro.customview.zoomview.DataView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The lookup is passed three things: the receiver, the id constant and the Class object for
 * NestedScrollView. That Class argument matches the declared property type, which is how callers
 * get a NestedScrollView without casting themselves. Because the getter is inline and private, its
 * body is copied into the two public getters below and is not visible outside this file.
 */
private inline val AndroidExtensionsBase.scroll_view: NestedScrollView
    get() = findViewByIdCached(this, R.id.scroll_view, NestedScrollView::class.java)

/**
 * The `as` cast is unchecked at compile time. If this Activity does not extend or implement
 * AndroidExtensionsBase, reading the property throws ClassCastException before any lookup happens.
 */
public val Activity.scroll_view: NestedScrollView
    get() = (this as AndroidExtensionsBase).scroll_view

/**
 * The receiver is the androidx Fragment, so this extension does not apply to android.app.Fragment.
 * The same cast rule holds: a Fragment that is not an AndroidExtensionsBase throws
 * ClassCastException here.
 */
public val Fragment.scroll_view: NestedScrollView
    get() = (this as AndroidExtensionsBase).scroll_view

/**
 * Both the Activity and the Fragment getter reach this one private getter, so for the same
 * receiver object and id they run the same lookup code.
 */
private inline val AndroidExtensionsBase.ll_daily_bg: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_daily_bg, LinearLayout::class.java)

public val Activity.ll_daily_bg: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_daily_bg

public val Fragment.ll_daily_bg: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_daily_bg

private inline val AndroidExtensionsBase.time_title: LinearLayout
    get() = findViewByIdCached(this, R.id.time_title, LinearLayout::class.java)

public val Activity.time_title: LinearLayout
    get() = (this as AndroidExtensionsBase).time_title

public val Fragment.time_title: LinearLayout
    get() = (this as AndroidExtensionsBase).time_title

private inline val AndroidExtensionsBase.lay_date_left: LinearLayout
    get() = findViewByIdCached(this, R.id.lay_date_left, LinearLayout::class.java)

public val Activity.lay_date_left: LinearLayout
    get() = (this as AndroidExtensionsBase).lay_date_left

public val Fragment.lay_date_left: LinearLayout
    get() = (this as AndroidExtensionsBase).lay_date_left

/**
 * ivPreDate and ivNextDate further down are both typed ImageView. The property type and the Class
 * argument passed to the lookup are written separately, so a change to one must be made to the
 * other.
 */
private inline val AndroidExtensionsBase.ivPreDate: ImageView
    get() = findViewByIdCached(this, R.id.ivPreDate, ImageView::class.java)

public val Activity.ivPreDate: ImageView
    get() = (this as AndroidExtensionsBase).ivPreDate

public val Fragment.ivPreDate: ImageView
    get() = (this as AndroidExtensionsBase).ivPreDate

private inline val AndroidExtensionsBase.tv_date: TextView
    get() = findViewByIdCached(this, R.id.tv_date, TextView::class.java)

public val Activity.tv_date: TextView
    get() = (this as AndroidExtensionsBase).tv_date

public val Fragment.tv_date: TextView
    get() = (this as AndroidExtensionsBase).tv_date

private inline val AndroidExtensionsBase.lay_date_right: LinearLayout
    get() = findViewByIdCached(this, R.id.lay_date_right, LinearLayout::class.java)

public val Activity.lay_date_right: LinearLayout
    get() = (this as AndroidExtensionsBase).lay_date_right

public val Fragment.lay_date_right: LinearLayout
    get() = (this as AndroidExtensionsBase).lay_date_right

private inline val AndroidExtensionsBase.ivNextDate: ImageView
    get() = findViewByIdCached(this, R.id.ivNextDate, ImageView::class.java)

public val Activity.ivNextDate: ImageView
    get() = (this as AndroidExtensionsBase).ivNextDate

public val Fragment.ivNextDate: ImageView
    get() = (this as AndroidExtensionsBase).ivNextDate

/**
 * The user header group starts here: a container, then the avatar and nickname views that follow
 * it.
 */
private inline val AndroidExtensionsBase.ll_user_data: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_user_data, LinearLayout::class.java)

public val Activity.ll_user_data: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_user_data

public val Fragment.ll_user_data: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_user_data

/**
 * The view class requested is the app's own CircleImageView rather than a framework ImageView.
 * Callers therefore get that subclass's members directly, and the layout element for iv_avatar has
 * to be of that type for the declared type to hold.
 */
private inline val AndroidExtensionsBase.iv_avatar: CircleImageView
    get() = findViewByIdCached(this, R.id.iv_avatar, CircleImageView::class.java)

public val Activity.iv_avatar: CircleImageView
    get() = (this as AndroidExtensionsBase).iv_avatar

public val Fragment.iv_avatar: CircleImageView
    get() = (this as AndroidExtensionsBase).iv_avatar

private inline val AndroidExtensionsBase.tv_nickname: TextView
    get() = findViewByIdCached(this, R.id.tv_nickname, TextView::class.java)

public val Activity.tv_nickname: TextView
    get() = (this as AndroidExtensionsBase).tv_nickname

public val Fragment.tv_nickname: TextView
    get() = (this as AndroidExtensionsBase).tv_nickname

private inline val AndroidExtensionsBase.ll_daily_date: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_daily_date, LinearLayout::class.java)

public val Activity.ll_daily_date: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_daily_date

public val Fragment.ll_daily_date: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_daily_date

private inline val AndroidExtensionsBase.date_text: TextView
    get() = findViewByIdCached(this, R.id.date_text, TextView::class.java)

public val Activity.date_text: TextView
    get() = (this as AndroidExtensionsBase).date_text

public val Fragment.date_text: TextView
    get() = (this as AndroidExtensionsBase).date_text

/**
 * The doubled prefix in tv_tv_achievement_head is part of the R.id constant name. Renaming the
 * property alone would leave the lookup unchanged, while renaming the id requires updating the
 * R.id reference on the next line.
 */
private inline val AndroidExtensionsBase.tv_tv_achievement_head: TextView
    get() = findViewByIdCached(this, R.id.tv_tv_achievement_head, TextView::class.java)

public val Activity.tv_tv_achievement_head: TextView
    get() = (this as AndroidExtensionsBase).tv_tv_achievement_head

public val Fragment.tv_tv_achievement_head: TextView
    get() = (this as AndroidExtensionsBase).tv_tv_achievement_head

private inline val AndroidExtensionsBase.tv_achievement_tail: TextView
    get() = findViewByIdCached(this, R.id.tv_achievement_tail, TextView::class.java)

public val Activity.tv_achievement_tail: TextView
    get() = (this as AndroidExtensionsBase).tv_achievement_tail

public val Fragment.tv_achievement_tail: TextView
    get() = (this as AndroidExtensionsBase).tv_achievement_tail

/**
 * DataView is shared by several ids in this file, including the mileage, duration, total consume,
 * calorie compare and max_hr properties. Each of these has its own id and property, so they are
 * separate views of the same type.
 */
private inline val AndroidExtensionsBase.consume_data_view: DataView
    get() = findViewByIdCached(this, R.id.consume_data_view, DataView::class.java)

public val Activity.consume_data_view: DataView
    get() = (this as AndroidExtensionsBase).consume_data_view

public val Fragment.consume_data_view: DataView
    get() = (this as AndroidExtensionsBase).consume_data_view

/**
 * first_line and second_line are requested as plain View, so only View members are reachable
 * through them without a further cast by the caller.
 */
private inline val AndroidExtensionsBase.first_line: View
    get() = findViewByIdCached(this, R.id.first_line, View::class.java)

public val Activity.first_line: View
    get() = (this as AndroidExtensionsBase).first_line

public val Fragment.first_line: View
    get() = (this as AndroidExtensionsBase).first_line

private inline val AndroidExtensionsBase.mileage_data_view: DataView
    get() = findViewByIdCached(this, R.id.mileage_data_view, DataView::class.java)

public val Activity.mileage_data_view: DataView
    get() = (this as AndroidExtensionsBase).mileage_data_view

public val Fragment.mileage_data_view: DataView
    get() = (this as AndroidExtensionsBase).mileage_data_view

private inline val AndroidExtensionsBase.second_line: View
    get() = findViewByIdCached(this, R.id.second_line, View::class.java)

public val Activity.second_line: View
    get() = (this as AndroidExtensionsBase).second_line

public val Fragment.second_line: View
    get() = (this as AndroidExtensionsBase).second_line

private inline val AndroidExtensionsBase.activity_durationdata_view: DataView
    get() = findViewByIdCached(this, R.id.activity_durationdata_view, DataView::class.java)

public val Activity.activity_durationdata_view: DataView
    get() = (this as AndroidExtensionsBase).activity_durationdata_view

public val Fragment.activity_durationdata_view: DataView
    get() = (this as AndroidExtensionsBase).activity_durationdata_view

private inline val AndroidExtensionsBase.ll_daily_title: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_daily_title, LinearLayout::class.java)

public val Activity.ll_daily_title: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_daily_title

public val Fragment.ll_daily_title: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_daily_title

/**
 * step_progress resolves to the custom RoundProgressBar class, so callers can reach that class's
 * own API. tv_step, the next property, is an ordinary TextView.
 */
private inline val AndroidExtensionsBase.step_progress: RoundProgressBar
    get() = findViewByIdCached(this, R.id.step_progress, RoundProgressBar::class.java)

public val Activity.step_progress: RoundProgressBar
    get() = (this as AndroidExtensionsBase).step_progress

public val Fragment.step_progress: RoundProgressBar
    get() = (this as AndroidExtensionsBase).step_progress

private inline val AndroidExtensionsBase.tv_step: TextView
    get() = findViewByIdCached(this, R.id.tv_step, TextView::class.java)

public val Activity.tv_step: TextView
    get() = (this as AndroidExtensionsBase).tv_step

public val Fragment.tv_step: TextView
    get() = (this as AndroidExtensionsBase).tv_step

/**
 * The chart is requested as DailySportBarChart. This getter only hands back the view found for the
 * id and does not touch the chart's data.
 */
private inline val AndroidExtensionsBase.sport_sportBarChart: DailySportBarChart
    get() = findViewByIdCached(this, R.id.sport_sportBarChart, DailySportBarChart::class.java)

public val Activity.sport_sportBarChart: DailySportBarChart
    get() = (this as AndroidExtensionsBase).sport_sportBarChart

public val Fragment.sport_sportBarChart: DailySportBarChart
    get() = (this as AndroidExtensionsBase).sport_sportBarChart

private inline val AndroidExtensionsBase.tv_record_number_duration: TextView
    get() = findViewByIdCached(this, R.id.tv_record_number_duration, TextView::class.java)

public val Activity.tv_record_number_duration: TextView
    get() = (this as AndroidExtensionsBase).tv_record_number_duration

public val Fragment.tv_record_number_duration: TextView
    get() = (this as AndroidExtensionsBase).tv_record_number_duration

/**
 * The next three properties, total_consume_data, compare_calorie_data and max_hr, follow the same
 * DataView pattern, each with its own id.
 */
private inline val AndroidExtensionsBase.total_consume_data: DataView
    get() = findViewByIdCached(this, R.id.total_consume_data, DataView::class.java)

public val Activity.total_consume_data: DataView
    get() = (this as AndroidExtensionsBase).total_consume_data

public val Fragment.total_consume_data: DataView
    get() = (this as AndroidExtensionsBase).total_consume_data

private inline val AndroidExtensionsBase.compare_calorie_data: DataView
    get() = findViewByIdCached(this, R.id.compare_calorie_data, DataView::class.java)

public val Activity.compare_calorie_data: DataView
    get() = (this as AndroidExtensionsBase).compare_calorie_data

public val Fragment.compare_calorie_data: DataView
    get() = (this as AndroidExtensionsBase).compare_calorie_data

private inline val AndroidExtensionsBase.max_hr: DataView
    get() = findViewByIdCached(this, R.id.max_hr, DataView::class.java)

public val Activity.max_hr: DataView
    get() = (this as AndroidExtensionsBase).max_hr

public val Fragment.max_hr: DataView
    get() = (this as AndroidExtensionsBase).max_hr

/**
 * Unlike every other property here, the id comes from com.unad.sdk.R rather than the app R
 * imported at the top. This lookup therefore depends on that class and its line field being
 * available when compiling.
 */
private inline val AndroidExtensionsBase.line: View
    get() = findViewByIdCached(this, com.unad.sdk.R.id.line, View::class.java)

/**
 * The public getters for line use the same cast and delegation as the others. Only the id source
 * differs.
 */
public val Activity.line: View
    get() = (this as AndroidExtensionsBase).line

public val Fragment.line: View
    get() = (this as AndroidExtensionsBase).line

/**
 * The getter returns the RecyclerView as found. Nothing here sets an adapter or a layout manager
 * on it.
 */
private inline val AndroidExtensionsBase.ry_sport_record: RecyclerView
    get() = findViewByIdCached(this, R.id.ry_sport_record, RecyclerView::class.java)

public val Activity.ry_sport_record: RecyclerView
    get() = (this as AndroidExtensionsBase).ry_sport_record

public val Fragment.ry_sport_record: RecyclerView
    get() = (this as AndroidExtensionsBase).ry_sport_record

/**
 * To add a view for this layout, write the same three declarations: a private inline getter with
 * the id and class, then one public getter each for Activity and Fragment that casts and
 * delegates.
 */
private inline val AndroidExtensionsBase.iv_share_app_bg: ImageView
    get() = findViewByIdCached(this, R.id.iv_share_app_bg, ImageView::class.java)

public val Activity.iv_share_app_bg: ImageView
    get() = (this as AndroidExtensionsBase).iv_share_app_bg

/**
 * Like every Fragment getter in this file, this one throws ClassCastException for a Fragment that
 * is not an AndroidExtensionsBase.
 */
public val Fragment.iv_share_app_bg: ImageView
    get() = (this as AndroidExtensionsBase).iv_share_app_bg
