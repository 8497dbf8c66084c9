/*
 * Holds one row of the HEALTH_SLEEP_ITEM table as a greenDAO entity: a nullable auto-incremented
 * id, a long dId, a year, month and day, an offsetMinute, a sleepStatus and an optional Date.
 * OldHealthSleepItemDao builds instances through the full constructor when it reads rows, and
 * calls the getters when it binds statements. Field order, constructor parameter order and the
 * DAO's column indexes must therefore stay aligned.
 */
package com.vallelia.veryfitpro.data.migration.old.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

@Entity(nameInDb = "HEALTH_SLEEP_ITEM")
public class OldHealthSleepItem {

    /**
     * Stays null until the entity is inserted; the DAO binds nothing for a null id, lets SQLite
     * assign one, and then writes the row id back here.
     */
    @Id(autoincrement = true)
    public Long id;
    public long dId;
    public int year;
    public int month;
    public int day;
    public int offsetMinute;
    public int sleepStatus;
    /**
     * Stored as epoch milliseconds in an INTEGER column; a null value leaves the DATE column NULL.
     */
    public Date date;

    /**
     * Called by the DAO's row reader with one argument per column, in column order.
     */
    public OldHealthSleepItem(Long id, long dId, int year, int month, int day, int offsetMinute, int sleepStatus, Date date) {
        this.id = id;
        this.dId = dId;
        this.year = year;
        this.month = month;
        this.day = day;
        this.offsetMinute = offsetMinute;
        this.sleepStatus = sleepStatus;
        this.date = date;
    }

    public OldHealthSleepItem() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDId() {
        return this.dId;
    }

    public void setDId(long dId) {
        this.dId = dId;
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
}
