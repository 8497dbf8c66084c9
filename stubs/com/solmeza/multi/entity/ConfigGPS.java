// Stand-in for the band SDK com.solmeza.multi (its missing part): the GPS settings sent to the band
package com.solmeza.multi.entity;

public class ConfigGPS {
    public int cycleMS;
    public int gnsValue;
    public int operationMode;
    public int startMode;

    public ConfigGPS() {
    }
}
