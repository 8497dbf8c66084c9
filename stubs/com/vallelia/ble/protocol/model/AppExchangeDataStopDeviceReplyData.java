// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

public class AppExchangeDataStopDeviceReplyData implements Serializable {
    public int errCode;
    public int avg_hr_value;
    public int max_hr_value;
    public int calories;
    public int distance;
    public int step;
}
