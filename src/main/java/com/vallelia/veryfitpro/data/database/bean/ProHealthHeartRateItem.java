/*
 * Holds one heart rate row for a device and day as a greenDAO entity, which
 * ProHealthHeartRateItemDao writes through the getters and builds back through the constructor or
 * the setters.
 */
package com.vallelia.veryfitpro.data.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;
import java.util.Date;

/**
 * nameInDb fixes the table name the DAO uses, instead of one derived from the class name.
 */
@Entity(nameInDb = "PRO_HEALTH_HEART_RATE_ITEM")
public class ProHealthHeartRateItem implements Serializable {

    /**
     * With autoincrement the id stays null until insert; the DAO then copies the generated row id
     * into it. A null id therefore means the object has not been stored yet.
     */
    @Id(autoincrement = true)
    public Long rateItemId;
    public String macAddress;
    public int year;
    public int month;
    public int day;
    public int offsetMinute;
    public int heartRaveValue;
    /**
     * Persisted as epoch milliseconds; null is kept as SQL NULL.
     */
    public Date date;

    /**
     * Parameter order must match ProHealthHeartRateItemDao.readEntity, which passes column values
     * in ordinal order.
     */
    public ProHealthHeartRateItem(Long rateItemId, String macAddress, int year, int month, int day, int offsetMinute, int heartRaveValue, Date date) {
        this.rateItemId = rateItemId;
        this.macAddress = macAddress;
        this.year = year;
        this.month = month;
        this.day = day;
        this.offsetMinute = offsetMinute;
        this.heartRaveValue = heartRaveValue;
        this.date = date;
    }

    /**
     * Allows an empty object to be created and then filled through the setters.
     */
    public ProHealthHeartRateItem() {
    }

    public Long getRateItemId() {
        return this.rateItemId;
    }

    public void setRateItemId(Long rateItemId) {
        this.rateItemId = rateItemId;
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

    public int getOffsetMinute() {
        return this.offsetMinute;
    }

    public void setOffsetMinute(int offsetMinute) {
        this.offsetMinute = offsetMinute;
    }

    public int getHeartRaveValue() {
        return this.heartRaveValue;
    }

    public void setHeartRaveValue(int heartRaveValue) {
        this.heartRaveValue = heartRaveValue;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
