// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

public class Units implements Serializable {
    public int dist;
    public int weight;
    public int temp;
    public int stride;
    public int strideRun;
    public int language;
    public int timeMode;
    public int weekStartDate;
}
