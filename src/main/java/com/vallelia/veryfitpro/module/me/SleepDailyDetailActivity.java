/*
 * Shows one day's sleep record: a date header, a bar chart, a circle split, sleep start and end
 * times, a comment on the total, comparisons with the day before, and a breakdown of awake, light
 * and deep time with progress bars. The activity holds the selected day in currentDate and an
 * optional upper limit in maxDate. Every way of changing the day (left, right, or the date dialog)
 * updates the date labels first and then asks the presenter to load sleep. The presenter reports
 * back through onLoadSleepData, the three compare setters, onDataNull and getUserInfo. Sharing
 * captures a long screenshot of the daily layout and hands the image file to the share utility.
 */
package com.vallelia.veryfitpro.module.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.NetUtils;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.share.LocalShareUtil;
import com.vallelia.veryfitpro.common.share.ShareHelper;
import com.vallelia.veryfitpro.customview.SleepBarChart;
import com.vallelia.veryfitpro.customview.zoomview.DateSelectDialog;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepItem;
import com.vallelia.veryfitpro.module.me.view.SleepAnalyzeProgressBar;
import com.vallelia.veryfitpro.module.me.view.SleepCircleView;
import com.vallelia.veryfitpro.util.GlideHelper;
import com.vallelia.veryfitpro.util.HelpUtils;
import com.vallelia.veryfitpro.util.LanguageUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Screen bound to layout_sleep_daily_detail. It fills its views only from presenter callbacks and
 * keeps just the selected date and the limit as its own state.
 */
public class SleepDailyDetailActivity extends BaseActivity<SleepDailyDetailPresenter> implements IsleepDailyDetailView {

