/*
 * Holds one row of the HEALTH_SPORT_ITEM table as a greenDAO entity: a nullable auto-incremented
 * id, a long dId, a year, month and day, stepCount, activeTime, calory, distance and an optional
 * Date. OldHealthSportItemDao builds instances with the ten-argument constructor when it reads
 * rows, and uses the getters when it binds statements. Field order, constructor parameter order
 * and the DAO's column offsets must therefore match. Apart from id and date, every field is a
 * primitive stored in a NOT NULL column.
 */
package com.vallelia.veryfitpro.data.migration.old.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

@Entity(nameInDb = "HEALTH_SPORT_ITEM")
public class OldHealthSportItem {

    /**
     * Null until the entity is inserted, when the DAO copies the SQLite row id into it.
     */
    @Id(autoincrement = true)
    public Long id;
    public long dId;
    public int year;
    public int month;
    public int day;
    /**
     * Written with bindLong and read with getInt, like the other int fields, so only int-range
     * values round-trip unchanged.
     */
    public int stepCount;
    public int activeTime;
    public int calory;
    public int distance;
    /**
     * Kept as epoch milliseconds in the DATE column; null maps to NULL in both directions.
     */
    public Date date;

    /**
     * Receives the columns in table order from the DAO's readEntity; a new field has to be added
     * here and in the DAO's DDL, binds and reads together.
     */
    public OldHealthSportItem(Long id, long dId, int year, int month, int day, int stepCount, int activeTime, int calory, int distance, Date date) {
        this.id = id;
        this.dId = dId;
        this.year = year;
        this.month = month;
        this.day = day;
        this.stepCount = stepCount;
        this.activeTime = activeTime;
        this.calory = calory;
        this.distance = distance;
        this.date = date;
    }

    /**
     * Leaves id and date null and all numeric fields at 0.
     */
    public OldHealthSportItem() {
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

    public int getStepCount() {
        return this.stepCount;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    public int getActiveTime() {
        return this.activeTime;
    }

    public void setActiveTime(int activeTime) {
        this.activeTime = activeTime;
    }

    public int getCalory() {
        return this.calory;
    }

    public void setCalory(int calory) {
        this.calory = calory;
    }

    public int getDistance() {
        return this.distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
