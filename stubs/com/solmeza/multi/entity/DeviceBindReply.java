// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's reply to a bind request
package com.solmeza.multi.entity;

public class DeviceBindReply {
    public int auth_length;
    public int bind_ret_code;

    public DeviceBindReply() {
    }

    public int getAuth_length() {
        return auth_length;
    }

    public int getBind_ret_code() {
        return bind_ret_code;
    }
}
