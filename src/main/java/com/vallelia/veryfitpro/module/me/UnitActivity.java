/*
 * Lets the user pick distance, weight and temperature units, and sends the picks to the connected
 * device only when the title bar's right action is tapped. Row clicks only update three pending
 * fields (tempIsCm, tempWeight, tempIsCelsius) and their checkmarks. After the device accepts the
 * units, the picks are saved to preferences. If the device supports a distance goal, that goal is
 * also rounded to the new unit system and sent, and mCallBack closes the screen when that second
 * write reports back. Otherwise the screen shows a result toast and closes right away.
 */
package com.vallelia.veryfitpro.module.me;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.callback.OtherProtocolCallBack;
import com.vallelia.ble.protocol.model.CalorieAndDistanceGoal;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.module.device.IDeviceSetView;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.UnitFormat;

public class UnitActivity extends BaseActivity implements View.OnClickListener {

    private Activity activity;
    private DeviceSetPresenter systemSetPresenter;
    private SupportFunctionInfo mFunctionInfo;
    private Resources res;
    @BindView(R.id.ivCm)
    ImageView ivCm;
    @BindView(R.id.rlCm)
    RelativeLayout rlCm;
    @BindView(R.id.ivMile)
    ImageView ivMile;
    @BindView(R.id.rlMile)
    RelativeLayout rlMile;
    @BindView(R.id.ivKg)
    ImageView ivKg;
    @BindView(R.id.rlKg)
    RelativeLayout rlKg;
    @BindView(R.id.ivLb)
    ImageView ivLb;
    @BindView(R.id.rlLb)
    RelativeLayout rlLb;
    @BindView(R.id.ivSt)
    ImageView ivSt;
    @BindView(R.id.rlSt)
    RelativeLayout rlSt;
    @BindView(R.id.ivCelsius)
    ImageView ivCelsius;
    @BindView(R.id.rlCelsius)
    RelativeLayout rlCelsius;
    @BindView(R.id.ivFahrenheit)
    ImageView ivFahrenheit;
    @BindView(R.id.rlFahrenheit)
    RelativeLayout rlFahrenheit;
    @BindView(R.id.layout_unit_temperature)
    LinearLayout mLayoutUnitTemperature;

    private boolean tempIsCm = true;
    private int tempWeight = 1;
    private int tempIsCelsius = 1;

