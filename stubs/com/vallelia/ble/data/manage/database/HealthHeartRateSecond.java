// Stand-in for the watch maker's BLE SDK: a health record of the local store
package com.vallelia.ble.data.manage.database;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class HealthHeartRateSecond implements Serializable {
    public int year;
    public int month;
    public int day;
    public int startTime;
    public int silentHR;
    public List<HealthHeartRateSecondItem> items;
    public List<Integer> hrInterval;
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

    public int getStartTime() {
        return startTime;
    }

    public int getSilentHR() {
        return silentHR;
    }

    public List<HealthHeartRateSecondItem> getItems() {
        return items;
    }

    public List<Integer> getHrInterval() {
        return hrInterval;
    }

    public Date getDate() {
        return date;
    }
}
