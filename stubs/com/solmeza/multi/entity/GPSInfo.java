// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's GPS module information
package com.solmeza.multi.entity;

public class GPSInfo {
    public int fw_version;
    public int log_level;

    public GPSInfo() {
    }
}
