// Stand-in for the band SDK com.solmeza.multi (its missing part): an iBeacon setting sent to the band
package com.solmeza.multi.entity;

public class IBeaconWritePassWord {
    public String data;

    public IBeaconWritePassWord() {
    }
}
