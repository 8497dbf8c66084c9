/*
 * Gives any View typed accessors for the views of a second layout, which mixes platform widgets,
 * androidx containers and the app's own custom views. Every getter hands the receiver, an id and a
 * Class to KaceViewUtils.findViewById and returns the result as the declared type. No property
 * stores anything, so each read repeats the lookup. The receiver is the root the search starts
 * from, so these should be read from a view whose hierarchy holds the ids.
 */
package kotlinx.android.synthetic.main.layout_sport_daily_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.customview.CircleImageView
import com.vallelia.veryfitpro.customview.DailySportBarChart
import com.vallelia.veryfitpro.customview.RoundProgressBar
import com.vallelia.veryfitpro.customview.zoomview.DataView
import com.cytavel.kace.KaceViewUtils

/**
 * The this passed in is the receiver view the search starts from, and the NestedScrollView class
 * object matches both the type argument and the declared type.
 */
public val View.scroll_view: NestedScrollView
  get() = KaceViewUtils.findViewById<NestedScrollView>(this, R.id.scroll_view,
      NestedScrollView::class.java)

public val View.ll_daily_bg: LinearLayout
  get() = KaceViewUtils.findViewById<LinearLayout>(this, R.id.ll_daily_bg, LinearLayout::class.java)

public val View.time_title: LinearLayout
  get() = KaceViewUtils.findViewById<LinearLayout>(this, R.id.time_title, LinearLayout::class.java)

public val View.lay_date_left: LinearLayout
  get() = KaceViewUtils.findViewById<LinearLayout>(this, R.id.lay_date_left, LinearLayout::class.java)

public val View.ivPreDate: ImageView
  get() = KaceViewUtils.findViewById<ImageView>(this, R.id.ivPreDate, ImageView::class.java)

public val View.tv_date: TextView
  get() = KaceViewUtils.findViewById<TextView>(this, R.id.tv_date, TextView::class.java)

public val View.lay_date_right: LinearLayout
  get() = KaceViewUtils.findViewById<LinearLayout>(this, R.id.lay_date_right, LinearLayout::class.java)

public val View.ivNextDate: ImageView
  get() = KaceViewUtils.findViewById<ImageView>(this, R.id.ivNextDate, ImageView::class.java)

public val View.ll_user_data: LinearLayout
  get() = KaceViewUtils.findViewById<LinearLayout>(this, R.id.ll_user_data, LinearLayout::class.java)

/**
 * The Class passed is the app's CircleImageView, matching the declared type, unlike ivPreDate and
 * ivNextDate, which use the platform ImageView.
 */
public val View.iv_avatar: CircleImageView
  get() = KaceViewUtils.findViewById<CircleImageView>(this, R.id.iv_avatar,
      CircleImageView::class.java)

public val View.tv_nickname: TextView
  get() = KaceViewUtils.findViewById<TextView>(this, R.id.tv_nickname, TextView::class.java)

public val View.ll_daily_date: LinearLayout
  get() = KaceViewUtils.findViewById<LinearLayout>(this, R.id.ll_daily_date, LinearLayout::class.java)

public val View.date_text: TextView
  get() = KaceViewUtils.findViewById<TextView>(this, R.id.date_text, TextView::class.java)

public val View.tv_tv_achievement_head: TextView
  get() = KaceViewUtils.findViewById<TextView>(this, R.id.tv_tv_achievement_head, TextView::class.java)

public val View.tv_achievement_tail: TextView
  get() = KaceViewUtils.findViewById<TextView>(this, R.id.tv_achievement_tail, TextView::class.java)

/**
 * DataView comes from the app's customview.zoomview package, and six accessors in this file return
 * it: consume_data_view, mileage_data_view, activity_durationdata_view, total_consume_data,
 * compare_calorie_data and max_hr.
 */
public val View.consume_data_view: DataView
  get() = KaceViewUtils.findViewById<DataView>(this, R.id.consume_data_view, DataView::class.java)

/**
 * first_line and second_line are typed as plain View, so callers get only the View API from them.
 */
public val View.first_line: View
  get() = KaceViewUtils.findViewById<View>(this, R.id.first_line, View::class.java)

public val View.mileage_data_view: DataView
  get() = KaceViewUtils.findViewById<DataView>(this, R.id.mileage_data_view, DataView::class.java)

public val View.second_line: View
  get() = KaceViewUtils.findViewById<View>(this, R.id.second_line, View::class.java)

public val View.activity_durationdata_view: DataView
  get() = KaceViewUtils.findViewById<DataView>(this, R.id.activity_durationdata_view,
      DataView::class.java)

public val View.ll_daily_title: LinearLayout
  get() = KaceViewUtils.findViewById<LinearLayout>(this, R.id.ll_daily_title, LinearLayout::class.java)

/**
 * step_progress and sport_sportBarChart return the app's RoundProgressBar and DailySportBarChart,
 * so callers can use those classes' own members without a cast.
 */
public val View.step_progress: RoundProgressBar
  get() = KaceViewUtils.findViewById<RoundProgressBar>(this, R.id.step_progress,
      RoundProgressBar::class.java)

public val View.tv_step: TextView
  get() = KaceViewUtils.findViewById<TextView>(this, R.id.tv_step, TextView::class.java)

public val View.sport_sportBarChart: DailySportBarChart
  get() = KaceViewUtils.findViewById<DailySportBarChart>(this, R.id.sport_sportBarChart,
      DailySportBarChart::class.java)

public val View.tv_record_number_duration: TextView
  get() = KaceViewUtils.findViewById<TextView>(this, R.id.tv_record_number_duration,
      TextView::class.java)

public val View.total_consume_data: DataView
  get() = KaceViewUtils.findViewById<DataView>(this, R.id.total_consume_data, DataView::class.java)

public val View.compare_calorie_data: DataView
  get() = KaceViewUtils.findViewById<DataView>(this, R.id.compare_calorie_data,
      DataView::class.java)

/**
 * max_hr takes its id from the app's R like its neighbours; of all the accessors, only line uses a
 * different R class.
 */
public val View.max_hr: DataView
  get() = KaceViewUtils.findViewById<DataView>(this, R.id.max_hr, DataView::class.java)

/**
 * Unlike the other accessors in this file, the id comes from com.unad.sdk.R rather than
 * com.vallelia.veryfitpro.R. The lookup uses whatever id that library's R class assigns to line, so
 * changing this qualifier changes which view is searched for.
 */
public val View.line: View
  get() = KaceViewUtils.findViewById<View>(this, com.unad.sdk.R.id.line, View::class.java)

/**
 * The getter only does the lookup; it does no setup on the RecyclerView, such as attaching an
 * adapter.
 */
public val View.ry_sport_record: RecyclerView
  get() = KaceViewUtils.findViewById<RecyclerView>(this, R.id.ry_sport_record,
      RecyclerView::class.java)

/**
 * Like every accessor here, this one repeats the lookup on each read, so keep the result in a
 * local when it is used several times in one pass.
 */
public val View.iv_share_app_bg: ImageView
  get() = KaceViewUtils.findViewById<ImageView>(this, R.id.iv_share_app_bg, ImageView::class.java)
