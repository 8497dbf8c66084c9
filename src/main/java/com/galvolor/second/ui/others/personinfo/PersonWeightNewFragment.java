/*
 * Profile-setup page where the user picks a weight on a ruler and a unit on a wheel, then saves
 * it. onCreateView inflates the layout once and wires up the ruler, the wheel and the two
 * navigation buttons. lazyLoad runs only once views are bound and the page is visible; it reads
 * the stored unit and the three cached weights and sets the ruler's range and position. Changing
 * the wheel re-ranges the ruler and writes the unit code to SPUtils under WEIGHT_UNIT. The next
 * button reads that code back, stores the weight in all three units and pushes the unit to
 * ProtocolUtils.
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
import com.galvolor.second.common.utils.SPUtils;
import com.vallelia.veryfitpro.customview.BaseRulerNewView;
import com.vallelia.veryfitpro.customview.RulerView;
import com.galvolor.second.common.view.UnitFormat;
import com.vallelia.veryfitpro.customview.WheelView;

import java.util.Arrays;
import java.util.List;

/**
 * 输入体重
 */
@SuppressLint("ValidFragment")
public class PersonWeightNewFragment extends PersonBaseFragment implements View.OnClickListener {

    private RelativeLayout personWeightPrevious;
    private RelativeLayout personWeightNext;
    private RulerView personInofWeight;


    private View mRootView = null;
    private boolean isPrepared = false;

    private int unitType = -1;//单位类型 1公制 2英制 3ST
    /**
     * Weight from the last next-button press, in the unit chosen at that moment; stays -1 until
     * then.
     */
    private int weight = -1;
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    //公制，英制， ST 最小最大值
    private static final int MIN_KG = 25;
    private static final int MAX_KG = 205;
    private static final int MIN_LB = 55;
    private static final int MAX_LB = 455;
    private static final int MIN_ST = 3;
    private static final int MAX_ST = 49;
    private BaseRulerNewView brWeight;
    private WheelView wvUnit;
    /**
     * Only formats[0] is used, as the single label passed to the ruler on every re-range.
     */
    String[] formats;
    /**
     * Last wheel index handled by onSelected, so reselecting the same index does not reset the
     * ruler.
     */
    private int index;
    /**
     * Cached weight per unit, used to place the ruler when that unit is shown; lazyLoad overwrites
     * them from preferences. The ruler takes an offset from the unit's minimum, so the default 65
     * kg sits at 65 - 25 = 40, 143 lb at 88 and 10 st at 7.
     */
    private int weightKg = 65;
    private int weightLb = 143;
    private int weightSt= 10;
    /**
     * Android recreates fragments through this public no-argument constructor, which passes no
     * listener to the base class.
     */
    public PersonWeightNewFragment() {
    }

    public PersonWeightNewFragment(OnPagerChangedListener listener) {
        super(listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The root view is kept when the fragment's view is re-created. It is first detached from
        // its previous parent, because a view that still has a parent cannot be added to another
        // one.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            // Runs on first creation only. Views, data and events are set up before isPrepared
            // becomes true, so lazyLoad never touches unbound views.
            mRootView = inflater.inflate(R.layout.fragment_person_info_weight_new, container, false);

            initViews();
            initData();
            initEvent();
            isPrepared = true;
        }
        return mRootView;
    }

