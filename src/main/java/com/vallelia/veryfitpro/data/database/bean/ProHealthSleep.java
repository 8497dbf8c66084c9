/*
 * Row model for the PRO_HEALTH_SLEEP table, which greenDAO maps field by field and
 * ProHealthSleepDao reads and writes. When loading, the DAO builds objects through the full
 * constructor in column order, and when saving it reads them through the getters. The key is null
 * on a new object and is filled in by the DAO after insert. Every int field maps to a NOT NULL
 * column, so an unset field is saved as 0, while macAddress and date may be null.
 */
package com.vallelia.veryfitpro.data.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;
import java.util.Date;

@Entity(nameInDb = "PRO_HEALTH_SLEEP")
public class ProHealthSleep implements Serializable {

    /**
     * Null marks an unsaved object: SQLite picks the value on insert and the DAO writes it back
     * through setSleepDataId.
     */
    @Id(autoincrement = true)
    public Long sleepDataId;
    /**
     * Saved as nullable TEXT, so null leaves the column NULL.
     */
    public String macAddress;
    /**
     * year, month and day are saved as plain integers with no range check, using whatever
     * numbering the caller supplies.
     */
    public int year;
    public int month;
    public int day;
    /**
     * Hour and minute are kept as two separate ints, and nothing here checks their ranges.
     */
    public int sleepEndedTimeH;
    public int sleepEndedTimeM;
    /**
     * Each minute and count field is saved exactly as given, and nothing here checks that the
     * total matches the light and deep minutes.
     */
    public int totalSleepMinutes;
    public int lightSleepCount;
    public int deepSleepCount;
    public int awakeCount;
    public int lightSleepMinutes;
    public int deepSleepMinutes;
    public int sleepScore;
    /**
     * Saved as epoch milliseconds through getTime and read back as a new Date, so a loaded object
     * never shares the instance that was saved.
     */
    public Date date;

    /**
     * The parameter order matches column positions 0–14, which ProHealthSleepDao.readEntity passes
     * in, so reordering the parameters means changing the DAO as well.
     */
    public ProHealthSleep(Long sleepDataId, String macAddress, int year, int month, int day, int sleepEndedTimeH, int sleepEndedTimeM, int totalSleepMinutes, int lightSleepCount, int deepSleepCount, int awakeCount, int lightSleepMinutes, int deepSleepMinutes, int sleepScore, Date date) {
        this.sleepDataId = sleepDataId;
        this.macAddress = macAddress;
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
        this.sleepScore = sleepScore;
        this.date = date;
    }

    /**
     * Leaves the key, macAddress and date null and every int at 0, so saving the object unchanged
     * stores zeros and NULLs.
     */
    public ProHealthSleep() {
    }

    /**
     * ProHealthSleepDao reads this through getKey and hasKey to tell whether the object already
     * has a row.
     */
    public Long getSleepDataId() {
        return this.sleepDataId;
    }

    public void setSleepDataId(Long sleepDataId) {
        this.sleepDataId = sleepDataId;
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

    public int getSleepScore() {
        return this.sleepScore;
    }

    public void setSleepScore(int sleepScore) {
        this.sleepScore = sleepScore;
    }

    public Date getDate() {
        return this.date;
    }

    /**
     * The value reaches the DATE column only on the next insert or update.
     */
    public void setDate(Date date) {
        this.date = date;
    }
}
