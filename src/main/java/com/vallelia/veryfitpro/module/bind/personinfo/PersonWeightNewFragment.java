/*
 * Weight step of a multi-page personal-info pager. It shows a ruler for the weight and a wheel for
 * the unit, restores both from stored preferences each time the page resumes, and saves the chosen
 * weight before the pager moves. The unit code stored under "WEIGHT_UNIT" (1, 2 or 3) is the state
 * that ties the methods together: the wheel listener writes it, setWeightDate reads it to
 * configure the ruler, and onClick reads it to decide how to convert the ruler value. The fields
 * weightKg, weightLb and weightSt cache the weight in all three units, so switching the wheel can
 * show the stored value for the new unit.
 */
package com.vallelia.veryfitpro.module.bind.personinfo;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.ble.protocol.model.UserInfo;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.customview.BaseRulerNewView;
import com.vallelia.veryfitpro.customview.RulerView;
import com.vallelia.veryfitpro.customview.WheelView;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.UnitFormat;

import java.util.Arrays;
import java.util.List;

public class PersonWeightNewFragment extends PersonBaseFragment implements View.OnClickListener {

    @BindView(R.id.person_info_weight)
    RulerView personInfoWeight;
    @BindView(R.id.brWeight)
    BaseRulerNewView brWeight;
    @BindView(R.id.wvUnit)
    WheelView wvUnit;
    @BindView(R.id.person_weight_previous)
    RelativeLayout personWeightPrevious;
    @BindView(R.id.person_weight_next)
    RelativeLayout personWeightNext;
    @BindView(R.id.weight_rl_back)
    RelativeLayout weightRlBack;
    /**
     * 当前单位
     */
    private int unitType = -1;
    /**
     * 当前体重
     */
    private int weight = -1;
    private List<String> datas;
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    /**
     * Weight kept in the three units; filled from preferences in setWeightDate and rewritten
     * together in onClick so the three stay in step.
     */
    private int weightLb;
    private int weightSt;
    private int weightKg;
    /**
     * Same array as the wheel items; only its first entry is used, passed as the ruler's first
     * argument each time the ruler is reconfigured.
     */
    private String[] formats;

    public PersonWeightNewFragment() {

    }

    public PersonWeightNewFragment(OnPagerChangedListener onPagerChangedListener) {
        super(onPagerChangedListener);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_person_info_weight_new;
    }

