// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

public class AppExchangeDataResumePara implements Serializable {
    public int day;
    public int hour;
    public int minute;
    public int second;
}
