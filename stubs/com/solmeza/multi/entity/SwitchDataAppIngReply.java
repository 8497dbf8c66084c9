// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's values during a workout the app started
package com.solmeza.multi.entity;

public class SwitchDataAppIngReply {
    public int calores;
    public int cur_hr_value;
    public int distance;
    public int[] hr_value;
    public int hr_value_serial;
    public int interval_second;
    public int status;
    public int step;

    public SwitchDataAppIngReply() {
    }

    public int getCalores() {
        return calores;
    }

    public int getCur_hr_value() {
        return cur_hr_value;
    }

    public int getDistance() {
        return distance;
    }

    public int[] getHr_value() {
        return hr_value;
    }

    public int getHr_value_serial() {
        return hr_value_serial;
    }

    public int getInterval_second() {
        return interval_second;
    }

    public int getStatus() {
        return status;
    }

    public int getStep() {
        return step;
    }
}
