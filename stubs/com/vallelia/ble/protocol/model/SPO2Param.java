// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

public class SPO2Param implements Serializable {
    public int onOff;
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;

    @Override
    public String toString() {
        return "SPO2Param{onOff=" + onOff + ", start=" + startHour + ":" + startMinute + ", end=" + endHour + ":" + endMinute + "}";
    }
}
