/*
 * Holds one row of the PRO_HEALTH_BLOOD_PRESSED_ITEM table as a greenDAO entity with public fields
 * and matching getters and setters. When loading rows, ProHealthBloodPressedItemDao builds
 * instances through the all-args constructor or fills them through the setters. When binding
 * insert and update statements, it reads them back through the getters. The nullable Long id stays
 * null until an insert assigns the SQLite row id. Serializable lets whole instances be passed
 * where Java serialization is used.
 */
package com.vallelia.veryfitpro.data.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;
import java.util.Date;

@Entity(nameInDb = "PRO_HEALTH_BLOOD_PRESSED_ITEM")
public class ProHealthBloodPressedItem implements Serializable {

    /**
     * A Long rather than a long, so null can mean the row is not stored yet. The DAO writes the
     * new row id here after an insert, and AUTOINCREMENT keeps SQLite from reusing the ids of
     * deleted rows.
     */
    @Id(autoincrement = true)
    public Long bloodItemId;
    public String macAddress;
    /**
     * year, month, day and the int fields below all map to NOT NULL integer columns, so an
     * instance from the no-args constructor stores 0 in each of them.
     */
    public int year;
    public int month;
    public int day;
    public int offset;
    public int sys_blood;
    public int dias_blood;
    public int sys_blood_avg;
    public int dias_blood_avg;
    public int dataFrom;
    /**
     * Both dates are nullable. The DAO stores each as Date.getTime() in an INTEGER column and
     * leaves the column NULL when the field is null.
     */
    public Date recordDate;
    public Date date;

    /**
     * Argument order follows the column order the DAO reads by cursor index. Nine of the
     * parameters are plain ints, so swapping two of them still compiles but puts the values in the
     * wrong columns.
     */
    public ProHealthBloodPressedItem(Long bloodItemId, String macAddress, int year, int month, int day, int offset, int sys_blood, int dias_blood, int sys_blood_avg, int dias_blood_avg, int dataFrom, Date recordDate, Date date) {
        this.bloodItemId = bloodItemId;
        this.macAddress = macAddress;
        this.year = year;
        this.month = month;
        this.day = day;
        this.offset = offset;
        this.sys_blood = sys_blood;
        this.dias_blood = dias_blood;
        this.sys_blood_avg = sys_blood_avg;
        this.dias_blood_avg = dias_blood_avg;
        this.dataFrom = dataFrom;
        this.recordDate = recordDate;
        this.date = date;
    }

    public ProHealthBloodPressedItem() {
    }

    public Long getBloodItemId() {
        return this.bloodItemId;
    }

    public void setBloodItemId(Long bloodItemId) {
        this.bloodItemId = bloodItemId;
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

    public int getSys_blood() {
        return this.sys_blood;
    }

    public void setSys_blood(int sys_blood) {
        this.sys_blood = sys_blood;
    }

    public int getDias_blood() {
        return this.dias_blood;
    }

    public void setDias_blood(int dias_blood) {
        this.dias_blood = dias_blood;
    }

    public int getSys_blood_avg() {
        return this.sys_blood_avg;
    }

    public void setSys_blood_avg(int sys_blood_avg) {
        this.sys_blood_avg = sys_blood_avg;
    }

    public int getDias_blood_avg() {
        return this.dias_blood_avg;
    }

    public void setDias_blood_avg(int dias_blood_avg) {
        this.dias_blood_avg = dias_blood_avg;
    }

    public int getDataFrom() {
        return this.dataFrom;
    }

    public void setDataFrom(int dataFrom) {
        this.dataFrom = dataFrom;
    }

    public Date getRecordDate() {
        return this.recordDate;
    }

    public void setRecordDate(Date recordDate) {
        this.recordDate = recordDate;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
