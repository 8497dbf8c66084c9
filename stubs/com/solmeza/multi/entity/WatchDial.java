// Stand-in for the band SDK com.solmeza.multi (its missing part): the watch face of the band
package com.solmeza.multi.entity;

import java.io.Serializable;

public class WatchDial implements Serializable {
    public int dial_id;

    public WatchDial() {
    }

    public WatchDial(int dial_id) {
        this.dial_id = dial_id;
    }
}
