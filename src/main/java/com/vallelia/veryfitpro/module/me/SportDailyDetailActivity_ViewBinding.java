/*
 * Binds the views of a SportDailyDetailActivity layout to the activity's fields and sends taps on
 * six of them to the activity's single onClick method, then undoes all of it in unbind. The
 * constructor looks up each id under a root view, casts it to the field's type and stores it on
 * the activity. For clickable views it also keeps its own reference and attaches a
 * DebouncingOnClickListener, which suppresses rapid repeat taps. unbind clears the activity fields
 * first and then detaches every listener, and it may run only once per binding.
 */
package com.vallelia.veryfitpro.module.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.DailySportBarChart;
import com.vallelia.veryfitpro.customview.RoundProgressBar;
import com.vallelia.veryfitpro.customview.zoomview.DataView;

public class SportDailyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null and uses that to reject a second
   * call.
   */
  private SportDailyDetailActivity target;

  /**
   * Each view7f... field keeps one clickable view so unbind can still remove its listener after
   * the matching activity field has been nulled.
   */
  private View view7f0903b4;

  private View view7f0903b5;

  private View view7f090977;

  private View view7f090403;

  private View view7f090438;

  private View view7f090389;

  public SportDailyDetailActivity_ViewBinding(SportDailyDetailActivity target) {
    // Searches the whole window under the decor view, so the activity's layout must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SportDailyDetailActivity_ViewBinding(final SportDailyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Looked up and cast in two steps because the same view is both stored in a field and used as
    // a click source; the quoted description is only used in the failure message.
    view = Utils.findRequiredView(source, R.id.lay_date_left, "field 'mLLPreDate' and method 'onClick'");
    target.mLLPreDate = Utils.castView(view, R.id.lay_date_left, "field 'mLLPreDate'", LinearLayout.class);
    view7f0903b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward to the same target.onClick, which has to tell the views apart
        // by the id of the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_date_right, "field 'mLLNextDate' and method 'onClick'");
    target.mLLNextDate = Utils.castView(view, R.id.lay_date_right, "field 'mLLNextDate'", LinearLayout.class);
    view7f0903b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are not clicked are looked up and cast in one call.
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view7f090977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTimeTitle = Utils.findRequiredViewAsType(source, R.id.time_title, "field 'mTimeTitle'", LinearLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mDateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'mDateText'", TextView.class);
    target.mConsumeDataView = Utils.findRequiredViewAsType(source, R.id.consume_data_view, "field 'mConsumeDataView'", DataView.class);
    target.mMileageDataView = Utils.findRequiredViewAsType(source, R.id.mileage_data_view, "field 'mMileageDataView'", DataView.class);
    target.mActivityDurationdView = Utils.findRequiredViewAsType(source, R.id.activity_durationdata_view, "field 'mActivityDurationdView'", DataView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ry_sport_record, "field 'mRecyclerView'", RecyclerView.class);
    target.mTotalConsumeView = Utils.findRequiredViewAsType(source, R.id.total_consume_data, "field 'mTotalConsumeView'", DataView.class);
    target.mCompareCalorieView = Utils.findRequiredViewAsType(source, R.id.compare_calorie_data, "field 'mCompareCalorieView'", DataView.class);
    target.mMaxHrView = Utils.findRequiredViewAsType(source, R.id.max_hr, "field 'mMaxHrView'", DataView.class);
    target.mTvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'mTvStep'", TextView.class);
    target.mTvRecordNumberDuration = Utils.findRequiredViewAsType(source, R.id.tv_record_number_duration, "field 'mTvRecordNumberDuration'", TextView.class);
    target.mProgressBarView = Utils.findRequiredViewAsType(source, R.id.step_progress, "field 'mProgressBarView'", RoundProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLLback' and method 'onClick'");
    target.mLLback = Utils.castView(view, R.id.ll_back, "field 'mLLback'", LinearLayout.class);
    view7f090403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'mLLShare' and method 'onClick'");
    target.mLLShare = Utils.castView(view, R.id.ll_share, "field 'mLLShare'", LinearLayout.class);
    view7f090438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAchievementHead = Utils.findRequiredViewAsType(source, R.id.tv_tv_achievement_head, "field 'mTvAchievementHead'", TextView.class);
    target.mTvAchievementTail = Utils.findRequiredViewAsType(source, R.id.tv_achievement_tail, "field 'mTvAchievementTail'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mLlDailyBg = Utils.findRequiredViewAsType(source, R.id.ll_daily_bg, "field 'mLlDailyBg'", LinearLayout.class);
    target.mSportBarChart = Utils.findRequiredViewAsType(source, R.id.sport_sportBarChart, "field 'mSportBarChart'", DailySportBarChart.class);
    target.iv_share_app_bg = Utils.findRequiredViewAsType(source, R.id.iv_share_app_bg, "field 'iv_share_app_bg'", ImageView.class);
    // iv_share gets only a click listener and no activity field, so unbind clears nothing on the
    // activity for it, only its listener.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    view7f090389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SportDailyDetailActivity target = this.target;
    // A second unbind throws here, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that runs after unbind must
    // not touch them.
    target.mLLPreDate = null;
    target.mLLNextDate = null;
    target.mTvNickName = null;
    target.mTvDate = null;
    target.mTimeTitle = null;
    target.mIvAvatar = null;
    target.mDateText = null;
    target.mConsumeDataView = null;
    target.mMileageDataView = null;
    target.mActivityDurationdView = null;
    target.mRecyclerView = null;
    target.mTotalConsumeView = null;
    target.mCompareCalorieView = null;
    target.mMaxHrView = null;
    target.mTvStep = null;
    target.mTvRecordNumberDuration = null;
    target.mProgressBarView = null;
    target.mLLback = null;
    target.mLLShare = null;
    target.mTvAchievementHead = null;
    target.mTvAchievementTail = null;
    target.mScrollView = null;
    target.mLlDailyBg = null;
    target.mSportBarChart = null;
    target.iv_share_app_bg = null;

    // Listeners are removed because each anonymous listener holds the activity through target.
    view7f0903b4.setOnClickListener(null);
    view7f0903b4 = null;
    view7f0903b5.setOnClickListener(null);
    view7f0903b5 = null;
    view7f090977.setOnClickListener(null);
    view7f090977 = null;
    view7f090403.setOnClickListener(null);
    view7f090403 = null;
    view7f090438.setOnClickListener(null);
    view7f090438 = null;
    view7f090389.setOnClickListener(null);
    view7f090389 = null;
  }
}
