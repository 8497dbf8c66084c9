// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's reply to a calibration
package com.solmeza.multi.jsonprotocol;

import java.io.Serializable;

public class BPCalibrationReply implements Serializable {
    public int ret_code;

    public BPCalibrationReply() {
    }
}
