// Stand-in for the watch maker's BLE SDK: a health record of the local store
package com.vallelia.ble.data.manage.database;

import java.io.Serializable;
import java.util.Date;

public class HealthPressureItem implements Serializable {
    public int offset;
    public int value;
    public int year;
    public int month;
    public int day;
    public Date date;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public Date getDate() {
        return date;
    }
}
