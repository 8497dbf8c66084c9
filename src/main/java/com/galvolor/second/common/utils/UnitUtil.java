/*
 * Converts and formats distance, weight and pace values between metric and imperial units for
 * display. The active unit mode comes from getMode, which prefers the Units reported by
 * ProtocolUtils and falls back to the user unit type stored in AppSharedPreferencesUtils when that
 * is null. Weight strings are converted by getAfterChangeWeight2, getAfterChangeWeight and
 * getAfterChangeTargetWeight. Each picks a direction from a unit label or number, applies one of
 * the kilogram, pound and stone factor methods, and formats the result with one decimal.
 * getPaceStr combines getMode with getKm2mile to derive a pace per kilometre or per mile.
 */
package com.galvolor.second.common.utils;
import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;

import android.app.Activity;
import android.content.res.Resources;

import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.nativedatabase.Units;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.view.UnitFormat;

import java.math.BigDecimal;
import java.util.Arrays;

public class UnitUtil {
    /**
     * Shared preferences singleton that supplies the user's unit type whenever the protocol layer
     * reports no Units.
     */
    public static final AppSharedPreferencesUtils share = AppSharedPreferencesUtils
            .getInstance();
    /**
     * Kilograms per pound, used by getPound2Kg; 100 lb gives 45.36 kg.
     */
    public final static float KG_UNIT = 0.4535924f;
    /**
     * Pounds per kilogram, used by getKg2Pound; 70 kg gives 154.32 lb.
     */
    public final static float POUND_UNIT = 2.2046225f;
    public final static ProtocolUtils protocolUtils = ProtocolUtils.getInstance();

    /**
     * 获取单位，公里还是英里
     */
    public static String getUnit(Resources resources, int share2) {
        // Only 1 selects the kilometre label; 0, 2 or any other value gives the mile label.
        String unit = share2 == 1 ? resources.getString(R.string.run_unit_kilometer) : resources
                .getString(R.string.run_unit_mi);
        return unit;
    }

    /**
     * 将公里装换成英里
     *
     * @param km 公里
     */
    public static float getKm2mile(float km) {
        boolean valueOf = protocolUtils.getUnits() == null;
        //判断厂商指令（获取unit 会返回空）
        int unitType = valueOf ? share.getUserUnitType() : protocolUtils.getUnits().getMode();
        DebugLog.d("unitType= " + unitType);
        // getPaceStr relies on this conversion for the imperial pace divisor.
        return UnitFormat.km2mile(km);
    }

    public static float getmile2Km(float mi) {
        boolean valueOf = protocolUtils.getUnits() == null;
        //判断厂商指令（获取unit 会返回空）
        int unitType = valueOf ? share.getUserUnitType() : protocolUtils.getUnits().getMode();
        DebugLog.d("unitType= " + unitType);
        return UnitFormat.mile2km(mi);
    }

    /**
     * 公斤转磅
     */
    public static float getKg2Pound(float kg) {
        return kg * POUND_UNIT;
    }

    /**
     * 公斤转石
     */
    public static float getKg2St(float kg) {
        // One kilogram is taken as 0.157 stone, so 70 kg gives 10.99 st.
        return 0.157f * kg;
    }

    /**
     * 四舍五入 取整数
     */
    public static float getWeight(String weightVaue) {
        // Rounds half up to a whole number, so "72.5" becomes 73 and "72.4" becomes 72; a string
        // BigDecimal cannot parse throws NumberFormatException, and null throws
        // NullPointerException.
        BigDecimal b = new BigDecimal(weightVaue);
        return NumUtil.parseFloat(String.valueOf(b.setScale(0, BigDecimal.ROUND_HALF_UP)));
    }

    /**
     * 磅转公斤
     */
    public static float getPound2Kg(float pound) {
        return pound * KG_UNIT;
    }

    /**
     * 磅转石
     */
    public static float getPound2St(float pound) {
        // 14 pounds per stone, so 154 lb gives 11 st.
        return pound / 14f;
    }

    /**
     * 石转公斤
     */
    public static float getSt2Kg(float kg) {
        // 10 st gives 63.5 kg.
        return 6.35f * kg;
    }

    /**
     * 石转磅
     */
    public static float getSt2Lb(float kg) {
        // 10 st gives 140 lb.
        return 14f * kg;
    }

    /**
     * 获取单位
     */
    public static int getMode() {
        Units units = protocolUtils.getUnits();
        // Callers here treat 1 as metric (kilograms, kilometres); any other value takes their
        // imperial branch.
        return units == null ? share.getUserUnitType() : units.getMode();
    }

