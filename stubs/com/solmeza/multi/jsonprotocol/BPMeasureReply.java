// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's blood pressure measurement
package com.solmeza.multi.jsonprotocol;

public class BPMeasureReply {
    public int diastolic_bp;
    public int status;
    public int systolic_bp;

    public BPMeasureReply() {
    }
}
