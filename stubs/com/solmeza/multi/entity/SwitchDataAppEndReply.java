// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's reply to the app ending a workout
package com.solmeza.multi.entity;

public class SwitchDataAppEndReply {
    public int aerobic_mins;
    public int avg_hr_value;
    public int burn_fat_mins;
    public int calories;
    public int distance;
    public int errCode;
    public int limit_mins;
    public int max_hr_value;
    public int step;

    public SwitchDataAppEndReply() {
    }

    public int getAerobic_mins() {
        return aerobic_mins;
    }

    public int getAvg_hr_value() {
        return avg_hr_value;
    }

    public int getBurn_fat_mins() {
        return burn_fat_mins;
    }

    public int getCalories() {
        return calories;
    }

    public int getDistance() {
        return distance;
    }

    public int getErrCode() {
        return errCode;
    }

    public int getLimit_mins() {
        return limit_mins;
    }

    public int getMax_hr_value() {
        return max_hr_value;
    }

    public int getStep() {
        return step;
    }
}
