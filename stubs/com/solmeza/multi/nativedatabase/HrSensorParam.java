// Stand-in for the band SDK com.solmeza.multi (its missing part): the heart rate sensor parameters
package com.solmeza.multi.nativedatabase;

public class HrSensorParam {
    public int rate;

    public HrSensorParam() {
    }
}
