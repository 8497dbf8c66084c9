package com.vallelia.veryfitpro.module.weight;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.StringUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.WeightBean;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.util.UnitUtil;

/**
 * Weights in the unit the watch is set to: 1 kg, 2 lb, 3 st.
 */
public class WeightDataHelper {

    private static final float KG_PER_ST = 6.3502932f;

    /**
     * The user's profile weight, with the ruler range of the current unit, for when no weight is
     * recorded yet.
     */
    public static WeightBean defaultWeightBean() {
        WeightBean bean = new WeightBean();
        int unit = BleSdkWrapper.getWeightUnit();
        bean.currentWeight = transWeight(AppSharedPreferencesUtils.getInstance().getUserWeight(), 1);
        bean.currentWeightStr = StringUtil.format("%.1f", bean.currentWeight);
        bean.lastWeight = bean.currentWeight;
        bean.lastWeightUnit = unit;
        bean.unit = getWeightUnitStr();
        bean.isDefault = true;
        if (unit == 2) {
            bean.maxWeight = 452;
            bean.minWeight = 35;
        } else if (unit == 3) {
            bean.maxWeight = 32;
            bean.minWeight = 3;
        } else {
            bean.maxWeight = 205;
            bean.minWeight = 15;
        }
        return bean;
    }

    /**
     * A weight recorded in unit, in the current unit.
     */
    public static float transWeight(float weight, int unit) {
        int curUnit = BleSdkWrapper.getWeightUnit();
        if (unit == curUnit) {
            return weight;
        }
        float kg = unit == 2 ? UnitUtil.getPound2Kg(weight) : unit == 3 ? weight * KG_PER_ST : weight;
        if (curUnit == 2) {
            return UnitUtil.getKg2Pound(kg);
        } else if (curUnit == 3) {
            return UnitUtil.getKg2St(kg);
        }
        return kg;
    }

    /**
     * A weight in the current unit, in kilograms.
     */
    public static float transWeightToKg(float weight) {
        int unit = BleSdkWrapper.getWeightUnit();
        return unit == 2 ? UnitUtil.getPound2Kg(weight) : unit == 3 ? weight * KG_PER_ST : weight;
    }

    public static String getWeightUnitStr() {
        int unit = BleSdkWrapper.getWeightUnit();
        int resId = unit == 2 ? R.string.unit_lbs : unit == 3 ? R.string.unit_st : R.string.unit_kg;
        return IdoApp.getString(resId);
    }
}
