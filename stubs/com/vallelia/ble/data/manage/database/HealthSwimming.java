// Stand-in for the watch maker's BLE SDK: a health record of the local store
package com.vallelia.ble.data.manage.database;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class HealthSwimming implements Serializable {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int type;
    public int calories;
    public int distance;
    public int duration;
    public int trips;
    public int averageSWOLF;
    public int totalStrokesNumber;
    public int swimmingPosture;
    public int poolDistance;
    public int confirmDistance;
    public List<HealthSwimmingItem> items;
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

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }

    public int getType() {
        return type;
    }

    public int getCalories() {
        return calories;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public int getTrips() {
        return trips;
    }

    public int getAverageSWOLF() {
        return averageSWOLF;
    }

    public int getTotalStrokesNumber() {
        return totalStrokesNumber;
    }

    public int getSwimmingPosture() {
        return swimmingPosture;
    }

    public int getPoolDistance() {
        return poolDistance;
    }

    public int getConfirmDistance() {
        return confirmDistance;
    }

    public List<HealthSwimmingItem> getItems() {
        return items;
    }

    public Date getDate() {
        return date;
    }
}
