// Stand-in for the watch maker's BLE SDK: a health record of the local store
package com.vallelia.ble.data.manage.database;

import java.io.Serializable;
import java.util.Date;

public class HealthSportItem implements Serializable {
    public int year;
    public int month;
    public int day;
    public int stepCount;
    public int calory;
    public int distance;
    public int activeTime;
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

    public int getStepCount() {
        return stepCount;
    }

    public int getCalory() {
        return calory;
    }

    public int getDistance() {
        return distance;
    }

    public int getActiveTime() {
        return activeTime;
    }

    public Date getDate() {
        return date;
    }
}
