// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's blood pressure measurement
package com.solmeza.multi.jsonprotocol;

import java.io.Serializable;

public class BPMeasureReply implements Serializable {
    public int diastolic_bp;
    public int status;
    public int systolic_bp;

    public BPMeasureReply() {
    }
}
