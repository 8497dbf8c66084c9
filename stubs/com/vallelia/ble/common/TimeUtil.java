// Stand-in for the watch maker's BLE SDK: time helpers
package com.vallelia.ble.common;

import java.util.Calendar;

public class TimeUtil {

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
