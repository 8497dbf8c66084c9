// Stand-in for the band SDK com.solmeza.multi (its missing part): the watch face of the band
package com.solmeza.multi.entity;

public class WatchDial {
    public int dial_id;

    public WatchDial() {
    }

    public WatchDial(int dial_id) {
        this.dial_id = dial_id;
    }
}
