// Stand-in for the band SDK com.solmeza.multi (its missing part): the app's values during a workout with the band
package com.solmeza.multi.entity;

public class SwitchDataAppIng {
    public int calories;
    public int day;
    public int distance;
    public int duration;
    public int hour;
    public int minute;
    public int second;
    public int status;

    public SwitchDataAppIng() {
    }
}
