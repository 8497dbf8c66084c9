/*
 * Extension properties give any View typed access to the widgets of the daily sleep detail layout,
 * one property per view id. Each getter passes its receiver, an id and the expected class to
 * KaceViewUtils.findViewById and returns that result. No getter holds state, so the properties can
 * be read in any order. Nothing stores the result, so every read calls the lookup again, and a
 * caller that needs a widget several times can keep it in a local.
 */
@file:JvmName("LayoutSleepDailyDetailKt")

package kotlinx.android.synthetic.main.layout_sleep_daily_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CircleImageView
import com.vallelia.veryfitpro.customview.SleepBarChart
import com.vallelia.veryfitpro.module.me.view.SleepAnalyzeProgressBar
import com.vallelia.veryfitpro.module.me.view.SleepCircleView
import com.cytavel.kace.KaceViewUtils

/**
 * Typed as the AndroidX NestedScrollView, so the layout must declare that class for this id. Here
 * and in every getter, the property type and the class argument are identical and have to change
 * together.
 */
val View.scroll_view: NestedScrollView
  get() = KaceViewUtils.findViewById(this, R.id.scroll_view, NestedScrollView::class.java)

val View.ll_daily_bg: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_daily_bg, LinearLayout::class.java)

val View.time_title: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.time_title, LinearLayout::class.java)

/**
 * The date header uses mirrored pairs: lay_date_left with ivPreDate and lay_date_right with
 * ivNextDate. Property names copy their ids exactly, including the mix of underscore and camel
 * case, so renaming an id in the layout means renaming the property and its callers.
 */
val View.lay_date_left: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.lay_date_left, LinearLayout::class.java)

val View.ivPreDate: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivPreDate, ImageView::class.java)

val View.tv_date: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_date, TextView::class.java)

val View.lay_date_right: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.lay_date_right, LinearLayout::class.java)

val View.ivNextDate: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivNextDate, ImageView::class.java)

val View.ll_daily_date: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_daily_date, LinearLayout::class.java)

/**
 * date_text and tv_date are separate ids with separate getters, so a caller updating the shown
 * date must choose between them.
 */
val View.date_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.date_text, TextView::class.java)

val View.ll_user_data: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_user_data, LinearLayout::class.java)

/**
 * Returns the project's own CircleImageView type, so callers can use its API without a cast.
 */
val View.iv_avatar: CircleImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_avatar, CircleImageView::class.java)

val View.tv_nickname: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_nickname, TextView::class.java)

val View.tv_start_sleep_time: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_start_sleep_time, TextView::class.java)

/**
 * tv_left_diff and tv_right_diff are distinct ids. Only the left and right in their names tie them
 * to the start and end time getters declared beside them.
 */
val View.tv_left_diff: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_left_diff, TextView::class.java)

val View.sleep_circle_view: SleepCircleView
  get() = KaceViewUtils.findViewById(this, R.id.sleep_circle_view, SleepCircleView::class.java)

val View.tv_current_sleep_time: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_current_sleep_time, TextView::class.java)

val View.tv_compare_sleep_time: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_compare_sleep_time, TextView::class.java)

val View.tv_end_sleep_time: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_end_sleep_time, TextView::class.java)

val View.tv_right_diff: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_right_diff, TextView::class.java)

/**
 * Unlike every other getter here, this id comes from com.unad.sdk.R rather than
 * com.vallelia.veryfitpro.R. The lookup matches only if that constant equals the id the layout gives
 * tv_comment.
 */
val View.tv_comment: TextView
  get() = KaceViewUtils.findViewById(this, com.unad.sdk.R.id.tv_comment, TextView::class.java)

/**
 * The id keeps its capital B, and the property matches it. Kotlin identifiers are case-sensitive,
 * so R.id.sleep_barchart would be a different constant.
 */
val View.sleep_BarChart: SleepBarChart
  get() = KaceViewUtils.findViewById(this, R.id.sleep_BarChart, SleepBarChart::class.java)

