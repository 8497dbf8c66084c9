/*
 * Shows the most recently stored weight in the user's chosen unit and offers a button to record a
 * new weight manually. onCreate binds the views, keeps this instance in a static field and builds
 * a title bar that leads back home or to data-source settings. onResume resolves the display unit,
 * using the device's unit unless the unitSet feature flag is on, in which case the stored
 * WEIGHT_UNIT preference wins. It then shows the weight from the local database or "--". The add
 * button opens WeightActivity for a result, and a result code of 1001 closes this screen.
 */
package com.galvolor.second.ui.sport.weight;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.galvolor.second.R;
import com.galvolor.second.common.model.db.LatLngDb;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.UnitUtil;
import com.galvolor.second.ui.HomeActivity;
import com.galvolor.second.ui.main.timeaxis.model.AddWeightDada;
import com.galvolor.second.ui.myself.DataSourcesSettingActivity;
import com.galvolor.second.ui.sport.WeightActivity;

import java.util.Collections;
import java.util.List;

public class HandAddActivity extends Activity {
    /**
     * Assigned to the current instance in initData.
     */
    public static Activity activity;
    private Resources res;
    private LatLngDb db;
    private Button mHandAdd;
    private TextView mWeight;
    int unit;
    private String unitStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand_add);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mHandAdd = (Button) this.findViewById(R.id.hand_add);
        mWeight = (TextView) findViewById(R.id.balance_real_weight);
    }

    private void initData() {
        activity = this;
        db = new LatLngDb(this);
        res = activity.getResources();
        CommonTitleBarUtil.addTitleLeftAndMidAndRight(activity, 0, res.getString(R.string.weight_control),
                res.getString(R.string.device_binding), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If IS_FIRST_SELECT_WEIGHT is true the screen just closes; otherwise
                        // HomeActivity is started first and then this screen finishes.
                        boolean isFirstSelect = (boolean) SPUtils.get("IS_FIRST_SELECT_WEIGHT", false);
                        if (isFirstSelect) {
                            HandAddActivity.this.finish();
                        } else {
                            startActivity(new Intent(HandAddActivity.this, HomeActivity.class));
                            HandAddActivity.this.finish();
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(HandAddActivity.this, DataSourcesSettingActivity.class));
                        HandAddActivity.this.finish();
                    }
                });
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));
    }

    private void initListener() {
        mHandAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0; onActivityResult finishes this screen when WeightActivity
                // returns result code 1001.
                startActivityForResult(new Intent(HandAddActivity.this, WeightActivity.class), 0);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Falls back to unit 1 if reading the device units throws; when unitSet is on, the stored
        // preference (default 1) replaces it.
        try {
            unit = ProtocolUtils.getInstance().getUnits().getWeight();
        } catch (Exception e) {
            unit = 1;
        }
        if (ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet) {
            unit = (Integer) SPUtils.get("WEIGHT_UNIT", 1);
        }
        // For a unit code outside 1 to 3, unitStr keeps whatever value it already had.
        if (unit == 1) {
            unitStr = getResources().getString(R.string.unit_kg);
        } else if (unit == 2) {
            unitStr = getResources().getString(R.string.unit_lbs);
        } else if (unit == 3) {
            unitStr = getResources().getString(R.string.unit_st);
        }
        // Used only as a test for stored records; when records exist, getLastWeightValue is called
        // again for the displayed text.
        if (getTodayWeightValue().equals("--")) {
            mWeight.setText("--");
        } else {
            mWeight.setText(getLastWeightValue() + unitStr);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the flag on every destroy, so a later left-title click goes through the
        // HomeActivity branch.
        SPUtils.put("IS_FIRST_SELECT_WEIGHT",false);
    }

    /**
     * 获取最近一次的体重，没有记录时返回 "--"
     */
    private String getTodayWeightValue() {
        // Returns the formatted weight from getLastWeightValue when at least one record exists,
        // and "--" when the query returns null or an empty list.
        List<AddWeightDada> dadas = db.queryAddWeightDadas();
        if (dadas != null && dadas.size() != 0) {
            return getLastWeightValue();
        }
        return "--";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1001) {
            finish();
        }
    }

    /**
     * 获取本次体重值
     */
    private String getLastWeightValue() {
        // Fallback values per unit, used only when no records are stored.
        final String DEFAULT_WEIGHT_VALUE = "65.0";
        final String DEFAULT_WEIGHT_VALUE_ENGLISH = "143.0";
        final String DEFAULT_WEIGHT_VALUE_ST = "10";
        String value;
        List<AddWeightDada> dadas = db.queryAddWeightDadas();
        if (dadas != null && dadas.size() > 0) {
            // Sorts by the record type's natural ordering and uses the first element.
            Collections.sort(dadas);
            AddWeightDada dada = dadas.get(0);
            if (ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet) {
                float changeData = 0;
                Float weightValue = NumUtil.parseFloat(dada.getWeightValue());
                // The stored unit defaults to 1 (kg) when it is missing or not an integer.
                int weightUni = 1;
                try {
                    weightUni = Integer.parseInt(dada.getWeightUnit());
                } catch (Exception e) {
                }
                // Converts from the stored unit to the display unit: for example, a record stored
                // in unit 2 (pounds) shown with unit 1 goes through getPound2Kg, while matching
                // units pass through unchanged. A display unit outside 1 to 3 leaves changeData at
                // 0, giving "0.0".
                switch (weightUni) {
                    case 1:
                        if (unit == 1) {
                            changeData = weightValue;
                        } else if (unit == 2) {
                            changeData = UnitUtil.getKg2Pound(weightValue);
                        } else if (unit == 3) {
                            changeData = UnitUtil.getKg2St(weightValue);
                        }
                        break;
                    case 2:
                        if (unit == 1) {
                            changeData = UnitUtil.getPound2Kg(weightValue);
                        } else if (unit == 2) {
                            changeData = weightValue;
                        } else if (unit == 3) {
                            changeData = UnitUtil.getPound2St(weightValue);
                        }
                        break;
                    case 3:
                        if (unit == 1) {
                            changeData = UnitUtil.getSt2Kg(weightValue);
                        } else if (unit == 2) {
                            changeData = UnitUtil.getSt2Lb(weightValue);
                        } else if (unit == 3) {
                            changeData = weightValue;
                        }
                        break;

                }
                value = String.format("%.1f", changeData);
            } else {
                // Without unitSet, the conversion is delegated to UnitUtil.getAfterChangeWeight
                // using the global mode from UnitUtil.getMode.
                value = UnitUtil.getAfterChangeWeight(dada.getWeightValue(), dada.getWeightUnit(), UnitUtil.getMode(),
                        getResources());
            }
        } else {
            // With no records this branch also overwrites the unit field from the stored
            // preference. Unit 1 gives "65.0", unit 2 gives "143.0" and anything else gives "10";
            // without unitSet, mode 1 gives "65.0" and any other mode gives "143.0".
            if (ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet) {
                unit = (Integer) SPUtils.get("WEIGHT_UNIT", 1);
                if (unit == 1) {
                    value = String.valueOf(DEFAULT_WEIGHT_VALUE);
                } else if (unit == 2) {
                    value = String.valueOf(DEFAULT_WEIGHT_VALUE_ENGLISH);
                } else {
                    value = String.valueOf(DEFAULT_WEIGHT_VALUE_ST);
                }
            } else {
                if (UnitUtil.getMode() == 1) {
                    value = String.valueOf(DEFAULT_WEIGHT_VALUE);
                } else {
                    value = String.valueOf(DEFAULT_WEIGHT_VALUE_ENGLISH);
                }
            }
        }
        return value;
    }
}