    /**
     * 根据上传的单位转换成公/英制
     * <pre>
     *  String mCurDistanceUnit;
     *  mCurDistanceUnit = UnitUtil.getCurUnit(getResources());
     * </pre>
     *
     * @param resources
     */
    public static String getCurUnit(Resources resources) {
        int mode = UnitUtil.getMode();
        String[] strings = resources.getStringArray(R.array.units);
        // The units array needs at least two entries; index 0 is the metric label and index 1 the
        // imperial one.
        return mode == 1 ? strings[0] : strings[1];
    }

    /**
     * 距离单位 公里 或 英里
     *
     * @param context
     * @param unitType
     */
    public static String getUnitByType(Activity context, int unitType) {
        // A null context, or a unitType other than 1 or 2, returns this empty string.
        String unit = "";
        if (null != context) {
            if (unitType == 1) {
                unit = context.getResources().getString(R.string.run_unit_kilometer);
            } else if (unitType == 2) {
                unit = context.getResources().getString(R.string.run_unit_mi);
            }
        }
        return unit;
    }

    /**
     * 身高 不带单位（公制直接输出数值，英制输出 英尺'英寸"）
     *
     * @param distance 身高数值
     * @param unitType 单位类型
     */
    public static String getUnitStr(int distance, int unitType) {
        // Any unitType other than 1 is treated as imperial and formatted from the two elements
        // UnitFormat.inch2inch returns, as first'second".
        return unitType == 1 ? String.valueOf(distance) : UnitFormat.inch2inch(distance)[0] + "'" + UnitFormat.inch2inch(distance)[1] + "\"";
    }

    /**
     * Returns targetWeight converted into the unitType scale when its unit label differs,
     * otherwise the original string untouched.
     */
    public static String getAfterChangeTargetWeight(String targetWeight, String unit, int unitType, Resources resources) {
        String[] units = resources.getStringArray(R.array.units);
        // A unit string ending with the first units entry counts as kilograms (1); every other
        // label, including an empty one, counts as pounds (2).
        int index = unit.endsWith(units[0]) ? 1 : 2; //单位 1=kg 2=lb
        if (index != unitType) { //单位不相同，就转换
            if (index == 1) {
                // Example: "70" with a kg label and unitType 2 gives 70 × 2.2046225 = 154.32,
                // formatted as "154.3"; String.format uses the default locale, so the decimal
                // separator may be a comma.
                targetWeight = String.format("%.1f", getKg2Pound(NumUtil.parseFloat(targetWeight)));
            } else {
                targetWeight = String.format("%.1f", getPound2Kg(NumUtil.parseFloat(targetWeight)));
            }
        }
        return targetWeight;
    }

    /**
     * 重量单位
     *
     * @param weightValue 是个数据
     * @param unit        是个标示 1 公斤 2 磅 3 石
     */
    public static String getAfterChangeWeight2(String weightValue, String unit, int unitType, Resources resources) {
        String t = "";
        // Without unitSet the label-based conversion in getAfterChangeWeight is used; otherwise
        // unit is a numeric code.
        if (!ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet) { //不带单位功能
            t = getAfterChangeWeight(weightValue, unit, unitType, resources);
        } else {  //带单位功能
            Float v = 0f, w = NumUtil.parseFloat(weightValue); // 传进来的重量数值
            int u; //传进来的单位类型 1 == 0 == kg 公斤 ，2 == lb 磅 ，3 == st 石
            try {
                // A non-numeric unit falls back to 1, so the value is read as kilograms.
                u = Integer.parseInt(unit); //传进来的单位类型
            } catch (Exception e) {
                u = 1;
            }
            // The target scale comes from the stored WEIGHT_UNIT preference, defaulting to 1, not
            // from the unitType argument.
            int unitType2 = (Integer) SPUtils.get("WEIGHT_UNIT", Integer.valueOf(1)); // 当前单位类型 1 == 0 == kg 公斤 ，2 == lb 磅 ，3 == st 石
            // A source or target code outside 1 to 3 leaves v at 0, which is formatted as "0.0".
            switch (u) {
                case 1: // 公斤 kg
                    if (unitType2 == 1) {
                        v = w;
                    } else if (unitType2 == 2) {
                        v = UnitUtil.getKg2Pound(w); // 公斤 转换到 磅
                    } else if (unitType2 == 3) {
                        v = UnitUtil.getKg2St(w); // 公斤 转换到 石
                    }
                    break;
                case 2: // 磅 lb
                    if (unitType2 == 1) {
                        v = UnitUtil.getPound2Kg(w); // 磅 转换到 公斤
                    } else if (unitType2 == 2) {
                        v = w;
                    } else if (unitType2 == 3) {
                        v = UnitUtil.getPound2St(w); // 磅 转换到 石
                    }
                    break;
                case 3: // 石 st
                    if (unitType2 == 1) {
                        v = UnitUtil.getSt2Kg(w); // 石 转换到 公斤
                    } else if (unitType2 == 2) {
                        v = UnitUtil.getSt2Lb(w); // 石 转换到 磅
                    } else if (unitType2 == 3) {
                        v = w;
                    }
                    break;
            }
            // Example: unit "3", stored WEIGHT_UNIT 1 and weight "10" give 10 × 6.35 = 63.5,
            // returned as "63.5".
            t = String.format("%.1f", v);
        }
        return t;
    }

