// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's reply to a shortcut setting
package com.solmeza.multi.entity;

public class ShortcutReply {
    public int ret_code;

    public ShortcutReply() {
    }

    public int getRet_code() {
        return ret_code;
    }
}
