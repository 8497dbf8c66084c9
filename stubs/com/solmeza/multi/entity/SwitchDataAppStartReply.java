// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's reply to a workout start
package com.solmeza.multi.entity;

public class SwitchDataAppStartReply {
    public int ret_code;

    public SwitchDataAppStartReply() {
    }

    public int getRet_code() {
        return ret_code;
    }
}
