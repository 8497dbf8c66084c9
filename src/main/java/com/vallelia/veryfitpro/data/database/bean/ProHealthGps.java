/*
 * Holds one row of the PRO_HEALTH_GPS table as a greenDAO entity: a nullable autoincrement id, a
 * macAddress string, year through second as separate ints, data_interval and a long date.
 * ProHealthGpsDao fills it through the all-args constructor or the setters when loading, and reads
 * it through the getters when writing.
 */
package com.vallelia.veryfitpro.data.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

@Entity(nameInDb = "PRO_HEALTH_GPS")
public class ProHealthGps implements Serializable {

    /**
     * Null until ProHealthGpsDao stores the row id assigned on insert.
     */
    @Id(autoincrement = true)
    public Long gpsDataId;
    public String macAddress;
    /**
     * Each int field and date are primitives mapped to NOT NULL columns, so an instance from the
     * no-args constructor is stored with 0 in each.
     */
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int data_interval;
    /**
     * date is a plain long, stored and read back unchanged with no conversion in either direction.
     */
    public long date;

    /**
     * The int parameters share one type, so their order must match the column order in
     * ProHealthGpsDao.readEntity; a swap compiles silently.
     */
    public ProHealthGps(Long gpsDataId, String macAddress, int year, int month, int day, int hour, int minute, int second, int data_interval, long date) {
        this.gpsDataId = gpsDataId;
        this.macAddress = macAddress;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.data_interval = data_interval;
        this.date = date;
    }

    public ProHealthGps() {
    }

    public Long getGpsDataId() {
        return this.gpsDataId;
    }

    public void setGpsDataId(Long gpsDataId) {
        this.gpsDataId = gpsDataId;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public int getYear() {
        return this.year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return this.month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return this.day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return this.hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return this.minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return this.second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getData_interval() {
        return this.data_interval;
    }

    public void setData_interval(int data_interval) {
        this.data_interval = data_interval;
    }

    public long getDate() {
        return this.date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
