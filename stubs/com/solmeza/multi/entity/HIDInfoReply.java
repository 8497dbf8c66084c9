// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's keyboard profile state
package com.solmeza.multi.entity;

import java.io.Serializable;

public class HIDInfoReply implements Serializable {
    public int is_start;

    public HIDInfoReply() {
    }
}
