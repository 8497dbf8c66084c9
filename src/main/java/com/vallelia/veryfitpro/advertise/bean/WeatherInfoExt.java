/*
 * Holds a weather payload with an hourly forecast list and picks the current hour's entry from
 * that list.
 */
package com.vallelia.veryfitpro.advertise.bean;

import com.id.app.comm.lib.utils.DateUtil;

import java.util.Date;
import java.util.List;

public class WeatherInfoExt {
    public List<HourInfo> hour72WeatherInfo;
    public int maxTemp;
    public int minTemp;
    public int temp;
    public int humidity;
    public int type;

    /**
     * Scans the whole list and keeps the last entry whose timestamp is not after now. With a
     * chronological list this is the hour now falls in: 10:00, 11:00 and 12:00 with the clock at
     * 11:30 give the 11:00 entry. Returns null for a null list or when no entry qualifies, and
     * skips any entry whose hour DateUtil returns as null.
     */
    public HourInfo getCurrentHourInfo(){
        HourInfo currentHourInfo = null;
        if (hour72WeatherInfo != null){
            long currentTime = System.currentTimeMillis();
            for (HourInfo info : hour72WeatherInfo){
                String hour = info.hour;
                Date newDate = DateUtil.getTimeDate("yyyy-MM-dd'T'HH:mm:ssXXX",hour);
                if (newDate != null){
                    if (newDate.getTime() <= currentTime){
                        currentHourInfo = info;
                    }
                }
            }
        }
        return currentHourInfo;
    }

    public static class HourInfo{
        public int temperature;
        public int type;
        public String hour;
    }

}
