// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's keyboard profile state
package com.solmeza.multi.entity;

public class HIDInfoReply {
    public int is_start;

    public HIDInfoReply() {
    }
}