    @Override
    protected void initViews() {
        personWeightPrevious = (RelativeLayout) mRootView.findViewById(R.id.person_weight_previous);
        personWeightNext = (RelativeLayout) mRootView.findViewById(R.id.person_weight_next);
        personInofWeight = (RulerView) mRootView.findViewById(R.id.person_info_weight);

        brWeight = (BaseRulerNewView) mRootView.findViewById(R.id.brWeight);
        wvUnit = (WheelView) mRootView.findViewById(R.id.wvUnit);

        formats = getResources().getStringArray(R.array.units2);
        String[] formats2 = getResources().getStringArray(R.array.units2);
        List<String> datas = Arrays.asList(formats2);
        wvUnit.setItems(datas);
        wvUnit.setSeletion(1);
        wvUnit.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                DebugLog.d("item:" + item + ",selectedIndex:" + selectedIndex);
                // Each branch sets the ruler's range for one unit and moves it to that unit's
                // cached weight, as an offset from the minimum. It also stores the unit code under
                // WEIGHT_UNIT, which onClick and lazyLoad read back.
                if (index != selectedIndex) {
                    index = selectedIndex;

                    if (selectedIndex == 1) {
                        brWeight.initData(new String[]{formats[0]}, MAX_LB, MIN_LB, 5, 10, 1);
                        brWeight.setData(weightLb-MIN_LB);
                        SPUtils.put("WEIGHT_UNIT", 2);
                        brWeight.isWeightSt = false;
                        brWeight.isLb = true;
                    } else if (selectedIndex == 2) {
                        SPUtils.put("WEIGHT_UNIT", 1);
                        brWeight.initData(new String[]{formats[0]}, MAX_KG, MIN_KG, 5, 10, 1);
                        brWeight.setData(weightKg - MIN_KG);
                        brWeight.isLb = false;
                        brWeight.isWeightSt = false;
                    } else if (selectedIndex == 3) {
                        brWeight.initData(new String[]{formats[0]}, MAX_ST, MIN_ST, 5, 10, 1);
                        brWeight.isWeightSt = true;
                        brWeight.setData(weightSt-MIN_ST);
                        SPUtils.put("WEIGHT_UNIT", 3);
                        brWeight.isLb = false;
                    }
                }
            }

        });

    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initEvent() {
        personWeightPrevious.setOnClickListener(this);
        personWeightNext.setOnClickListener(this);
    }


    @Override
    protected void lazyLoad() {
        // Runs only when the page is visible and onCreateView has finished binding views;
        // otherwise it returns and the ruler keeps its previous setup.
        if (!getUserVisibleHint() || !isPrepared) {
            return;
        }
        // A missing WEIGHT_UNIT defaults to 1, kilograms; a stored code outside 1 to 3 leaves the
        // ruler and wheel as they were.
        unitType = (int) SPUtils.get("WEIGHT_UNIT", 1);
        weightKg = share.getUserWeight();
        weightLb = share.getUserWeightBritish();
        weightSt= share.getUserWeightST();
        if (unitType == 1) {
            brWeight.isLb = false;
            brWeight.initData(new String[]{formats[0]}, MAX_KG, MIN_KG, 5, 10, 1);
            brWeight.setData(weightKg - MIN_KG);
            brWeight.isWeightSt = false;
            wvUnit.setSeletion(1);
        } else if (unitType == 2) {
            brWeight.isLb = true;
            brWeight.initData(new String[]{formats[0]}, MAX_LB, MIN_LB, 5, 10, 1);
            brWeight.setData(weightLb-MIN_LB);
            brWeight.isWeightSt = false;
            wvUnit.setSeletion(0);
        } else if (unitType == 3) {
            brWeight.isLb = false;
            brWeight.initData(new String[]{formats[0]}, MAX_ST, MIN_ST, 5, 10, 1);
            brWeight.setData(weightSt-MIN_ST);
            brWeight.isWeightSt = true;
            wvUnit.setSeletion(2);
        }

        setBaiduStat("A14", "体重");

    }

    @Override
    protected void cancelLoad() {

    }


    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.person_weight_previous:
                // The previous button only changes the pager page and saves nothing.
                setPagerIndex(2);
                break;

            case R.id.person_weight_next:
                setPagerIndex(4);
                // The reading is the sum of the two values from getData, taken in whatever unit
                // WEIGHT_UNIT holds. WEIGHT_UNIT is re-read here because the wheel may have
                // changed it since lazyLoad.
                int[] data = brWeight.getData();
                unitType = (int) SPUtils.get("WEIGHT_UNIT", 1);
                weight = data[0]+data[1];
                DebugLog.d("weight=" + weight + ",unitType:" + unitType);
                Units units = ProtocolUtils.getInstance().getUnits();
                // The chosen unit's value is stored as is and the other two are derived from it
                // through UnitFormat, so all three cached weights agree the next time lazyLoad
                // places the ruler; the int casts drop any fraction.
                if (unitType == 1) {
                    share.setUserWeight(weight);
                    share.setUserWeightBritish((int) UnitFormat.kg2lb(weight));
                    share.setUserWeightST(UnitFormat.kg2st(weight));
                    units.weight = 1;//公制
                } else if (unitType == 2) {
                    share.setUserWeightBritish(weight);
                    share.setUserWeight((int) UnitFormat.lb2kg(weight));
                    share.setUserWeightST(UnitFormat.lb2st(weight));
                    units.weight = 2;//英制
                } else if (unitType == 3) {
                    share.setUserWeightST(weight);
                    share.setUserWeight(UnitFormat.st2kg(weight));
                    share.setUserWeightBritish(UnitFormat.st2lb(weight));
                    units.weight = 3;//ST
                }
                // The device unit is sent even when no branch matched, with units.weight then left
                // at its prior value.
                ProtocolUtils.getInstance().setUnit(units, false);

                break;

            default:
                break;
        }
    }


}
