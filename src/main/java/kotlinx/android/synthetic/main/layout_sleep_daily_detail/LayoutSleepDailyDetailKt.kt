/*
 * Exposes each view of one screen layout as a typed extension property on Activity and on
 * Fragment, so calling code can write activity.tv_date instead of looking the view up by id and
 * casting it. Each view has three properties. A private inline property on AndroidExtensionsBase
 * passes the receiver, an R.id value and the expected view class to findViewByIdCached. Public
 * Activity and Fragment properties cast their receiver to AndroidExtensionsBase and read that
 * private property. The JvmName annotation fixes the Java facade class, so Java code sees the
 * public properties as static getters on LayoutSleepDailyDetailKt that take the Activity or
 * Fragment as their first argument. Nothing is stored here: every read goes through
 * findViewByIdCached again, and any reuse of found views is up to that function.
 */
@file:JvmName("LayoutSleepDailyDetailKt")

package kotlinx.android.synthetic.main.layout_sleep_daily_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CircleImageView
import com.vallelia.veryfitpro.customview.SleepBarChart
import com.vallelia.veryfitpro.module.me.view.SleepAnalyzeProgressBar
import com.vallelia.veryfitpro.module.me.view.SleepCircleView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, Java code has no accessor for it. Its body is copied
 * into the Activity and Fragment getters below, so changing the id or the class argument here
 * changes both of them at once. The class argument names the same type the property declares,
 * which lets the result be returned without a cast at the call site.
 */
private inline val AndroidExtensionsBase.scroll_view: NestedScrollView
    get() = findViewByIdCached(this, R.id.scroll_view, NestedScrollView::class.java)

/**
 * The cast is not checked at compile time. If the Activity does not implement
 * AndroidExtensionsBase, reading this property throws ClassCastException instead of returning
 * null. The declared type is non-null NestedScrollView, so Kotlin callers are not made to write a
 * null check.
 */
public val Activity.scroll_view: NestedScrollView
    get() = (this as AndroidExtensionsBase).scroll_view

/**
 * The same cast rule applies here, and it is made on the Fragment object itself, not on its host
 * Activity. A Fragment that does not implement AndroidExtensionsBase throws ClassCastException on
 * this read even if its Activity does implement it.
 */
public val Fragment.scroll_view: NestedScrollView
    get() = (this as AndroidExtensionsBase).scroll_view

/**
 * Every block follows the same three-property pattern. Adding a view means writing the private
 * lookup plus both public wrappers, and keeping the id, the class argument and the declared type
 * the same across all three.
 */
private inline val AndroidExtensionsBase.ll_daily_bg: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_daily_bg, LinearLayout::class.java)

public val Activity.ll_daily_bg: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_daily_bg

public val Fragment.ll_daily_bg: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_daily_bg

/**
 * In every block the property name is exactly the id name, including case. So the property name
 * follows the id as it is written in R.
 */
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
 * ivPreDate and ivNextDate use camelCase while most other names use underscores. This comes from
 * the rule that property names copy id names, so renaming one of these properties alone would
 * break that match.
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

/**
 * lay_date_right mirrors lay_date_left at 47 and ivNextDate mirrors ivPreDate. Each side has its
 * own id, so a change to one side is not carried over to the other.
 */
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

private inline val AndroidExtensionsBase.ll_daily_date: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_daily_date, LinearLayout::class.java)

public val Activity.ll_daily_date: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_daily_date

public val Fragment.ll_daily_date: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_daily_date

/**
 * date_text and tv_date are separate ids backed by separate lookups. Reading one never returns the
 * other's view.
 */
private inline val AndroidExtensionsBase.date_text: TextView
    get() = findViewByIdCached(this, R.id.date_text, TextView::class.java)

public val Activity.date_text: TextView
    get() = (this as AndroidExtensionsBase).date_text

public val Fragment.date_text: TextView
    get() = (this as AndroidExtensionsBase).date_text

private inline val AndroidExtensionsBase.ll_user_data: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_user_data, LinearLayout::class.java)

public val Activity.ll_user_data: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_user_data

public val Fragment.ll_user_data: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_user_data

