// Stand-in for the band SDK com.solmeza.multi (its missing part): the motion sensor parameters
package com.solmeza.multi.nativedatabase;

import java.io.Serializable;

public class GsensorParam implements Serializable {
    public int rate;
    public int range;

    public GsensorParam() {
    }
}
