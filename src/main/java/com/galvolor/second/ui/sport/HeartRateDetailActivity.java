/*
 * Shows a heart-rate line chart under a titled bar, and a radio group picks which data set the
 * chart draws. The base class's init hooks set up the screen. initEvent needs mDetailChange from
 * initViews. onCheckedChanged needs lineView from initViews and activity from initData.
 */
package com.galvolor.second.ui.sport;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.RadioGroup;

import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.vallelia.veryfitpro.module.NormalToast;
import com.galvolor.second.common.view.HeartRateDetailLineView;

/**
 *
 *心率图详情
 */
public class HeartRateDetailActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private Activity activity;
    private Resources res;
    private RadioGroup mDetailChange;
    private HeartRateDetailLineView lineView;


    @Override
    public void initViews() {
        setContentView(R.layout.activity_heart_rate_detail);
        mDetailChange = (RadioGroup) findViewById(R.id.heart_rate_detail_rg);
        lineView = (HeartRateDetailLineView) findViewById(R.id.heart_rate_detail_line_view);

    }

    @Override
    public void initData() {
        activity = this;
        res = activity.getResources();
        // Sets the title bar's left and middle parts, with the heart-rate detail string as the
        // middle text.
        CommonTitleBarUtil.addTitleLeftAndMid(activity, 0, res.getString(R.string.heart_rate_detail), null);
        // Applies the shared status-bar drawable as the background of the whole title layout.
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.common_state_bar));
    }

    @Override
    public void initEvent() {
        mDetailChange.setOnCheckedChangeListener(this);
    }

    //切换监听,绘制曲线图
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each option shows a two-second toast naming the choice, then redraws the chart. "Today"
        // loads data set 1 and resting heart rate loads data set 2. Other ids leave the chart as
        // it is.
        switch (checkedId) {
            case R.id.heart_rate_detail_today_rb:
                NormalToast.showToast(activity, "今天", 2000);
                lineView.initDatas(1);
                break;
            case R.id.heart_rate_detail_heart_rb:
                NormalToast.showToast(activity, "静息心率", 2000);
                lineView.initDatas(2);
                break;
        }
    }
}
