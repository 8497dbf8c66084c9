// Stand-in for the band SDK com.solmeza.multi (its missing part): the heart rate measuring mode of the band
package com.solmeza.multi.jsonprotocol;

public class HeartRateMode {
    public long dId;
    public int mode;
    public int endHour;
    public int endMinute;
    public int startHour;
    public int startMinute;

    public HeartRateMode() {
    }

    public HeartRateMode(long dId) {
        this.dId = dId;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
