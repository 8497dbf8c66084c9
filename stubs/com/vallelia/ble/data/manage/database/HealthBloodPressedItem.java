// Stand-in for the watch maker's BLE SDK: a health record of the local store
package com.vallelia.ble.data.manage.database;

import java.io.Serializable;
import java.util.Date;

public class HealthBloodPressedItem implements Serializable {
    public int year;
    public int month;
    public int day;
    public int offset;
    public int sys_blood;
    public int dias_blood;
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

    public int getOffset() {
        return offset;
    }

    public int getSys_blood() {
        return sys_blood;
    }

    public int getDias_blood() {
        return dias_blood;
    }

    public Date getDate() {
        return date;
    }
}
