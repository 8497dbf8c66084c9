// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

public class AppExchangeDataIngPara implements Serializable {
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int status;
    public int duration;
    public int calories;
    public int distance;
}
