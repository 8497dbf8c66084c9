/*
 * Shows the latest weight on the manual-entry screen and leads to the add-weight screen, the
 * data-source settings or the main screen. The presenter is asked for the last weight on every
 * start, and the WeightBean delivered through IWeightView is shown by getLastWeightValue. The
 * IS_FIRST_SELECT_WEIGHT flag decides whether the back button only closes the screen or opens
 * MainActivity first, and onDestroy resets the flag to false.
 */
package com.vallelia.veryfitpro.module.weight;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.WeightBean;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.util.DebugLog;

/*
 * @描述：手动添加体重界面
 */

public class HandAddActivity extends BaseActivity<WeightPresenter> implements IWeightView{

    @BindView(R.id.balance_real_weight)
    public TextView mWeight;
    @Override
    public int getLayoutResID() {
        return R.layout.activity_hand_add;
    }

    @Override
    public void initData() {
        DebugLog.d("手动添加体重---HandAddActivity");
        commonTitleBarHelper.setRightTextPadding(getResources().getDimensionPixelOffset(R.dimen.y20));
        commonTitleBarHelper.initLayout(2);
        commonTitleBarHelper.setTitle(R.string.weight_control);
        commonTitleBarHelper.setRightText(R.string.device_binding)
                .setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Switches to the data-source settings and closes this screen.
                        startActivity(new Intent(HandAddActivity.this,DataSourcesSettingActivity.class));
                        finish();
                    }
                })
                .setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When true, the screen just closes; when false (the default), it opens
                        // MainActivity and then closes.
                        boolean isFirstBindWeight = (boolean) SPUtils.get("IS_FIRST_SELECT_WEIGHT",false);
                        if(isFirstBindWeight){
                            finish();
                            return;
                        } else {
                            startActivity(MainActivity.class);
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onStart() {
        // Runs on every start, including the return from WeightAddActivity, so the weight shown
        // refreshes after an entry is added.
        super.onStart();
        //获取当前体重值
        mPersenter.getLastWeightValue();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the flag so a later visit handles the back button as not the first time.
        SPUtils.put("IS_FIRST_SELECT_WEIGHT",false);
    }

    @OnClick(R.id.hand_add)
    public void onViewClicked() {
        // Uses request code 1; the result is handled in onActivityResult.
        startActivityForResult(new Intent(mActivity,WeightAddActivity.class),1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1001 closes this screen; the request code is not checked.
        if(resultCode == 1001){
            finish();
        }
    }

    @Override
    public void getLastWeightValue(WeightBean weightBean) {
        // A default bean shows "--". Otherwise the weight string and the unit are joined with no
        // space, so "70.5" and "kg" give "70.5kg".
        if(weightBean.isDefault){
            mWeight.setText("--");
        } else {
            mWeight.setText(weightBean.currentWeightStr+weightBean.unit);
        }

    }
}