/**
 * This property is typed as CircleImageView rather than ImageView, so callers can use that class's
 * own members without a cast. The class argument and the declared type must change together.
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

/**
 * tv_start_sleep_time with tv_left_diff, and tv_end_sleep_time at 182 with tv_right_diff at 191,
 * form two parallel start and end blocks, each with its own id.
 */
private inline val AndroidExtensionsBase.tv_start_sleep_time: TextView
    get() = findViewByIdCached(this, R.id.tv_start_sleep_time, TextView::class.java)

public val Activity.tv_start_sleep_time: TextView
    get() = (this as AndroidExtensionsBase).tv_start_sleep_time

public val Fragment.tv_start_sleep_time: TextView
    get() = (this as AndroidExtensionsBase).tv_start_sleep_time

private inline val AndroidExtensionsBase.tv_left_diff: TextView
    get() = findViewByIdCached(this, R.id.tv_left_diff, TextView::class.java)

public val Activity.tv_left_diff: TextView
    get() = (this as AndroidExtensionsBase).tv_left_diff

public val Fragment.tv_left_diff: TextView
    get() = (this as AndroidExtensionsBase).tv_left_diff

/**
 * Returned as the project's SleepCircleView type, imported from module.me.view, so its own methods
 * can be called directly on the result.
 */
private inline val AndroidExtensionsBase.sleep_circle_view: SleepCircleView
    get() = findViewByIdCached(this, R.id.sleep_circle_view, SleepCircleView::class.java)

public val Activity.sleep_circle_view: SleepCircleView
    get() = (this as AndroidExtensionsBase).sleep_circle_view

public val Fragment.sleep_circle_view: SleepCircleView
    get() = (this as AndroidExtensionsBase).sleep_circle_view

/**
 * tv_current_sleep_time and tv_compare_sleep_time at 173 are two distinct TextViews with
 * independent lookups.
 */
private inline val AndroidExtensionsBase.tv_current_sleep_time: TextView
    get() = findViewByIdCached(this, R.id.tv_current_sleep_time, TextView::class.java)

public val Activity.tv_current_sleep_time: TextView
    get() = (this as AndroidExtensionsBase).tv_current_sleep_time

public val Fragment.tv_current_sleep_time: TextView
    get() = (this as AndroidExtensionsBase).tv_current_sleep_time

private inline val AndroidExtensionsBase.tv_compare_sleep_time: TextView
    get() = findViewByIdCached(this, R.id.tv_compare_sleep_time, TextView::class.java)

public val Activity.tv_compare_sleep_time: TextView
    get() = (this as AndroidExtensionsBase).tv_compare_sleep_time

public val Fragment.tv_compare_sleep_time: TextView
    get() = (this as AndroidExtensionsBase).tv_compare_sleep_time

private inline val AndroidExtensionsBase.tv_end_sleep_time: TextView
    get() = findViewByIdCached(this, R.id.tv_end_sleep_time, TextView::class.java)

public val Activity.tv_end_sleep_time: TextView
    get() = (this as AndroidExtensionsBase).tv_end_sleep_time

public val Fragment.tv_end_sleep_time: TextView
    get() = (this as AndroidExtensionsBase).tv_end_sleep_time

private inline val AndroidExtensionsBase.tv_right_diff: TextView
    get() = findViewByIdCached(this, R.id.tv_right_diff, TextView::class.java)

public val Activity.tv_right_diff: TextView
    get() = (this as AndroidExtensionsBase).tv_right_diff

public val Fragment.tv_right_diff: TextView
    get() = (this as AndroidExtensionsBase).tv_right_diff

// The id of this view is taken from the ad SDK's resources.
private inline val AndroidExtensionsBase.tv_comment: TextView
    get() = findViewByIdCached(this, com.unad.sdk.R.id.tv_comment, TextView::class.java)

/**
 * This is the only block whose id comes from com.unad.sdk.R instead of the app's R. If that
 * library's R class or its tv_comment id goes away, this getter and the Fragment one at 207 stop
 * compiling, while the rest of the file is unaffected.
 */
public val Activity.tv_comment: TextView
    get() = (this as AndroidExtensionsBase).tv_comment

/**
 * This reaches the same SDK-sourced id as the Activity getter above, through the same private
 * lookup.
 */
