// Stand-in for the band SDK com.solmeza.multi (its missing part): a blood pressure calibration command
package com.solmeza.multi.jsonprotocol;

public class BPCalibration {
    public int flag;
    public int sbp;
    public int dbp;

    public BPCalibration() {
    }

    public BPCalibration(int flag) {
        this.flag = flag;
    }

    public BPCalibration(int flag, int sbp, int dbp) {
        this.flag = flag;
        this.sbp = sbp;
        this.dbp = dbp;
    }
}
