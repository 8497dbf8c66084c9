// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

/**
 * Reminders of the menstrual cycle: days before the period and before ovulation, at hour:minute.
 */
public class MenstrualRemind implements Serializable {
    public int start_day;
    public int ovulation_day;
    public int hour;
    public int minute;
}
