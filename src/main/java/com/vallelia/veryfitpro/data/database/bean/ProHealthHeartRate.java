/*
 * Holds one row of the PRO_HEALTH_HEART_RATE table as a greenDAO entity with public fields and
 * matching getters and setters. Besides a nullable autoincrement id, a macAddress and a nullable
 * Date, it carries these ints: year, month, day, startTime, silentHeart, userMaxHr, five
 * *threshold values, five *mins values whose names pair with the thresholds, and range1 to range5.
 * No field is derived from another; each getter returns one field and each setter replaces one
 * field. Any consistency between the paired values therefore has to be kept by the code that fills
 * them.
 */
package com.vallelia.veryfitpro.data.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;
import java.util.Date;

@Entity(nameInDb = "PRO_HEALTH_HEART_RATE")
public class ProHealthHeartRate implements Serializable {

    /**
     * A Long so null can stand for an entity that has no row id yet; the autoincrement flag lets
     * SQLite assign the id on insert.
     */
    @Id(autoincrement = true)
    public Long rateDataId;
    public String macAddress;
    /**
     * The int fields are primitives, so they can never be null, and an unset one reads as 0.
     */
    public int year;
    public int month;
    public int day;
    public int startTime;
    public int silentHeart;
    /**
     * The threshold field names mix camelCase and underscores, and the getter and setter names
     * keep each spelling; for example, getBurn_fat_threshold sits next to getWarmUpThreshold.
     */
    public int warmUpThreshold;
    public int burn_fat_threshold;
    public int aerobic_threshold;
    public int anaerobicThreshold;
    public int limit_threshold;
    public int userMaxHr;
    /**
     * The *mins fields follow the same mixed naming as the thresholds; for example, warmUpMins
     * sits next to burn_fat_mins.
     */
    public int warmUpMins;
    public int burn_fat_mins;
    public int aerobic_mins;
    public int anaerobicMins;
    public int limit_mins;
    /**
     * range1 to range5 are five separate ints, not an array, so code that loops over them must
     * call each getter by name.
     */
    public int range1;
    public int range2;
    public int range3;
    public int range4;
    public int range5;
    /**
     * Nullable, like the id and macAddress; every other field is a primitive.
     */
    public Date date;

    /**
     * Twenty-one of the twenty-four parameters are ints, so the compiler cannot catch two
     * arguments passed in the wrong order. Callers must follow this exact sequence.
     */
    public ProHealthHeartRate(Long rateDataId, String macAddress, int year, int month, int day, int startTime, int silentHeart, int warmUpThreshold, int burn_fat_threshold, int aerobic_threshold, int anaerobicThreshold, int limit_threshold, int userMaxHr, int warmUpMins, int burn_fat_mins, int aerobic_mins, int anaerobicMins, int limit_mins, int range1, int range2, int range3, int range4, int range5, Date date) {
        this.rateDataId = rateDataId;
        this.macAddress = macAddress;
        this.year = year;
        this.month = month;
        this.day = day;
        this.startTime = startTime;
        this.silentHeart = silentHeart;
        this.warmUpThreshold = warmUpThreshold;
        this.burn_fat_threshold = burn_fat_threshold;
        this.aerobic_threshold = aerobic_threshold;
        this.anaerobicThreshold = anaerobicThreshold;
        this.limit_threshold = limit_threshold;
        this.userMaxHr = userMaxHr;
        this.warmUpMins = warmUpMins;
        this.burn_fat_mins = burn_fat_mins;
        this.aerobic_mins = aerobic_mins;
        this.anaerobicMins = anaerobicMins;
        this.limit_mins = limit_mins;
        this.range1 = range1;
        this.range2 = range2;
        this.range3 = range3;
        this.range4 = range4;
        this.range5 = range5;
        this.date = date;
    }

    /**
     * Leaves every field at its Java default: null for the id, macAddress and date, and 0 for each
     * int. A loaded entity must therefore get its values through the setters.
     */
    public ProHealthHeartRate() {
    }

    public Long getRateDataId() {
        return this.rateDataId;
    }

    public void setRateDataId(Long rateDataId) {
        this.rateDataId = rateDataId;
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

    public int getStartTime() {
        return this.startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getSilentHeart() {
        return this.silentHeart;
    }

    public void setSilentHeart(int silentHeart) {
        this.silentHeart = silentHeart;
    }

    public int getWarmUpThreshold() {
        return this.warmUpThreshold;
    }

    public void setWarmUpThreshold(int warmUpThreshold) {
        this.warmUpThreshold = warmUpThreshold;
    }

    public int getBurn_fat_threshold() {
        return this.burn_fat_threshold;
    }

    public void setBurn_fat_threshold(int burn_fat_threshold) {
        this.burn_fat_threshold = burn_fat_threshold;
    }

    public int getAerobic_threshold() {
        return this.aerobic_threshold;
    }

    public void setAerobic_threshold(int aerobic_threshold) {
        this.aerobic_threshold = aerobic_threshold;
    }

    public int getAnaerobicThreshold() {
        return this.anaerobicThreshold;
    }

    public void setAnaerobicThreshold(int anaerobicThreshold) {
        this.anaerobicThreshold = anaerobicThreshold;
    }

    public int getLimit_threshold() {
        return this.limit_threshold;
    }

    public void setLimit_threshold(int limit_threshold) {
        this.limit_threshold = limit_threshold;
    }

    public int getUserMaxHr() {
        return this.userMaxHr;
    }

    public void setUserMaxHr(int userMaxHr) {
        this.userMaxHr = userMaxHr;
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

    public int getRange1() {
        return this.range1;
    }

    public void setRange1(int range1) {
        this.range1 = range1;
    }

    public int getRange2() {
        return this.range2;
    }

    public void setRange2(int range2) {
        this.range2 = range2;
    }

    public int getRange3() {
        return this.range3;
    }

    public void setRange3(int range3) {
        this.range3 = range3;
    }

    public int getRange4() {
        return this.range4;
    }

    public void setRange4(int range4) {
        this.range4 = range4;
    }

    public int getRange5() {
        return this.range5;
    }

    public void setRange5(int range5) {
        this.range5 = range5;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
