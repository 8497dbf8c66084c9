// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

public class DeviceNoticeAppExchangeDataStopAppReplyData implements Serializable {
    public int err_code;
    public int calories;
    public int duration;
    public int distance;
}
