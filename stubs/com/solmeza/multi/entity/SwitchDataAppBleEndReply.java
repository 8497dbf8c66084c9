// Stand-in for the band SDK com.solmeza.multi (its missing part): the app's reply to the band ending a workout
package com.solmeza.multi.entity;

public class SwitchDataAppBleEndReply {
    public int ret_code;
    public int durations;
    public int calories;
    public int distance;

    public SwitchDataAppBleEndReply() {
    }

    public SwitchDataAppBleEndReply(int ret_code, int durations, int calories, int distance) {
        this.ret_code = ret_code;
        this.durations = durations;
        this.calories = calories;
        this.distance = distance;
    }
}
