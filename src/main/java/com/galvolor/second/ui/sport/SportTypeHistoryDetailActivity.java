/*
 * Shows one activity record from intent extras: date and duration as preformatted strings,
 * calories with a unit, average heart rate, and the sport name as the title. All values are read
 * once in initData, after initViews has bound the text views.
 */
package com.galvolor.second.ui.sport;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.TimeUtil;

public class SportTypeHistoryDetailActivity extends BaseActivity {
    private TextView mDate;
    private TextView mCal;
    private TextView mTime;
    private TextView mHeart;
    private Activity activity;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_sport_type_history_detail);
        mDate = (TextView) findViewById(R.id.date);
        mCal = (TextView) findViewById(R.id.cal);
        mTime = (TextView) findViewById(R.id.time);
        mHeart = (TextView) findViewById(R.id.heart);
    }

    @Override
    public void initData() {
        activity = this;

        Intent intent = getIntent();
        mDate.setText(intent.getStringExtra("date"));
        // Missing int extras fall back to 0, so absent calories show as 0 with the unit and an
        // absent type is looked up as type 0.
        mCal.setText(intent.getIntExtra("cal", 0) + getResources().getString(R.string.calorie_unit));
        mTime.setText(intent.getStringExtra("time"));
        mHeart.setText(intent.getIntExtra("heart", 0) + "");
        CommonTitleBarUtil.addTitleLeftAndMid(activity, 0, SportCommonData.getNameBySportType(intent.getIntExtra("type", 0), getResources()), null);
        CommonTitleBarUtil.setTitleLayoutAllBgcolor(activity, getResources().getColor(R.color.bg_color));
    }

    @Override
    public void initEvent() {

    }

    private String getYearMonth(long date) {
        return TimeUtil.timeStamp2Date(date, "yyyy/MM");
    }
}
