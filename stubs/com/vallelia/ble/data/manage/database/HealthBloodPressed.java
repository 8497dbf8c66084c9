// Stand-in for the watch maker's BLE SDK: a health record of the local store
package com.vallelia.ble.data.manage.database;

import java.io.Serializable;
import java.util.Date;

public class HealthBloodPressed implements Serializable {
    public int year;
    public int month;
    public int day;
    public int max_bp;
    public int minute_offset;
    public int sleep_avg_bp;
    public Date date;

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getMax_bp() {
        return max_bp;
    }

    public int getMinute_offset() {
        return minute_offset;
    }

    public int getSleep_avg_bp() {
        return sleep_avg_bp;
    }

    public Date getDate() {
        return date;
    }
}
