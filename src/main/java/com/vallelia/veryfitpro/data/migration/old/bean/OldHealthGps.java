/*
 * Plain record that greenDAO maps to the HEALTH_GPS table, with a date split into year through
 * second fields plus an interval field and a Date. OldHealthGpsDao fills instances through the
 * full constructor or the setters and reads the getters when binding statements. The fields are
 * public and wrapped in accessors, so both routes share the same state.
 */
package com.vallelia.veryfitpro.data.migration.old.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

@Entity(nameInDb = "HEALTH_GPS")
public class OldHealthGps {

    /**
     * Null until the first insert. The DAO leaves it unbound then, lets SQLite assign the row id,
     * and writes that id back here.
     */
    @Id(autoincrement = true)
    public Long id;
    public long dId;
    public int year;
    public int month;
    public int day;
    /**
     * hour, minute and second are stored as separate NOT NULL integer columns. Nothing here ties
     * them to the date field; each is written and read on its own.
     */
    public int hour;
    public int minute;
    public int second;
    public int data_interval;
    /**
     * The only nullable non-key column, stored as epoch milliseconds. For example, new
     * Date(3600000) is written as 3600000.
     */
    public Date date;

    /**
     * The ten parameters follow the column order 0 to 9 that the DAO's readEntity supplies.
     * Changing their order requires the same change there.
     */
    public OldHealthGps(Long id, long dId, int year, int month, int day, int hour, int minute, int second, int data_interval, Date date) {
        this.id = id;
        this.dId = dId;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.data_interval = data_interval;
        this.date = date;
    }

    /**
     * Allows filling through the setters, as the DAO's in-place readEntity does.
     */
    public OldHealthGps() {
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

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
