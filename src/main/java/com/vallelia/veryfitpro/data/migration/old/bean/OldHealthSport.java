/*
 * Holds one row of the HEALTH_SPORT table as a greenDAO entity: a nullable auto-incremented id, a
 * long dId, a year, month and day, four int totals, startTime, timeSpace and an optional Date.
 * OldHealthSportDao creates instances through the twelve-argument constructor when it reads rows,
 * and reads the getters when it binds statements. The constructor's parameter order, the field
 * list and the DAO's column indexes must therefore stay in step. Every int or long field maps to a
 * NOT NULL column, so id and date are the only values that can be null.
 */
package com.vallelia.veryfitpro.data.migration.old.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

@Entity(nameInDb = "HEALTH_SPORT")
public class OldHealthSport {

    /**
     * Null until the entity is inserted; the DAO then stores the generated row id here, and a
     * non-null id is what marks the entity as keyed.
     */
    @Id(autoincrement = true)
    public Long id;
    public long dId;
    public int year;
    public int month;
    public int day;
    /**
     * The four totals are written with bindLong and read back with getInt, so each one survives a
     * round trip exactly as long as it fits in an int.
     */
    public int totalStepCount;
    public int totalCalory;
    public int totalDistance;
    public int totalActiveTime;
    public int startTime;
    public int timeSpace;
    /**
     * Persisted as epoch milliseconds; null is stored as a NULL column and is read back as null.
     */
    public Date date;

    /**
     * The parameter order is the column order that the DAO's readEntity passes; adding a field
     * means updating the constructor, the DDL and both bindValues overloads.
     */
    public OldHealthSport(Long id, long dId, int year, int month, int day, int totalStepCount, int totalCalory, int totalDistance, int totalActiveTime, int startTime, int timeSpace, Date date) {
        this.id = id;
        this.dId = dId;
        this.year = year;
        this.month = month;
        this.day = day;
        this.totalStepCount = totalStepCount;
        this.totalCalory = totalCalory;
        this.totalDistance = totalDistance;
        this.totalActiveTime = totalActiveTime;
        this.startTime = startTime;
        this.timeSpace = timeSpace;
        this.date = date;
    }

    /**
     * Leaves id and date null and every numeric field at 0.
     */
    public OldHealthSport() {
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

    public int getTotalStepCount() {
        return this.totalStepCount;
    }

    public void setTotalStepCount(int totalStepCount) {
        this.totalStepCount = totalStepCount;
    }

    public int getTotalCalory() {
        return this.totalCalory;
    }

    public void setTotalCalory(int totalCalory) {
        this.totalCalory = totalCalory;
    }

    public int getTotalDistance() {
        return this.totalDistance;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public int getTotalActiveTime() {
        return this.totalActiveTime;
    }

    public void setTotalActiveTime(int totalActiveTime) {
        this.totalActiveTime = totalActiveTime;
    }

    public int getStartTime() {
        return this.startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getTimeSpace() {
        return this.timeSpace;
    }

    public void setTimeSpace(int timeSpace) {
        this.timeSpace = timeSpace;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
