/*
 * Settings screen that picks where weight data comes from: a bound balance device or manual entry.
 * The choice lives in shared preferences: "BALANCE_DEVICE" holds the bound device address (empty
 * when none) and "WEIGHT_TYPE" holds 1 for the balance or 2 for manual. onResume redraws the two
 * check marks and the device status row from those values and writes WEIGHT_TYPE back. The click
 * handler changes both the marks and the stored type, or opens the search or unbind screens. When
 * those screens close, onResume runs again and redraws the screen.
 */
package com.galvolor.second.ui.myself;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.ui.sport.weight.BalanceSearchActivity;
import com.galvolor.second.ui.sport.weight.UnbindBalanceActivity;

public class DataSourcesSettingActivity extends BaseActivity implements View.OnClickListener {

    private Activity activity;
    private Resources res;
    private RelativeLayout mHealthBalance;
    private RelativeLayout mHandAdd;
    String enterActivity;
    private ImageView mHandCheck;
    private ImageView mBlanceCheck;
    private TextView mUnbind;
    private LinearLayout mStatas;

    @Override
    public void initViews() {
        enterActivity = getIntent().getStringExtra("enterActivity");
        setContentView(R.layout.activity_data_sources_setting);
        mHealthBalance = (RelativeLayout) findViewById(R.id.health_balance);
        mHandAdd = findViewById(R.id.hand_add);
        mHandCheck = findViewById(R.id.hand_check);
        mBlanceCheck = findViewById(R.id.balance_check);
        mUnbind = findViewById(R.id.balance_unbind);
        mStatas = findViewById(R.id.balance_statas);
    }

    @Override
    public void initData() {
        activity = this;
        res = activity.getResources();
        CommonTitleBarUtil.addTitleLeftAndMid(activity, 0, res.getString(R.string.data_resouces_setting), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));
    }

    @Override
    public void initEvent() {
        mHealthBalance.setOnClickListener(DataSourcesSettingActivity.this);
        mHandAdd.setOnClickListener(DataSourcesSettingActivity.this);
        mUnbind.setOnClickListener(DataSourcesSettingActivity.this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // An empty string is the default, so "no bound device" and "empty address" are treated the
        // same throughout this class.
        String deviceMac = (String) SPUtils.get("BALANCE_DEVICE", "");
        // The balance stays selected only when a device is bound and the stored type is already 1.
        // Any other combination, including type 1 with no device, falls through and is rewritten
        // to manual.
        if (!TextUtils.isEmpty(deviceMac) && (int) SPUtils.get("WEIGHT_TYPE", 0) == 1) {
            mStatas.setVisibility(View.VISIBLE);
            mBlanceCheck.setVisibility(View.VISIBLE);
            mHandCheck.setVisibility(View.INVISIBLE);
            SPUtils.put("WEIGHT_TYPE", 1);

        } else {
            // Manual is shown as selected here, but the status row (with its unbind action) stays
            // visible whenever a device is still bound.
            mHandCheck.setVisibility(View.VISIBLE);
            mStatas.setVisibility(TextUtils.isEmpty(deviceMac) ? View.GONE : View.VISIBLE);
            mBlanceCheck.setVisibility(View.GONE);
            // Forces the stored type to 2. For example, a type of 1 left by a search that bound
            // nothing becomes 2 on the next resume.
            SPUtils.put("WEIGHT_TYPE", 2);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.health_balance:
                // With no bound device, tapping the balance row starts a device search instead of
                // selecting it.
                if (TextUtils.isEmpty((String)SPUtils.get("BALANCE_DEVICE", ""))) {
                    Intent intent = new Intent(DataSourcesSettingActivity.this, BalanceSearchActivity.class);
                    intent.putExtra("enterActivity", "homeActivity");
                    // Type 1 is stored before the search starts. If the search binds nothing,
                    // onResume resets it to 2.
                    SPUtils.put("WEIGHT_TYPE", 1);
                    startActivity(intent);
                } else {
                    // A device is already bound, so the balance is selected in place without
                    // leaving the screen.
                    mBlanceCheck.setVisibility(View.VISIBLE);
                    mHandCheck.setVisibility(View.INVISIBLE);
                    mStatas.setVisibility(View.VISIBLE);
                    String deviceMac = (String) SPUtils.get("BALANCE_DEVICE", "");
                    if (TextUtils.isEmpty(deviceMac)) {
                        mStatas.setVisibility(View.GONE);
                    }
                    SPUtils.put("WEIGHT_TYPE", 1);

                }
                break;

            case R.id.balance_unbind:
                // The unbind screen is expected to clear the device. The resulting state is picked
                // up by onResume when this screen returns.
                startActivity(new Intent(DataSourcesSettingActivity.this, UnbindBalanceActivity.class));
                break;
            case R.id.hand_add:
                mBlanceCheck.setVisibility(View.GONE);
                mHandCheck.setVisibility(View.VISIBLE);
                // The status row is hidden only when no device is bound, so a bound balance still
                // shows its unbind option while manual entry is selected.
                if (TextUtils.isEmpty((String)SPUtils.get("BALANCE_DEVICE", ""))) {
                    mStatas.setVisibility(View.GONE);
                }
                SPUtils.put("WEIGHT_TYPE", 2);
                break;
        }
    }
}
