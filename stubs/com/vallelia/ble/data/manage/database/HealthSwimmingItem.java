// Stand-in for the watch maker's BLE SDK: one length of a swim record of the local store
package com.vallelia.ble.data.manage.database;

import java.io.Serializable;

public class HealthSwimmingItem implements Serializable {
    public int strokesNumber;
    public int duration;
    public int swolf;
}
