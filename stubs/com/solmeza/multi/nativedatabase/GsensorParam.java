// Stand-in for the band SDK com.solmeza.multi (its missing part): the motion sensor parameters
package com.solmeza.multi.nativedatabase;

public class GsensorParam {
    public int rate;
    public int range;

    public GsensorParam() {
    }
}
