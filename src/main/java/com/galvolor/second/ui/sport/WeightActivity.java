/*
 * Lets the user pick today's body weight on a ruler and store it in LatLngDb together with the
 * previous weight converted to the current unit, or delete today's entry. onResume picks the unit
 * from the device unit setting, or from the "WEIGHT_UNIT" preference when the stored function info
 * has unitSet, then sets the ruler's range and its starting value from the last recorded weight.
 * Saving writes after a 500 ms delay and returns result 1001; saving and deleting set the shared
 * refresh flag, while back clears it.
 */
package com.galvolor.second.ui.sport;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.model.db.LatLngDb;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.vallelia.veryfitpro.module.NormalToast;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.UnitUtil;
import com.vallelia.veryfitpro.customview.LuRulerView;
import com.galvolor.second.ui.main.timeaxis.model.AddWeightDada;

import java.util.List;
import java.util.Locale;

public class WeightActivity extends BaseActivity implements View.OnClickListener {
    private TextView cur_day_tv;
    /**
     * Its color, set in onResume, shows whether a weight is already stored for today.
     */
    private TextView weight_tv;
    private LuRulerView weightRulerView;
    private Activity activity;
    /**
     * Unit labels from resources; only indexes 0 and 1 are read.
     */
    private String[] units;
    private LatLngDb db;
    private LinearLayout delete_layout;
    /**
     * Last recorded weight parsed in onResume from getLastWeightValue, used as the ruler's
     * starting value.
     */
    private float weight;

    /**
     * Ruler bounds per unit, passed to LuRulerView.initData as max then min: 25 to 205 for
     * kilograms, 55 to 451 for pounds, 3 to 42 for stones.
     */
    private static final int MIN_KG = 25;
    private static final int MAX_KG = 205;

    private static final int MIN_LB = 55;
    private static final int MAX_LB = 451;

    private static final int MIN_ST = 3;
    private static final int MAX_ST = 42;

    // 体重单位，1：公制，2：英制，3:英石
    int unit;

    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils
            .getInstance();

    /**
     * Created on the thread that builds the activity, so the delayed save runs on that thread.
     */
    private Handler handler=new Handler();

    @Override
    public void initViews() {
        setContentView(R.layout.activity_weight);
        cur_day_tv = (TextView) findViewById(R.id.cur_day_tv);
        weight_tv = (TextView) findViewById(R.id.weight_tv);
        weightRulerView = (LuRulerView) findViewById(R.id.weightRulerView);
        delete_layout=(LinearLayout)findViewById(R.id.delete_layout);
    }

