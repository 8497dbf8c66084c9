/*
 * Runs the weight step of the profile setup pager, a single ruler in kg or lbs chosen by
 * BleSdkWrapper.getWeightUnit and preloaded with the weight saved in app preferences for that
 * unit. switchUnitType runs when the views are set up and again each time the page becomes
 * visible, so a unit change made on another page is picked up. Either button saves the ruler value
 * to the preference for the current unit and into a UserInfo. Previous then moves to page 2, while
 * next moves to page 4 and queues the UserInfo to the device.
 */
package com.vallelia.veryfitpro.module.bind.personinfo;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.UserInfo;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.customview.RulerView;
import com.vallelia.veryfitpro.util.UnitFormat;

public class PersonWeightFragment extends PersonBaseFragment implements View.OnClickListener {
    @BindView(R.id.person_info_weight)
    RulerView personInfoWeight;
    @BindView(R.id.person_weight_previous)
    RelativeLayout personWeightPrevious;
    @BindView(R.id.person_weight_next)
    RelativeLayout personWeightNext;
    @BindView(R.id.weight_rl_back)
    RelativeLayout weightRlBack;

    public PersonWeightFragment() {
    }

    public PersonWeightFragment(OnPagerChangedListener mOnpagerChangedListener) {
        super(mOnpagerChangedListener);
    }

    private static final int MIN_KG = 25;
    private static final int MAX_KG = 205;
    private static final int MIN_LB = 55;
    private static final int MAX_LB = 455;
    private boolean isPrepared = false;
    /**
     * 1 is kg and 2 is lbs. With any other value the ruler is left untouched and onClick saves
     * nothing, but the pager still moves and next still queues the UserInfo.
     */
    private int unitType = -1;
    /**
     * -1 until a supported unit loads a saved value.
     */
    private int weight = -1;

    @Override
    public void initData() {
        personWeightPrevious.setOnClickListener(this);
        personWeightNext.setOnClickListener(this);
        switchUnitType();
    }

    @Override
    protected void onVisiable() {
        super.onVisiable();
        switchUnitType();
    }

    /**
     * Reads the unit on every call, so each time the page shows again the ruler range and value
     * are rebuilt from the current setting.
     */
    private void switchUnitType() {
        unitType = BleSdkWrapper.getWeightUnit();
        if (unitType == 1) {
            weight = AppSharedPreferencesUtils.getInstance().getUserWeight();
        } else if (unitType == 2) {
            weight = AppSharedPreferencesUtils.getInstance().getUserWeightBritish();
        }
        if (unitType == 1) {
            personInfoWeight.initData("kg", "", MAX_KG, MIN_KG, 10, 5);
            personInfoWeight.setData(weight);
        } else if (unitType == 2) {
            personInfoWeight.initData("lbs", "", MAX_LB, MIN_LB, 10, 5);
            personInfoWeight.setData(weight);
        }
    }

    @Override
    public void onClick(View v) {
        int weightData = personInfoWeight.getCenterData();
        UserInfo userInfo = LocalDataManager.getUserInfo();
        // When no profile is stored, a fresh UserInfo is used, so every field except weight keeps
        // its defaults.
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        if (unitType == 1) {
            weight = weightData;
            AppSharedPreferencesUtils.getInstance().setUserWeight(weight);
            userInfo.weight = weight;
        } else if (unitType == 2) {
            weight = weightData;
            AppSharedPreferencesUtils.getInstance().setUserWeightBritish(weight);
            // The cast drops the fraction of the converted weight. For example, a result of 72.6
            // kg is stored as 72.
            userInfo.weight = (int) UnitFormat.lb2kg(weight);
        }
        switch (v.getId()) {
            case R.id.person_weight_previous:
                setPagerIndex(2);
                break;
            case R.id.person_weight_next:
                setPagerIndex(4);
                BleSdkWrapper.setUserInfoPending(userInfo);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_person_info_weight;
    }
}
