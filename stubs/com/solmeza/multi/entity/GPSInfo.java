// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's GPS module information
package com.solmeza.multi.entity;

import java.io.Serializable;

public class GPSInfo implements Serializable {
    public int fw_version;
    public int log_level;

    public GPSInfo() {
    }
}