    @Override
    public void initData() {
        activity = this;
        db = new LatLngDb(this);

        units = getResources().getStringArray(R.array.units);

        CommonTitleBarUtil.addTitleAll(activity, 0, getResources().getString(R.string.record_weight), 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is written 500 ms after the tap, and the activity finishes only after
                // the insert.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        share.setIsFlashData(true);
                        AddWeightDada weightDada = new AddWeightDada();
                        // Date holds the current epoch milliseconds as text and yearMonthDay holds
                        // the same instant as "yyyy-MM-dd", the string that deletion and
                        // isHaveCurrentWeight match on.
                        weightDada.setDate(System.currentTimeMillis() + "");
                        weightDada.setYearMonthDay(TimeUtil.timeStamp2Date(
                                System.currentTimeMillis(), "yyyy-MM-dd"));

                        // Without unitSet, mode 1 maps to "1" and any other mode to "2"; with it,
                        // the "WEIGHT_UNIT" preference (default 1) is used and also stored in unit
                        // so getLastWeightValue converts into it.
                        if(!ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet) {
                            weightDada
                                    .setWeightUnit(UnitUtil.getMode() == 1 ? "1"
                                            : "2");
                        }else{
                            unit = (int) SPUtils.get("WEIGHT_UNIT", 1);
                            weightDada.setWeightUnit(unit+"");
                        }

                        weightDada.setWeightValue(weightRulerView.getCenterData()
                                + "");
                        // Computed before insertWeight, so it comes from records stored before
                        // this one.
                        weightDada.setLastWeightValue(getLastWeightValue());
                        DebugLog.d("保存体重保存体重="+weightDada.toString());
                        db.insertWeight(weightDada);
                        // 1001 tells the caller a weight was saved; leaving by back sets no
                        // result.
                        setResult(1001);
                        activity.finish();
                    }
                },500);
            }
        });

        CommonTitleBarUtil.setTitleLayoutAllBgcolor(activity, getResources()
                .getColor(R.color.bg_color));
        cur_day_tv.setText(TimeUtil.timeStamp2Date(System.currentTimeMillis(),
                "MM-dd") + " " + getString(R.string.today));
    }

    /**
     * 获取上一次进行体重记录的值，换算为当前单位
     *
     * @return 体重值字符串
     */
    private String getLastWeightValue() {
        String weight;
        // Only the first record of the query result counts as the last weight.
        List<AddWeightDada> dadas = db.queryAddWeightDadas();
        if (dadas != null && dadas.size() > 0) {
            AddWeightDada dada = dadas.get(0);
            if (!ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet) {

                // Without unitSet, the conversion into UnitUtil.getMode is left wholly to
                // UnitUtil.getAfterChangeWeight.
                weight =  UnitUtil.getAfterChangeWeight(
                        dada.getWeightValue(), dada.getWeightUnit(),
                        UnitUtil.getMode(), getResources());

            }else{
                // Starts at 0, so an unknown stored unit or a current unit outside 1 to 3 gives
                // "0.0". Conversions target the unit field, which is set before each call in the
                // shown code.
                Float innerWeight=0f;
                Float w=NumUtil.parseFloat(dada.getWeightValue());
                int dadaUnit=1;
                try {
                    // A unit string that does not parse as an integer falls back to 1, the
                    // kilogram case.
                    dadaUnit=Integer.parseInt(dada.getWeightUnit());
                }catch (Exception e){
                }
                switch (dadaUnit){
                    case 1:
                        // Each case also saves the weight in kilograms, cut to an int, as the
                        // user's weight; for example, "70.9" in unit 1 with current unit 1 saves
                        // 70 and returns "70.9".
                        share.setUserWeight((int)w.floatValue());
                        if (unit == 1) {
                            innerWeight=w;
                            share.setUserWeight((int)innerWeight.floatValue());
                        } else if (unit == 2) {
                            innerWeight= UnitUtil.getKg2Pound(w);
                        }else if(unit==3){
                            innerWeight= UnitUtil.getKg2St(w);
                        }
                        break;
                    case 2:
                        share.setUserWeight((int)UnitUtil.getPound2Kg(w));
                        if (unit == 1){
                            innerWeight= UnitUtil.getPound2Kg(w);
                        } else if (unit ==2) {
                            innerWeight=w;
                        } else if(unit == 3){
                            innerWeight= UnitUtil.getPound2St(w);
                        }
                        break;
                    case 3:
                        share.setUserWeight((int) UnitUtil.getSt2Kg(w));
                        if (unit == 1){
                            innerWeight= UnitUtil.getSt2Kg(w);
                        } else if (unit == 2){
                            innerWeight= UnitUtil.getSt2Lb(w);
                        } else if(unit == 3){
                            innerWeight=w;
                        }
                        break;
                }
                // One decimal place, formatted with a dot as decimal separator.
                weight=String.format(Locale.US,"%.1f",innerWeight);
            }
        } else {
            // With no history the default is 65.0 in mode 1 and 143.0 otherwise; in the unitSet
            // branch unit 3 gets "10".
            if(!ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet) {
                weight = UnitUtil.getMode() == 1 ? String.valueOf(65.0F)
                        : String.valueOf(143.0F);
            }else {
                // Reading the preference here also refreshes the unit field for later conversions.
                unit = (int) SPUtils.get("WEIGHT_UNIT", 1);
                weight = unit == 1 ? String.valueOf(65.0F)
                        : (unit == 2) ? String.valueOf(143.0F) : String.valueOf(10);
            }
        }
        return weight;
    }

    @Override
    public void initEvent() {
        // Only the delete row is wired here; the title bar buttons were wired in initData.
        delete_layout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.delete_layout:
                // Deletion acts only when a record exists for today's date string; otherwise the
                // tap does nothing.
                boolean isHaveTodayWeight = db
                        .isHaveCurrentWeight(TimeUtil.timeStamp2Date(
                                System.currentTimeMillis(), "yyyy-MM-dd"));
                if (isHaveTodayWeight) {
                    // The toast is shown before the delete runs.
                    NormalToast.showToast(activity, getString(R.string.weight_delete_success), 1000);
                    db.deleteWeight(TimeUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd"));
                    share.setIsFlashData(true);
                    activity.finish();
                }
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Any exception while reading the device units is swallowed, leaving unit at its
            // previous value.
            unit = ProtocolUtils.getInstance().getUnits().getWeight();
        } catch (Exception ex) {}

        // When unitSet is on, the preference replaces the device unit.
        if (ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet) {
            unit = (int) SPUtils.get("WEIGHT_UNIT", 1);
        }

        AddWeightDada weightDada = new AddWeightDada();
        weightDada.setDate(System.currentTimeMillis() + "");
        weightDada.setYearMonthDay(TimeUtil.timeStamp2Date(
                System.currentTimeMillis(), "yyyy-MM-dd"));
        weightDada.setWeightUnit(UnitUtil.getMode() == 1 ? units[0] : units[1]);
        weightDada.setWeightValue(weightRulerView.getCenterData() + "");
        weightDada.setLastWeightValue(getLastWeightValue());
        // Every stored record is only logged here.
        List<AddWeightDada> dadas = db.queryAddWeightDadas();
        if (dadas != null && dadas.size() > 0) {
            for (AddWeightDada dada : dadas) {
                DebugLog.d("查询所有的体重=" + dada.toString());
            }
        }
        String w = getLastWeightValue();
        // The ruler starts at the last weight in the current unit, or at the default when there is
        // no history.
        weight = NumUtil.parseFloat(w);

        if (!ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet) {
            // Without unitSet only kilograms or pounds are offered, chosen by UnitUtil.getMode.
            if (UnitUtil.getMode() == 1) {
                weightRulerView.initData(
                        getResources().getString(R.string.weight_unit), "",
                        MAX_KG, MIN_KG, 10, 5);
                weightRulerView.setData(weight);
            } else {
                weightRulerView.initData(
                        getResources().getString(R.string.weight_lb), "",
                        MAX_LB, MIN_LB, 10, 5);
                weightRulerView.setData(weight);
            }
        } else {
            // Re-reads the preference; a unit outside 1 to 3 leaves the ruler neither initialized
            // nor given a value.
            unit = (int) SPUtils.get("WEIGHT_UNIT", 1);
            if (unit == 1) {
                weightRulerView.initData(getResources().getString(R.string.weight_unit), "", MAX_KG, MIN_KG, 10, 5);
                weightRulerView.setData(weight);
            } else if (unit == 2) {
                weightRulerView.initData(getResources().getString(R.string.weight_lb), "", MAX_LB, MIN_LB, 10, 5);
                weightRulerView.setData(weight);
            } else if (unit == 3) {
                weightRulerView.initData(getResources().getString(R.string.weight_st), "", MAX_ST, MIN_ST, 10, 5);
                weightRulerView.setData(weight);
            }
        }

         // Checked on every resume, so the color follows the current stored state for today.
         boolean isHaveTodayWeight = db
            .isHaveCurrentWeight(TimeUtil.timeStamp2Date(
                    System.currentTimeMillis(), "yyyy-MM-dd"));
        if (isHaveTodayWeight) {
            weight_tv.setTextColor(getResources().getColor(
                    R.color.have_weight));
        } else {
            weight_tv.setTextColor(getResources().getColor(
                    R.color.no_weight));
        }
    }

    @Override
    public void onBackPressed() {
        // Clearing the flag and finishing without setting a result leaves the caller with the
        // default cancelled result; super.onBackPressed is not called.
        share.setIsFlashData(false);
        activity.finish();
    }
}
