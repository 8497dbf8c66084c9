// Stand-in for the band SDK com.solmeza.multi (its missing part): the app starting a workout with the band
package com.solmeza.multi.entity;

public class SwitchDataAppStart {
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int sportType;
    public int force_start;
    public int target_type;
    public int target_value;

    public SwitchDataAppStart() {
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }

    public int getSportType() {
        return sportType;
    }
}
