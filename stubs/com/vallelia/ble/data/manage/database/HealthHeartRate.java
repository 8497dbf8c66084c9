// Stand-in for the watch maker's BLE SDK: a health record of the local store
package com.vallelia.ble.data.manage.database;

import java.io.Serializable;
import java.util.Date;

public class HealthHeartRate implements Serializable {
    public int year;
    public int month;
    public int day;
    public int startTime;
    public int silentHeart;
    public int warmUpThreshold;
    public int burn_fat_threshold;
    public int aerobic_threshold;
    public int anaerobicThreshold;
    public int limit_threshold;
    public int warmUpMins;
    public int burn_fat_mins;
    public int aerobic_mins;
    public int anaerobicMins;
    public int limit_mins;
    public int range1;
    public int range2;
    public int range3;
    public int range4;
    public int range5;
    public Date date;

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getSilentHeart() {
        return silentHeart;
    }

    public int getWarmUpThreshold() {
        return warmUpThreshold;
    }

    public int getBurn_fat_threshold() {
        return burn_fat_threshold;
    }

    public int getAerobic_threshold() {
        return aerobic_threshold;
    }

    public int getAnaerobicThreshold() {
        return anaerobicThreshold;
    }

    public int getLimit_threshold() {
        return limit_threshold;
    }

    public int getWarmUpMins() {
        return warmUpMins;
    }

    public int getBurn_fat_mins() {
        return burn_fat_mins;
    }

    public int getAerobic_mins() {
        return aerobic_mins;
    }

    public int getAnaerobicMins() {
        return anaerobicMins;
    }

    public int getLimit_mins() {
        return limit_mins;
    }

    public int getRange1() {
        return range1;
    }

    public int getRange2() {
        return range2;
    }

    public int getRange3() {
        return range3;
    }

    public int getRange4() {
        return range4;
    }

    public int getRange5() {
        return range5;
    }

    public Date getDate() {
        return date;
    }
}
