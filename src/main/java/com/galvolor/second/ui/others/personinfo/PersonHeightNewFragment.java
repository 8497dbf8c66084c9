/*
 * Height step of the personal-info pager. A ruler view takes the height in centimetres or in feet
 * and inches, and a two-item wheel picks the unit. When the view is first built, initData writes
 * locale-based unit defaults, and for gender 1 it writes different default body values. lazyLoad
 * later reads the IS_CM flag and the stored heights to set up the ruler. Either navigation button
 * saves the height in both unit systems, derives clamped stride lengths, passes the shared Units
 * to the protocol layer, and moves the parent pager.
 */
package com.galvolor.second.ui.others.personinfo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solmeza.multi.nativedatabase.Units;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.PageDataUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.vallelia.veryfitpro.customview.BaseRulerNewView;
import com.galvolor.second.common.view.UnitFormat;
import com.vallelia.veryfitpro.customview.WheelView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@SuppressLint("ValidFragment")
public class PersonHeightNewFragment extends PersonBaseFragment implements View.OnClickListener {

    /**
     * Inflated once and then reused; onCreateView detaches it from its old parent before returning
     * it again.
     */
    private View mRootView = null;
    private boolean isPrepared = false;
    private boolean haveShowed = false;

    //限定身高最小值
    private static final int MIN_CM = 30;
    private static final int MIN_INCH = 1;

    /**
     * Last wheel index handled by the listener. It starts at 0, so a selection event for index 0
     * is ignored.
     */
    private int index;
    private int unitType = -1;
    /**
     * Centimetres from lazyLoad and the preferences, but in the feet/inch branch of onClick it
     * holds total inches.
     */
    private int height = -1;
    /**
     * Height in inches. The ruler is positioned at heightIn - 12, so the default 69 selects
     * position 57.
     */
    private int heightIn = 69;
    private boolean isCm;
    /**
     * Shared unit settings: dist and mode are set to 1 with centimetres and to 2 with feet/inches.
     */
    private Units units;

    private RelativeLayout personHeightPrevious;
    private RelativeLayout personHeightNext;
    private BaseRulerNewView personInfoHeight;
    private WheelView wvUnit;

    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils
            .getInstance();
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();

    public PersonHeightNewFragment() {
        super();
    }

    public PersonHeightNewFragment(OnPagerChangedListener mListener) {
        super(mListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A view can have only one parent, so a reused root must leave its previous container
        // first.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            // Order matters: initViews fetches units, which initData then modifies. isPrepared is
            // set last so that lazyLoad only touches complete views.
            mRootView = inflater.inflate(R.layout.fragment_person_info_height_new, container, false);
            initViews();
            initData();
            initEvent();
            isPrepared = true;
        }
        return mRootView;
    }

