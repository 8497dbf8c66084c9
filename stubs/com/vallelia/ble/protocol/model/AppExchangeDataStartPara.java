// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

public class AppExchangeDataStartPara implements Serializable {
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int sportType;
    public int target_type;
    public int target_value;
    public int force_start;

    public static final int FORCE_START_INVALID = 0;
}
