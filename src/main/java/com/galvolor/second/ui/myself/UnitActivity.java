/*
 * Lets the user pick length, weight and temperature units for a connected device. Row taps change
 * only the pending fields and their check marks. The title bar's save action sends them through
 * protocolUtils.setUnit. baseCallBack handles the reply: on success it stores the units in
 * SPUtils, and when the device supports a distance goal it rounds that goal to the new unit and
 * sends it too. In that case the screen closes only when the goal reply arrives; otherwise it
 * closes right away. The callback is registered in initData and removed in onDestroy, and initData
 * shows the stored units with defaults that depend on region and language.
 */
package com.galvolor.second.ui.myself;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmeza.multi.entity.CalorieAndDistanceGoal;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativedatabase.Units;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.ScreenUtil;
import com.galvolor.second.common.view.UnitFormat;

public class UnitActivity extends BaseActivity implements View.OnClickListener {
    private Activity activity;
    private View ivCm;
    private View ivMile;
    private View ivKg;
    private View ivLb;
    private View ivSt;
    private View ivCelsius;
    private View ivFahrenheit;
    private View rlCm;
    private View rlMile;
    private View rlKg;
    private View rlLb;
    private View rlSt;
    private View rlCelsius;
    private View rlFahrenheit;
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    /**
     * Pending choices applied on save: true selects the cm row and false the mile row; temperature
     * is 1 for Celsius and 2 for Fahrenheit.
     */
    private boolean tempIsCm = true;
    private int tempWeight = 1;//1 kg，2 LB，3 英石
    private int tempIsCelsius = 1;
    private Resources res;
    private FunctionInfos mFunctionInfos;
    private View mLayoutTemp;

    /**
     * taps on the title counted within five seconds
     */
    int count = 0;

    private BaseCallBack baseCallBack = new BaseCallBack() {
        @Override
        public void onSysEvt(int evt_base, int evt_type, int error, int value) {
            int successRes = R.string.set_success;
            // Reply to the unit command sent by the save action.
            if (evt_type == ProtocolEvt.SET_CMD_UINT.toIndex()) {
                if (error == 0) {
                    DialogUtil.showToast(successRes);
                }
                // Stored only when the device accepted the units, so the saved settings match the
                // device.
                if (error == 0) {

                    SPUtils.put("IS_CM", tempIsCm);
                    SPUtils.put("TEMPERATURE_UNIT", tempIsCelsius);
                    SPUtils.put("WEIGHT_UNIT", tempWeight);
                    // mFunctionInfos comes from initEvent; the goal is only rewritten when the
                    // device reports distance-goal support.
                    if (mFunctionInfos != null && mFunctionInfos.ex_main3_distance_goal) {
                        CalorieAndDistanceGoal mCalorieAndDistanceGoal =
                                BleSharedPreferences.getInstance().getCalorieAndDistanceGoal();
                        int distance;
                        if (tempIsCm) {
                            // Rounds the goal in meters to whole kilometers, e.g. 5400 becomes 5
                            // km and is stored as 5000.
                            distance = Math.round(mCalorieAndDistanceGoal.distance/1000f) * 1000;
                        } else {
                            // Converts to miles, rounds to a whole mile and converts back to
                            // meters, so the goal stays a whole number of miles; e.g. 3.1 miles
                            // becomes 3.
                            float mile = UnitFormat.km2mile(mCalorieAndDistanceGoal.distance/1000f);
                            mile = Math.round(mile);
                            float km = UnitFormat.mile2km(mile);
                            distance = Math.round(km * 1000);
                        }
                        mCalorieAndDistanceGoal.distance = distance;
                        protocolUtils.setCalorieAndDistanceGoal(mCalorieAndDistanceGoal);
                        // Skips finishing here; the JSON_SET_CALORIE_DISTANCE_GOAL branch closes
                        // the screen once the device answers.
                        return;
                    }
                } else {
                    DialogUtil.showToast(R.string.set_fail);
                }
                // Reached on failure or when no goal update is needed.
                UnitActivity.this.finish();
            } else if (evt_type == ProtocolEvt.JSON_SET_CALORIE_DISTANCE_GOAL.toIndex()) {
                if (error == 0) {
                    DialogUtil.showToast(R.string.set_success);
                } else {
                    DialogUtil.showToast(R.string.set_fail);
                }
                activity.finish();
            }
        }
    };