public val Fragment.tv_comment: TextView
    get() = (this as AndroidExtensionsBase).tv_comment

/**
 * sleep_BarChart keeps the capital B from its id. It is typed as the project's SleepBarChart, so
 * chart-specific calls need no cast.
 */
private inline val AndroidExtensionsBase.sleep_BarChart: SleepBarChart
    get() = findViewByIdCached(this, R.id.sleep_BarChart, SleepBarChart::class.java)

public val Activity.sleep_BarChart: SleepBarChart
    get() = (this as AndroidExtensionsBase).sleep_BarChart

public val Fragment.sleep_BarChart: SleepBarChart
    get() = (this as AndroidExtensionsBase).sleep_BarChart

/**
 * The title TextView and the info ImageView at 228 are separate lookups. Nothing in this file ties
 * them together beyond their id prefix.
 */
private inline val AndroidExtensionsBase.tv_sleep_analyze_title: TextView
    get() = findViewByIdCached(this, R.id.tv_sleep_analyze_title, TextView::class.java)

public val Activity.tv_sleep_analyze_title: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_title

public val Fragment.tv_sleep_analyze_title: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_title

private inline val AndroidExtensionsBase.img_sleep_analyze_info: ImageView
    get() = findViewByIdCached(this, R.id.img_sleep_analyze_info, ImageView::class.java)

public val Activity.img_sleep_analyze_info: ImageView
    get() = (this as AndroidExtensionsBase).img_sleep_analyze_info

public val Fragment.img_sleep_analyze_info: ImageView
    get() = (this as AndroidExtensionsBase).img_sleep_analyze_info

/**
 * This begins the awake group of six views: a LinearLayout, a title, a desc, a comment, a
 * SleepAnalyzeProgressBar and a second desc. The light group at 291 and the deep group at 345
 * repeat the same six with the stage word swapped. Nothing here keeps the three groups in step.
 */
private inline val AndroidExtensionsBase.lay_sleep_analyze_progress_awake: LinearLayout
    get() = findViewByIdCached(this, R.id.lay_sleep_analyze_progress_awake, LinearLayout::class.java)

public val Activity.lay_sleep_analyze_progress_awake: LinearLayout
    get() = (this as AndroidExtensionsBase).lay_sleep_analyze_progress_awake

public val Fragment.lay_sleep_analyze_progress_awake: LinearLayout
    get() = (this as AndroidExtensionsBase).lay_sleep_analyze_progress_awake

private inline val AndroidExtensionsBase.tv_sleep_analyze_progress_title_awake: TextView
    get() = findViewByIdCached(this, R.id.tv_sleep_analyze_progress_title_awake, TextView::class.java)

public val Activity.tv_sleep_analyze_progress_title_awake: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_progress_title_awake

public val Fragment.tv_sleep_analyze_progress_title_awake: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_progress_title_awake

/**
 * Do not confuse this with tv_sleep_analyze_awake_progress_desc at 282. The two names differ only
 * in word order but point to distinct ids. Using one in place of the other still compiles and
 * silently binds the wrong TextView.
 */
private inline val AndroidExtensionsBase.tv_sleep_analyze_progress_awake_desc: TextView
    get() = findViewByIdCached(this, R.id.tv_sleep_analyze_progress_awake_desc, TextView::class.java)

public val Activity.tv_sleep_analyze_progress_awake_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_progress_awake_desc

public val Fragment.tv_sleep_analyze_progress_awake_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_progress_awake_desc

private inline val AndroidExtensionsBase.tv_sleep_analyze_progress_awake_comment: TextView
    get() = findViewByIdCached(this, R.id.tv_sleep_analyze_progress_awake_comment, TextView::class.java)

public val Activity.tv_sleep_analyze_progress_awake_comment: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_progress_awake_comment

public val Fragment.tv_sleep_analyze_progress_awake_comment: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_progress_awake_comment

/**
 * This is typed as SleepAnalyzeProgressBar, the only progress-bar type used here. One instance
 * exists per stage: awake here, light at 327 and deep at 381.
 */
private inline val AndroidExtensionsBase.sleep_analyze_progress_awake: SleepAnalyzeProgressBar
    get() = findViewByIdCached(this, R.id.sleep_analyze_progress_awake, SleepAnalyzeProgressBar::class.java)

