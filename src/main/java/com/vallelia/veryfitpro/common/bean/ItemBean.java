/*
 * Holds one day's value with its maximum, minimum and two off-time counts; the date is split into
 * year, month and day.
 */
package com.vallelia.veryfitpro.common.bean;

import java.io.Serializable;

public class ItemBean implements Serializable {
    public int year;
    public int month;
    public int day;
    public int value;
    public int maxValue;
    public int minValue;
    public int offTime;
    public int totalOffTime;

    /**
     * Only the date parts have getters and setters, so the other ints are read and written through
     * the public fields.
     */
    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
