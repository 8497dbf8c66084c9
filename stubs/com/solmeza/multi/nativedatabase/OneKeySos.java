// Stand-in for the band SDK com.solmeza.multi (its missing part): the one-key SOS switch
package com.solmeza.multi.nativedatabase;

public class OneKeySos {
    public long dId;
    public boolean onOff;

    public OneKeySos() {
    }

    public OneKeySos(long dId, boolean onOff) {
        this.dId = dId;
        this.onOff = onOff;
    }

    public void setOnOff(boolean onOff) {
        this.onOff = onOff;
    }
}
