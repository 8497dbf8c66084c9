// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's request in a workout the app started
package com.solmeza.multi.entity;

public class SwitchDataAppBleEnd {
    public int is_save;
    public int durations;
    public int calories;
    public int distance;

    public SwitchDataAppBleEnd() {
    }
}