    /**
     * 重量单位
     *
     * @param unit 对应弹窗值 1==0标识 公斤 kg  2==1标识 磅 lb    3==2标识 石 st
     */
    public static String getAfterChangeWeight(String weightValue, String unit, int unitType, Resources resources) {
        // t stays empty only if the fallback in the inner catch itself throws, since the outer
        // catch swallows any Throwable.
        String t = "";
        try {
            try {
                String[] units = resources.getStringArray(R.array.units);
                // The two extra slots hold the literal labels 公斤 (last) and 磅 (second to last), so
                // the check below matches either a localized units entry or those labels.
                String[] args = new String[units.length + 2];
                for (int i = 0; i < units.length; i++) {
                    args[i] = units[i];
                }
                args[args.length - 1] = "公斤";
                args[args.length - 2] = "磅";
                boolean b = Arrays.asList(args).contains(unit);
                DebugLog.d("转换后的体重b=" + b + ",weightUnit=" + unit);

                if (b) {

                    // Each branch converts away from the unit named: a kilogram label yields
                    // pounds and a pound label yields kilograms. A units array entry that is
                    // neither literal falls to the else, where getMode decides.
                    if (unit.equals(args[args.length - 1])) { //kg
                        t = String.format("%.1f", getKg2Pound(NumUtil.parseFloat(weightValue)));
                    } else if (unit.equals(args[args.length - 2])) {//lb
                        t = String.format("%.1f", getPound2Kg(NumUtil.parseFloat(weightValue)));

                    } else {
                        // 不是有单位的 手表 一般走这里
                        if (getMode() == 1) { //1 公制 公斤 2 英制 磅
                            t = String.format("%.1f", getKg2Pound(NumUtil.parseFloat(weightValue)));
                        } else {
                            t = String.format("%.1f", getPound2Kg(NumUtil.parseFloat(weightValue)));
                        }
                    }

                } else {
                    // Here unit must be a numeric code: equal to unitType returns weightValue
                    // unformatted, 1 converts kg to lb and any other code lb to kg. Example: unit
                    // "2", unitType 1, weight "150" gives 150 × 0.4535924 = 68.04, returned as
                    // "68.0".
                    if (Integer.parseInt(unit) == unitType) {
                        t = weightValue;
                    } else if (Integer.parseInt(unit) == 1) {
                        t = String.format("%.1f", getKg2Pound(NumUtil.parseFloat(weightValue)));
                    } else {
                        t = String.format("%.1f", getPound2Kg(NumUtil.parseFloat(weightValue)));
                    }
                }
            } catch (Exception e) {
                // A null or non-numeric unit that is not in the label list makes Integer.parseInt
                // throw and lands here, converting by getMode instead.
                DebugLog.d("判断是否会走这里");
                if (getMode() == 1) { //1 公制 公斤 2 英制 磅
                    t = String.format("%.1f", getKg2Pound(NumUtil.parseFloat(weightValue)));
                } else {
                    t = String.format("%.1f", getPound2Kg(NumUtil.parseFloat(weightValue)));
                }

            }
        } catch (Throwable e) {
        }

        return t;
    }

    /**
     * 配速
     */
    public static String getPaceStr(SportData sportData) {
        // Null data or zero distance gives computeTimeMS(0). Otherwise durations × 1000 is divided
        // by distance and rounded, with distance first passed through getKm2mile in imperial mode.
        // Example in metric: durations 1800 and distance 5000 pass 360 to computeTimeMS.
        return sportData == null ? DateUtil.computeTimeMS(0) : sportData.getDistance() == 0 ? DateUtil
                .computeTimeMS(0) : getMode() == 1 ? DateUtil.computeTimeMS(Math.round((sportData.durations * 1000f) / sportData.distance)) : DateUtil
                .computeTimeMS(Math.round((sportData.durations * 1000f) / getKm2mile(sportData.distance)));
    }
}
