// Stand-in for the band SDK com.solmeza.multi (its missing part): a blood pressure measuring command
package com.solmeza.multi.jsonprotocol;

public class BPMeasure {
    public int flag;

    public BPMeasure() {
    }

    public BPMeasure(int flag) {
        this.flag = flag;
    }
}
