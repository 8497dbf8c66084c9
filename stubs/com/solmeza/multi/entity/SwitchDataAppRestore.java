// Stand-in for the band SDK com.solmeza.multi (its missing part): the app resuming a workout with the band
package com.solmeza.multi.entity;

import java.io.Serializable;

public class SwitchDataAppRestore implements Serializable {
    public int hour;
    public int minute;
    public int second;

    public SwitchDataAppRestore() {
    }
}
