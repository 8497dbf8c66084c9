// Stand-in for the watch maker's BLE SDK: a health record of the local store
package com.vallelia.ble.data.manage.database;

import java.io.Serializable;

public class HealthHeartRateSecondItem implements Serializable {
    public int offset;
    public int heartRateVal;
}
