package com.vallelia.veryfitpro.util;

import android.app.Activity;
import android.content.res.Resources;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.DateUtil;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.Units;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;

import java.math.BigDecimal;

/**
 * Distance, weight and pace in the units the user chose. Mode 1 is metric and 2 imperial, the
 * distance unit the app reckons its figures in (BleSdkWrapper.isDistUnitKm).
 */
public class UnitUtil {

    public static int getMode() {
        return BleSdkWrapper.isDistUnitKm() ? 1 : 2;
    }

    public static float getKm2mile(float km) {
        return UnitFormat.km2mile(km);
    }

    public static float getmile2Km(float mile) {
        return UnitFormat.mile2km(mile);
    }

    public static float km2mile(float km) {
        return UnitFormat.km2mile(km);
    }

    public static float getKg2Pound(float kg) {
        return UnitFormat.kg2lb(kg);
    }

    public static float getKg2St(float kg) {
        return kg / 6.3502932f;
    }

    public static float getPound2Kg(float pound) {
        return UnitFormat.lb2kg(pound);
    }

    public static float getPound2St(float pound) {
        return pound / 14f;
    }

    public static float kg2lb(float kg) {
        return UnitFormat.kg2lb(kg);
    }

    public static float lb2kg(float lb) {
        return UnitFormat.lb2kg(lb);
    }

    public static int kg2st(float kg) {
        return UnitFormat.kg2st(kg);
    }

    public static int st2kg(float st) {
        return UnitFormat.st2kg(st);
    }

    public static int lb2st(float lb) {
        return UnitFormat.lb2st(lb);
    }

    public static int st2lb(float st) {
        return UnitFormat.st2lb(st);
    }

    public static int cm2inchs(int cm) {
        return UnitFormat.cm2inchs(cm);
    }

    public static int inch2cm(int inch) {
        return UnitFormat.inchs2cm(inch);
    }

    /**
     * weightValue rounded half up to a whole number, e.g. "62.5" gives 63.
     */
    public static float getWeight(String weightValue) {
        return new BigDecimal(weightValue).setScale(0, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * The weight unit label of the watch's weight setting: kg, lbs or st.
     */
    public static String getCurUnit(Resources resources) {
        Units units = LocalDataManager.getUnits();
        int weight = units == null ? 1 : units.weight;
        if (weight == 2) {
            return resources.getString(R.string.unit_lbs);
        } else if (weight == 3) {
            return resources.getString(R.string.unit_st);
        }
        return resources.getString(R.string.unit_kg);
    }

    /**
     * The distance unit label of unitType (1 km, 2 mi); empty for other types.
     */
    public static String getUnitByType(Activity context, int unitType) {
        if (context == null) {
            return "";
        }
        if (unitType == 1) {
            return context.getString(R.string.unit_km);
        } else if (unitType == 2) {
            return context.getString(R.string.unit_mi);
        }
        return "";
    }

    /**
     * The distance unit label of the current mode.
     */
    public static String getUnitByType() {
        return getUnitStr();
    }

    public static String getUnitStr() {
        Resources resources = IdoApp.getAppContext().getResources();
        return getMode() == 2 ? resources.getString(R.string.unit_mi) : resources.getString(R.string.unit_km);
    }

    /**
     * A height for display without unit: centimetres as they are in mode 1, else feet'inches" from
     * inches, e.g. 67 gives 5'7".
     */
    public static String getUnitStr(int height, int unitType) {
        return unitType == 1 ? String.valueOf(height) : height / 12 + "'" + height % 12 + "\"";
    }

    /**
     * Seconds per kilometre over distanceM metres in time seconds; 0 without distance.
     */
    public static int getPaceInt(int time, float distanceM) {
        if (distanceM <= 0) {
            return 0;
        }
        return Math.round(time * 1000f / distanceM);
    }

    /**
     * The pace of a workout as m'ss", per kilometre in mode 1 and per mile otherwise.
     */
    public static String getPaceStr(ProHealthActivity sportData) {
        if (sportData == null || sportData.getDistance() == 0) {
            return DateUtil.computeTimeMS(0);
        }
        float distanceKm = sportData.getDistance() / 1000f;
        float distance = getMode() == 1 ? distanceKm : UnitFormat.km2mile(distanceKm);
        return DateUtil.computeTimeMS(Math.round(sportData.getDurations() / distance));
    }
}
