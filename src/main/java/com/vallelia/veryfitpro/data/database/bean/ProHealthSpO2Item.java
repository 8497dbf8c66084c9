/*
 * Holds one PRO_HEALTH_SP_O2_ITEM row as a greenDAO entity. ProHealthSpO2ItemDao reads and writes
 * it through the eight-argument constructor, whose parameters follow the table's column order, and
 * through the field getters and setters.
 */
package com.vallelia.veryfitpro.data.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;
import java.util.Date;

@Entity(nameInDb = "PRO_HEALTH_SP_O2_ITEM")
public class ProHealthSpO2Item implements Serializable {

    /**
     * Null before insertion; ProHealthSpO2ItemDao sets it to the SQLite row id once the insert
     * completes.
     */
    @Id(autoincrement = true)
    public Long spO2ItemId;
    public String macAddress;
    public int year;
    public int month;
    public int day;
    /**
     * Stored in the OFFSET column as a plain int. It is separate from the offset parameter that
     * the DAO's readEntity methods use for the cursor start column.
     */
    public int offset;
    public int value;
    /**
     * Kept as milliseconds in a nullable DATE column, so null reads back as null.
     */
    public Date date;

    public ProHealthSpO2Item(Long spO2ItemId, String macAddress, int year, int month, int day, int offset, int value, Date date) {
        this.spO2ItemId = spO2ItemId;
        this.macAddress = macAddress;
        this.year = year;
        this.month = month;
        this.day = day;
        this.offset = offset;
        this.value = value;
        this.date = date;
    }

    public ProHealthSpO2Item() {
    }

    public Long getSpO2ItemId() {
        return this.spO2ItemId;
    }

    public void setSpO2ItemId(Long spO2ItemId) {
        this.spO2ItemId = spO2ItemId;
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

    public int getOffset() {
        return this.offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
