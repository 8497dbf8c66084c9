// Stand-in for the band SDK com.solmeza.multi (its missing part): the GPS hot start parameters
package com.solmeza.multi.entity;

public class GpsHotStartParam {
    public int tcxo_offset;
    public double longitude;
    public double latitude;
    public double altitude;

    public GpsHotStartParam() {
    }
}
