// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's reply to a calibration
package com.solmeza.multi.jsonprotocol;

public class BPCalibrationReply {
    public int ret_code;

    public BPCalibrationReply() {
    }
}
