// Stand-in for the band SDK com.solmeza.multi (its missing part): the heart rate zones sent to the band
package com.solmeza.multi.jsonprotocol;

public class HeartRateIntervalCmd {
    public int aerobicThreshold;
    public int burnFatThreshold;
    public int limintThreshold;
    public int userMaxHR;

    public HeartRateIntervalCmd() {
    }
}
