/*
 * Holds an error flag and a timestamp split into year, month, day, hour, minute and second ints,
 * all read through getters. Nothing checks that the parts are in range.
 */
package com.vallelia.veryfitpro.common.bean;

public class DeviceReturnLogBean {
    public int err_flag;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    public int getErr_flag() {
        return err_flag;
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

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }
}
