/*
 * Turns the alarm capability flags reported by the connected device into indices 0 to 7 and maps
 * them to labels and icons. getAlarmSupportTypes reads eight boolean flags in a fixed order, and
 * the position of each true flag becomes its type value. getAlarmText uses those values as indexes
 * into the resource label array from getAlarmTexts. The two setAlarmIcon overloads map a label or
 * a type index to a drawable, and setAlaryTypeIdByAlarmText finds a label's position in a label
 * list.
 */
package com.vallelia.veryfitpro.util;

import android.app.Activity;

import com.id.app.comm.lib.utils.NumUtil;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.SolmeZaProApp;

public class AlarmUtil {
    /**
     * 根据设备支持的闹钟类型值，从alarmType数组中取到对应的文字
     */
    public static String[] getAlarmText() {
        // The full label array is indexed by type value, so its order must match the flag order in
        // getAlarmSupportTypes.
        String[] alarmType = getAlarmTexts();
        for (int i = 0; i < alarmType.length; i++) {
            DebugLog.d("闹钟原本类型：" + alarmType[i]);
        }
        //获取设备支持的闹钟类型
        int[] alarmSupportTypes = getAlarmSupportTypes();
        DebugLog.d("alarmSupportTypes长度：" + alarmSupportTypes.length);
        //支持的闹钟类型值所对应的文字
        String[] alarmTypeLabel = new String[alarmSupportTypes.length];
        for (int i = 0; i < alarmSupportTypes.length; i++) {
            alarmTypeLabel[i] = alarmType[alarmSupportTypes[i]];
        }
        for (int i = 0; i < alarmTypeLabel.length; i++) {
            DebugLog.d("闹钟支持的类型" + alarmSupportTypes[i] + ",类型值：" + alarmTypeLabel[i]);
        }
        return alarmTypeLabel;
    }

    public static int setAlaryTypeIdByAlarmText(Activity activity, String[] alarmTypeTexts, String selectAlarmText){
        int position = -1;
        // The loop does not stop at a match, so with duplicate labels the last matching position
        // is returned, and -1 means no match.
        for (int i = 0; i < alarmTypeTexts.length; i++) {
            if(selectAlarmText.equals(alarmTypeTexts[i])){
                position = i;
            }
        }
        return position;
    }

    public static int setAlarmIcon(String selectAlarmText){
        int res = R.drawable.alarm_icon;
        // The labels are read again through getAlarmTexts, so the no-label substitution at index 7
        // is applied to this comparison as well.
        String[] alarmTypeLabel = getAlarmTexts();
        if (selectAlarmText.equals(alarmTypeLabel[0])){
            res = R.drawable.device_alarm_wakeup;
        } else if (selectAlarmText.equals(alarmTypeLabel[1])){
            res = R.drawable.device_alarm_sleep;
        } else if (selectAlarmText.equals(alarmTypeLabel[2])){
            res = R.drawable.device_alarm_sport;
        } else if (selectAlarmText.equals(alarmTypeLabel[3])){
            res = R.drawable.device_alarm_pill;
        } else if (selectAlarmText.equals(alarmTypeLabel[4])){
            res = R.drawable.device_alarm_dating;
        } else if (selectAlarmText.equals(alarmTypeLabel[5])){
            res = R.drawable.device_alarm_together;
        } else if (selectAlarmText.equals(alarmTypeLabel[6])){
            res = R.drawable.device_alarm_meeting;
        } else if (selectAlarmText.equals(alarmTypeLabel[7])){
            // Any text matching none of the eight labels keeps the generic alarm icon.
            res = R.drawable.device_alarm_customize;
        }

        return res;
    }

    /**
     * 获取设备支持的闹钟类型值 [0~7]
     * 设备支持的类型才会被返回
     */
    public static int[] getAlarmSupportTypes() {
        SupportFunctionInfo info = LocalDataManager.getSupportFunctionInfo();
        if (info == null) {
            // With no device information every type is treated as unsupported, so getAlarmText
            // then returns an empty array.
            return new int[0];//如果信息为空，返回空数据
        }
        boolean isSupportWakeUp = info.alarmWakeUp;
        boolean isSupportSleep = info.alarmSleep;
        boolean isSupportSport = info.alarmSport;
        boolean isSupportMedicine = info.alarmMedicine;
        boolean isSupportDating = info.alarmDating;
        boolean isSupportParty = info.alarmParty;
        boolean isSupportMetting = info.alarmMetting;
        boolean isSupportCustom = info.alarmCustom;

        // This order fixes the type values: wake-up 0, sleep 1, sport 2, medicine 3, dating 4,
        // party 5, meeting 6 and custom 7.
        Boolean[] supportTypes = {isSupportWakeUp, isSupportSleep, isSupportSport,
                isSupportMedicine, isSupportDating, isSupportParty,
                isSupportMetting, isSupportCustom};

        StringBuilder typeString = new StringBuilder("");
        // For example, with wake-up and sport supported the builder holds "0,2,", the trailing
        // comma is cut to give "0,2", and splitting returns [0,2].
        for (int i = 0; i < 8; i++) {
            DebugLog.d("闹钟类型，是否支持：" + supportTypes[i]);
            if (supportTypes[i] == true) {//true表示支持
                String value = i + "";//只是单纯添加进去的是闹钟的标识值[0~7]，而非是否支持的标识值[true false]
                typeString.append(value + ",");
            }
        }
        // With no supported type the string would be empty and the trim below would fail, so an
        // empty array is returned first.
        if (typeString.length() == 0) {
            return new int[0];
        }
        String typeStr = typeString.toString().substring(0, typeString.toString().length() - 1);
        DebugLog.d("支持的类型=" + typeStr);
        String[] typeValues = typeStr.split(",");
        int[] types = new int[typeValues.length];
        for (int i = 0; i < typeValues.length; i++) {
            types[i] = NumUtil.isEmptyInt(typeValues[i]);
        }
        return types;
    }

    /**
     * 获取闹钟类型
     */
    public static String[] getAlarmTexts() {
        String[] alarmType = SolmeZaProApp.getApp().getResources().getStringArray(R.array.alarmType);
        if (FunctionHelper.clockTypeIsNoLabel() && alarmType != null && alarmType.length == 8) {
            // The eighth label is replaced only when the device needs the no-label text and the
            // resource array has exactly eight entries.
            alarmType[7] = SolmeZaProApp.getApp().getString(R.string.clock_type_no_label);
        }
        return alarmType;
    }

    public static int setAlarmIcon(int alarmTypes) {
        int res = R.drawable.alarm_icon;
        switch (alarmTypes) {
            case 0:
                res = R.drawable.device_alarm_wakeup;
                break;
            case 1:
                res = R.drawable.device_alarm_sleep;
                break;
            case 2:
                res = R.drawable.device_alarm_sport;
                break;
            case 3:
                res = R.drawable.device_alarm_pill;
                break;
            case 4:
                res = R.drawable.device_alarm_dating;
                break;
            case 5:
                res = R.drawable.device_alarm_together;
                break;
            case 6:
                res = R.drawable.device_alarm_meeting;
                break;
            case 7:
                // Values outside 0 to 7 keep the generic alarm icon.
                res = R.drawable.device_alarm_customize;
        }

        return res;
    }
}
