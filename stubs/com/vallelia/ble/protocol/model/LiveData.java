// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

public class LiveData implements Serializable {
    public int totalStep;
    public int totalCalories;
    public int totalDistances;
    public int totalActiveTime;
    public int heartRate;
}
