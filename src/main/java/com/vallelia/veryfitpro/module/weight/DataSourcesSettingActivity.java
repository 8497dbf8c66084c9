/*
 * Lets the user choose where weight data comes from, either a Bluetooth scale or manual entry. The
 * choice is kept in SPUtils under WEIGHT_TYPE, with 1 for the scale and 2 for manual, and a bound
 * scale is recognised by a non-empty QN_BLE_DEVICE entry. onResume redraws the check marks from
 * storage each time the screen returns. onViewClicked writes the choice, updates the same views
 * and opens the search or unbind screen when needed.
 */
package com.vallelia.veryfitpro.module.weight;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;

public class DataSourcesSettingActivity extends BaseActivity{
    @BindView(R.id.health_balance)
    public RelativeLayout mHealthBalance;
    @BindView(R.id.hand_add)
    public RelativeLayout mHandAdd;
    @BindView(R.id.hand_check)
    public ImageView mHandCheck;
    @BindView(R.id.balance_check)
    public ImageView mBlanceCheck;
    @BindView(R.id.balance_unbind)
    public TextView mUnbind;
    /**
     * Status row for the bound scale, shown only together with the scale check mark.
     */
    @BindView(R.id.balance_statas)
    public LinearLayout mStatas;
    String enterActivity;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_data_sources_setting;
    }

    @Override
    public void initData() {
        commonTitleBarHelper.setTitle(R.string.data_resouces_setting);
        enterActivity = getIntent().getStringExtra("enterActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume so the marks show any change made in the search or unbind
        // screens.
        String bluetoothEntityJson = (String) SPUtils.get("BALANCE_DEVICE","");
        String qn_ble_device = (String) SPUtils.get("QN_BLE_DEVICE","");
        int weightType = (int) SPUtils.get("WEIGHT_TYPE",0);
        // The scale is marked only when a device is stored and the type is 1; type 0 (never set),
        // type 2 or an empty device all show manual.
        if(!TextUtils.isEmpty(qn_ble_device) && weightType == 1){
            mStatas.setVisibility(View.VISIBLE);
            mBlanceCheck.setVisibility(View.VISIBLE);
            mHandCheck.setVisibility(View.INVISIBLE);
        }else{
            mHandCheck.setVisibility(View.VISIBLE);
            mStatas.setVisibility(View.GONE);
            mBlanceCheck.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.health_balance, R.id.hand_add, R.id.balance_unbind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.health_balance:
                // Type 1 is written before the device check, so coming back from a search that
                // binds nothing still leaves type 1, while onResume shows manual because the
                // device entry is empty.
                SPUtils.put("WEIGHT_TYPE",1);
                String device = (String) SPUtils.get("QN_BLE_DEVICE", "");
                if(TextUtils.isEmpty(device)){
                    Intent intent = new Intent(this, BalanceSearchActivity.class);
                    intent.putExtra("enterActivity","homeActivity");
                    startActivity(intent);
                }else{
                    mBlanceCheck.setVisibility(View.VISIBLE);
                    mHandCheck.setVisibility(View.INVISIBLE);
                    mStatas.setVisibility(View.VISIBLE);
                    String balanceBlue = (String) SPUtils.get("BALANCE_DEVICE", "");
                    // The status row is hidden when no BALANCE_DEVICE entry exists, even though a
                    // QN device is stored.
                    if(TextUtils.isEmpty(balanceBlue)){
                        mStatas.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.hand_add:
                // The status row is hidden only when BALANCE_DEVICE is empty; otherwise it keeps
                // its current visibility.
                mBlanceCheck.setVisibility(View.GONE);
                mHandCheck.setVisibility(View.VISIBLE);
                String blansSource = (String) SPUtils.get("BALANCE_DEVICE", "");
                if(TextUtils.isEmpty(blansSource)){
                    mStatas.setVisibility(View.GONE);
                }
                SPUtils.put("WEIGHT_TYPE",2);
                break;
            case R.id.balance_unbind:
                startActivity(new Intent(this,BalanceUnbindActivity.class));
                break;
        }
    }
}
