// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's reply to a pause
package com.solmeza.multi.entity;

public class SwitchDataAppPauseReply {
    public int ret_code;

    public SwitchDataAppPauseReply() {
    }
}