val View.tv_sleep_analyze_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_sleep_analyze_title, TextView::class.java)

val View.img_sleep_analyze_info: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.img_sleep_analyze_info, ImageView::class.java)

/**
 * Each sleep stage has the same six getters in the same order: container, title, description,
 * comment, progress bar and progress description. The stages are awake here, then light and deep.
 * Keep the three groups parallel when adding or renaming a widget.
 */
val View.lay_sleep_analyze_progress_awake: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.lay_sleep_analyze_progress_awake, LinearLayout::class.java)

val View.tv_sleep_analyze_progress_title_awake: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_sleep_analyze_progress_title_awake, TextView::class.java)

/**
 * tv_sleep_analyze_progress_awake_desc and tv_sleep_analyze_awake_progress_desc differ only in
 * word order, yet they are two ids. The same near-twin pair exists for light and deep, so check
 * the spelling when wiring text.
 */
val View.tv_sleep_analyze_progress_awake_desc: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_sleep_analyze_progress_awake_desc, TextView::class.java)

val View.tv_sleep_analyze_progress_awake_comment: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_sleep_analyze_progress_awake_comment, TextView::class.java)

/**
 * Returned as SleepAnalyzeProgressBar, the type shared by the awake, light and deep bars, so
 * callers reach its own API directly.
 */
val View.sleep_analyze_progress_awake: SleepAnalyzeProgressBar
  get() = KaceViewUtils.findViewById(this, R.id.sleep_analyze_progress_awake, SleepAnalyzeProgressBar::class.java)

val View.tv_sleep_analyze_awake_progress_desc: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_sleep_analyze_awake_progress_desc, TextView::class.java)

val View.lay_sleep_analyze_progress_light: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.lay_sleep_analyze_progress_light, LinearLayout::class.java)

val View.tv_sleep_analyze_progress_title_light: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_sleep_analyze_progress_title_light, TextView::class.java)

val View.tv_sleep_analyze_progress_light_desc: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_sleep_analyze_progress_light_desc, TextView::class.java)

val View.tv_sleep_analyze_progress_light_comment: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_sleep_analyze_progress_light_comment, TextView::class.java)

val View.sleep_analyze_progress_light: SleepAnalyzeProgressBar
  get() = KaceViewUtils.findViewById(this, R.id.sleep_analyze_progress_light, SleepAnalyzeProgressBar::class.java)

val View.tv_sleep_analyze_light_progress_desc: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_sleep_analyze_light_progress_desc, TextView::class.java)

val View.lay_sleep_analyze_progress_deep: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.lay_sleep_analyze_progress_deep, LinearLayout::class.java)

val View.tv_sleep_analyze_progress_title_deep: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_sleep_analyze_progress_title_deep, TextView::class.java)

val View.tv_sleep_analyze_progress_deep_desc: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_sleep_analyze_progress_deep_desc, TextView::class.java)

val View.tv_sleep_analyze_progress_deep_comment: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_sleep_analyze_progress_deep_comment, TextView::class.java)

val View.sleep_analyze_progress_deep: SleepAnalyzeProgressBar
  get() = KaceViewUtils.findViewById(this, R.id.sleep_analyze_progress_deep, SleepAnalyzeProgressBar::class.java)

val View.tv_sleep_analyze_deep_progress_desc: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_sleep_analyze_deep_progress_desc, TextView::class.java)

/**
 * rl_share_icon is the only RelativeLayout lookup in this file. If the layout changes that
 * container's type, both the property type and the class argument must follow.
 */
val View.rl_share_icon: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.rl_share_icon, RelativeLayout::class.java)

/**
 * left_img and iv_share_app_bg are plain ImageView lookups typed like the rest.
 */
val View.left_img: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.left_img, ImageView::class.java)

val View.iv_share_app_bg: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_share_app_bg, ImageView::class.java)
