/*
 * Height page of the personal-info pager. On its first visible load it asks the user to choose
 * metric or imperial units, saves the choice to the protocol, preferences and SPUtils, and then
 * sets up the ruler for that unit from the stored height. Either button reads the ruler, stores
 * the height in both units, recomputes walking and running stride from gender and height, clamped
 * to 25–200, and asks the listener for page 1 or 3. With no unit chosen (unitType still -1), the
 * ruler is left untouched and no height is saved.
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
import com.galvolor.second.R;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.PageDataUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.vallelia.veryfitpro.customview.BaseRulerView;
import com.galvolor.second.common.view.UnitFormat;

/**
 * 选择身高
 */
@SuppressLint("ValidFragment")
public class PersonHeightFragment extends PersonBaseFragment implements View.OnClickListener {
    private View mRootView = null;
    private boolean isPrepared = false;
    /**
     * Guards the unit dialog so it is offered only once per fragment instance.
     */
    private boolean haveShowed = false;
    private RelativeLayout personHeightPrevious;
    private RelativeLayout personHeightNext;
    private BaseRulerView personInfoHeight;
    /**
     * Stays -1 until a unit is loaded; only 1 (metric) and 2 (imperial) change the ruler or the
     * stored height.
     */
    private int unitType = -1;
    private int height = -1;
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    private static final int MIN_CM = 30;
    private static final int MIN_INCH = 1;


    public PersonHeightFragment() {
    }

    public PersonHeightFragment(OnPagerChangedListener listener) {
        super(listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            mRootView = inflater.inflate(R.layout.fragment_person_info_height, container, false);
            initViews();
            initData();
            initEvent();
            isPrepared = true;
        }
        return mRootView;
    }

    protected void initViews() {
        personHeightPrevious = (RelativeLayout) mRootView.findViewById(R.id.person_height_previous);
        personHeightNext = (RelativeLayout) mRootView.findViewById(R.id.person_height_next);
        personInfoHeight = (BaseRulerView) mRootView.findViewById(R.id.person_info_height);
    }

    protected void initData() {
        DebugLog.i("添加PersonHeightFragment");
        // When the stored gender is 1, default height and weight values in both unit systems are
        // written, overwriting any stored ones each time this fragment first builds its view.
        if(share.getUserGender() == 1){
            AppSharedPreferencesUtils.getInstance().setUserHeight(165);
            AppSharedPreferencesUtils.getInstance().setUserHeightBritish(65);
            AppSharedPreferencesUtils.getInstance().setUserWeight(50);
            AppSharedPreferencesUtils.getInstance().setUserWeightBritish(110);
        }
    }

    protected void initEvent() {
        personHeightPrevious.setOnClickListener(this);
        personHeightNext.setOnClickListener(this);
    }

    @Override
    protected void lazyLoad() {
        if (getUserVisibleHint() && isPrepared) {
            if (!haveShowed) {
                haveShowed = true;
                DialogUtil.showUnitFormatDialog(getActivity(), new DialogUtil.OnUnitFormatSelectListener() {
                    @Override
                    public void onUnitFormat(int type) {
                        DebugLog.d("公英制选择:" + type);
                        Units units = protocolUtils.getUnits();
                        units.setMode(type);
                        units.setModes(type);
                        ProtocolUtils.getInstance().setUnit(units, true);
                        unitType = type;
                        share.setUserUnitType(type);
                        SPUtils.put("WEIGHT_UNIT", type);
                        switchUnitType();
                    }
                });
            }
            // Runs right after the dialog is requested and applies the stored unit; when the
            // dialog callback fires, it applies the chosen unit again.
            unitType = share.getUserUnitType();
            switchUnitType();
        }
    }

    protected void cancelLoad() {
    }

    private void switchUnitType() {
        // Picks the stored height for the active unit. The ruler is then set to an offset from it,
        // e.g. metric 165 gives setData(135) and imperial 65 gives setData(53).
        if (unitType == 1) {
            height = share.getUserHeight();
        } else if (unitType == 2) {
            height = share.getUserHeightBritish();
        }
        if (unitType == 1) {
            personInfoHeight.initData(new String[]{getString(R.string.metric_unit)}, 250, 30, 5, 10, 1);
            personInfoHeight.setData(height - 30);
        } else if (unitType == 2) {
            personInfoHeight.initData(new String[]{"ft", "in"}, 8, 1, 6, 1, 1);
            personInfoHeight.setData(height - 12);
        }
    }

    @Override
    public void onClick(View v) {
        int[] result = personInfoHeight.getData();

        // 公制是cm读取
        if (unitType == 1) {
            // Metric height is the sum of the ruler's two entries; the imperial value is derived
            // from the same result, so both stay in step.
            height = result[0] + result[1];
            share.setUserHeight(height);
            share.setUserHeightBritish(UnitFormat.newCm2inch(result));
            SPUtils.put("IS_CM", true);

        } else if (unitType == 2) {
            // 英制是inch读取
            height = UnitFormat.inch2inch(result);
            share.setUserHeightBritish(height);
            share.setUserHeight(UnitFormat.newInch2cm(result));
            SPUtils.put("IS_CM", false);
        }

        // 步幅限制在25-200cm
        int stride = PageDataUtil.getStride(share.getUserGender(), share.getUserHeight());
        int runStride = PageDataUtil.getRunStride(share.getUserGender(), share.getUserHeight());


        // Both strides are clamped to 25..200, e.g. 20 becomes 25 and 210 becomes 200, using the
        // height just stored.
        if(stride < 25) {
            stride = 25;
        }
        if(runStride < 25) {
            runStride = 25;
        }

        if (stride > 200)
            stride = 200;
        if (runStride > 200)
            runStride = 200;


        share.setStride(stride);
        share.setRunStride(runStride);

        // The page switch happens after all saves, so going back also keeps the edited height.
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
