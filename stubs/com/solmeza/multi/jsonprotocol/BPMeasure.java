// Stand-in for the band SDK com.solmeza.multi (its missing part): a blood pressure measuring command
package com.solmeza.multi.jsonprotocol;

import java.io.Serializable;

public class BPMeasure implements Serializable {
    public int flag;

    public BPMeasure() {
    }

    public BPMeasure(int flag) {
        this.flag = flag;
    }
}
