// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

public class BloodPressureAdjustPara implements Serializable {
    public int systolic;
    public int diastolic;
}
