// Stand-in for the band SDK com.solmeza.multi (its missing part): the switch of the live sensor data
package com.solmeza.multi.nativedatabase;

public class RealTimeSensorDataStatus {
    public int status;

    public RealTimeSensorDataStatus() {
    }
}
