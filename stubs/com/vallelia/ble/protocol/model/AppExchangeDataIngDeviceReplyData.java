// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

public class AppExchangeDataIngDeviceReplyData implements Serializable {
    public int status;
    public int interval_second;
    public int hr_value_serial;
    public int calories;
    public int step;
    public int distance;
    public int cur_hr_value;
    public int[] hr_value;
}
