/*
 * Height page of the person-info flow, showing a ruler in metric (unitType 1) or imperial
 * (unitType 2). The unit comes from preferences or from a one-time dialog and is applied by
 * switchUnitType. On an arrow click, the ruler value is stored in both units, stride and run
 * stride are derived from gender and height and clamped to 25..200, and the unit settings go to
 * the device through BLEManager. The page then moves to index 1 or 3, and only "next" queues the
 * user info.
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
import com.vallelia.veryfitpro.customview.BaseRulerView;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.PageDataUtil;
import com.vallelia.veryfitpro.util.UnitFormat;

import java.util.Arrays;
import java.util.Locale;

public class PersonHeightFragment extends PersonBaseFragment implements View.OnClickListener {


    //公制单位，最小值
    private static final int MIN_CM = 30;
    //英制单位，最小值
    private static final int MIN_INCH = 1;
    @BindView(R.id.person_info_height)
    BaseRulerView personInfoHeight;
    @BindView(R.id.person_height_previous)
    RelativeLayout personHeightPrevious;
    @BindView(R.id.person_height_next)
    RelativeLayout personHeightNext;
    @BindView(R.id.height_rl_back)
    RelativeLayout heightRlBack;
    private UserInfo userInfo;

    /**
     * Makes the unit dialog appear at most once for each fragment instance.
     */
    private boolean haveShowed = false;
    /**
     * -1 until onVisiable or the dialog sets it. While it is -1, switchUnitType and setModes
     * change nothing and onClick leaves the height fields alone.
     */
    private int unitType = -1;
    //当前单位下的身高
    private int height = -1;

    public PersonHeightFragment() {

    }

    public PersonHeightFragment(OnPagerChangedListener onPagerChangedListener) {
        super(onPagerChangedListener);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_person_info_height;
    }

    @Override
    public void initData() {
        DebugLog.d("onCreate PersonHeightFragment");
        personHeightPrevious.setOnClickListener(this);
        personHeightNext.setOnClickListener(this);

        userInfo = LocalDataManager.getUserInfo();
        // A missing stored UserInfo is replaced by a fresh one so the field checks below can run.
        userInfo = null == userInfo ? new UserInfo() : userInfo;
        // For gender 1 with no height or weight set, defaults are written only to preferences: 165
        // and 65 for height, 50 and 110 for weight. userInfo itself is not changed.
        if (userInfo.gender == 1) {
            if (userInfo.height == 0) {
                AppSharedPreferencesUtils.getInstance().setUserHeight(165);
                AppSharedPreferencesUtils.getInstance().setUserHeightBritish(65);
            }
            if (userInfo.weight == 0) {
                AppSharedPreferencesUtils.getInstance().setUserWeight(50);
                AppSharedPreferencesUtils.getInstance().setUserWeightBritish(110);
            }
        }

    }

    @Override
    protected void onVisiable() {
        super.onVisiable();
        // The stored unit type is read again on every visibility, so a choice made elsewhere is
        // picked up.
        unitType = AppSharedPreferencesUtils.getInstance().getUserUnitType();
        switchUnitType();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            switchUnitType();
            // The dialog's choice is saved to AppSharedPreferencesUtils and under SPUtils
            // "WEIGHT_UNIT", then the ruler is rebuilt at once.
            if (!haveShowed) {
                haveShowed = true;
                //弹窗选择单位格式
                DialogUtil.showUnitFormatDialog(getActivity(), new DialogUtil.OnUnitFormatSelectListener() {
                    @Override
                    public void onUnitFormat(int unitType) {
                        DebugLog.d("公英制选择:" + unitType);
                        PersonHeightFragment.this.unitType = unitType;
                        AppSharedPreferencesUtils.getInstance().setUserUnitType(unitType);
                        SPUtils.put("WEIGHT_UNIT", unitType);
                        switchUnitType();
                    }
                });
            }
        }
    }

    private void switchUnitType() {

        // Height comes from the preference for the active unit; with any other unitType the last
        // value and the current ruler stay as they are.
        if (unitType == 1) {
            height = AppSharedPreferencesUtils.getInstance().getUserHeight();
        } else if (unitType == 2) {
            height = AppSharedPreferencesUtils.getInstance().getUserHeightBritish();
        }
        if (unitType == 1) {
            personInfoHeight.initData(new String[]{getString(R.string.unit_cm)}, 250, MIN_CM, 5, 10, 1);
            // The ruler gets an offset from MIN_CM, not the raw height: 165 cm becomes 135.
            personInfoHeight.setData(height - MIN_CM);
        } else if (unitType == 2) {
            personInfoHeight.initData(new String[]{getString(R.string.unit_feet), getString(R.string.unit_inch)}
                    , 8
                    , MIN_INCH
                    , 6//默认取六
                    , 1, 1);
            // The imperial value is passed minus 12, so a stored 65 becomes 53.
            personInfoHeight.setData(height - 12);
        }
    }

    @Override
    public void onClick(View v) {
        // The ruler's values are copied before use, so later changes to this array cannot reach
        // the ruler's own array.
        int[] data = Arrays.copyOf(personInfoHeight.getData(), personInfoHeight.getData().length);
        userInfo = LocalDataManager.getUserInfo();
        userInfo = null == userInfo ? new UserInfo() : userInfo;
        // Metric height is the sum of the ruler's first two values. It is stored as is and also
        // converted with cm2inchs for the imperial preference.
        if (unitType == 1) {
            userInfo.height = data[0] + data[1];
            AppSharedPreferencesUtils.getInstance().setUserHeight(userInfo.height);
            AppSharedPreferencesUtils.getInstance().setUserHeightBritish(UnitFormat.cm2inchs(userInfo.height));
        } else if (unitType == 2) {
            // Imperial input is stored as the inch value from inch2inch, and as centimetres from
            // inch2cmNew for both userInfo and the metric preference.
            int inch = UnitFormat.inch2inch(data);
            userInfo.height = UnitFormat.inch2cmNew(data);
            AppSharedPreferencesUtils.getInstance().setUserHeightBritish(inch);
            AppSharedPreferencesUtils.getInstance().setUserHeight(UnitFormat.inch2cmNew(data));
        }
        int step = PageDataUtil.getStride(AppSharedPreferencesUtils.getInstance().getUserGender(), AppSharedPreferencesUtils.getInstance().getUserHeight());
        int stepRun = PageDataUtil.getRunStride(AppSharedPreferencesUtils.getInstance().getUserGender(), AppSharedPreferencesUtils.getInstance().getUserHeight());

        //处理异常极值
        if (step < 25) {
            step = 25;
        }
        if (stepRun < 25) {
            stepRun = 25;
        }
        if (step > 200) {
            step = 200;
        }
        if (stepRun > 200) {
            stepRun = 200;
        }
        AppSharedPreferencesUtils.getInstance().setStride(step);
        AppSharedPreferencesUtils.getInstance().setRunStride(stepRun);
        Units units = LocalDataManager.getUnits();
        units = null == units ? new Units() : units;
        // setModes sets dist, weight and temp to 1 or 2 to match the unit. Stride values and the
        // temperature setting are then written over the result.
        setModes(units, unitType);

        units.stride = step;
        units.strideRun = stepRun;
        // This replaces the temperature mode set by setModes: 1 when the default locale language
        // is "zh", otherwise 2, whatever the unit type.
        units.temp = Locale.getDefault().getLanguage().equals("zh") ? 1 : 2;
        BLEManager.setUnitPending(units);
        // Units are handed to BLEManager twice, first with setUnitPending and then with setUnit.
        BLEManager.setUnit(units);

        // Both arrows save height, strides and units. Only "next" also queues the updated UserInfo
        // through BleSdkWrapper.
        switch (v.getId()) {
            case R.id.person_height_previous:
                setPagerIndex(1);
                break;
            case R.id.person_height_next:
                setPagerIndex(3);
                BleSdkWrapper.setUserInfoPending(userInfo);
                break;
            default:
                break;
        }
    }

    /**
     * Any unitType other than 1 or 2 leaves the Units fields as they were.
     */
    private void setModes(Units units, int unitType) {
        if (unitType == 1) {
            units.dist = 1;
            units.weight = 1;
            units.temp = 1;
        } else if (unitType == 2) {
            units.dist = 2;
            units.weight = 2;
            units.temp = 2;
        }
    }
}
