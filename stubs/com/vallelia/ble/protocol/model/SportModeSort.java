// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

public class SportModeSort implements Serializable {
    public SportModeSortItem[] items;

    public static class SportModeSortItem implements Serializable {
        public int index;
        public int type;
    }
}
