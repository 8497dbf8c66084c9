/*
 * Lets the user set a weight on a ruler, then save or delete it. initData sets up the title bar
 * and its save action, shows today's date and asks the presenter for the last weight. The
 * presenter answers through getLastWeightValue, which sets the ruler and colours the label. Saving
 * passes the ruler's centre value to the presenter and returns result code 1001, and deleting asks
 * the presenter to remove the weight.
 */
package com.vallelia.veryfitpro.module.weight;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.WeightBean;
import com.vallelia.veryfitpro.customview.LuRulerView;

public class WeightAddActivity extends BaseActivity<WeightPresenter> implements IWeightView {


    @BindView(R.id.cur_day_tv)
    TextView cur_day_tv;
    @BindView(R.id.weight_tv)
    TextView weight_tv;
    @BindView(R.id.weightRulerView)
    LuRulerView weightRulerView;
    @BindView(R.id.delete_layout)
    View delete_layout;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_weight;
    }

    @Override
    public void initData() {
        commonTitleBarHelper.initLayout(1);

        commonTitleBarHelper.setTitle(R.string.record_weight);
        // The date shows as month-day, for example "03-07 Today" when the today string reads
        // "Today".
        cur_day_tv.setText(TimeUtil.timeStamp2Date(System.currentTimeMillis(), "MM-dd") + " " + getString(R.string.today));

        mPersenter.getLastWeightValue();

        commonTitleBarHelper.setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击保存
                showToast(R.string.save_success_tips);
                mPersenter.saveWeight(weightRulerView.getCenterData());
                // Result code 1001 tells the starting screen that a value was saved.
                setResult(1001);
                finish();
            }
        });
    }

    @OnClick({
            R.id.delete_layout,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_layout://删除
                mPersenter.deleteWeight();

                showToast(R.string.weight_delete_success);
                finish();
                break;
        }
    }

    @Override
    public void getLastWeightValue(WeightBean weightBean) {
        // The ruler's unit and range are set before setData, so the current weight is placed on
        // the new scale.
        weightRulerView.initData(weightBean.unit, "", weightBean.maxWeight, weightBean.minWeight, 10, 5);

        weightRulerView.setData(weightBean.currentWeight);
        int[] yearMonthDay = DateUtil.todayYearMonthDay();

        // Only a stored record dated today by year, month and day counts. A default bean or an
        // older record gets the no-weight colour and makes the delete control unclickable.
        if (!weightBean.isDefault && weightBean.year == yearMonthDay[0] && weightBean.month == yearMonthDay[1] && weightBean.day == yearMonthDay[2]) {
            //表示今天是有数据的
            weight_tv.setTextColor(getResources().getColor(R.color.have_weight));

        } else {
            weight_tv.setTextColor(getResources().getColor(R.color.no_weight));
            delete_layout.setClickable(false);

        }
    }
}
