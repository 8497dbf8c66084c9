/*
 * Holds one PRO_HEALTH_SP_O2 row as a greenDAO entity, which ProHealthSpO2Dao builds from cursor
 * rows and binds back into SQL statements. The DAO calls the seven-argument constructor in table
 * column order and reads and writes each field through its getter and setter. Reordering or
 * renaming fields therefore needs the matching change in the DAO.
 */
package com.vallelia.veryfitpro.data.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;
import java.util.Date;

@Entity(nameInDb = "PRO_HEALTH_SP_O2")
public class ProHealthSpO2 implements Serializable {

    /**
     * Null until the row is inserted; the DAO then stores the row id SQLite assigned through
     * setSpO2DataId.
     */
    @Id(autoincrement = true)
    public Long spO2DataId;
    public String macAddress;
    public int year;
    public int month;
    public int day;
    public int startTime;
    public Date date;

    public ProHealthSpO2(Long spO2DataId, String macAddress, int year, int month, int day, int startTime, Date date) {
        this.spO2DataId = spO2DataId;
        this.macAddress = macAddress;
        this.year = year;
        this.month = month;
        this.day = day;
        this.startTime = startTime;
        this.date = date;
    }

    /**
     * Leaves the id, macAddress and date null and every int field at 0 until the setters or the
     * DAO fill them.
     */
    public ProHealthSpO2() {
    }

    public Long getSpO2DataId() {
        return this.spO2DataId;
    }

    public void setSpO2DataId(Long spO2DataId) {
        this.spO2DataId = spO2DataId;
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

    public int getStartTime() {
        return this.startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
