// Stand-in for the watch maker's BLE SDK: watch face data
package com.vallelia.ble.watch.custom.model;

import java.io.Serializable;

public class DialPlateParam implements Serializable {
}
