// Stand-in for the watch maker's BLE SDK: the watch's answer to a blood pressure calibration
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

public class BloodPressureAdjustDeviceReplyInfo implements Serializable {

    public enum BloodAdjustResult {
        SUCCESS, ADJUST_ING, DEVICE_IN_SPORT_MODE, DEVICE_BUSY, STATUS_INVALID, FAILED
    }
}
