// Stand-in for the band SDK com.solmeza.multi (its missing part): the app's reply in a workout the band started
package com.solmeza.multi.entity;

public class SwitchDataBleIngReply {
    public int ret_code;
    public int distance;

    public SwitchDataBleIngReply() {
    }

    public int getDistance() {
        return distance;
    }
}
