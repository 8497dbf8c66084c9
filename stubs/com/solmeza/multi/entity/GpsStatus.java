// Stand-in for the band SDK com.solmeza.multi (its missing part): the band's GPS state
package com.solmeza.multi.entity;

public class GpsStatus {
    public int gps_run_status;

    public GpsStatus() {
    }
}
