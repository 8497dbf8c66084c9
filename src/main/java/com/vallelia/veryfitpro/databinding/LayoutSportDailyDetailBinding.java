/*
 * Binds the daily sport detail layout, whose root is a NestedScrollView, to thirty-one typed child
 * references. Either inflate overload inflates the layout and hands the root to bind. bind then
 * fetches each child by id in a fixed sequence and passes them all to the private constructor in
 * one call. The root also serves as the scrollView field, so getRoot() and scrollView are one
 * object. When a child is absent, no binding is built, and a NullPointerException names the first
 * id that failed.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CircleImageView;
import com.vallelia.veryfitpro.customview.DailySportBarChart;
import com.vallelia.veryfitpro.customview.RoundProgressBar;
import com.vallelia.veryfitpro.customview.zoomview.DataView;

public final class LayoutSportDailyDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final DataView activityDurationdataView;

  @NonNull
  public final DataView compareCalorieData;

  @NonNull
  public final DataView consumeDataView;

  @NonNull
  public final TextView dateText;

  /**
   * Typed as plain View, so the layout may use any view class for this id; the same holds for line
   * and secondLine.
   */
  @NonNull
  public final View firstLine;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivNextDate;

  @NonNull
  public final ImageView ivPreDate;

  @NonNull
  public final ImageView ivShareAppBg;

  @NonNull
  public final LinearLayout layDateLeft;

  @NonNull
  public final LinearLayout layDateRight;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDailyBg;

  @NonNull
  public final LinearLayout llDailyDate;

  @NonNull
  public final LinearLayout llDailyTitle;

  @NonNull
  public final LinearLayout llUserData;

  @NonNull
  public final DataView maxHr;

  @NonNull
  public final DataView mileageDataView;

  @NonNull
  public final RecyclerView rySportRecord;

  /**
   * Refers to the root view itself rather than to a child found by id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View secondLine;

  @NonNull
  public final DailySportBarChart sportSportBarChart;

  @NonNull
  public final RoundProgressBar stepProgress;

  @NonNull
  public final LinearLayout timeTitle;

  @NonNull
  public final DataView totalConsumeData;

  @NonNull
  public final TextView tvAchievementTail;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRecordNumberDuration;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTvAchievementHead;

  /**
   * Private so that only bind, after its null checks, can create an instance; the argument order
   * must match the order used in the call inside bind.
   */
  private LayoutSportDailyDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull DataView activityDurationdataView, @NonNull DataView compareCalorieData,
      @NonNull DataView consumeDataView, @NonNull TextView dateText, @NonNull View firstLine,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivNextDate, @NonNull ImageView ivPreDate,
      @NonNull ImageView ivShareAppBg, @NonNull LinearLayout layDateLeft,
      @NonNull LinearLayout layDateRight, @NonNull View line, @NonNull LinearLayout llDailyBg,
      @NonNull LinearLayout llDailyDate, @NonNull LinearLayout llDailyTitle,
      @NonNull LinearLayout llUserData, @NonNull DataView maxHr,
      @NonNull DataView mileageDataView, @NonNull RecyclerView rySportRecord,
      @NonNull NestedScrollView scrollView, @NonNull View secondLine,
      @NonNull DailySportBarChart sportSportBarChart, @NonNull RoundProgressBar stepProgress,
      @NonNull LinearLayout timeTitle, @NonNull DataView totalConsumeData,
      @NonNull TextView tvAchievementTail, @NonNull TextView tvDate, @NonNull TextView tvNickname,
      @NonNull TextView tvRecordNumberDuration, @NonNull TextView tvStep,
      @NonNull TextView tvTvAchievementHead) {
    this.rootView = rootView;
    this.activityDurationdataView = activityDurationdataView;
    this.compareCalorieData = compareCalorieData;
    this.consumeDataView = consumeDataView;
    this.dateText = dateText;
    this.firstLine = firstLine;
    this.ivAvatar = ivAvatar;
    this.ivNextDate = ivNextDate;
    this.ivPreDate = ivPreDate;
    this.ivShareAppBg = ivShareAppBg;
    this.layDateLeft = layDateLeft;
    this.layDateRight = layDateRight;
    this.line = line;
    this.llDailyBg = llDailyBg;
    this.llDailyDate = llDailyDate;
    this.llDailyTitle = llDailyTitle;
    this.llUserData = llUserData;
    this.maxHr = maxHr;
    this.mileageDataView = mileageDataView;
    this.rySportRecord = rySportRecord;
    this.scrollView = scrollView;
    this.secondLine = secondLine;
    this.sportSportBarChart = sportSportBarChart;
    this.stepProgress = stepProgress;
    this.timeTitle = timeTitle;
    this.totalConsumeData = totalConsumeData;
    this.tvAchievementTail = tvAchievementTail;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
    this.tvRecordNumberDuration = tvRecordNumberDuration;
    this.tvStep = tvStep;
    this.tvTvAchievementHead = tvTvAchievementHead;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportDailyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A non-null parent still supplies layout params, and the view
    // joins it through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sport_daily_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportDailyDetailBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step sets id before the lookup, so a break leaves id naming the view that was not
      // found. If the first eighteen ids resolve but second_line does not, the message names
      // second_line and the rest are skipped.
      id = R.id.activity_durationdata_view;
      // findChildViewById is generic, so the assignment casts to DataView; a view with this id of
      // an unrelated class throws ClassCastException rather than taking the missing-view path.
      DataView activityDurationdataView = ViewBindings.findChildViewById(rootView, id);
      if (activityDurationdataView == null) {
        break missingId;
      }

      id = R.id.compare_calorie_data;
      DataView compareCalorieData = ViewBindings.findChildViewById(rootView, id);
      if (compareCalorieData == null) {
        break missingId;
      }

      id = R.id.consume_data_view;
      DataView consumeDataView = ViewBindings.findChildViewById(rootView, id);
      if (consumeDataView == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.first_line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // Must be a CircleImageView or a subclass, or the assignment's implicit cast fails.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivNextDate;
      ImageView ivNextDate = ViewBindings.findChildViewById(rootView, id);
      if (ivNextDate == null) {
        break missingId;
      }

      id = R.id.ivPreDate;
      ImageView ivPreDate = ViewBindings.findChildViewById(rootView, id);
      if (ivPreDate == null) {
        break missingId;
      }

      id = R.id.iv_share_app_bg;
      ImageView ivShareAppBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAppBg == null) {
        break missingId;
      }

      id = R.id.lay_date_left;
      LinearLayout layDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (layDateLeft == null) {
        break missingId;
      }

      id = R.id.lay_date_right;
      LinearLayout layDateRight = ViewBindings.findChildViewById(rootView, id);
      if (layDateRight == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_daily_bg;
      LinearLayout llDailyBg = ViewBindings.findChildViewById(rootView, id);
      if (llDailyBg == null) {
        break missingId;
      }

      id = R.id.ll_daily_date;
      LinearLayout llDailyDate = ViewBindings.findChildViewById(rootView, id);
      if (llDailyDate == null) {
        break missingId;
      }

      id = R.id.ll_daily_title;
      LinearLayout llDailyTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDailyTitle == null) {
        break missingId;
      }

      id = R.id.ll_user_data;
      LinearLayout llUserData = ViewBindings.findChildViewById(rootView, id);
      if (llUserData == null) {
        break missingId;
      }

      id = R.id.max_hr;
      DataView maxHr = ViewBindings.findChildViewById(rootView, id);
      if (maxHr == null) {
        break missingId;
      }

      id = R.id.mileage_data_view;
      DataView mileageDataView = ViewBindings.findChildViewById(rootView, id);
      if (mileageDataView == null) {
        break missingId;
      }

      id = R.id.ry_sport_record;
      // The record list is a RecyclerView; its adapter and layout manager are set elsewhere, since
      // bind only finds the view.
      RecyclerView rySportRecord = ViewBindings.findChildViewById(rootView, id);
      if (rySportRecord == null) {
        break missingId;
      }

      // This cast comes only after the first eighteen lookups succeed. A root of another class
      // then throws ClassCastException before second_line and the later ids are checked. It does
      // not change id.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.second_line;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.sport_sportBarChart;
      // Custom chart type; same cast rule as the DataView lookups.
      DailySportBarChart sportSportBarChart = ViewBindings.findChildViewById(rootView, id);
      if (sportSportBarChart == null) {
        break missingId;
      }

      id = R.id.step_progress;
      RoundProgressBar stepProgress = ViewBindings.findChildViewById(rootView, id);
      if (stepProgress == null) {
        break missingId;
      }

      id = R.id.time_title;
      LinearLayout timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.total_consume_data;
      DataView totalConsumeData = ViewBindings.findChildViewById(rootView, id);
      if (totalConsumeData == null) {
        break missingId;
      }

      id = R.id.tv_achievement_tail;
      TextView tvAchievementTail = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementTail == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_record_number_duration;
      TextView tvRecordNumberDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNumberDuration == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_tv_achievement_head;
      TextView tvTvAchievementHead = ViewBindings.findChildViewById(rootView, id);
      if (tvTvAchievementHead == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as scrollView, so both fields point to
      // the same NestedScrollView.
      return new LayoutSportDailyDetailBinding((NestedScrollView) rootView,
          activityDurationdataView, compareCalorieData, consumeDataView, dateText, firstLine,
          ivAvatar, ivNextDate, ivPreDate, ivShareAppBg, layDateLeft, layDateRight, line, llDailyBg,
          llDailyDate, llDailyTitle, llUserData, maxHr, mileageDataView, rySportRecord, scrollView,
          secondLine, sportSportBarChart, stepProgress, timeTitle, totalConsumeData,
          tvAchievementTail, tvDate, tvNickname, tvRecordNumberDuration, tvStep,
          tvTvAchievementHead);
    }
    // Reached only through a break, when id still holds the last id assigned, the one whose view
    // was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
