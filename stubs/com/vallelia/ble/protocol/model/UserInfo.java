// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

public class UserInfo implements Serializable {
    public int gender;
    public int year;
    public int month;
    public int day;
    public int height;
    public int weight;
}
