/*
 * Binds the views of a sleep daily-detail screen to the fields of a SleepDailyDetailActivity and
 * routes six clickable views to its single onClick(View) handler. The constructor looks up every
 * view by resource id under a root view, casts it to the field's declared type and stores it on
 * the activity. Views that also take clicks are kept in this binder's own fields. unbind() later
 * nulls the activity fields and detaches the listeners. Construction must happen after the layout
 * is in place, and unbind() may run only once per binder.
 */
package com.vallelia.veryfitpro.module.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.SleepBarChart;
import com.vallelia.veryfitpro.module.me.view.SleepAnalyzeProgressBar;
import com.vallelia.veryfitpro.module.me.view.SleepCircleView;

public class SleepDailyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind(), which is how a second unbind() call
   * is detected.
   */
  private SleepDailyDetailActivity target;

  /**
   * Clickable view kept here only so unbind() can remove its listener; the other five View fields
   * below serve the same purpose for their own views.
   */
  private View tvDateView;

  private View layDateLeftView;

  private View layDateRightView;

  private View llBackView;

  private View ivShareView;

  private View imgSleepAnalyzeInfoView;

  /**
   * Convenience form that uses the activity window's decor view as the lookup root, so the content
   * view must already be set or the lookups fail.
   */
  public SleepDailyDetailActivity_ViewBinding(SleepDailyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order and stop at the first failure: findRequiredView throws if an id is
   * absent under source, and castView or findRequiredViewAsType throws if the view is not of the
   * expected class. The quoted description string only labels that error message.
   */
  public SleepDailyDetailActivity_ViewBinding(final SleepDailyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    tvDateView = view;
    // A debouncing listener drops further clicks that arrive before it re-enables itself, so a
    // fast double tap on the date reaches onClick once; the anonymous class captures target, which
    // is why unbind() must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener in this constructor calls the same target.onClick, so that method
        // has to tell the views apart by the view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    target.mSubTvDate = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'mSubTvDate'", TextView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickName'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.tv_start_sleep_time = Utils.findRequiredViewAsType(source, R.id.tv_start_sleep_time, "field 'tv_start_sleep_time'", TextView.class);
    target.tv_end_sleep_time = Utils.findRequiredViewAsType(source, R.id.tv_end_sleep_time, "field 'tv_end_sleep_time'", TextView.class);
    target.tv_current_sleep_time = Utils.findRequiredViewAsType(source, R.id.tv_current_sleep_time, "field 'tv_current_sleep_time'", TextView.class);
    target.tv_left_diff = Utils.findRequiredViewAsType(source, R.id.tv_left_diff, "field 'tv_left_diff'", TextView.class);
    target.tv_right_diff = Utils.findRequiredViewAsType(source, R.id.tv_right_diff, "field 'tv_right_diff'", TextView.class);
    target.sleep_BarChart = Utils.findRequiredViewAsType(source, R.id.sleep_BarChart, "field 'sleep_BarChart'", SleepBarChart.class);
    target.sleep_circle_view = Utils.findRequiredViewAsType(source, R.id.sleep_circle_view, "field 'sleep_circle_view'", SleepCircleView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mTvCompareSleeptime = Utils.findRequiredViewAsType(source, R.id.tv_compare_sleep_time, "field 'mTvCompareSleeptime'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    // The two date-side layouts are both stored on the activity as LinearLayout fields and wired
    // to onClick.
    view = Utils.findRequiredView(source, R.id.lay_date_left, "field 'lay_date_left' and method 'onClick'");
    target.lay_date_left = Utils.castView(view, R.id.lay_date_left, "field 'lay_date_left'", LinearLayout.class);
    layDateLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_date_right, "field 'lay_date_right' and method 'onClick'");
    target.lay_date_right = Utils.castView(view, R.id.lay_date_right, "field 'lay_date_right'", LinearLayout.class);
    layDateRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.rlShareAppIcon = Utils.findRequiredView(source, R.id.rl_share_icon, "field 'rlShareAppIcon'");
    target.mLLDailyBg = Utils.findRequiredViewAsType(source, R.id.ll_daily_bg, "field 'mLLDailyBg'", LinearLayout.class);
    target.mTvSleepAnalyzeProgressAwakeDesc = Utils.findRequiredViewAsType(source, R.id.tv_sleep_analyze_progress_awake_desc, "field 'mTvSleepAnalyzeProgressAwakeDesc'", TextView.class);
    target.mTvSleepAnalyzeProgressAwakeComment = Utils.findRequiredViewAsType(source, R.id.tv_sleep_analyze_progress_awake_comment, "field 'mTvSleepAnalyzeProgressAwakeComment'", TextView.class);
    target.mSleepAnalyzeProgressAwake = Utils.findRequiredViewAsType(source, R.id.sleep_analyze_progress_awake, "field 'mSleepAnalyzeProgressAwake'", SleepAnalyzeProgressBar.class);
    target.mTvSleepAnalyzeProgressLightDesc = Utils.findRequiredViewAsType(source, R.id.tv_sleep_analyze_progress_light_desc, "field 'mTvSleepAnalyzeProgressLightDesc'", TextView.class);
    target.mTvSleepAnalyzeProgressLightComment = Utils.findRequiredViewAsType(source, R.id.tv_sleep_analyze_progress_light_comment, "field 'mTvSleepAnalyzeProgressLightComment'", TextView.class);
    target.mSleepAnalyzeProgressLight = Utils.findRequiredViewAsType(source, R.id.sleep_analyze_progress_light, "field 'mSleepAnalyzeProgressLight'", SleepAnalyzeProgressBar.class);
    target.mTvSleepAnalyzeProgressDeepDesc = Utils.findRequiredViewAsType(source, R.id.tv_sleep_analyze_progress_deep_desc, "field 'mTvSleepAnalyzeProgressDeepDesc'", TextView.class);
    target.mTvSleepAnalyzeProgressDeepComment = Utils.findRequiredViewAsType(source, R.id.tv_sleep_analyze_progress_deep_comment, "field 'mTvSleepAnalyzeProgressDeepComment'", TextView.class);
    target.mSleepAnalyzeProgressDeep = Utils.findRequiredViewAsType(source, R.id.sleep_analyze_progress_deep, "field 'mSleepAnalyzeProgressDeep'", SleepAnalyzeProgressBar.class);
    target.mTvSleepAnalyzeDeepProgressDesc = Utils.findRequiredViewAsType(source, R.id.tv_sleep_analyze_deep_progress_desc, "field 'mTvSleepAnalyzeDeepProgressDesc'", TextView.class);
    target.mTvSleepAnalyzeAwakeProgressDesc = Utils.findRequiredViewAsType(source, R.id.tv_sleep_analyze_awake_progress_desc, "field 'mTvSleepAnalyzeAwakeProgressDesc'", TextView.class);
    target.iv_share_app_bg = Utils.findRequiredViewAsType(source, R.id.iv_share_app_bg, "field 'iv_share_app_bg'", ImageView.class);
    // The back button, share icon and analyze-info icon get no activity field; only the click
    // listener is attached and the view is remembered for unbind().
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sleep_analyze_info, "method 'onClick'");
    imgSleepAnalyzeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the bindings; calling it a second time throws IllegalStateException because target is
   * already null.
   */
  @Override
  public void unbind() {
    SleepDailyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so that any later unbind() call fails at the null check
    // instead of running twice.
    this.target = null;

    // Drops every view reference held by the activity, so stale views are not reachable through it
    // after unbinding.
    target.mTvDate = null;
    target.mSubTvDate = null;
    target.mTvNickName = null;
    target.mIvAvatar = null;
    target.tv_start_sleep_time = null;
    target.tv_end_sleep_time = null;
    target.tv_current_sleep_time = null;
    target.tv_left_diff = null;
    target.tv_right_diff = null;
    target.sleep_BarChart = null;
    target.sleep_circle_view = null;
    target.mScrollView = null;
    target.mTvCompareSleeptime = null;
    target.tv_comment = null;
    target.lay_date_left = null;
    target.lay_date_right = null;
    target.rlShareAppIcon = null;
    target.mLLDailyBg = null;
    target.mTvSleepAnalyzeProgressAwakeDesc = null;
    target.mTvSleepAnalyzeProgressAwakeComment = null;
    target.mSleepAnalyzeProgressAwake = null;
    target.mTvSleepAnalyzeProgressLightDesc = null;
    target.mTvSleepAnalyzeProgressLightComment = null;
    target.mSleepAnalyzeProgressLight = null;
    target.mTvSleepAnalyzeProgressDeepDesc = null;
    target.mTvSleepAnalyzeProgressDeepComment = null;
    target.mSleepAnalyzeProgressDeep = null;
    target.mTvSleepAnalyzeDeepProgressDesc = null;
    target.mTvSleepAnalyzeAwakeProgressDesc = null;
    target.iv_share_app_bg = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target; each saved view reference is then dropped.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    layDateLeftView.setOnClickListener(null);
    layDateLeftView = null;
    layDateRightView.setOnClickListener(null);
    layDateRightView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    imgSleepAnalyzeInfoView.setOnClickListener(null);
    imgSleepAnalyzeInfoView = null;
  }
}
