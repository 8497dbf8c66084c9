// Stand-in for the band SDK com.solmeza.multi (its missing part): the app's reply in a workout the band started
package com.solmeza.multi.entity;

public class SwitchDataBleStartReply {
    public int ret_code;

    public SwitchDataBleStartReply() {
    }

    public void setRet_code(int ret_code) {
        this.ret_code = ret_code;
    }
}
