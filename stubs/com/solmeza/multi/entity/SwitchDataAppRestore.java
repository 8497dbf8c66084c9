// Stand-in for the band SDK com.solmeza.multi (its missing part): the app resuming a workout with the band
package com.solmeza.multi.entity;

public class SwitchDataAppRestore {
    public int hour;
    public int minute;
    public int second;

    public SwitchDataAppRestore() {
    }
}
