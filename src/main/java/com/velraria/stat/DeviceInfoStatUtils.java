/*
 * Static helpers for the daily collection gate, the support check and date-text formatting;
 * collection times are read from and saved to BleSharedPreferences.
 */
package com.velraria.stat;

import android.text.TextUtils;

import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;

import java.util.Calendar;
import java.util.Date;

class DeviceInfoStatUtils {

    static void saveLastCollectInfoTime(long time){
        BleSharedPreferences.getInstance().saveLastStatDeviceInfoTime(time);
    }

    private static long getLastCollectInfoTime(){
        return  BleSharedPreferences.getInstance().getLastStatDeviceInfoTime();
    }

    static boolean isSupportStatLog(){
        FunctionInfos functionInfos = ProtocolUtils.getInstance().getFunctionInfosByDb();
        return  functionInfos != null && functionInfos.ex_v3_log;
    }

    /**
     * A stored time of 0 means nothing was ever collected, so collection is needed. Otherwise it
     * compares year and day-of-year in the default time zone: a last collection at 23:50 and a
     * current time of 00:10 the next day give different days, so this returns true.
     */
    static boolean isNeedStat(){
        boolean isNeedStat = true;
        long lastStatTimeMS = getLastCollectInfoTime();
        if(lastStatTimeMS != 0){
            Calendar lastCalendar = Calendar.getInstance() ;
            lastCalendar.setTime(new Date(lastStatTimeMS));
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTime(new Date(System.currentTimeMillis()));
            if(lastCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
                    && lastCalendar.get(Calendar.DAY_OF_YEAR) == currentCalendar.get(Calendar.DAY_OF_YEAR)){
                isNeedStat  = false;
            }
        }
        return  isNeedStat;
    }

    /**
     * Returns "" when month or day is 0, otherwise "MM-dd HH:mm"; for example (3, 7, 9, 5) gives
     * "03-07 09:05".
     */
    static String getFormatDateString(int month,int dayOfMonth,int hour,int minute){
        String dateStr = "";
        if(month != 0 && dayOfMonth != 0){
            dateStr = getFormatTime(month + "") + "-" + getFormatTime(dayOfMonth + "") + " " + getFormatTime(hour +"") + ":" + getFormatTime(minute +"");
        }
        return dateStr;
    }

    /**
     * Pads a one-character value with a leading zero and maps empty text to "00"; longer text is
     * returned unchanged.
     */
    private static String getFormatTime(String string){
        if(TextUtils.isEmpty(string)){
            string = "00";
        }else if(string.length() == 1){
            string = "0" + string;
        }
       return string;
    }

}
