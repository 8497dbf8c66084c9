// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's reply to a resume
package com.solmeza.multi.entity;

public class SwitchDataAppRestoreReply {
    public int ret_code;

    public SwitchDataAppRestoreReply() {
    }
}
