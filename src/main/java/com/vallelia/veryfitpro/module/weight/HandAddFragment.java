/*
 * Shows the latest recorded weight and opens the weight-entry screen. Each time the fragment
 * becomes visible it asks the presenter for the last weight, and the presenter answers through
 * getLastWeightValue, which shows either a placeholder or the value with its unit. Tapping the add
 * control starts WeightAddActivity for a result.
 */
package com.vallelia.veryfitpro.module.weight;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseFragment;
import com.vallelia.veryfitpro.common.bean.WeightBean;
import com.vallelia.veryfitpro.util.DebugLog;

public class HandAddFragment extends BaseFragment<WeightPresenter> implements IWeightView{

    @BindView(R.id.balance_real_weight)
    public TextView mWeight;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_hand_add;
    }

    @Override
    public void initData() {
        DebugLog.d("手动添加体重---HandAddFragment");

    }

    @Override
    protected void onVisiable() {
        super.onVisiable();
        //把当前页面显示出来的第一用户的体重
        mPersenter.getLastWeightValue();
    }

    @Override
    public void getLastWeightValue(WeightBean weightBean) {
        DebugLog.d("手动添加体重---HandAddFragment"+weightBean.currentWeightStr);
        if(weightBean.isDefault){
            //没有历史记录
            mWeight.setText("--");
        }else{
            // The unit is appended with no space, so "65.5" with "kg" gives "65.5kg".
            mWeight.setText(weightBean.currentWeightStr+weightBean.unit);
        }
    }

    @OnClick(R.id.hand_add)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(),WeightAddActivity.class);
        // Request code 1 is not handled in this class, while WeightAddActivity replies with result
        // code 1001 after a save.
        startActivityForResult(intent,1);
    }
}