    @Override
    protected void initViews() {
        personHeightPrevious = (RelativeLayout) mRootView
                .findViewById(R.id.person_height_previous);
        personHeightNext = (RelativeLayout) mRootView.findViewById(R.id.person_height_next);
        personInfoHeight = (BaseRulerNewView) mRootView
                .findViewById(R.id.person_info_height);
        units = protocolUtils.getUnits();
        PageDataUtil.initSetUnitsCmd(getActivity(), units);

        wvUnit = (WheelView) mRootView.findViewById(R.id.wvUnit);
        height = 175;
        String[] str = new String[]{getString(R.string.unit_feet_inch), getString(R.string.metric_unit)};
        List<String> dataList = Arrays.asList(str);
        wvUnit.setItems(dataList);
        wvUnit.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                DebugLog.d("item:" + item + ",selectedIndex:" + selectedIndex);
                // Reacts only to a change of index. Index 1 switches the ruler to feet/inches and
                // index 2 to centimetres, and each branch stores IS_CM, which onClick reads back.
                if (index != selectedIndex) {
                    index = selectedIndex;
                    if (selectedIndex == 1) {
                        personInfoHeight.initData(new String[]{
                                getString(R.string.unit_feet),
                                getString(R.string.unit_inch),
                        }, 8, 1, 6, 1, 1);//身高
                        personInfoHeight.setData(heightIn - 12);
                        SPUtils.put("IS_CM", false);
                        units.setDist(2);
                        units.setMode(2);
                    } else if (selectedIndex == 2) {
                        personInfoHeight.initData(new String[]{
                                getString(R.string.metric_unit),
                        }, 250, 30, 5, 10, 1);//身高
                        SPUtils.put("IS_CM", true);
                        // Ruler position is centimetres minus the 30 passed to initData, so 175 cm
                        // gives 145.
                        personInfoHeight.setData(height - 30);
                        units.setDist(1);
                        units.setMode(1);
                    }
                }
            }

        });


    }

    @Override
    protected void initData() {
        // Country CN defaults to metric (WEIGHT_UNIT 1, IS_CM true, units 1), and every other
        // country to imperial (2, false, 2). Because this runs when the root is first inflated, it
        // replaces any earlier IS_CM value before lazyLoad reads it.
        if (Locale.getDefault().getCountry().equals("CN")) {  // 中文
            SPUtils.put("WEIGHT_UNIT", 1);
            SPUtils.put("IS_CM", true);
            units.setDist(1);
            units.setMode(1);
        } else {
            SPUtils.put("WEIGHT_UNIT", 2);
            SPUtils.put("IS_CM", false);
            units.setDist(2);
            units.setMode(2);
        }
        if (MyApplication.getInstance().isEn()) {
            SPUtils.put("TEMPERATURE_UNIT", 2);
        } else {
            SPUtils.put("TEMPERATURE_UNIT", 1);
        }
        //女性使用默认身高体重
        int isGender = share.getUserGender();
        // Gender 1 replaces the stored height with 165 / 65 and the stored weight with 50 / 110.
        // Other genders keep the stored values.
        if (isGender == 1) {
            AppSharedPreferencesUtils.getInstance().setUserHeight(165);
            AppSharedPreferencesUtils.getInstance().setUserHeightBritish(65);
            AppSharedPreferencesUtils.getInstance().setUserWeight(50);
            AppSharedPreferencesUtils.getInstance().setUserWeightBritish(110);
        }
    }

    @Override
    protected void initEvent() {
        personHeightPrevious.setOnClickListener(this);
        personHeightNext.setOnClickListener(this);
    }

    @Override
    protected void lazyLoad() {
        if (!getUserVisibleHint() || !isPrepared) {
            return;
        }

        // IS_CM defaults to true if it was never stored. Heights come from preferences, so a value
        // saved by onClick reappears when the user returns to this page.
        isCm = (boolean) SPUtils.get("IS_CM", true);
        height = share.getUserHeight();
        heightIn = share.getUserHeightBritish();


        if (isCm) {
            personInfoHeight.initData(new String[]{
                    getString(R.string.metric_unit),
            }, 250, 30, 5, 10, 1);//身高
            personInfoHeight.setData(height - 30);
            // Wheel position 1 is selected for centimetres and 0 for feet/inches. IS_CM is written
            // back so that a defaulted value becomes stored.
            wvUnit.setSeletion(1);
            units.setDist(1);
            units.setMode(1);
            SPUtils.put("IS_CM", true);
        } else {
            personInfoHeight.initData(new String[]{
                    getString(R.string.unit_feet),
                    getString(R.string.unit_inch)
            }, 8, 1, 6, 1, 1);//身高
            personInfoHeight.setData(heightIn - 12);
            wvUnit.setSeletion(0);
            units.setDist(2);
            units.setMode(2);
            SPUtils.put("IS_CM", false);
        }


        unitType = share.getUserUnitType();


        setBaiduStat("A13", "身高");

    }

    @Override
    protected void cancelLoad() {

    }

    @Override
    public void onClick(View v) {
        int[] heightData = personInfoHeight.getData();
        isCm = (boolean) SPUtils.get("IS_CM", true);

        if (isCm) {
            // In centimetre mode the two ruler values are added, and the sum is also converted to
            // inches so both preferences stay in step.
            height = heightData[0] + heightData[1];

            share.setUserHeight(height);
            // 英寸
            int userHeightBritish = UnitFormat
                    .cm2inchs(height);
            share.setUserHeightBritish(userHeightBritish);

            SPUtils.put("IS_CM", true);
        } else {
            // In feet/inch mode, UnitFormat turns the ruler values into total inches for the
            // imperial preference and into centimetres for the metric one.
            height = UnitFormat.inch2inch(heightData);
            share.setUserHeightBritish(height);
            // cm
            int temp = UnitFormat.inch2cm(heightData);
            share.setUserHeight(temp);

            SPUtils.put("IS_CM", false);

        }

        DebugLog.d("isCm:" + isCm + ",height:" + height);

        // Strides come from gender and the centimetre height just saved, then are clamped to
        // 25–200. For example, a computed 18 is stored as 25 and 230 as 200.
        int stride = PageDataUtil.getStride(share.getUserGender(), share.getUserHeight());
        int runStride = PageDataUtil.getRunStride(share.getUserGender(), share.getUserHeight());
        if (stride < 25) {
            stride = 25;
        }
        if (runStride < 25) {
            runStride = 25;
        }
        if (stride > 200) {
            stride = 200;
        }
        if (runStride > 200) {
            runStride = 200;
        }
        share.setStride(stride);
        share.setRunStride(runStride);
        protocolUtils.setUnit(units, false);
        // Previous goes to page 1 and next to page 3; both buttons save before moving.
        switch (v.getId()) {
            case R.id.person_height_previous:
                setPagerIndex(1);
                break;
            case R.id.person_height_next:
                setPagerIndex(3);
                break;
            default:
                break;
        }

    }
}
