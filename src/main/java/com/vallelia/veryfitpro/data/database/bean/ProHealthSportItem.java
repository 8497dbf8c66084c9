/*
 * Holds one PRO_HEALTH_SPORT_ITEM row as a greenDAO entity. Its fields are the generated id,
 * macAddress, year, month and day, the int fields stepCount, activeTime, calory and distance, and
 * an optional date. ProHealthSportItemDao creates it through the ten-argument constructor in table
 * column order and saves it through the getters, so the two files must change together.
 */
package com.vallelia.veryfitpro.data.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;
import java.util.Date;

@Entity(nameInDb = "PRO_HEALTH_SPORT_ITEM")
public class ProHealthSportItem implements Serializable {

    /**
     * Null for an entity not yet inserted; ProHealthSportItemDao fills it with the SQLite row id
     * after the insert.
     */
    @Id(autoincrement = true)
    public Long sportItemId;
    public String macAddress;
    public int year;
    public int month;
    public int day;
    /**
     * These four ints map to NOT NULL columns, so they are always written and read back as
     * numbers, 0 when never set.
     */
    public int stepCount;
    public int activeTime;
    public int calory;
    public int distance;
    /**
     * Optional; saved as a millisecond count in a nullable column, so null stays null after a
     * reload.
     */
    public Date date;

    /**
     * Parameters follow the DAO's column order: stepCount, then activeTime, calory and distance.
     * Since all four are int, a reordering would still compile but swap their values.
     */
    public ProHealthSportItem(Long sportItemId, String macAddress, int year, int month, int day, int stepCount, int activeTime, int calory, int distance, Date date) {
        this.sportItemId = sportItemId;
        this.macAddress = macAddress;
        this.year = year;
        this.month = month;
        this.day = day;
        this.stepCount = stepCount;
        this.activeTime = activeTime;
        this.calory = calory;
        this.distance = distance;
        this.date = date;
    }

    public ProHealthSportItem() {
    }

    public Long getSportItemId() {
        return this.sportItemId;
    }

    public void setSportItemId(Long sportItemId) {
        this.sportItemId = sportItemId;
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