public val Activity.sleep_analyze_progress_awake: SleepAnalyzeProgressBar
    get() = (this as AndroidExtensionsBase).sleep_analyze_progress_awake

public val Fragment.sleep_analyze_progress_awake: SleepAnalyzeProgressBar
    get() = (this as AndroidExtensionsBase).sleep_analyze_progress_awake

/**
 * The word order here is awake then progress, the reverse of the desc property at 255. The light
 * group at 309 and 336 and the deep group at 363 and 390 follow the same reversal.
 */
private inline val AndroidExtensionsBase.tv_sleep_analyze_awake_progress_desc: TextView
    get() = findViewByIdCached(this, R.id.tv_sleep_analyze_awake_progress_desc, TextView::class.java)

public val Activity.tv_sleep_analyze_awake_progress_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_awake_progress_desc

public val Fragment.tv_sleep_analyze_awake_progress_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_awake_progress_desc

private inline val AndroidExtensionsBase.lay_sleep_analyze_progress_light: LinearLayout
    get() = findViewByIdCached(this, R.id.lay_sleep_analyze_progress_light, LinearLayout::class.java)

public val Activity.lay_sleep_analyze_progress_light: LinearLayout
    get() = (this as AndroidExtensionsBase).lay_sleep_analyze_progress_light

public val Fragment.lay_sleep_analyze_progress_light: LinearLayout
    get() = (this as AndroidExtensionsBase).lay_sleep_analyze_progress_light

private inline val AndroidExtensionsBase.tv_sleep_analyze_progress_title_light: TextView
    get() = findViewByIdCached(this, R.id.tv_sleep_analyze_progress_title_light, TextView::class.java)

public val Activity.tv_sleep_analyze_progress_title_light: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_progress_title_light

public val Fragment.tv_sleep_analyze_progress_title_light: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_progress_title_light

/**
 * This is the light counterpart of the awake desc at 255. Its look-alike,
 * tv_sleep_analyze_light_progress_desc, is a different id at 336.
 */
private inline val AndroidExtensionsBase.tv_sleep_analyze_progress_light_desc: TextView
    get() = findViewByIdCached(this, R.id.tv_sleep_analyze_progress_light_desc, TextView::class.java)

public val Activity.tv_sleep_analyze_progress_light_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_progress_light_desc

public val Fragment.tv_sleep_analyze_progress_light_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_progress_light_desc

private inline val AndroidExtensionsBase.tv_sleep_analyze_progress_light_comment: TextView
    get() = findViewByIdCached(this, R.id.tv_sleep_analyze_progress_light_comment, TextView::class.java)

public val Activity.tv_sleep_analyze_progress_light_comment: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_progress_light_comment

public val Fragment.tv_sleep_analyze_progress_light_comment: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_progress_light_comment

/**
 * Same class argument and type as the awake and deep bars. Only the id differs, so a wrong id here
 * would show the light data in another stage's bar.
 */
private inline val AndroidExtensionsBase.sleep_analyze_progress_light: SleepAnalyzeProgressBar
    get() = findViewByIdCached(this, R.id.sleep_analyze_progress_light, SleepAnalyzeProgressBar::class.java)

public val Activity.sleep_analyze_progress_light: SleepAnalyzeProgressBar
    get() = (this as AndroidExtensionsBase).sleep_analyze_progress_light

public val Fragment.sleep_analyze_progress_light: SleepAnalyzeProgressBar
    get() = (this as AndroidExtensionsBase).sleep_analyze_progress_light

private inline val AndroidExtensionsBase.tv_sleep_analyze_light_progress_desc: TextView
    get() = findViewByIdCached(this, R.id.tv_sleep_analyze_light_progress_desc, TextView::class.java)

public val Activity.tv_sleep_analyze_light_progress_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_light_progress_desc

public val Fragment.tv_sleep_analyze_light_progress_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_light_progress_desc

private inline val AndroidExtensionsBase.lay_sleep_analyze_progress_deep: LinearLayout
    get() = findViewByIdCached(this, R.id.lay_sleep_analyze_progress_deep, LinearLayout::class.java)

public val Activity.lay_sleep_analyze_progress_deep: LinearLayout
    get() = (this as AndroidExtensionsBase).lay_sleep_analyze_progress_deep

