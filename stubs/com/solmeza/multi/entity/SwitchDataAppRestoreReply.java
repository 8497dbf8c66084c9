// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's reply to a resume
package com.solmeza.multi.entity;

import java.io.Serializable;

public class SwitchDataAppRestoreReply implements Serializable {
    public int ret_code;

    public SwitchDataAppRestoreReply() {
    }
}
