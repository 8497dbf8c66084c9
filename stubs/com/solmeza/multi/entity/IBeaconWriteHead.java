// Stand-in for the band SDK com.solmeza.multi (its missing part): an iBeacon setting sent to the band
package com.solmeza.multi.entity;

import java.io.Serializable;

public class IBeaconWriteHead implements Serializable {
    public String data;

    public IBeaconWriteHead() {
    }
}
