/*
 * Row model for the PRO_HEALTH_SLEEP_ITEM table, which greenDAO maps and ProHealthSleepItemDao
 * reads and writes. Each object has the same address, date and end-time fields as ProHealthSleep,
 * plus offsetMinute, sleepStatus and an isUploaded flag. No field holds a ProHealthSleep key, so
 * grouping items with a sleep record depends on callers matching those shared values. The key is
 * null until insert, the ints and the flag are NOT NULL columns, and macAddress and date may be
 * null.
 */
package com.vallelia.veryfitpro.data.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;
import java.util.Date;

@Entity(nameInDb = "PRO_HEALTH_SLEEP_ITEM")
public class ProHealthSleepItem implements Serializable {

    /**
     * Null until the DAO inserts the object and copies back the row id that SQLite assigned.
     */
    @Id(autoincrement = true)
    public Long sleepItemId;
    public String macAddress;
    public int year;
    public int month;
    public int day;
    public int sleepEndedTimeH;
    public int sleepEndedTimeM;
    /**
     * Saved as given, and nothing in this class relates it to the end-time fields.
     */
    public int offsetMinute;
    /**
     * Saved as an unchecked int code.
     */
    public int sleepStatus;
    public Date date;
    /**
     * The DAO stores this as 1 or 0 and reads any non-zero value back as true. It starts false in
     * the no-arg constructor.
     */
    public boolean isUploaded;

    /**
     * The parameter order matches column positions 0–10, which ProHealthSleepItemDao.readEntity
     * passes in.
     */
    public ProHealthSleepItem(Long sleepItemId, String macAddress, int year, int month, int day, int sleepEndedTimeH, int sleepEndedTimeM, int offsetMinute, int sleepStatus, Date date, boolean isUploaded) {
        this.sleepItemId = sleepItemId;
        this.macAddress = macAddress;
        this.year = year;
        this.month = month;
        this.day = day;
        this.sleepEndedTimeH = sleepEndedTimeH;
        this.sleepEndedTimeM = sleepEndedTimeM;
        this.offsetMinute = offsetMinute;
        this.sleepStatus = sleepStatus;
        this.date = date;
        this.isUploaded = isUploaded;
    }

    /**
     * Leaves the key, macAddress and date null, every int at 0 and isUploaded false.
     */
    public ProHealthSleepItem() {
    }

    public Long getSleepItemId() {
        return this.sleepItemId;
    }

    public void setSleepItemId(Long sleepItemId) {
        this.sleepItemId = sleepItemId;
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

    public int getSleepEndedTimeH() {
        return this.sleepEndedTimeH;
    }

    public void setSleepEndedTimeH(int sleepEndedTimeH) {
        this.sleepEndedTimeH = sleepEndedTimeH;
    }

    public int getSleepEndedTimeM() {
        return this.sleepEndedTimeM;
    }

    public void setSleepEndedTimeM(int sleepEndedTimeM) {
        this.sleepEndedTimeM = sleepEndedTimeM;
    }

    public int getOffsetMinute() {
        return this.offsetMinute;
    }

    public void setOffsetMinute(int offsetMinute) {
        this.offsetMinute = offsetMinute;
    }

    public int getSleepStatus() {
        return this.sleepStatus;
    }

    public void setSleepStatus(int sleepStatus) {
        this.sleepStatus = sleepStatus;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * The DAO calls this getter by name when binding IS_UPLOADED, so renaming it means changing
     * the DAO as well.
     */
    public boolean getIsUploaded() {
        return this.isUploaded;
    }

    public void setIsUploaded(boolean isUploaded) {
        this.isUploaded = isUploaded;
    }
}
