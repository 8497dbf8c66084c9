// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

public class BloodPressureMeasureDeviceReplyData implements Serializable {
    public int status;
    public int systolic_bp;
    public int diastolic_bp;
}
