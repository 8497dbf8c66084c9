// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's reply to a bind code
package com.solmeza.multi.entity;

public class DeviceAuthReply {
    public int auth_ret_code;

    public DeviceAuthReply() {
    }

    public int getAuth_ret_code() {
        return auth_ret_code;
    }
}
