/*
 * The screen reads the ProHealthActivity serialized into the intent and fills four labels. The
 * title comes from the sport type's name. The start time follows the phone's 12 or 24 hour
 * setting. Calories, the hours-minutes-seconds duration and the average heart rate are shown with
 * their units. initData writes to the labels that initViews looks up.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.ble.SportDataHelper;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;

/**
 * One watch sport of the history (a sport without a track): its date, calories, duration and
 * average heart rate, from the record passed in the intent.
 */
public class SportTypeHistoryDetailActivity extends BaseActivity {

    private static final String SPORT_DATA_KEY = "SPORT_DATA_KEY";

    private TextView mDate;
    private TextView mCal;
    private TextView mTime;
    private TextView mHeart;

    /**
     * The record is put under SPORT_DATA_KEY, the key initData reads it back from; initData does
     * not check for null.
     */
    public static void startActivity(Activity activity, ProHealthActivity data) {
        Intent intent = new Intent(activity, SportTypeHistoryDetailActivity.class);
        intent.putExtra(SPORT_DATA_KEY, data);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_sport_type_history_detail;
    }

    @Override
    public void initViews() {
        mDate = findViewById(R.id.date);
        mCal = findViewById(R.id.cal);
        mTime = findViewById(R.id.time);
        mHeart = findViewById(R.id.heart);
    }

    @Override
    public void initData() {
        ProHealthActivity sportData = (ProHealthActivity) getIntent().getSerializableExtra(SPORT_DATA_KEY);
        commonTitleBarHelper.setTitle(SportDataHelper.getNameBySportType(sportData.getType(), getResources()));
        // The record's date is formatted as a timestamp, with AM and PM strings used when the
        // phone is set to 12 hours.
        mDate.setText(TimeUtil.timeStamp2Date(getString(R.string.unit_time), sportData.getDate().getTime(), "yyyy-MM-dd HH:mm:ss",
                TimeUtil.is24Hour(null), getResources().getStringArray(R.array.amOrpm)));
        mCal.setText(sportData.getCalories() + getString(R.string.unit_calory));
        mTime.setText(DateUtil.computeTimeHMS(sportData.getDurations()));
        mHeart.setText(sportData.getAvg_hr_value() + getString(R.string.heart_unit));
    }
}