    @BindView(R.id.date_text)
    TextView mSubTvDate;

    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.sleep_BarChart)
    SleepBarChart sleep_BarChart;
    @BindView(R.id.sleep_circle_view)
    SleepCircleView sleep_circle_view;
    @BindView(R.id.lay_date_left)
    LinearLayout lay_date_left;
    @BindView(R.id.lay_date_right)
    LinearLayout lay_date_right;

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    @BindView(R.id.tv_comment)
    TextView tv_comment;

    @BindView(R.id.tv_current_sleep_time)
    TextView tv_current_sleep_time;

    @BindView(R.id.tv_right_diff)
    TextView tv_right_diff;
    @BindView(R.id.tv_left_diff)
    TextView tv_left_diff;
    @BindView(R.id.tv_start_sleep_time)
    TextView tv_start_sleep_time;
    @BindView(R.id.tv_end_sleep_time)
    TextView tv_end_sleep_time;
    @BindView(R.id.tv_compare_sleep_time)
    TextView mTvCompareSleeptime;

    @BindView(R.id.tv_sleep_analyze_progress_light_comment)
    TextView mTvSleepAnalyzeProgressLightComment;

    @BindView(R.id.tv_sleep_analyze_progress_light_desc)
    TextView mTvSleepAnalyzeProgressLightDesc;
    @BindView(R.id.tv_sleep_analyze_awake_progress_desc)
    TextView mTvSleepAnalyzeAwakeProgressDesc;
    @BindView(R.id.tv_sleep_analyze_progress_awake_comment)
    TextView mTvSleepAnalyzeProgressAwakeComment;

    @BindView(R.id.tv_sleep_analyze_progress_awake_desc)
    TextView mTvSleepAnalyzeProgressAwakeDesc;
    @BindView(R.id.tv_sleep_analyze_deep_progress_desc)
    TextView mTvSleepAnalyzeDeepProgressDesc;
    @BindView(R.id.tv_sleep_analyze_progress_deep_comment)
    TextView mTvSleepAnalyzeProgressDeepComment;
    @BindView(R.id.tv_sleep_analyze_progress_deep_desc)
    TextView mTvSleepAnalyzeProgressDeepDesc;
    @BindView(R.id.sleep_analyze_progress_awake)
    SleepAnalyzeProgressBar mSleepAnalyzeProgressAwake;
    @BindView(R.id.sleep_analyze_progress_light)
    SleepAnalyzeProgressBar mSleepAnalyzeProgressLight;
    @BindView(R.id.sleep_analyze_progress_deep)
    SleepAnalyzeProgressBar mSleepAnalyzeProgressDeep;

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;

    @BindView(R.id.tv_nickname)
    TextView mTvNickName;
    @BindView(R.id.rl_share_icon)
    View rlShareAppIcon;

    @BindView(R.id.iv_share_app_bg)
    ImageView iv_share_app_bg;

    @BindView(R.id.ll_daily_bg)
    LinearLayout mLLDailyBg;

    /**
     * Selected day as year, month and day of month. nextDay and previousDay replace the array,
     * while the date dialog overwrites its three slots in place.
     */
    private int[]         currentDate;//0-year,1-month,2-dayofMonth
    /**
     * Latest day the user may move to, read from the intent extra "maxDate" in the same year,
     * month, day order. When it is null, moving forward has no limit.
     */
    private int[]         maxDate;
    private ProHealthSleep currentsleepdata;


    /**
     * Created on the first share and then reused. Each share registers a fresh listener on it, and
     * that listener unregisters itself when it runs.
     */
    ShareHelper shareHelper;
    @Override
    public int getLayoutResID() {
        return R.layout.layout_sleep_daily_detail;
    }


    @Override
    public void initData() {
        // A missing extra leaves maxDate null. Both the header text and the starting day then fall
        // back to today.
        maxDate = getIntent().getIntArrayExtra("maxDate");

        if (maxDate != null) {
            Date date = DateUtil.getDate(maxDate[0],maxDate[1],maxDate[2]);
            String currentdate = DateUtil.format(date, "yyyy/MM/dd");
            // The header starts on the limit day formatted as yyyy/MM/dd, so the screen opens on
            // the newest allowed day.
            updateDateIndicate(currentdate);
        }else {
            String dateForString = DateUtil.getCurrentDate("yyyy/MM/dd");
            updateDateIndicate(dateForString);
        }
        // Asks the presenter for the user; the result comes back through getUserInfo to fill the
        // nickname and avatar on the share layout.
        mPersenter.getUserBean();

        if (maxDate != null) {
            // A copy, not the maxDate array itself. The date dialog writes into currentDate slot
            // by slot, and sharing the array would move the limit along with the selection.
            currentDate = new int[]{maxDate[0], maxDate[1], maxDate[2]};
        }else {

            currentDate = DateUtil.getCurrentDate();
        }
        // Loads the starting day. The presenter answers through onLoadSleepData and the compare
        // callbacks below.
        mPersenter.loadSleep(currentDate[0], currentDate[1], currentDate[2]);

        // For any language other than Chinese, the total-time and comparison labels shrink to 12
        // sp, the unit TextView.setTextSize(float) uses.
        if (!"zh".equals(LanguageUtil.getLanguageStr())) {
            tv_current_sleep_time.setTextSize(12);
            mTvCompareSleeptime.setTextSize(12);

        }
    }

    /**
     * One handler for the six clickable views bound by ButterKnife, dispatched on the view id.
     */
    @OnClick({R.id.lay_date_left, R.id.lay_date_right, R.id.tv_date, R.id.ll_back, R.id.iv_share, R.id.img_sleep_analyze_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_date_left: {
                // The day must change before the label is formatted and the load is sent, because
                // both read currentDate.
                previousDay();
                updateDateIndicate(DateUtil.format2(currentDate[0], currentDate[1], currentDate[2]));
                mPersenter.loadSleep(currentDate[0], currentDate[1], currentDate[2]);
                break;
            }
            case R.id.lay_date_right: {
                // nextDay leaves currentDate as it is when the next day would pass maxDate. In
                // that case the label is rewritten with the same day and the same day is loaded
                // again.
                nextDay();
                updateDateIndicate(DateUtil.format2(currentDate[0], currentDate[1], currentDate[2]));
                mPersenter.loadSleep(currentDate[0], currentDate[1], currentDate[2]);
                break;
            }
            case R.id.ll_back: {
                finish();
                break;
            }

            case R.id.tv_date: {
                // The dialog opens on the selected day and receives maxDate. The callback still
                // checks the picked day against the limit before accepting it.
                DateSelectDialog.newInstance(currentDate[0], currentDate[1], currentDate[2], maxDate, new DateSelectDialog.SetDatePickerSelectTimelistener() {
                    @Override
                    public void setTime(int year, int monthOfYear, int dayOfMonth) {
                        if (maxDate != null) {
                            // Both days are built as year-month-day strings and parsed with the
                            // same pattern, so their millisecond values can be compared. A pick
                            // later than the limit is dropped, and nothing is relabeled or loaded.
                            Date selectDate = TimeUtil.getDateFromString(year + "-" + monthOfYear + "-" + dayOfMonth, "yyyy-MM-dd");
                            Date maxDateate = TimeUtil.getDateFromString(maxDate[0] + "-" + maxDate[1] + "-" + maxDate[2], "yyyy-MM-dd");
                            if (selectDate.getTime() > maxDateate.getTime()) {
                                return;
                            }
                        }

                        // Written in place, so the array created in initData or by the day
                        // stepping stays the same object.
                        currentDate[0] = year;
                        currentDate[1] = monthOfYear;
                        currentDate[2] = dayOfMonth;
                        updateDateIndicate(DateUtil.format2(currentDate[0], currentDate[1], currentDate[2]));
                        mPersenter.loadSleep(currentDate[0], currentDate[1], currentDate[2]);
                    }
                }).show(getFragmentManager(), "");
                break;
            }

            case R.id.iv_share: {
                shareToThirdPlateform();
                break;
            }

            case R.id.img_sleep_analyze_info:{
                // Shows the help tip that explains the sleep analysis section.
                HelpUtils.Companion.showSleepAnalyseTip(this);
            }

        }
    }


    /**
     * The share flow needs a network connection; without one it shows a toast and stops before any
     * view state changes.
     */
    private void shareToThirdPlateform() {
        if(!NetUtils.isConnected()) {
            showToast(R.string.network_error);
            return;
        }
        if (shareHelper == null) {
            shareHelper = new ShareHelper();
        }
        // The app background image is made visible so that it appears in the screenshot. The
        // listener hides it again once the capture is finished.
        iv_share_app_bg.setVisibility(View.VISIBLE);
        // Runs when the helper reports that the capture is ready. It closes the wait dialog, hides
        // the background, shares the image stored at ShareHelper.tempPath and unregisters itself.
        shareHelper.setOnShareListener(() -> {
            dismissWaitDialog();
            iv_share_app_bg.setVisibility(View.GONE);
            LocalShareUtil.shareImg(this, ShareHelper.tempPath, null);
            shareHelper.unRegisterShareListener();
        });
        // The wait dialog is shown with an empty message and the false argument, and stays up
        // until the share listener closes it.
        showWaitDialog("", false);
        // The capture is posted to the view's message queue rather than called directly. This lets
        // the visibility change above take effect in the layout before mLLDailyBg is captured.
        iv_share_app_bg.post(new Runnable() {
            @Override
            public void run() {
                shareHelper.shotLongScreen(mLLDailyBg);
            }
        });
    }

    /**
     * Writes the same text to the toolbar date and the date on the shareable layout, so the two
     * never disagree.
     */
    @Override
    public void updateDateIndicate(String date) {
        mTvDate.setText(date);
        mSubTvDate.setText(date);
    }

    @Override
    public void onLoadSleepData(ProHealthSleep sleep, List<ProHealthSleepItem> data, String startTime, String endTime) {

        if (sleep != null) {
            currentsleepdata = sleep;
            setSleepCommentView(sleep);
            tv_left_diff.setVisibility(View.VISIBLE);
            tv_right_diff.setVisibility(View.VISIBLE);
            sleep_BarChart.setVisibility(View.VISIBLE);
            sleep_BarChart.setDatas(sleep, data);
            tv_start_sleep_time.setText(startTime);
            tv_end_sleep_time.setText(endTime);
            // The awake share is not stored, so it is derived as total minus deep minus light and
            // passed first. For example, 480 total with 250 light and 150 deep gives 80.
            sleep_circle_view.setData((sleep.getTotalSleepMinutes() - sleep.getDeepSleepMinutes() - sleep.getLightSleepMinutes()), sleep.getLightSleepMinutes(), sleep.getDeepSleepMinutes());
            showSleepAnalyse(sleep);
            //换成小时分
            tv_current_sleep_time.setText(sleep.getTotalSleepMinutes() / 60 + getString(R.string.key_5148_s) + sleep.getTotalSleepMinutes() % 60 + getString(R.string.unit_minute));

        } else {
            // No record: the comment, the comparison and the times get placeholder texts, the diff
            // labels and the chart are hidden, and the circle and analysis are reset to zero.
            String reason = getString(R.string.no_sleep_data_cmment);
            tv_comment.setText(reason);
            mTvCompareSleeptime.setText(getString(R.string.no_data_yesterday));
            tv_start_sleep_time.setText("--:--");
            tv_end_sleep_time.setText("--:--");
            tv_current_sleep_time.setText("--" + getString(R.string.key_5148_s) + "--" + getString(R.string.unit_minute));
            tv_left_diff.setVisibility(View.GONE);
            tv_right_diff.setVisibility(View.GONE);
            sleep_BarChart.setVisibility(View.GONE);
            sleep_circle_view.setData(0, 0, 0);
            resetSleepAnalyse();

        }

    }

    /**
     * Picks the comment from total minutes: above 660 (11 h) is too long, 361 to 660 is normal,
     * and 360 or less is poor. So exactly 360 is poor and exactly 660 is normal.
     */
    private void setSleepCommentView(ProHealthSleep sleep) {
        if (sleep.getTotalSleepMinutes() > 660) {
            tv_comment.setText(getString(R.string.sleep_too_long));
        } else if (360 < sleep.getTotalSleepMinutes() && sleep.getTotalSleepMinutes() <= 660) {
            tv_comment.setText(getString(R.string.sleep_normal));
        } else {
            tv_comment.setText(getString(R.string.sleep_poor));
        }
    }

    @Override
    public void setStarttimeComepareView(int hour, int min, boolean isBefore) {

        if (hour == 0 && min == 0) {
            tv_left_diff.setText("");
        } else if (isBefore) { //提前了
            if (hour > 0 && min > 0) {
                tv_left_diff.setText(String.format(getString(R.string.sleep_time_early), hour, min));
            } else if (hour > 0 && min == 0) {
                tv_left_diff.setText(getString(R.string.earlier_than_yesterday) + String.format(getString(R.string.hour_number_unit), hour));
            } else if (hour == 0 && min > 0) {
                tv_left_diff.setText(getString(R.string.earlier_than_yesterday) + String.format(getString(R.string.unit_number_minute), min));
            } else {
                tv_left_diff.setText(getString(R.string.key_yesterday_same));
            }
        } else { //推迟了
            if (hour > 0 && min > 0) {
                tv_left_diff.setText(String.format(getString(R.string.sleep_time_latter), hour, min));
            } else if (hour > 0 && min == 0) {
                tv_left_diff.setText(getString(R.string.Later_than_yesterday) + String.format(getString(R.string.hour_number_unit), hour));
            } else if (hour == 0 && min > 0) {
                tv_left_diff.setText(getString(R.string.Later_than_yesterday) + String.format(getString(R.string.unit_number_minute), min));
            } else {
                tv_left_diff.setText(getString(R.string.key_yesterday_same));
            }
        }

    }

    @Override
    public void setEndtarttimeComepareView(int hour, int min, boolean isBefore) {
        if (hour == 0 && min == 0) {
            tv_right_diff.setText("");
        } else if (isBefore) {
            if (hour > 0 && min > 0) {
                tv_right_diff.setText(String.format(getString(R.string.sleep_time_early), hour, min));
            } else if (hour > 0 && min == 0) {
                tv_right_diff.setText(getString(R.string.earlier_than_yesterday) + String.format(getString(R.string.hour_number_unit), hour));
            } else if (hour == 0 && min > 0) {
                tv_right_diff.setText(getString(R.string.earlier_than_yesterday) + String.format(getString(R.string.unit_number_minute), min));
            } else {
                tv_right_diff.setText(getString(R.string.key_yesterday_same));
            }

        } else { //推迟了
            if (hour > 0 && min > 0) {
                tv_right_diff.setText(String.format(getString(R.string.sleep_time_latter), hour, min));
            } else if (hour > 0 && min == 0) {
                tv_right_diff.setText(getString(R.string.Later_than_yesterday) + String.format(getString(R.string.hour_number_unit), hour));
            } else if (hour == 0 && min > 0) {
                tv_right_diff.setText(getString(R.string.Later_than_yesterday) + String.format(getString(R.string.unit_number_minute), min));
            } else {
                tv_right_diff.setText(getString(R.string.key_yesterday_same));
            }
        }

    }

    @Override
    public void onDataNull(boolean noYesterdayData) {
        if (noYesterdayData) {
            mTvCompareSleeptime.setText(getString(R.string.no_data_yesterday));
        } else {

            mTvCompareSleeptime.setText("");
        }
    }

    @Override
    public void setTotaltimeComepareView(int hour, int min, boolean isLess) {
        if (isLess) {
            if (hour > 0 && min > 0) {
                mTvCompareSleeptime.setText(String.format(getString(R.string.sleep_time_over), hour, min));
            } else if (hour > 0 && min == 0) {
                mTvCompareSleeptime.setText(getString(R.string.Less_than_yesterday) + String.format(getString(R.string.hour_number_unit), hour));
            } else if (hour == 0 && min > 0) {
                mTvCompareSleeptime.setText(getString(R.string.Less_than_yesterday) + String.format(getString(R.string.unit_number_minute), min));
            } else {
                mTvCompareSleeptime.setText(getString(R.string.key_yesterday_same));
            }
        } else {
            if (hour > 0 && min > 0) {
                mTvCompareSleeptime.setText(String.format(getString(R.string.sleep_time_few), hour, min));
            } else if (hour > 0 && min == 0) {
                mTvCompareSleeptime.setText(getString(R.string.more_than_yesterday) + String.format(getString(R.string.hour_number_unit), hour));
            } else if (hour == 0 && min > 0) {
                mTvCompareSleeptime.setText(getString(R.string.more_than_yesterday) + String.format(getString(R.string.unit_number_minute), min));
            } else {
                mTvCompareSleeptime.setText(getString(R.string.key_yesterday_same));
            }

        }
    }

    /**
     * Empty state of the analysis section: placeholder texts with "--%", no comments, and all
     * three bars at 0 with their indicators hidden. Each bar is invalidated so it redraws at once.
     */
    private void resetSleepAnalyse() {
        mTvSleepAnalyzeAwakeProgressDesc.setText("<30" + getString(R.string.unit_minute));
        mTvSleepAnalyzeProgressAwakeDesc.setText(getString(R.string.unit_minute) + "(" + "--%)");
        mTvSleepAnalyzeProgressLightDesc.setText(getString(R.string.unit_minute) + "(" + "--%)");
        mTvSleepAnalyzeProgressDeepDesc.setText(getString(R.string.unit_minute) + "(" + "--%)");

        mTvSleepAnalyzeProgressAwakeComment.setText("");
        mTvSleepAnalyzeProgressLightComment.setText("");
        mTvSleepAnalyzeProgressDeepComment.setText("");

        mSleepAnalyzeProgressAwake.setMIndicatorProgress(0.00f);
        mSleepAnalyzeProgressAwake.setMShowIndicator(false);
        mSleepAnalyzeProgressAwake.invalidate();

        mSleepAnalyzeProgressLight.setMIndicatorProgress(0.00f);
        mSleepAnalyzeProgressLight.setMShowIndicator(false);
        mSleepAnalyzeProgressLight.invalidate();

        mSleepAnalyzeProgressDeep.setMIndicatorProgress(0.00f);
        mSleepAnalyzeProgressDeep.setMShowIndicator(false);
        mSleepAnalyzeProgressDeep.invalidate();

    }

    /**
     * Converts the record to seconds and builds each phase's text, percentage, comment and bar.
     * Awake time is total minus light minus deep.
     */
    private void showSleepAnalyse(ProHealthSleep sleep) {

        int awake = (sleep.getTotalSleepMinutes() - sleep.getLightSleepMinutes() - sleep.getDeepSleepMinutes()) * 60;
        int light = sleep.getLightSleepMinutes() * 60;
        int deep = sleep.getDeepSleepMinutes() * 60;
        int sleepsecond = sleep.getTotalSleepMinutes() * 60;

        // Guards the percentage division below. A record with zero total minutes clears the
        // analysis texts and bars instead.
        if (sleepsecond == 0) {
            resetSleepAnalyse();
            return;
        }
        mTvSleepAnalyzeAwakeProgressDesc.setText("<30" + getString(R.string.unit_minute));

        // Each share is rounded on its own, so the three can add up to 99 or 101. For example, 400
        // total minutes with 250 light, 130 deep and 20 awake gives 63, 33 and 5, which sums to
        // 101 and goes to compensatePercent. The light, deep and awake order of the returned list
        // matters.
        int lightProgress = Math.round(light * 100f / sleepsecond); //四舍五入
        int deepProgress = Math.round(deep * 100f / sleepsecond);
        int awakeProgress = Math.round(awake * 100f / sleepsecond);
        if (lightProgress + deepProgress + awakeProgress != 100) {
            List<Integer> percent = HelpUtils.Companion.compensatePercent(lightProgress, deepProgress, awakeProgress);
            lightProgress = percent.get(0);
            deepProgress = percent.get(1);
            awakeProgress = percent.get(2);
        }


        // Splits seconds into whole hours and leftover minutes. For example, 4500 s gives 1 hour
        // and 15 minutes.
        int awakeHour = awake / 3600;
        int awakeMinute = (awake % 3600) / 60;

        String hourunit = "";
        if (awakeHour > 0) {
            hourunit = awakeHour + HelpUtils.Companion.getHourUnit(awakeHour);
        }
        String awakeText = "";
        // The minute part is added when it is non-zero or when there is no hour part. So 0 seconds
        // still reads as 0 plus the minute unit, and exactly 7200 s shows only the hour part.
        if (awakeMinute > 0 || hourunit.isEmpty()) {
            awakeText = hourunit + awakeMinute + getString(R.string.unit_minute);
        } else {
            awakeText = hourunit;
        }

        awakeText = awakeText + " (" + awakeProgress + "%)";
        int awakeminutes = awake / 60;

        mTvSleepAnalyzeProgressAwakeDesc.setText(awakeText);
        // The awake comment uses raw minutes, not the percentage: 0 or less gives no comment, 1 to
        // 29 gives key_2215, and 30 or more gives key_3333.
        if (awakeminutes <= 0) {
            mTvSleepAnalyzeProgressAwakeComment.setText("");
        } else if (awakeminutes < 30) {
            mTvSleepAnalyzeProgressAwakeComment.setText(getString(R.string.key_2215));
        } else {

            mTvSleepAnalyzeProgressAwakeComment.setText(getString(R.string.key_3333));
        }

        int lightHour = light / 3600;
        int lightMinute = (light % 3600) / 60;
        hourunit = "";
        if (lightHour > 0) {
            hourunit = lightHour + HelpUtils.Companion.getHourUnit(lightHour);
        }
        String lightText = "";
        if (lightMinute > 0 || hourunit.isEmpty()) {
            lightText = hourunit + lightMinute + getString(R.string.unit_minute);
        } else {
            lightText = hourunit;
        }
        lightText = lightText + "(" + lightProgress + "%)";
        mTvSleepAnalyzeProgressLightDesc.setText(lightText);

        // The light comment uses the adjusted percentage as a fraction: 0 gives no comment, under
        // 0.55 gives key_3333, over 0.75 gives key_12, and 0.55 to 0.75 gives key_2215.
        float floatLightProgress = lightProgress / 100f;
        if (floatLightProgress <= 0) {
            mTvSleepAnalyzeProgressLightComment.setText("");

        } else if (floatLightProgress < 0.55f) {
            mTvSleepAnalyzeProgressLightComment.setText(getString(R.string.key_3333));
        } else if (floatLightProgress > 0.75f) {
            mTvSleepAnalyzeProgressLightComment.setText(getString(R.string.key_12));
        } else {
            mTvSleepAnalyzeProgressLightComment.setText(R.string.key_2215);
        }
        mSleepAnalyzeProgressLight.setMIndicatorProgress(floatLightProgress);
        // The awake bar gets its value here from the adjusted awake percentage. Only its text
        // comment is based on minutes.
        mSleepAnalyzeProgressAwake.setMIndicatorProgress(awakeProgress / 100f);

        int deepHour = deep / 3600;
        int deepMinute = (deep % 3600) / 60;

        hourunit = "";
        if (deepHour > 0) {
            hourunit = deepHour + HelpUtils.Companion.getHourUnit(deepHour);
        }
        String deepText = "";
        if (deepMinute > 0 || hourunit.isEmpty()) {
            deepText = hourunit + deepMinute + getString(R.string.unit_minute);
        } else {
            deepText = hourunit;
        }
        deepText = deepText + "(" + deepProgress + "%)";
        mTvSleepAnalyzeProgressDeepDesc.setText(deepText);

        // The deep comment uses its own band: 0 gives no comment, under 0.25 gives key_3333, over
        // 0.45 gives key_12, and 0.25 to 0.45 gives key_2215.
        float floatDeepProgress = deepProgress / 100f;
        if (floatDeepProgress <= 0) {
            mTvSleepAnalyzeProgressDeepComment.setText("");

        } else if (floatDeepProgress < 0.25f) {
            mTvSleepAnalyzeProgressDeepComment.setText(getString(R.string.key_3333));
        } else if (floatDeepProgress > 0.45f) {
            mTvSleepAnalyzeProgressDeepComment.setText(getString(R.string.key_12));

        } else {
            mTvSleepAnalyzeProgressDeepComment.setText(getString(R.string.key_2215));
        }
        mSleepAnalyzeProgressDeep.setMIndicatorProgress(floatDeepProgress);
        // The indicators are switched on only after all three progress values are set. This undoes
        // the hidden state left by resetSleepAnalyse on an earlier empty day.
        mSleepAnalyzeProgressLight.setMShowIndicator(true);
        mSleepAnalyzeProgressDeep.setMShowIndicator(true);
        mSleepAnalyzeProgressAwake.setMShowIndicator(true);


        // The progress bars are redrawn after their setters run, so the new values and indicators
        // appear.
        mSleepAnalyzeProgressAwake.invalidate();
        mSleepAnalyzeProgressLight.invalidate();
        mSleepAnalyzeProgressDeep.invalidate();

    }

    /**
     * 后一天
     */
    private void nextDay() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        java.util.Date date = DateUtil.getDate(currentDate[0], currentDate[1], currentDate[2]);
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 1);

        if (maxDate != null) {
            Date maxDate2 = DateUtil.getDate(maxDate[0], maxDate[1], maxDate[2]);
            long timeInMillis = maxDate2.getTime();

            int[] selectInts = DateUtil.getDate(calendar.getTime());
            Date selectDate2 = DateUtil.getDate(selectInts[0], selectInts[1], selectInts[2]);
            long selectTimeInMillis = selectDate2.getTime();

            if (selectTimeInMillis > timeInMillis) {
                return;
            }
        }
        // A new array replaces currentDate, and only when the limit check passes.
        currentDate = DateUtil.getDate(calendar.getTime());

    }

    /**
     * 前一天
     */
    private void previousDay() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        java.util.Date date = DateUtil.getDate(currentDate[0], currentDate[1], currentDate[2]);
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -1);
        currentDate = DateUtil.getDate(calendar.getTime());
    }

    @Override
    public void getUserInfo(UserVO bean) {
        mTvNickName.setText(bean.userBean.username);
        GlideHelper.load(this, bean.headImgString, R.drawable.default_header, mIvAvatar);
    }

}