    @Override
    public void initViews() {
        setContentView(R.layout.activity_unit);

        rlCm = findViewById(R.id.rlCm);
        rlMile = findViewById(R.id.rlMile);
        rlKg = findViewById(R.id.rlKg);
        rlLb = findViewById(R.id.rlLb);
        rlSt = findViewById(R.id.rlSt);
        rlCelsius = findViewById(R.id.rlCelsius);
        rlFahrenheit = findViewById(R.id.rlFahrenheit);


        ivCm = findViewById(R.id.ivCm);
        ivMile = findViewById(R.id.ivMile);
        ivKg = findViewById(R.id.ivKg);
        ivLb = findViewById(R.id.ivLb);
        ivSt = findViewById(R.id.ivSt);
        ivCelsius = findViewById(R.id.ivCelsius);
        ivFahrenheit = findViewById(R.id.ivFahrenheit);

        mLayoutTemp = findViewById(R.id.layout_unit_temp);

        rlCm.setOnClickListener(this);
        rlMile.setOnClickListener(this);
        rlKg.setOnClickListener(this);
        rlLb.setOnClickListener(this);
        rlSt.setOnClickListener(this);
        rlCelsius.setOnClickListener(this);
        rlFahrenheit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        activity = this;
        setNavigationBar();
        res = activity.getResources();
        // Replies to setUnit and setCalorieAndDistanceGoal arrive through this callback.
        protocolUtils.setProtocalCallBack(baseCallBack);

        CommonTitleBarUtil.addTitleAll(activity, 0, res.getString(R.string.sys_unit_set), 0, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                activity.finish();
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts from the device's current units and overrides four fields; dist and mode
                // both take 1 for the cm choice and 2 for miles.
                Units units = protocolUtils.getUnits();
                units.setDist(tempIsCm ? 1 : 2);
                units.setMode(tempIsCm ? 1 : 2);
                units.setTemp(tempIsCelsius);
                units.setWeight(tempWeight);

                protocolUtils.setUnit(units, true);
                setBaiduStat("N10", "保存");
            }
        }, isDeviceConnected());

        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));

        CommonTitleBarUtil.getTitleLayoutMid(activity).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The first tap starts a 5 second timer that resets count, so count holds the taps
                // made within that window.
                if (count == 0) {
                    final Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            count = 0;
                        }
                    }, 5000);
                }
                count++;
                if (count == 3) {
                }
            }
        });


        // Defaults apply only when nothing is stored: cm and kg in China, miles and lb elsewhere.
        boolean isCm = false;
        if (MyApplication.isInChina()) {
            isCm = (boolean) SPUtils.get("IS_CM", true);

        } else {
            isCm = (boolean) SPUtils.get("IS_CM", false);
        }
        setLengthUnit(isCm);

        int weightType = 1; //1 kg，2 LB，3 英石
        if (MyApplication.isInChina()) {
            weightType = (int) SPUtils.get("WEIGHT_UNIT", 1);
        } else {
            weightType = (int) SPUtils.get("WEIGHT_UNIT", 2);
        }
        setWeightUnit(weightType);

        // With no stored temperature, Fahrenheit is the default when isEn is true, otherwise
        // Celsius.
        if (MyApplication.getInstance().isEn()) {
            int isCelsiusOrF = (int) SPUtils.get("TEMPERATURE_UNIT", 2);
            setTemperatureUnit(isCelsiusOrF);
        } else {
            int isCelsiusOrF = (int) SPUtils.get("TEMPERATURE_UNIT", 1);
            setTemperatureUnit(isCelsiusOrF);
        }
    }

    @Override
    protected void setNavigationBar() {
        ScreenUtil.setImmersiveStatusBar(activity);
        ViewGroup viewGroup = ((ViewGroup) ((ViewGroup) activity
                .findViewById(android.R.id.content)).getChildAt(0));
        ViewGroup parentView = (ViewGroup) viewGroup.getChildAt(0);
        if (parentView.getChildAt(0) instanceof ViewGroup) {
            viewGroup = (ViewGroup) parentView.getChildAt(0);
            viewGroup.setFitsSystemWindows(true);
            viewGroup.setClipToPadding(true);
            DebugLog.d(
                    "viewGroup=LinearLayout is " + (viewGroup instanceof LinearLayout)
                            + ",viewGroup=LinearLayout is "
                            + (viewGroup instanceof FrameLayout));
            ViewGroup.LayoutParams layoutParams = null;
            if (parentView instanceof LinearLayout) {
                layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (ScreenUtil.getStatusBarHeight(activity.getResources())
                                + activity.getResources()
                                .getDimension(R.dimen.common_tittle_height)));
            } else if (parentView instanceof RelativeLayout) {
                layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (parentView instanceof FrameLayout) {

            }
            viewGroup.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initEvent() {
        // Also caches mFunctionInfos for baseCallBack; the temperature row is shown only when the
        // device reports the weather function.
        mFunctionInfos = protocolUtils.getFunctionInfosByDb();
        if (mFunctionInfos != null && mFunctionInfos.weather) {
            mLayoutTemp.setVisibility(View.VISIBLE);
        } else {
            mLayoutTemp.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Each row updates only the pending choice and its check mark; nothing reaches the device
        // until save.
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

    /**
     * Exactly one of the two length marks is visible.
     */
    private void setLengthUnit(boolean isCm) {
        tempIsCm = isCm;
        ivCm.setVisibility(isCm ? View.VISIBLE : View.GONE);
        ivMile.setVisibility(isCm ? View.GONE : View.VISIBLE);
    }

    /**
     * A value other than 1 or 2 hides both marks.
     */
    private void setTemperatureUnit(int isCelsius) {
        tempIsCelsius = isCelsius;
        ivCelsius.setVisibility(isCelsius == 1 ? View.VISIBLE : View.GONE);
        ivFahrenheit.setVisibility(isCelsius == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Only 1, 2 and 3 show a mark; any other value hides all three.
     */
    private void setWeightUnit(int weightUnit) { //1 kg，2 LB，3 英石
        tempWeight = weightUnit;
        ivLb.setVisibility(weightUnit == 2 ? View.VISIBLE : View.GONE);
        ivKg.setVisibility(weightUnit == 1 ? View.VISIBLE : View.GONE);
        ivSt.setVisibility(weightUnit == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the shared ProtocolUtils instance so later replies no longer reach this
        // finished screen.
        protocolUtils.removeProtocalCallBack(baseCallBack);
    }
}
