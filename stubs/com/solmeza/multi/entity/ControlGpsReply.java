// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's reply to a GPS control command
package com.solmeza.multi.entity;

public class ControlGpsReply {
    public int ret_code;

    public ControlGpsReply() {
    }
}