    @Override
    public void initData() {
        activity = this;
        res = getResources();
        systemSetPresenter = new DeviceSetPresenter();
        // A null result is treated as "nothing supported": the temperature section is hidden, no
        // goal is rewritten and mCallBack is never registered.
        mFunctionInfo = LocalDataManager.getSupportFunctionInfo();
        if (mFunctionInfo != null) {
            mLayoutUnitTemperature.setVisibility(mFunctionInfo.weather ? View.VISIBLE : View.GONE);
        } else {
            mLayoutUnitTemperature.setVisibility(View.GONE);
        }
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(res.getString(R.string.sys_unit_set)).setRightAnimation(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting from the current Units object and changing only dist, temp and weight
                // keeps fields this screen does not edit, such as weekStartDate, at their present
                // values.
                Units units = LocalDataManager.getUnits();
                if (units == null) {
                    units = BleSdkWrapper.getUnits();
                }
                // 1 = km, 2 = mile
                units.dist = tempIsCm ? 1 : 2;
                units.temp = tempIsCelsius;
                units.weight = tempWeight;
                systemSetPresenter.setUnitMethod(units, new IDeviceSetView() {
                    @Override
                    public void success(Object o) {
                        // Preferences are written only after the device confirms, so a failed
                        // write leaves the saved units as they were.
                        SPUtils.put("IS_CM", tempIsCm);
                        SPUtils.put("TEMPERATURE_UNIT", tempIsCelsius);
                        SPUtils.put("WEIGHT_UNIT", tempWeight);

                        // In this branch the screen does not close here. Closing waits for
                        // mCallBack.onSuccess with CALORIE_DISTANCE_GOAL, or for onFailed.
                        // initEvent registers mCallBack whenever the distance goal is supported.
                        if (mFunctionInfo != null && mFunctionInfo.ex_main3_distance_goal) {
                            CalorieAndDistanceGoal goal = LocalDataManager.getCalorieAndDistanceGoal();
                            // A missing basic info record gives 0, which never matches the
                            // excluded id, so the goal is rounded.
                            int deivceId = LocalDataManager.getBasicInfo() == null ? 0 : LocalDataManager.getBasicInfo().deivceId;
                            if (tempIsCm) {
                                // Rounds metres to whole kilometres and stores the result as
                                // metres: 7600 becomes 7.6, rounds to 8 and is stored as 8000. A
                                // value of 7400 gives 7.4, which rounds to 7 and is stored as
                                // 7000.
                                goal.distance = (int) (Math.round(goal.distance / 1000f) * 1000);
                            } else {
                                // Round the goal to whole miles, stored back in metres
                                int newDistance = Math.round(UnitFormat.mile2km(Math.round(UnitFormat.km2mile(goal.distance / 1000f))) * 1000f);
                                // Device 7323 keeps its stored distance goal
                                if (deivceId != 7323) {
                                    goal.distance = newDistance;
                                }
                            }
                            DebugLog.d("goal.distance = " + goal.distance);
                            BLEManager.setCalorieAndDistanceGoal(goal);
                        } else {
                            showToast(getResources().getString(R.string.set_success));
                            finish();
                        }
                    }

                    @Override
                    public void error(Exception e) {
                        showToast(getResources().getString(R.string.set_fail));
                        finish();
                    }
                });
            }
        }, true, true);
        // The initial selection comes from BleSdkWrapper, not from the local cache used when
        // saving. Any dist value other than 1 shows miles as selected.
        Units units = BleSdkWrapper.getUnits();
        boolean isKm = units.dist == 1;
        int isKg = units.weight;
        int isC = units.temp;

        // The setters also seed the pending fields, so saving without touching any row resends the
        // current units.
        setTemperatureUnit(isC);
        setLengthUnit(isKm);
        setWeightUnit(isKg);
        initEvent();
    }

    private void initEvent() {
        rlCm.setOnClickListener(this);
        rlMile.setOnClickListener(this);
        rlKg.setOnClickListener(this);
        rlLb.setOnClickListener(this);
        rlSt.setOnClickListener(this);
        rlCelsius.setOnClickListener(this);
        rlFahrenheit.setOnClickListener(this);

        // The callback is needed only when a goal write can follow the unit write, and it is
        // removed again in onDestroy.
        if (mFunctionInfo != null && (mFunctionInfo.ex_main3_calorie_goal || mFunctionInfo.ex_main3_distance_goal)) {
            BLEManager.registerOtherProtocolCallBack(mCallBack);
        }
    }

    private void setLengthUnit(boolean isKm) {
        // true means kilometres (dist 1) and false means miles (dist 2), as mapped in the save
        // action.
        this.tempIsCm = isKm;
        ivCm.setVisibility(isKm ? View.VISIBLE : View.GONE);
        ivMile.setVisibility(isKm ? View.GONE : View.VISIBLE);
    }

    // 1 = kg, 2 = lb, 3 = st
    private void setWeightUnit(int isKg) {
        // A value outside 1 to 3 hides all three checkmarks but is still kept and sent on save.
        this.tempWeight = isKg;
        ivLb.setVisibility(isKg == 2 ? View.VISIBLE : View.GONE);
        ivKg.setVisibility(isKg == 1 ? View.VISIBLE : View.GONE);
        ivSt.setVisibility(isKg == 3 ? View.VISIBLE : View.GONE);
    }

    // 1 = Celsius, 2 = Fahrenheit
    private void setTemperatureUnit(int isC) {
        this.tempIsCelsius = isC;
        ivCelsius.setVisibility(isC == 1 ? View.VISIBLE : View.GONE);
        ivFahrenheit.setVisibility(isC == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_unit;
    }

    @Override
    protected void setNavigationBar() {
        ScreenUtil.setNavigationBar(this, R.id.layout_parent);
    }

    @Override
    public void onClick(View v) {
        // Each case only changes the pending selection and its checkmark. Nothing reaches the
        // device until the title bar action runs.
        switch (v.getId()) {
            case R.id.rlCm:
                setLengthUnit(true);
                setBaiduStat("N3", "千米");
                break;
            case R.id.rlMile:
                setLengthUnit(false);
                setBaiduStat("N4", "英里");
                break;
            case R.id.rlKg:
                setWeightUnit(1);
                setBaiduStat("N5", "千克");
                break;
            case R.id.rlLb:
                setWeightUnit(2);
                setBaiduStat("N6", "磅");
                break;
            case R.id.rlSt:
                setWeightUnit(3);
                setBaiduStat("N7", "英石");
                break;
            case R.id.rlCelsius:
                setTemperatureUnit(1);
                setBaiduStat("N8", "摄氏度");
                break;
            case R.id.rlFahrenheit:
                setTemperatureUnit(2);
                setBaiduStat("N9", "华氏度");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called even when initEvent did not register the callback.
        BLEManager.unregisterOtherProtocolCallBack(mCallBack);
    }

    private OtherProtocolCallBack.ICallBack mCallBack = new OtherProtocolCallBack.ICallBack() {

        @Override
        public void onSuccess(OtherProtocolCallBack.SettingType type) {
            // Success is acted on only for CALORIE_DISTANCE_GOAL, and other setting types are
            // ignored. onFailed closes the screen for any type.
            switch (type) {
                case CALORIE_DISTANCE_GOAL:
                    showToast(getResources().getString(R.string.set_success));
                    finish();
                    break;
            }
        }

        @Override
        public void onFailed(OtherProtocolCallBack.SettingType type) {
            showToast(getResources().getString(R.string.set_fail));
            finish();
        }
    };
}
