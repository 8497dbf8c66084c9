// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

public class Goal implements Serializable {
    public int sport_step;
    public int sleep_time;
}
