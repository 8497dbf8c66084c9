/*
 * Defines a greenDAO entity for one activity record stored in table PRO_HEALTH_ACTIVITY: a device
 * MAC address, a start time split from year down to second, integer totals such as steps, calories
 * and distance, heart-rate figures and minute counts, a JSON string, a source code, an upload flag
 * and a Date. ProHealthActivityDao writes these fields into SQL statements through the getters. It
 * rebuilds instances either through the full constructor or through the setters. The fields hold
 * no logic; every constraint lives in that DAO's column mapping.
 */
package com.vallelia.veryfitpro.data.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;
import java.util.Date;

/**
 * nameInDb fixes the table name, which must match ProHealthActivityDao.TABLENAME and the name used
 * in its create and drop statements.
 */
@Entity(nameInDb = "PRO_HEALTH_ACTIVITY")
public class ProHealthActivity implements Serializable {

    /**
     * Null until the row is inserted; the DAO then writes the generated row id back through
     * setActivityId. Being a Long rather than long lets the DAO leave the key unbound so SQLite
     * assigns it.
     */
    @Id(autoincrement = true)
    public Long activityId;
    /**
     * Nullable; stored as TEXT and bound only when non-null.
     */
    public String macAddress;
    /**
     * The int fields from here on map to NOT NULL INTEGER columns and default to 0 until set;
     * nothing checks that month, day, hour, minute or second lie in calendar ranges.
     */
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int hr_data_interval_minute;
    public int type;
    public int step;
    public int durations;
    public int calories;
    public int distance;
    public int avg_hr_value;
    public int max_hr_value;
    public int warmUpMins;
    public int burn_fat_mins;
    public int aerobic_mins;
    public int anaerobicMins;
    public int limit_mins;
    /**
     * Nullable text column; the DAO stores and returns the string exactly as given, without
     * parsing it as JSON.
     */
    public String hr_data_vlaue_json;
    public int dataFrom;
    /**
     * Persisted as 1 or 0 and read back as true for any nonzero stored value.
     */
    public boolean isUploaded;
    /**
     * Nullable; the DAO stores it as epoch milliseconds via getTime and rebuilds a new Date from
     * them, while a null Date becomes a NULL column.
     */
    public Date date;

    /**
     * Parameter order matches the column order that ProHealthActivityDao.readEntity passes, so
     * reordering fields here requires changing that call too.
     */
    public ProHealthActivity(Long activityId, String macAddress, int year, int month, int day, int hour, int minute, int second, int hr_data_interval_minute, int type, int step, int durations, int calories, int distance, int avg_hr_value, int max_hr_value, int warmUpMins, int burn_fat_mins, int aerobic_mins, int anaerobicMins, int limit_mins, String hr_data_vlaue_json, int dataFrom, boolean isUploaded, Date date) {
        this.activityId = activityId;
        this.macAddress = macAddress;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.hr_data_interval_minute = hr_data_interval_minute;
        this.type = type;
        this.step = step;
        this.durations = durations;
        this.calories = calories;
        this.distance = distance;
        this.avg_hr_value = avg_hr_value;
        this.max_hr_value = max_hr_value;
        this.warmUpMins = warmUpMins;
        this.burn_fat_mins = burn_fat_mins;
        this.aerobic_mins = aerobic_mins;
        this.anaerobicMins = anaerobicMins;
        this.limit_mins = limit_mins;
        this.hr_data_vlaue_json = hr_data_vlaue_json;
        this.dataFrom = dataFrom;
        this.isUploaded = isUploaded;
        this.date = date;
    }

    /**
     * Leaves the key null and every primitive at its default, for callers that fill the entity
     * through setters.
     */
    public ProHealthActivity() {
    }

    public Long getActivityId() {
        return this.activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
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

    public int getHr_data_interval_minute() {
        return this.hr_data_interval_minute;
    }

    public void setHr_data_interval_minute(int hr_data_interval_minute) {
        this.hr_data_interval_minute = hr_data_interval_minute;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStep() {
        return this.step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getDurations() {
        return this.durations;
    }

    public void setDurations(int durations) {
        this.durations = durations;
    }

    public int getCalories() {
        return this.calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getDistance() {
        return this.distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getAvg_hr_value() {
        return this.avg_hr_value;
    }

    public void setAvg_hr_value(int avg_hr_value) {
        this.avg_hr_value = avg_hr_value;
    }

    public int getMax_hr_value() {
        return this.max_hr_value;
    }

    public void setMax_hr_value(int max_hr_value) {
        this.max_hr_value = max_hr_value;
    }

    public int getWarmUpMins() {
        return this.warmUpMins;
    }

    public void setWarmUpMins(int warmUpMins) {
        this.warmUpMins = warmUpMins;
    }

    public int getBurn_fat_mins() {
        return this.burn_fat_mins;
    }

    public void setBurn_fat_mins(int burn_fat_mins) {
        this.burn_fat_mins = burn_fat_mins;
    }

    public int getAerobic_mins() {
        return this.aerobic_mins;
    }

    public void setAerobic_mins(int aerobic_mins) {
        this.aerobic_mins = aerobic_mins;
    }

    public int getAnaerobicMins() {
        return this.anaerobicMins;
    }

    public void setAnaerobicMins(int anaerobicMins) {
        this.anaerobicMins = anaerobicMins;
    }

    public int getLimit_mins() {
        return this.limit_mins;
    }

    public void setLimit_mins(int limit_mins) {
        this.limit_mins = limit_mins;
    }

    public String getHr_data_vlaue_json() {
        return this.hr_data_vlaue_json;
    }

    public void setHr_data_vlaue_json(String hr_data_vlaue_json) {
        this.hr_data_vlaue_json = hr_data_vlaue_json;
    }

    public int getDataFrom() {
        return this.dataFrom;
    }

    public void setDataFrom(int dataFrom) {
        this.dataFrom = dataFrom;
    }

    /**
     * Named getIsUploaded rather than isUploaded; the DAO calls it by this name when binding index
     * 24.
     */
    public boolean getIsUploaded() {
        return this.isUploaded;
    }

    public void setIsUploaded(boolean isUploaded) {
        this.isUploaded = isUploaded;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
