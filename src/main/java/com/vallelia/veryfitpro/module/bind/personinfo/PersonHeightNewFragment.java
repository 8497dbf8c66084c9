/*
 * Height page of the person-info pager. It shows a ruler in either centimetres or feet and inches.
 * On either navigation button it turns the ruler reading into both units, stores them, derives
 * walking and running stride, and passes user and unit settings to the pending setters for the
 * watch. initData seeds unit defaults by country and height and weight defaults for some users,
 * onResume loads the stored heights into the ruler, and onClick reads them back. The IS_CM
 * preference links the unit wheel, the ruler setup and onClick, so each reads it again rather than
 * trusting the field.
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
import com.vallelia.veryfitpro.customview.WheelView;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.PageDataUtil;
import com.vallelia.veryfitpro.util.UnitFormat;
import com.vallelia.veryfitpro.util.UnitUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PersonHeightNewFragment extends PersonBaseFragment implements View.OnClickListener {

    /**
     * Copy of the IS_CM preference; it is reloaded before each use, so it is only current right
     * after those reads.
     */
    private boolean isCm;
    /**
     * Height in centimetres; it stays -1 until setHeightDate loads it.
     */
    private int height = -1;
    /**
     * Height in inches, kept next to height so either ruler mode can be shown without converting
     * on display.
     */
    private int heightIn;
    /**
     * Lower bound passed to the cm ruler; the ruler position is the height minus this value.
     */
    private static final int MIN_CM = 30;
    /**
     * Lower bound passed to the feet and inch ruler; the matching position is heightIn minus 12.
     */
    private static final int MIN_INCH = 1;

    @BindView(R.id.person_info_height)
    BaseRulerNewView personInfoHeight;
    @BindView(R.id.wvUnit_height)
    WheelView wvUnit_height;
    @BindView(R.id.person_height_previous)
    RelativeLayout personHeightPrevious;
    @BindView(R.id.person_height_next)
    RelativeLayout personHeightNext;
    @BindView(R.id.height_rl_back)
    RelativeLayout heightRlBack;

    private LocalDataManager localDataManager;
    private Units units;

    /**
     * Wheel labels in order: feet and inches first, centimetres second.
     */
    private List<String> datas;


    public PersonHeightNewFragment() {
    }

    public PersonHeightNewFragment(OnPagerChangedListener pagerChangedListener) {
        super(pagerChangedListener);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_person_info_height_new;
    }

    @Override
    public void initData() {

        localDataManager = new LocalDataManager();
        personHeightPrevious.setOnClickListener(this);
        personHeightNext.setOnClickListener(this);

        datas = Arrays.asList(getString(R.string.unit_feet_inch), getString(R.string.unit_cm) );
        wvUnit_height.setItems(datas);

        final int FEET_UNIT = 2;
        final int CM_UNIT = 1;

        // Country CN defaults IS_CM to true and writes temperature code 1; any other country
        // defaults IS_CM to false and writes 2. Stored IS_CM and WEIGHT_UNIT values win over these
        // defaults. Writing them back makes a first-run default persist; for example, a fresh
        // install outside CN stores IS_CM false and WEIGHT_UNIT 2.
        if (Locale.getDefault().getCountry().equals("CN")) {

            //国内单位
            int country_weight_unit = (int) SPUtils.get("WEIGHT_UNIT",CM_UNIT);
            SPUtils.put("TEMPERATURE_UNIT",CM_UNIT);
            isCm = (boolean) SPUtils.get("IS_CM",true);

            SPUtils.put("IS_CM",isCm);
            SPUtils.put("WEIGHT_UNIT",country_weight_unit);

        } else {
            SPUtils.put("TEMPERATURE_UNIT",FEET_UNIT);
            int country_weight_unit = (int) SPUtils.get("WEIGHT_UNIT",FEET_UNIT);
            isCm = (boolean) SPUtils.get("IS_CM",false);

            SPUtils.put("IS_CM",isCm);
            SPUtils.put("WEIGHT_UNIT",country_weight_unit);

        }

        // A missing profile becomes a new UserInfo so the checks below can run on it.
        UserInfo userInfo = LocalDataManager.getUserInfo();
        if (null == userInfo) {
            userInfo = new UserInfo();
        }
        // For gender 1 with no stored height or weight, defaults of 165 cm and 65 in, and 50 kg
        // and 110 lb, go to the preferences that setHeightDate reads.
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

        // This branch runs second, so when both apply, its 150 cm and 50 kg defaults, converted by
        // UnitUtil, overwrite the gender-1 values.
        if (FunctionHelper.isBFWatch()) {
            if (userInfo.height == 0) {
                AppSharedPreferencesUtils.getInstance().setUserHeight(150);
                AppSharedPreferencesUtils.getInstance().setUserHeightBritish(UnitUtil.cm2inchs(150));
            }
            if (userInfo.weight == 0) {
                AppSharedPreferencesUtils.getInstance().setUserWeight(50);
                AppSharedPreferencesUtils.getInstance().setUserWeightBritish((int) UnitUtil.kg2lb(50));
                AppSharedPreferencesUtils.getInstance().setUserWeightST(UnitUtil.kg2st(50));
            }
        }
        // Rebuilds the ruler for the picked unit and saves IS_CM, so onClick later reads the ruler
        // in the matching unit. Index 1 sets feet and inches from heightIn and index 2 sets
        // centimetres from height; any other index changes nothing.
        wvUnit_height.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                DebugLog.d("item:" + item + "," + "selectedIndex:" + selectedIndex);
                if (selectedIndex == 1) {
                    personInfoHeight.initData(new String[]{getString(R.string.unit_feet), getString(R.string.unit_inch)},
                            8, MIN_INCH, 6, 1, 1);
                    // The ruler position is the inches above 12, e.g. 65 in becomes 53.
                    personInfoHeight.setData(heightIn - 12);
                    SPUtils.put("IS_CM",false);

                } else if (selectedIndex == 2) {
                    personInfoHeight.initData(new String[]{getString(R.string.unit_cm)},
                            250,MIN_CM, 5, 10, 1);
                    SPUtils.put("IS_CM",true);
                    personInfoHeight.setData(height - MIN_CM);

                }
            }
        });
        // The field gets its Units from the SDK wrapper, while onClick builds its own from
        // LocalDataManager.
        units = BleSdkWrapper.getUnits();

    }


    /**
     * Runs on each show and also when PersonInfoFragment calls it directly on navigation, so
     * values saved by other pages appear here.
     */
    @Override
    public void onResume() {
        super.onResume();

        setHeightDate();
    }

    /**
     * Loads both stored heights and sets up the ruler and wheel from IS_CM, defaulting to
     * centimetres when the key is absent. In cm mode, 175 gives ruler position 145 (175 - MIN_CM)
     * and wheel index 1; otherwise, 65 in gives position 53 and wheel index 0.
     */
    private void setHeightDate() {
        height = AppSharedPreferencesUtils.getInstance().getUserHeight();
        heightIn = AppSharedPreferencesUtils.getInstance().getUserHeightBritish();

        isCm = (boolean) SPUtils.get("IS_CM",true);
        if (isCm) {
            personInfoHeight.initData(new String[]{getString(R.string.unit_cm)}, 250, MIN_CM, 5, 10
                    , 1);
            personInfoHeight.setData(height - MIN_CM);
            wvUnit_height.setSeletion(1);
            DebugLog.d("wvUnit_height  1--"+wvUnit_height.getSeletedItem()+" ---"+ wvUnit_height.getSeletedIndex());
        } else {
            personInfoHeight.initData(new String[]{getString(R.string.unit_feet), getString(R.string.unit_inch)}, 8, MIN_INCH, 6, 1, 1);
            personInfoHeight.setData(heightIn - 12);
            wvUnit_height.setSeletion(0);
            DebugLog.d("wvUnit_height  2--"+wvUnit_height.getSeletedItem()+" ---"+ wvUnit_height.getSeletedIndex());

        }

    }

    /**
     * Both navigation buttons save the ruler reading first, so going back also keeps the new
     * height.
     */
    @Override
    public void onClick(View v) {
        UserInfo user = LocalDataManager.getUserInfo();
        if (null == user) {
            user = new UserInfo();
        }
        Units units = LocalDataManager.getUnits();
        if (null == units){
            units = new Units();
        }
        // The layout of this array depends on which mode the ruler was last set up in.
        int[] data = personInfoHeight.getData();

        isCm = (boolean) SPUtils.get("IS_CM",true);
        // Cm mode adds the two entries to get the height and converts it to inches. Otherwise,
        // UnitFormat turns the feet and inch entries into inches and then centimetres. dist is 1
        // for cm and 2 for imperial.
        if (isCm) {
            height = data[0] + data[1];
            heightIn = UnitFormat.cm2inchs(height);
            units.dist = 1;

        } else {
            int assDataIn = UnitFormat.inch2inch(data);
            heightIn = assDataIn;
            height = UnitFormat.inchs2cm(heightIn);
            units.dist = 2;
        }
        user.height = height;
        AppSharedPreferencesUtils.getInstance().setUserHeight(height);
        AppSharedPreferencesUtils.getInstance().setUserHeightBritish(heightIn);

        DebugLog.d("isCm:" + isCm + ",height:" + height);

        // Strides come from gender and the new height and are then clamped to 25..200, e.g. 20
        // becomes 25 and 230 becomes 200.
        int stride = PageDataUtil.getStride(user.gender, user.height);
        int runStride = PageDataUtil.getRunStride(user.gender, user.height);

        if (stride < 25) {
            stride = 25;
        }
        if(runStride < 25 ){
            runStride = 25;
        }
        if (stride > 200) {
            stride = 200;
        }
        if(runStride > 200 ){
            runStride = 200;
        }
        units.stride = stride;
        units.strideRun = runStride;

        AppSharedPreferencesUtils.getInstance().setStride(stride);
        AppSharedPreferencesUtils.getInstance().setRunStride(runStride);

        // Temperature code 1 for a Chinese UI language, 2 for any other.
        units.temp = Locale.getDefault().getLanguage().equals("zh") ? 1 : 2;

        BLEManager.setUnitPending(units);
        BleSdkWrapper.setUserInfoPending(user);

        // Next goes to page 3 and previous to page 1, after the values above are saved.
        switch (v.getId()) {
            case R.id.person_height_next:
                setPagerIndex(3);
                break;
            case R.id.person_height_previous:
                setPagerIndex(1);
                break;
            default:
                break;
        }
    }

}