public val Fragment.lay_sleep_analyze_progress_deep: LinearLayout
    get() = (this as AndroidExtensionsBase).lay_sleep_analyze_progress_deep

private inline val AndroidExtensionsBase.tv_sleep_analyze_progress_title_deep: TextView
    get() = findViewByIdCached(this, R.id.tv_sleep_analyze_progress_title_deep, TextView::class.java)

public val Activity.tv_sleep_analyze_progress_title_deep: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_progress_title_deep

public val Fragment.tv_sleep_analyze_progress_title_deep: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_progress_title_deep

/**
 * This is the deep counterpart of 255 and 309. Its reversed-order twin is at 390 and is a
 * different view.
 */
private inline val AndroidExtensionsBase.tv_sleep_analyze_progress_deep_desc: TextView
    get() = findViewByIdCached(this, R.id.tv_sleep_analyze_progress_deep_desc, TextView::class.java)

public val Activity.tv_sleep_analyze_progress_deep_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_progress_deep_desc

public val Fragment.tv_sleep_analyze_progress_deep_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_progress_deep_desc

private inline val AndroidExtensionsBase.tv_sleep_analyze_progress_deep_comment: TextView
    get() = findViewByIdCached(this, R.id.tv_sleep_analyze_progress_deep_comment, TextView::class.java)

public val Activity.tv_sleep_analyze_progress_deep_comment: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_progress_deep_comment

public val Fragment.tv_sleep_analyze_progress_deep_comment: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_progress_deep_comment

private inline val AndroidExtensionsBase.sleep_analyze_progress_deep: SleepAnalyzeProgressBar
    get() = findViewByIdCached(this, R.id.sleep_analyze_progress_deep, SleepAnalyzeProgressBar::class.java)

public val Activity.sleep_analyze_progress_deep: SleepAnalyzeProgressBar
    get() = (this as AndroidExtensionsBase).sleep_analyze_progress_deep

public val Fragment.sleep_analyze_progress_deep: SleepAnalyzeProgressBar
    get() = (this as AndroidExtensionsBase).sleep_analyze_progress_deep

private inline val AndroidExtensionsBase.tv_sleep_analyze_deep_progress_desc: TextView
    get() = findViewByIdCached(this, R.id.tv_sleep_analyze_deep_progress_desc, TextView::class.java)

public val Activity.tv_sleep_analyze_deep_progress_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_deep_progress_desc

public val Fragment.tv_sleep_analyze_deep_progress_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_sleep_analyze_deep_progress_desc

/**
 * rl_share_icon is the only property typed as RelativeLayout, so the class argument here must
 * differ from the LinearLayout used for the other containers.
 */
private inline val AndroidExtensionsBase.rl_share_icon: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_share_icon, RelativeLayout::class.java)

public val Activity.rl_share_icon: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_share_icon

public val Fragment.rl_share_icon: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_share_icon

/**
 * left_img has no screen-specific prefix. Its name copies the id as written, like every other
 * property in the file.
 */
private inline val AndroidExtensionsBase.left_img: ImageView
    get() = findViewByIdCached(this, R.id.left_img, ImageView::class.java)

public val Activity.left_img: ImageView
    get() = (this as AndroidExtensionsBase).left_img

public val Fragment.left_img: ImageView
    get() = (this as AndroidExtensionsBase).left_img

/**
 * iv_share_app_bg is another ImageView lookup. Its declared type and class argument are both
 * ImageView, so no cast is needed at the call site.
 */
private inline val AndroidExtensionsBase.iv_share_app_bg: ImageView
    get() = findViewByIdCached(this, R.id.iv_share_app_bg, ImageView::class.java)

public val Activity.iv_share_app_bg: ImageView
    get() = (this as AndroidExtensionsBase).iv_share_app_bg

/**
 * This is the last Fragment wrapper. Like every wrapper in the file, it gives Fragment code the
 * same typed access as Activity code, through the same private lookup and with the same
 * ClassCastException rule for receivers that do not implement AndroidExtensionsBase.
 */
public val Fragment.iv_share_app_bg: ImageView
    get() = (this as AndroidExtensionsBase).iv_share_app_bg
