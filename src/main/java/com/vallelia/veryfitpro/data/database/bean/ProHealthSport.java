/*
 * Holds one PRO_HEALTH_SPORT row as a greenDAO entity with twelve fields: the auto-assigned id,
 * macAddress, year, month and day, four totals, startTime, timeSpace and a nullable date.
 * ProHealthSportDao builds instances with the twelve-argument constructor in column order and
 * writes them back through the getters. Any field change must be mirrored in that DAO's
 * Properties, table definition, bindings and cursor reads.
 */
package com.vallelia.veryfitpro.data.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;
import java.util.Date;

@Entity(nameInDb = "PRO_HEALTH_SPORT")
public class ProHealthSport implements Serializable {

    /**
     * Null until inserted; the DAO then copies in the row id SQLite chose.
     */
    @Id(autoincrement = true)
    public Long sportDataId;
    public String macAddress;
    public int year;
    public int month;
    public int day;
    /**
     * The totals are primitive ints stored in NOT NULL INTEGER columns, so they are never absent
     * from a row; a new instance starts them at 0.
     */
    public int totalStepCount;
    public int totalCalory;
    public int totalDistance;
    public int totalActiveTime;
    public int startTime;
    public int timeSpace;
    /**
     * Nullable and stored as milliseconds since the epoch, so both null and a real timestamp
     * survive a save and reload.
     */
    public Date date;

    /**
     * The argument order must match the DAO's readEntity, which passes cursor columns 0 to 11 by
     * position. Because nine of the parameters are int, swapping two of them would still compile
     * but exchange their values.
     */
    public ProHealthSport(Long sportDataId, String macAddress, int year, int month, int day, int totalStepCount, int totalCalory, int totalDistance, int totalActiveTime, int startTime, int timeSpace, Date date) {
        this.sportDataId = sportDataId;
        this.macAddress = macAddress;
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
     * Leaves the id, macAddress and date null and all nine ints at 0 until the setters or the DAO
     * fill them.
     */
    public ProHealthSport() {
    }

    public Long getSportDataId() {
        return this.sportDataId;
    }

    public void setSportDataId(Long sportDataId) {
        this.sportDataId = sportDataId;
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
