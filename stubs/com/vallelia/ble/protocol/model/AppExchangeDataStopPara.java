// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

public class AppExchangeDataStopPara implements Serializable {
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int sport_type;
    public int durations;
    public int calories;
    public int distance;
    public int is_save;
}
