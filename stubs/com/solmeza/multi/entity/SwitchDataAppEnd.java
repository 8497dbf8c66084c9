// Stand-in for the band SDK com.solmeza.multi (its missing part): the app ending a workout with the band
package com.solmeza.multi.entity;

public class SwitchDataAppEnd {
    public int calories;
    public int distance;
    public int is_save;
    public int day;
    public int durations;
    public int hour;
    public int minute;
    public int second;
    public int sport_type;

    public SwitchDataAppEnd() {
    }

    public int getCalories() {
        return calories;
    }

    public int getDistance() {
        return distance;
    }

    public int getIs_save() {
        return is_save;
    }
}
