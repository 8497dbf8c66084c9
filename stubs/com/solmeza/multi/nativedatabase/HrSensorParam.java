// Stand-in for the band SDK com.solmeza.multi (its missing part): the heart rate sensor parameters
package com.solmeza.multi.nativedatabase;

import java.io.Serializable;

public class HrSensorParam implements Serializable {
    public int rate;

    public HrSensorParam() {
    }
}
