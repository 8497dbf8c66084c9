package com.vallelia.veryfitpro.module.weight;

import com.id.app.comm.lib.IdoApp;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.util.UnitUtil;

/**
 * Weights in the watch's weight unit (1 kg, 2 lb, 3 st).
 */
public class WeightDataHelper {

    /**
     * A weight in the watch's unit, in kg.
     */
    public static float transWeightToKg(float weight) {
        switch (BleSdkWrapper.getWeightUnit()) {
            case 2:
                return UnitUtil.lb2kg(weight);
            case 3:
                return UnitUtil.st2kg(weight);
            default:
                return weight;
        }
    }

    /**
     * A weight kept in unit, in the watch's unit.
     */
    public static float transWeight(float weight, int unit) {
        float kg = unit == 2 ? UnitUtil.lb2kg(weight) : unit == 3 ? UnitUtil.st2kg(weight) : weight;
        switch (BleSdkWrapper.getWeightUnit()) {
            case 2:
                return UnitUtil.kg2lb(kg);
            case 3:
                return UnitUtil.kg2st(kg);
            default:
                return kg;
        }
    }

    public static String getWeightUnitStr() {
        switch (BleSdkWrapper.getWeightUnit()) {
            case 2:
                return IdoApp.getString(R.string.unit_lbs);
            case 3:
                return IdoApp.getString(R.string.unit_st);
            default:
                return IdoApp.getString(R.string.unit_kg);
        }
    }
}