    @Override
    public void initData() {
        String[] units = getResources().getStringArray(R.array.units2);
        formats = getResources().getStringArray(R.array.units2);
        datas = Arrays.asList(units);
        wvUnit.setItems(datas);
        personWeightPrevious.setOnClickListener(this);
        personWeightNext.setOnClickListener(this);
        // Selecting an index reconfigures the ruler from that unit's cached weight and stores the
        // matching unit code: index 1 stores 2, index 2 stores 1, index 3 stores 3, and any other
        // index changes nothing.
        wvUnit.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                DebugLog.d("item:" + item + ",selectedIndex:" + selectedIndex);
                if (selectedIndex == 1) {
                    // The ruler value is passed relative to the same base 35 given to initData;
                    // for example a cached 150 is set as 115.
                    brWeight.initData(new String[]{formats[0]}, 452, 35, 5, 10, 1);
                    brWeight.setData(weightLb - 35);
                    SPUtils.put("WEIGHT_UNIT", 2);
                    // The two flags tell the ruler which unit it shows: isLb for code 2,
                    // isWeightSt for code 3, neither for code 1.
                    brWeight.isWeightSt = false;
                    brWeight.isLb = true;
                } else if (selectedIndex == 2) {
                    SPUtils.put("WEIGHT_UNIT", 1);
                    brWeight.initData(new String[]{formats[0]}, 205, 15, 5, 10, 1);
                    brWeight.setData(weightKg - 15);
                    brWeight.isLb = false;
                    brWeight.isWeightSt = false;
                }else if (selectedIndex == 3) {
                    //st
                    brWeight.initData(new String[]{formats[0]}, 32, 3, 5, 10, 1);
                    brWeight.setData(weightSt - 3);
                    SPUtils.put("WEIGHT_UNIT", 3);
                    brWeight.isWeightSt = true;
                    brWeight.isLb = false;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so the page shows values saved while it was away, such as by
        // onClick on an earlier visit.
        setWeightDate();
    }

    private void setWeightDate() {
        UserInfo userInfo = LocalDataManager.getUserInfo();
        // A missing user falls back to a fresh UserInfo so the gender lookups below still have an
        // object to read.
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        // Defaults to 1 when no unit has been stored yet, so a first visit sets up the ruler for
        // unit 1.
        unitType = (int) SPUtils.get("WEIGHT_UNIT", 1);
        DebugLog.d("unitType: ===> " + unitType);
        weightKg = share.getUserWeight(userInfo.gender);
        weightLb = share.getUserWeightBritish(userInfo.gender);
        weightSt = share.getUserWeightST(userInfo.gender);
        // Each branch repeats the wheel listener's ruler setup for its unit and then moves the
        // wheel: unit 1 selects index 1, unit 2 index 0, unit 3 index 2. A stored code outside 1
        // to 3 leaves the ruler and wheel untouched.
        if(unitType == 1){
            brWeight.initData(new String[]{formats[0]}, 205, 15, 5, 10, 1);
            brWeight.setData(weightKg - 15);
            brWeight.isLb = false;
            brWeight.isWeightSt = false;
            wvUnit.setSeletion(1);
        }else if(unitType == 2){
            brWeight.initData(new String[]{formats[0]}, 452, 35, 5, 10, 1);
            brWeight.setData(weightLb - 35);
            brWeight.isLb = true;
            brWeight.isWeightSt = false;
            wvUnit.setSeletion(0);
        }else if(unitType == 3){
            brWeight.initData(new String[]{formats[0]}, 32, 3, 5, 10, 1);
            brWeight.setData(weightSt - 3);
            brWeight.isLb = false;
            brWeight.isWeightSt = true;
            wvUnit.setSeletion(2);
        }
    }

    @Override
    public void onClick(View v) {
        // The weight is the sum of the first two entries the ruler returns; for example 15 and 55
        // give 70.
        int data[] = brWeight.getData();
        // Re-read instead of using the field, because the wheel listener may have stored a new
        // unit since the last resume.
        unitType = (int) SPUtils.get("WEIGHT_UNIT", 1);
        weight = data[0] + data[1];
        DebugLog.d("weight=" + weight + ",unitType:" + unitType);
        Units units = LocalDataManager.getUnits();
        UserInfo userInfo = LocalDataManager.getUserInfo();
        // Each branch stores the ruler value under its own unit, converts it into the other two,
        // and sets userInfo.weight: unit 1 uses the value as it is, while units 2 and 3 go through
        // lb2kg or st2kg first.
        if (unitType == 1) {
            userInfo.weight = weight;
            units.weight = 1;
            share.setUserWeight(weightKg = weight);
            share.setUserWeightBritish(weightLb = (int) UnitFormat.kg2lb(weight));
            share.setUserWeightST(weightSt = UnitFormat.kg2st(weight));
        } else if (unitType == 2) {
            userInfo.weight = (int) UnitFormat.lb2kg(weight);
            units.weight = 2;
            SPUtils.put("KEY_WEIGHT_LB", weight);
            share.setUserWeightBritish(weightLb = weight);
            share.setUserWeight(weightKg = (int) UnitFormat.lb2kg(weight));
            share.setUserWeightST(weightSt = UnitFormat.lb2st(weight));
        }else if(unitType == 3){
            userInfo.weight = UnitFormat.st2kg(weight);
            units.weight = 3;
            SPUtils.put("KEY_WEIGHT_ST", weight);
            share.setUserWeightST(weightSt = weight);
            share.setUserWeight(weightKg = UnitFormat.st2kg(weight));
            share.setUserWeightBritish(weightLb = UnitFormat.st2lb(weight));
        }
        // Both updates are queued through the pending setters before the pager moves, whichever
        // button was pressed.
        BLEManager.setUnitPending(units);
        BleSdkWrapper.setUserInfoPending(userInfo);
        // Previous goes to page 2 and next to page 4; any other view saves the weight but does not
        // navigate.
        switch (v.getId()) {
            case R.id.person_weight_previous:
                setPagerIndex(2);
                break;
            case R.id.person_weight_next:
                setPagerIndex(4);
                DebugLog.d("weight=" + weight + ",unitType:" + unitType);
                break;
        }
    }
}
