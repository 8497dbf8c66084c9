/*
 * Holds one body-composition record of the PRO_BODY_DATA table: a nullable Long id, the time split
 * into year through second, six float readings from bmi to bone, and a long date. ProBodyDataDao
 * fills it through the fourteen-argument constructor or the setters, and saves it through the
 * getters. The constructor order must therefore match that DAO's column order. The fields are
 * public, so callers can also read or change them directly.
 */
package com.vallelia.veryfitpro.data.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

@Entity(nameInDb = "PRO_BODY_DATA")
public class ProBodyData implements Serializable {

    /**
     * Null until inserted, and a null id on insert lets the database choose the value. The DAO
     * then sets it from the new row id.
     */
    @Id(autoincrement = true)
    public Long bodyDataId;
    /**
     * The six time parts are stored as separate integer columns beside date. Nothing in this class
     * ties them to date.
     */
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    /**
     * These floats are stored as REAL columns. They are widened to double on write and narrowed
     * back on read, so a value such as 0.1f comes back as 0.1f.
     */
    public float bmi;
    public float fat;
    public float visceralFat;
    public float water;
    public float protein;
    public float bone;
    /**
     * Kept in a NOT NULL INTEGER column, so an entity whose date was never set is written with 0.
     */
    public long date;

    public ProBodyData(Long bodyDataId, int year, int month, int day, int hour, int minute, int second, float bmi, float fat, float visceralFat, float water, float protein, float bone, long date) {
        this.bodyDataId = bodyDataId;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.bmi = bmi;
        this.fat = fat;
        this.visceralFat = visceralFat;
        this.water = water;
        this.protein = protein;
        this.bone = bone;
        this.date = date;
    }

    public ProBodyData() {
    }

    public Long getBodyDataId() {
        return this.bodyDataId;
    }

    public void setBodyDataId(Long bodyDataId) {
        this.bodyDataId = bodyDataId;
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

    public float getBmi() {
        return this.bmi;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public float getFat() {
        return this.fat;
    }

    public void setFat(float fat) {
        this.fat = fat;
    }

    public float getVisceralFat() {
        return this.visceralFat;
    }

    public void setVisceralFat(float visceralFat) {
        this.visceralFat = visceralFat;
    }

    public float getWater() {
        return this.water;
    }

    public void setWater(float water) {
        this.water = water;
    }

    public float getProtein() {
        return this.protein;
    }

    public void setProtein(float protein) {
        this.protein = protein;
    }

    public float getBone() {
        return this.bone;
    }

    public void setBone(float bone) {
        this.bone = bone;
    }

    public long getDate() {
        return this.date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
