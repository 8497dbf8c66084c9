/*
 * Shows one finished sport record that is passed in the starting intent. initViews reads the
 * serialized run data and its activity record, and wires the share button. initData fills the
 * distance, speed, pace, calories, duration and heart-rate chart, and hides rows by sport type.
 * onCreate asks the presenter to compute heart-rate zone minutes from sportData, and the presenter
 * reports them back through getSportTypeTime into sportHr. Sharing checks the network first, then
 * captures the scroll view's content as a long image and hands the file to the system share flow.
 */
package com.vallelia.veryfitpro.module.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.NetUtils;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.SportRunHistoryBean;
import com.vallelia.veryfitpro.common.bean.TimeLineHeartRateItem;
import com.vallelia.veryfitpro.common.bean.TimeLineRunData;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.SportDataHelper;
import com.vallelia.veryfitpro.common.share.LocalShareUtil;
import com.vallelia.veryfitpro.common.share.ShareHelper;
import com.vallelia.veryfitpro.customview.HistroyRecordHrChartView;
import com.vallelia.veryfitpro.customview.SportHrFrament;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRate;
import com.vallelia.veryfitpro.module.muilsport.ISportRunHistoryView;
import com.vallelia.veryfitpro.module.muilsport.SportRunHistoryDetailPresenter;
import com.vallelia.veryfitpro.util.UnitUtil;
import com.realsil.sdk.core.utility.DensityUtils;

import java.util.Arrays;
import java.util.List;

public class RunInDoorActivity extends BaseActivity<SportRunHistoryDetailPresenter> implements View.OnClickListener, ISportRunHistoryView {

    ViewGroup scrollView;
    View spaceTop;
    TextView tvDistance;
    TextView tvStep;
    TextView tvDuration;
    TextView tvType;
    TextView tvSpeed;
    TextView tvSpace;
    TextView tvCal;
    TextView tvAvgHr;
    TextView tv_hot;
    TextView tv_fat_burn;
    TextView tv_oxgen;
    TextView tv_no_oxgen;
    TextView tv_limit;
    TextView tv_distance_unit;
    TextView tv_speed_unit2;
    TextView tv_space_unit2;
    ImageView ivType;
    HistroyRecordHrChartView chartView;

    ProgressBar pb_hot;
    ProgressBar pb_fat_burn;
    ProgressBar pb_oxgen;
    ProgressBar pb_no_oxgen;
    ProgressBar pb_limit;
    View ll_hot;
    View ll_no_oxgen;

    TextView tv_cal_unit;
    SportHrFrament sportHr;

    private TimeLineRunData runData;
    private ProHealthActivity sportData;
    private Activity activity;
    private int unitType;
    private String unit;
    private List<TimeLineHeartRateItem> items;
    private ProHealthHeartRate interval;
    private String startTime;
    private String endTime;
    private int limitMins;
    private int aerobicMins;
    private int fatMins;
    private String[] amOrPm;
    private int MAX_VALUE;

