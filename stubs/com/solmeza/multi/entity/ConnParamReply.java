// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's reply to a connection parameter setting
package com.solmeza.multi.entity;

public class ConnParamReply {
    public int ret_code;

    public ConnParamReply() {
    }
}
