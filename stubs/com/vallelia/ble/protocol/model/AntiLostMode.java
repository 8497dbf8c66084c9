// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

public class AntiLostMode implements Serializable {
    public int mode;
}
