// Stand-in for the band SDK com.solmeza.multi (its missing part): the app resuming a workout with the band
package com.solmeza.multi.entity;

import java.io.Serializable;

public class SwitchDataAppRestore implements Serializable {
    public int day;
    public int hour;
    public int minute;
    public int second;

    public SwitchDataAppRestore() {
    }

    /** The time the workout started (its key on the band). */
    public SwitchDataAppRestore(int day, int hour, int minute, int second) {
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }
}
