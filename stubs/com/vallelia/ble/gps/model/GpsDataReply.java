// Stand-in for the watch maker's BLE SDK: GPS data
package com.vallelia.ble.gps.model;

import java.io.Serializable;
import java.util.List;

public class GpsDataReply implements Serializable {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int data_interval;
    public long date;
    public List<String> items;
}
