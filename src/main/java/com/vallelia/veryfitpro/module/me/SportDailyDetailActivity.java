/*
 * Shows one day's activity detail: the step ring against the daily goal, calories, distance and
 * active time, an hourly step chart, the list of sport records, totals for those records, a
 * calorie comparison and a line of praise. The presenter drives the screen by calling the view
 * methods here (updateDateIndicate, updatedailydate, getUserInfo, setSportData,
 * UpdateCalorieState, UpdateStatisticsView). Those methods share currentdate, proHealthSport,
 * SportRecordList and stepggoal. setSportData uses stepggoal as the ring's maximum, and only
 * updateDateIndicate sets it, so the ring follows whichever date updateDateIndicate was last
 * given. Sharing captures the daily layout as an image and hands it to the system share flow.
 */
package com.vallelia.veryfitpro.module.me;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.NetUtils;
import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.CalorieAndDistanceGoal;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.share.LocalShareUtil;
import com.vallelia.veryfitpro.common.share.OnShareListener;
import com.vallelia.veryfitpro.common.share.ShareHelper;
import com.vallelia.veryfitpro.customview.DailySportBarChart;
import com.vallelia.veryfitpro.customview.RoundProgressBar;
import com.vallelia.veryfitpro.customview.zoomview.DataView;
import com.vallelia.veryfitpro.customview.zoomview.DateSelectDialog;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProDailyGoal;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSport;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSportItem;
import com.vallelia.veryfitpro.module.home.MainDataHelper;
import com.vallelia.veryfitpro.util.GlideHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class SportDailyDetailActivity extends BaseActivity<SportDailyDetailPresenter> implements ISportDailyDetailView  {

    @BindView(R.id.lay_date_left)
    LinearLayout mLLPreDate;

    @BindView(R.id.lay_date_right)
    LinearLayout mLLNextDate;

    @BindView(R.id.date_text)
    TextView mDateText;


    /**
     * Never assigned or read in the shown code; date picking goes through DateSelectDialog.
     */
    private CalendarView calendarView;


    @BindView(R.id.tv_nickname)
    TextView mTvNickName;

    @BindView(R.id.tv_tv_achievement_head)
    TextView mTvAchievementHead;

    @BindView(R.id.tv_achievement_tail)
    TextView mTvAchievementTail;

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;

    @BindView(R.id.tv_date)
    TextView mTvDate;

    @BindView(R.id.tv_step)
    TextView mTvStep;

    @BindView(R.id.step_progress)
    RoundProgressBar mProgressBarView;

    @BindView(R.id.consume_data_view)
    DataView mConsumeDataView;

    @BindView(R.id.mileage_data_view)
    DataView mMileageDataView;

    @BindView(R.id.activity_durationdata_view)
    DataView mActivityDurationdView;


    @BindView(R.id.total_consume_data)
    DataView mTotalConsumeView;

    @BindView(R.id.max_hr)
    DataView mMaxHrView;

    @BindView(R.id.sport_sportBarChart)
    DailySportBarChart mSportBarChart;

    @BindView(R.id.compare_calorie_data)
    DataView mCompareCalorieView;

    @BindView(R.id.ry_sport_record)
    RecyclerView mRecyclerView;


    @BindView(R.id.tv_record_number_duration)
    TextView mTvRecordNumberDuration;


    @BindView(R.id.time_title)
    LinearLayout mTimeTitle;


    @BindView(R.id.iv_share_app_bg)
    ImageView iv_share_app_bg;

    @BindView(R.id.ll_daily_bg)
    LinearLayout mLlDailyBg;

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    /**
     * Avatar source from the last getUserInfo call, passed to Glide with a default placeholder.
     */
    private String headerImgString;

    @BindView(R.id.ll_back)
    LinearLayout mLLback;

    @BindView(R.id.ll_share)
    LinearLayout mLLShare;



    public String TAG="SportDailyDetailActivity";



    /**
     * Sport records of the current date, replaced on each date change and shown by the
     * RecyclerView adapter.
     */
    private List<ProHealthActivity>  SportRecordList=new ArrayList<>();

    private SportRecordAdapter adapter;

    /**
     * Day totals for the date on screen, assigned by updateDateIndicate and by setSportData (null
     * there when the presenter has no data).
     */
    ProHealthSport proHealthSport;

    /**
     * Year, month and day strings split from a "-" joined date; the date dialog parses each with
     * Integer.parseInt, so it must hold three numeric parts before tv_date is tapped.
     */
    private String[] currentdate;

    View view;

    private DateSelectDialog dialog;

    ProDailyGoal dailyGoal;

    ShareHelper shareHelper;

    /**
     * Step goal of the date last passed to updateDateIndicate, used as the progress ring's
     * maximum; 0 until then.
     */
    private int stepggoal=0;

    private int RightSwitchTime=0;

    private int LeftSwitchTime=0;


    /**
     * Optional latest selectable day from the launching intent as year, month and day; null means
     * no upper limit.
     */
    private int maxDate[];

    @Override
    public int getLayoutResID() {
        return R.layout.layout_sport_daily_detail;
    }

    @Override
    public void initData() {
        // Passed on to the presenter only when present, so a missing extra leaves the presenter's
        // own limit in place.
        maxDate = getIntent().getIntArrayExtra("maxDate");
        if (maxDate != null) {
            mPersenter.setMaxDate(maxDate);
        }
        // Zero asks the presenter for its default date; the loads below use whatever currentdate
        // holds at this point.
        mPersenter.initTime(0L);
        mPersenter.getUserBean();
        mPersenter.getSportHealthActivityData(currentdate);
        SportRecordList= mPersenter.getSportRecordData(currentdate);

    }





    @Override
    public void initViews() {
        super.initViews();
        mConsumeDataView.setUnit(getString(R.string.unit_calory));
        // The distance unit follows the band's km or mile setting, read once when the views are
        // built.
        if (BleSdkWrapper.isDistUnitKm()) {
            mMileageDataView.setUnit(getString(R.string.unit_km));
        } else {
            mMileageDataView.setUnit(getString(R.string.unit_mi));
        }
        mActivityDurationdView.setUnit(getString(R.string.unit_minute));
        mTotalConsumeView.setUnit(getString(R.string.unit_calory));
        mCompareCalorieView.setUnit(getString(R.string.unit_calory));
        mMaxHrView.setUnit(getString(R.string.heart_unit));


    }


    @OnClick({R.id.lay_date_left, R.id.lay_date_right, R.id.tv_date, R.id.ll_share, R.id.iv_share, R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_date_left:       //点击左边日期

                // Date changes go through the presenter, which decides the new day and calls back
                // into this view.
                mPersenter.SwitchDatetoPreDate();



                break;
            case R.id.lay_date_right:    //点击右边日期

                mPersenter.SwitchDatetoNextDate();

                break;


            case R.id.ll_back:
                onBackPressed();
                break;





            case R.id.tv_date:
                // The dialog opens on the day in currentdate and gets maxDate so it can limit what
                // is offered.
                dialog = DateSelectDialog.newInstance(Integer.parseInt(currentdate[0]),
                        Integer.parseInt(currentdate[1]), Integer.parseInt(currentdate[2]), maxDate, new DateSelectDialog.SetDatePickerSelectTimelistener() {
                    @Override
                    public void setTime(int ItemSelectYear, int ItemSelectMonth, int ItemSelectDay) {
                        Date ItemSelectDate = TimeUtil.getDateFromString(ItemSelectYear + "-" + (ItemSelectMonth) + "-" + ItemSelectDay, "yyyy-MM-dd");
                        if (SportDailyDetailActivity.this.maxDate != null) {
                            //有最大日期
                            Date maxTime = TimeUtil.getDateFromString(SportDailyDetailActivity.this.maxDate[0] + "-" + SportDailyDetailActivity.this.maxDate[1] + "-" + SportDailyDetailActivity.this.maxDate[2], "yyyy-MM-dd");
                            // Only a strictly later day is dropped, so the max day itself can
                            // still be chosen; a dropped pick changes nothing.
                            if (ItemSelectDate.getTime() > maxTime.getTime()) {
                                return;
                            }
                        }
                        // The picked day goes to the presenter as epoch milliseconds, as initTime
                        // does for the start-up load.
                        mPersenter.initTime(ItemSelectDate.getTime());

                    }
                });
                dialog.show(getFragmentManager(), "");



                break;
            case R.id.ll_share:
            case R.id.iv_share:   //点击分享图片
                shareToThirdPlateform();
                break;

        }
    }

    private void shareToThirdPlateform() {
        // Without a network connection the share stops before any view is changed or the wait
        // dialog is shown.
        if(!NetUtils.isConnected()){
            showToast(R.string.network_error);
            return;
        }

        // One helper is built lazily and reused; its listener is replaced on every share and
        // removed when the capture completes.
        if(shareHelper ==null){
            shareHelper = new ShareHelper();
        }
        // The app background image is shown only while the capture runs, so it appears in the
        // shared picture but not on screen afterwards.
        iv_share_app_bg.setVisibility(View.VISIBLE);
        shareHelper.setOnShareListener(new OnShareListener() {
            @Override
            public void onComplete() {
                iv_share_app_bg.setVisibility(View.GONE);
                dismissWaitDialog();
                // The capture is written to ShareHelper.tempPath, and that file is what the system
                // share receives.
                LocalShareUtil.shareImg(SportDailyDetailActivity.this, ShareHelper.tempPath, null);
                shareHelper.unRegisterShareListener();
            }
        });

        showWaitDialog("", false);
        // Posting to the view queue lets the layout pick up the visible background before the long
        // screenshot of mLlDailyBg is taken.
        iv_share_app_bg.post(new Runnable() {
            @Override
            public void run() {
                shareHelper.shotLongScreen(mLlDailyBg);
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() runs after the default back handling.
        finish();
    }

    @Override
    public void updateDateIndicate(String date) {
        mTvDate.setText(date);
        // Sport data is reloaded from the database for every date shown, so no earlier day's
        // cached data reaches the chart.
        proHealthSport = null;
        if (null == proHealthSport) {
            // Only a three-part date is looked up; any other shape falls back to an empty
            // ProHealthSport so later getters have an object.
            String[] arrays = date.split("-");
            if (arrays.length == 3) {
                proHealthSport = ProHealthDataManager.getProHealthSportByDay(Integer.parseInt(arrays[0]), Integer.parseInt(arrays[1]), Integer.parseInt(arrays[2]));
                if (proHealthSport == null) {
                    proHealthSport = new ProHealthSport();
                }
            } else {
                proHealthSport = new ProHealthSport();
            }
        }

        // Objects.requireNonNull throws a NullPointerException if the date string does not parse.
        Date newDate = TimeUtil.getDateFromString(date, "yyyy-MM-dd");
        // This local shadows the field of the same name, and it is what reaches
        // setDailyCommentView below.
        ProDailyGoal dailyGoal = MainDataHelper.getGoal(Objects.requireNonNull(newDate));
        // Stored for setSportData, which sets it as the progress ring maximum.
        stepggoal=dailyGoal.step;
        LogUtil.d("stepggoal =="+stepggoal);
        LogUtil.dAndSave(TAG+" 选择时间"+date, LogPath.LOG_PATH);

        // A date without "-" leaves currentdate, the chart and the record list as they were, yet
        // the achievement text below is still recomputed.
        if(date.contains("-")){
            currentdate = date.split("-");
            List<ProHealthSportItem> ProHealthSportItem=ProHealthDataManager.getProHealthSportItemByDay(Integer.parseInt(currentdate[0]), Integer.parseInt(currentdate[1]), Integer.parseInt(currentdate[2]));
            LogUtil.d("ProHealthSportItem =="+ProHealthSportItem);
            if(ProHealthSportItem!=null){
                // Debug log line: tag, item count, then each item's step count.
                String data = TAG+" " + ProHealthSportItem.size()+",";
                StringBuilder stringBuilder = new StringBuilder(data);

                for(ProHealthSportItem item:ProHealthSportItem)
                {
                 stringBuilder.append("stepCount"+item.getStepCount()+",");
                }
                LogUtil.dAndSave(stringBuilder.toString(), LogPath.LOG_PATH);
            }

            mSportBarChart.setTotalSteps(proHealthSport.getTotalStepCount());
            // The chart is filled even when the item list is null. The total and the time spacing
            // come from this day's proHealthSport, loaded above.
            mSportBarChart.initDatas(ProHealthSportItem, true, false, proHealthSport.getTimeSpace());

            // The record list is fetched again for the new day, and a new adapter is built around
            // it below.
            SportRecordList= mPersenter.getSportRecordData(currentdate);
            LogUtil.d("SportRecordList =="+SportRecordList);


            mPersenter.getSportHealthActivityData(currentdate);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    //解决和scrollView冲突，recyclerView显示不全。
                    return false;
                }
            };

            // With nested scrolling off, the outer NestedScrollView scrolls the list as part of
            // the page.
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setLayoutManager(linearLayoutManager);

            //实例化Recycleview Adapter，并传入数据
            adapter = new SportRecordAdapter(SportRecordList);

            //设置Adapter给recyclerView
            mRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();




        }
        setDailyCommentView(SportRecordList, proHealthSport, dailyGoal);



    }


    /**
     * Picks one of three achievement messages. The day counts as complete when any one of steps,
     * calories or distance reaches its goal; otherwise "keep going" is shown if there is any
     * record or step; otherwise the rest message. For example, a goal of 8000 steps with 4000
     * steps but 1200 calories against a calorie goal of 1000 still shows the complete text.
     */
    private void setDailyCommentView(List<ProHealthActivity> sportRecordList, ProHealthSport proHealthSport, ProDailyGoal dailyGoal) {
        if (proHealthSport == null) {
            proHealthSport = new ProHealthSport();
        }
        CalorieAndDistanceGoal goal = LocalDataManager.getCalorieAndDistanceGoal();
        // With no stored calorie and distance goal, it falls back to 1000 calories and 10000
        // distance units.
        if (goal == null) {
            goal = new CalorieAndDistanceGoal();
            goal.calorie = 1000;
            goal.distance = 10000;
        }

        if (proHealthSport.getTotalStepCount() >= dailyGoal.step || proHealthSport.getTotalCalory() >= goal.calorie || proHealthSport.getTotalDistance() >= goal.distance) {
            mTvAchievementHead.setText(getString(R.string.goal_complete_achievement__head));
            mTvAchievementTail.setText(getString(R.string.goal_complete_achievement__tail));
        } else {
            if (sportRecordList.size() > 0 || proHealthSport.getTotalStepCount() > 0) {
                mTvAchievementHead.setText(getString(R.string.goal_Keep_going_achievement__head));
                mTvAchievementTail.setText(getString(R.string.goal_Keep_going_achievement__tail));
            } else {
                mTvAchievementHead.setText(getString(R.string.no_sport));
                mTvAchievementTail.setText(getString(R.string.goal_restg_achievement__tail));
            }
        }

    }

    @Override
    public void updatedailydate(String datetext) {
        mDateText.setText(datetext);
        LogUtil.d(TAG, "datetext =="+datetext);
        // Only a "-" joined text replaces currentdate; any other format keeps the previous parts.
        if(datetext.contains("-")){
            currentdate = datetext.split("-");
        }
    }

    @Override
    public void getUserInfo(UserVO userVO) {
        mTvNickName.setText(userVO.userBean.username);
        headerImgString=userVO.headImgString;
        GlideHelper.load(this, headerImgString, R.drawable.default_header, mIvAvatar);
    }

    @Override
    public void setSportData(ProHealthSport proHealthSport, int currentdaystep,int beforedaystep) {
        // The maximum comes from stepggoal, so the goal of the last date given to
        // updateDateIndicate applies here.
        mProgressBarView.setMax(stepggoal);
        mProgressBarView.setProgress(currentdaystep);
        LogUtil.d("Mystepggoal =="+stepggoal+"currentdaystep =="+currentdaystep);

        LogUtil.d("currentdaystep== "+currentdaystep+"beforedaystep =="+beforedaystep);


        if (proHealthSport != null) {
            this.proHealthSport = proHealthSport;


            // Compares with the earlier day's count and picks the more, fewer or equal wording.
            // With 6500 today and 5000 before, diff is 1500, so the "more" text is filled with
            // 6500 and 1500.
            int diffstep = currentdaystep - beforedaystep;

            if (diffstep > 0) {
                String describe = getString(R.string.step_statistics_describe);
                describe = String.format(describe, "" + currentdaystep, "" + diffstep);
                // The first match of today's count and the last match of the difference mark the
                // spans, and both numbers are coloured in #FF7845.
                int mFirstIndexOfTargetStep = describe.indexOf("" + currentdaystep);
                int mEndIndexOfTargetStep = describe.lastIndexOf("" + diffstep);
                Spannable spannable = new SpannableString(describe);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7845")), mFirstIndexOfTargetStep, mFirstIndexOfTargetStep + String.valueOf(currentdaystep).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7845")), mEndIndexOfTargetStep, mEndIndexOfTargetStep + String.valueOf(diffstep).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                mTvStep.setText(spannable);
            } else if (diffstep < 0) {
                String describe = getString(R.string.step_few_statistics_describe);
                // The fewer-steps text shows the difference as a positive number: 3000 today and
                // 4200 before gives diff -1200, shown as 1200.
                describe = String.format(describe, "" + currentdaystep, "" + Math.abs(diffstep));

                int mFirstIndexOfTargetStep = describe.indexOf("" + currentdaystep);
                int mEndIndexOfTargetStep = describe.lastIndexOf("" + Math.abs(diffstep));
                Spannable spannable = new SpannableString(describe);

                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7845")), mFirstIndexOfTargetStep, mFirstIndexOfTargetStep + String.valueOf(currentdaystep).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7845")), mEndIndexOfTargetStep, mEndIndexOfTargetStep + String.valueOf(Math.abs(diffstep)).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvStep.setText(spannable);
            } else {
                // When the counts are equal only today's count is placed in the text and
                // highlighted.
                String describe = getString(R.string.step_equal_statistics_describe);
                describe = String.format(describe, "" + currentdaystep
                );
                int mFirstIndexOfTargetStep = describe.indexOf("" + currentdaystep);
                Spannable spannable = new SpannableString(describe);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7845")), mFirstIndexOfTargetStep, mFirstIndexOfTargetStep + String.valueOf(currentdaystep).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvStep.setText(spannable);
            }


            // A zero total is shown as "--" rather than 0, and distance follows the same rule.
            mConsumeDataView.setValue(proHealthSport.getTotalCalory() != 0 ? (proHealthSport.getTotalCalory() + "") : "--");
            if (proHealthSport.getTotalDistance() == 0) {
                mMileageDataView.setValue("--");
            } else {
                // Distance is converted by MainDataHelper.getDistance and formatted with two
                // decimals.
                mMileageDataView.setValue(NumUtil.float2String(MainDataHelper.getDistance(proHealthSport.getTotalDistance()), 2));
            }
            // Active time is split as seconds into hours and leftover minutes: 5430 gives 1 hour
            // (5430 / 3600) and 30 minutes (1830 / 60).
            mActivityDurationdView.setValue((proHealthSport.getTotalActiveTime() % 3600) / 60 + "");
            mActivityDurationdView.hasShowHourData(true);
            mActivityDurationdView.setHourValue(proHealthSport.getTotalActiveTime() / 3600 + "");
        } else {
            // With no data the field is cleared and every value becomes "--"; the ring above still
            // shows currentdaystep.
            this.proHealthSport = null;
            mTvStep.setText(getString(R.string.no_step__describe));
            mConsumeDataView.setValue("--");
            mMileageDataView.setValue("--");
            mActivityDurationdView.setValue("--");
            mActivityDurationdView.setHourValue("--");


        }


    }

    @Override
    public void UpdateCalorieState(int stateCalorieValue,boolean compared,boolean show) {
        LogUtil.d("stateCalorieValue =="+stateCalorieValue+"show =="+show);
        // A positive difference shows its value with a rise or drop arrow chosen by compared, and
        // show decides whether the arrow is visible; zero or below hides the arrow and shows "--".
        if(stateCalorieValue>0)
        {
            mCompareCalorieView.hasShowImgState(show);
            mCompareCalorieView.setStateImg(compared ?R.drawable.raise_icon:R.drawable.drop_icon);
            mCompareCalorieView.setValue(String.valueOf(stateCalorieValue));
        }
        else
        {
            mCompareCalorieView.hasShowImgState(false);
            mCompareCalorieView.setValue("--");

        }


    }

    @Override
    public void UpdateStatisticsView(int sportRecordSize, int totalConsume, int totalDuration, int activeMaxHr, List<ProHealthActivity> sportRecordData) {
       // The record list, not sportRecordSize, decides between the summary and the empty
       // placeholders.
       if(sportRecordData.size()>0) {
           String record_describe = getString(R.string.sport_record_number_statistics);
           record_describe = String.format(record_describe, "" + sportRecordSize, "" + totalDuration);
           // The record count and the total duration are located by first and last match in the
           // formatted text and coloured in #FF7845, as in setSportData.
           int mFirstIndexOfTargetNumber = record_describe.indexOf("" + sportRecordSize);
           int mEndIndexOfTargetNumber = record_describe.lastIndexOf("" + totalDuration);
           Spannable spannable = new SpannableString(record_describe);
           spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7845")), mFirstIndexOfTargetNumber, mFirstIndexOfTargetNumber + String.valueOf(sportRecordSize).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
           spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7845")), mEndIndexOfTargetNumber, mEndIndexOfTargetNumber + String.valueOf(totalDuration).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
           mTvRecordNumberDuration.setText(spannable);
           mTotalConsumeView.setValue(String.valueOf(totalConsume));
           mMaxHrView.setValue(String.valueOf(activeMaxHr));

       }
       else{

           mTvRecordNumberDuration.setText(getString(R.string.no_sport_record));
           mTotalConsumeView.setValue("--");
           mMaxHrView.setValue("--");

       }

    }
}