    public void initEvent() {
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_run_indoor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs only after super.onCreate returns, so the presenter sees a non-null sportData
        // only if initViews was called during super.onCreate.
        mPersenter.calculateHeart(sportData);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The activity must be started with a serializable "runData" extra. If there are no extras
        // or the key is missing, this line or the next throws NullPointerException.
        runData = (TimeLineRunData) getIntent().getExtras().getSerializable("runData");
        sportData = runData.getSportData();
        tvStep.setText(String.valueOf(sportData.getStep()));
        commonTitleBarHelper.initLayout(1)
                .setTitle("")
                .setRightImg(R.drawable.share)
                .setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a connection the user gets a toast and no screenshot is taken.
                        if (!NetUtils.isConnected(RunInDoorActivity.this)) {
                            showToast(R.string.network_error);
                            return;
                        }
                        shot();
                    }
                });
        commonTitleBarHelper.getTitleLayoutAll(this).setBackground(null);

    }

    @Override
    public void initData() {
        ScreenUtil.initScreen(this);
        activity = this;
        // The distance unit comes from the band SDK wrapper and is stored so unit is derived from
        // the same setting.
        unitType = BleSdkWrapper.getDistanceUnit();
        unit = UnitUtil.getUnitByType(activity, unitType);
        ivType.setImageResource(TimeLineDataHelper.getTimeLineImageBySportType(sportData.getType(), true));
        tvType.setText(TimeLineDataHelper.getNameBySportType(sportData.getType(), getResources()));
        tvDuration.setText(DateUtil.computeTimeHMS(sportData.getDurations()));
        tv_distance_unit.setText(UnitUtil.getUnitByType());
        tv_speed_unit2.setText(SportDataHelper.getKMorMile());
        tv_space_unit2.setText(SportDataHelper.getKMorMile());
        tvSpeed.setText(SportDataHelper.getSpeed(sportData.getDurations(), sportData.getDistance()));
        tvDistance.setText(SportDataHelper.getDistance(sportData.getDistance()));
        tvSpace.setText(TimeLineDataHelper.getPaceStr(sportData));
        tvCal.setText(TimeLineDataHelper.getDataStr(sportData.getCalories()));
        items = runData.getValues();
        // The heart-rate interval is looked up by the record's date (DateUtil.getDate takes months 1 to 12).
        interval = CacheHelper.getInstance().getHeartRateIntervalByDate(DateUtil.getDate(sportData.getYear(), sportData.getMonth(), sportData.getDay()));
        amOrPm = getResources().getStringArray(R.array.amOrpm);
        if (sportData != null) {
            String unitTime = getResources().getString(R.string.unit_time);
            // Start time is minutes since midnight: for 7:30 it is 7*60+30 = 450.
            startTime = TimeUtil.timeFormatterForTimeAxis(unitTime, sportData.getHour() * 60 + sportData.getMinute(), TimeUtil.is24Hour(activity), amOrPm, true);
            // Durations is divided by 60 before being added to minutes, so it is treated as
            // seconds. For example, 1830 s adds 30 minutes (the leftover 30 s are dropped), giving
            // 480, which is 8:00.
            endTime = TimeUtil.timeFormatterForTimeAxis(unitTime, sportData.getHour() * 60 + sportData.getMinute() + (sportData.getDurations() / 60), TimeUtil.is24Hour(activity), amOrPm, true);
            limitMins = sportData.getLimit_mins();
            aerobicMins = sportData.getAerobic_mins();
            fatMins = sportData.getBurn_fat_mins();
        } else {
            limitMins = 0;
            aerobicMins = 0;
            fatMins = 0;
            tvAvgHr.setText("--");
        }
        // MAX_VALUE is the largest of the three zone totals. For example, limit 5, aerobic 12 and
        // fat-burn 3 give 12.
        MAX_VALUE = Math.max(Math.max(limitMins, aerobicMins), fatMins);

        // The chart receives the start and end labels, the day's heart-rate interval and the
        // sample list together in one DataMode, then draws them with initDatas.
        HistroyRecordHrChartView.DataMode dataMode = new HistroyRecordHrChartView.DataMode();
        dataMode.setStartTime(startTime);
        dataMode.setEndTime(endTime);
        dataMode.setInterval(interval);
        dataMode.setItems(items);
        chartView.initDatas(dataMode, false);

        shareHelper = new ShareHelper();
        sportHr.setAvgHr(TimeLineDataHelper.getAvHeartRateStr(sportData, items));

        // The step row stays visible only for types in showStepList; any other type hides it.
        if (!showStepList.contains(sportData.getType())) {
            findViewById(R.id.rlStep).setVisibility(View.GONE);
        }

        // Types in hideSpeedList lose both the speed and pace rows. Type 75 is in both lists, so
        // it keeps steps but shows no speed.
        if (hideSpeedList.contains(sportData.getType())) {
            findViewById(R.id.rl_speed_per_hour).setVisibility(View.GONE);
            findViewById(R.id.rl_speed_allocation).setVisibility(View.GONE);
            // type 75 also has no distance, so the header gets more room
            if (sportData.getType() == 75) {
                findViewById(R.id.ll_distance).setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = spaceTop.getLayoutParams();
                // The header spacer is set to 140 dp, converted to pixels for the current screen
                // density.
                layoutParams.height = DensityUtils.dip2px(this, 140);
                spaceTop.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    protected void setNavigationBar() {
        ScreenUtil.setNavigationBar(this, R.id.layout_parent);
    }

    ShareHelper shareHelper;
    // sport types that show the step count
    List<Integer> showStepList = Arrays.asList(1, 2, 4, 48, 49, 53, 52, 75);
    // sport types that show neither speed nor pace
    List<Integer> hideSpeedList = Arrays.asList(58, 75, 9);

    private void shot() {
        // The screenshot covers the scroll view's first child, which holds the page content.
        ViewGroup vg = (ViewGroup) scrollView.getChildAt(0);
        // The array lines up with that child's children by index: GONE children leave a null slot,
        // and every other child fills its own slot. The array is then passed to shotLongScreen.
        View[] needHideView = new View[vg.getChildCount()];
        for (int i = 0; i < vg.getChildCount(); i++) {
            if (vg.getChildAt(i).getVisibility() == View.GONE) {
                needHideView[i] = null;
            } else {
                needHideView[i] = vg.getChildAt(i);
            }
        }
        // The listener is set before the capture starts, so it is in place when the capture
        // finishes. It closes the wait dialog, shares the image written to ShareHelper.tempPath,
        // and unregisters itself.
        shareHelper.setOnShareListener(() -> {
            dismissWaitDialog();
            LocalShareUtil.shareImg(RunInDoorActivity.this.mActivity, ShareHelper.tempPath, null);
            shareHelper.unRegisterShareListener();
        });
        showWaitDialog("", false);
        shareHelper.shotLongScreen(vg, getResColor(R.color.more_sport_color), needHideView);

    }

    @Override
    public void onClick(View v) {
        // The switch has no cases, so any click routed here does nothing; the share button uses
        // its own title-bar listener.
        switch (v.getId()) {
        }
    }

    @Override
    public void getSportTypeTime(int[] hrs) {
        // Only an array of exactly five values is used, passed in order to setMinData. A null
        // array, any other length, or a null sportHr leaves the view unchanged.
        if (hrs != null && hrs.length == 5 && sportHr != null) {
            sportHr.setMinData(hrs[0], hrs[1], hrs[2], hrs[3], hrs[4]);
        }
    }

    @Override
    public void getRunHistoryDetail(SportRunHistoryBean sportRunHistoryBean) {

    }
}
