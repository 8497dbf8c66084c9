// Stand-in for the band SDK com.solmeza.multi (its missing part): the app's reply to the band pausing a workout
package com.solmeza.multi.entity;

public class SwitchDataAppBlePauseReply {
    public int ret_code;

    public SwitchDataAppBlePauseReply() {
    }

    public SwitchDataAppBlePauseReply(int ret_code) {
        this.ret_code = ret_code;
    }
}
