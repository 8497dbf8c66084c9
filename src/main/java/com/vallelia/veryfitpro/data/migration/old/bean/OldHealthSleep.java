/*
 * Holds one row of the HEALTH_SLEEP table as a greenDAO entity. OldHealthSleepDao maps its fields
 * in declaration order to columns 0 to 13: it builds instances through the full constructor,
 * refills them through the setters, and reads them through the getters when binding. A null id
 * marks an entity not yet inserted, and the DAO sets it from the generated row id after insert.
 */
package com.vallelia.veryfitpro.data.migration.old.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

@Entity(nameInDb = "HEALTH_SLEEP")
public class OldHealthSleep {

    /**
     * While id is null the DAO leaves the key unbound, so SQLite assigns the next autoincrement
     * value.
     */
    @Id(autoincrement = true)
    public Long id;
    /**
     * Primitive because D_ID is NOT NULL; an unset instance stores 0.
     */
    public long dId;
    public int year;
    public int month;
    public int day;
    /**
     * sleepEndedTimeH and sleepEndedTimeM are stored as two separate integer columns, and nothing
     * in this class or its DAO combines or range-checks them.
     */
    public int sleepEndedTimeH;
    public int sleepEndedTimeM;
    /**
     * Nothing in this class or its DAO checks that totalSleepMinutes agrees with lightSleepMinutes
     * and deepSleepMinutes; each is stored as given.
     */
    public int totalSleepMinutes;
    /**
     * These three count fields map to the NOT NULL columns LIGHT_SLEEP_COUNT, DEEP_SLEEP_COUNT and
     * AWAKE_COUNT.
     */
    public int lightSleepCount;
    public int deepSleepCount;
    public int awakeCount;
    public int lightSleepMinutes;
    public int deepSleepMinutes;
    /**
     * The only nullable value column. The DAO stores it as Date.getTime() milliseconds and reads
     * back a new Date, so a read returns an equal but separate instance.
     */
    public Date date;

    /**
     * The DAO's readEntity passes arguments in column-index order 0 to 13. There are eleven int
     * parameters after dId, so a reorder here without changing the DAO would silently swap values.
     */
    public OldHealthSleep(Long id, long dId, int year, int month, int day, int sleepEndedTimeH, int sleepEndedTimeM, int totalSleepMinutes, int lightSleepCount, int deepSleepCount, int awakeCount, int lightSleepMinutes, int deepSleepMinutes, Date date) {
        this.id = id;
        this.dId = dId;
        this.year = year;
        this.month = month;
        this.day = day;
        this.sleepEndedTimeH = sleepEndedTimeH;
        this.sleepEndedTimeM = sleepEndedTimeM;
        this.totalSleepMinutes = totalSleepMinutes;
        this.lightSleepCount = lightSleepCount;
        this.deepSleepCount = deepSleepCount;
        this.awakeCount = awakeCount;
        this.lightSleepMinutes = lightSleepMinutes;
        this.deepSleepMinutes = deepSleepMinutes;
        this.date = date;
    }

    /**
     * Leaves every primitive at 0 and id and date null, so a fresh instance counts as unsaved to
     * the DAO.
     */
    public OldHealthSleep() {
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

    public int getTotalSleepMinutes() {
        return this.totalSleepMinutes;
    }

    public void setTotalSleepMinutes(int totalSleepMinutes) {
        this.totalSleepMinutes = totalSleepMinutes;
    }

    public int getLightSleepCount() {
        return this.lightSleepCount;
    }

    public void setLightSleepCount(int lightSleepCount) {
        this.lightSleepCount = lightSleepCount;
    }

    public int getDeepSleepCount() {
        return this.deepSleepCount;
    }

    public void setDeepSleepCount(int deepSleepCount) {
        this.deepSleepCount = deepSleepCount;
    }

    public int getAwakeCount() {
        return this.awakeCount;
    }

    public void setAwakeCount(int awakeCount) {
        this.awakeCount = awakeCount;
    }

    public int getLightSleepMinutes() {
        return this.lightSleepMinutes;
    }

    public void setLightSleepMinutes(int lightSleepMinutes) {
        this.lightSleepMinutes = lightSleepMinutes;
    }

    public int getDeepSleepMinutes() {
        return this.deepSleepMinutes;
    }

    public void setDeepSleepMinutes(int deepSleepMinutes) {
        this.deepSleepMinutes = deepSleepMinutes;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
