// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

public class BasicInfo implements Serializable {
    public int deivceId;
    public int firmwareVersion;
    public int energe;
    public int dev_type;
    public int reboot;
}
