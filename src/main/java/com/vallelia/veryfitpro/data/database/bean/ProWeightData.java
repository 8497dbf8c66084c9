/*
 * Holds one weight reading as a greenDAO entity stored by ProWeightDataDao. It has a local key,
 * the reading time as separate ints and as a long, and a current and a last weight, each with an
 * int unit field. The constructor's parameter order is the order in which the DAO reads columns.
 */
package com.vallelia.veryfitpro.data.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * Maps to table PRO_WEIGHT_DATA, so the fields and their order must match the DAO's column list.
 */
@Entity(nameInDb = "PRO_WEIGHT_DATA")
public class ProWeightData implements Serializable {

    /**
     * Null until insert, when the DAO stores the id SQLite assigned.
     */
    @Id(autoincrement = true)
    public Long weightId;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    /**
     * Floats stored in REAL columns; they read back as the same float values.
     */
    public float currentWeight;
    public int currentWeightUnit;
    public float lastWeight;
    public int lastWeightUnit;
    /**
     * A primitive long, so it is never null: an unset record saves 0, and the column is NOT NULL.
     * Nothing here ties it to the separate time fields.
     */
    public long date;

    /**
     * Used by the DAO's readEntity, which passes columns 0 to 11 in this order.
     */
    public ProWeightData(Long weightId, int year, int month, int day, int hour, int minute, int second, float currentWeight, int currentWeightUnit, float lastWeight, int lastWeightUnit, long date) {
        this.weightId = weightId;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.currentWeight = currentWeight;
        this.currentWeightUnit = currentWeightUnit;
        this.lastWeight = lastWeight;
        this.lastWeightUnit = lastWeightUnit;
        this.date = date;
    }

    public ProWeightData() {
    }

    public Long getWeightId() {
        return this.weightId;
    }

    public void setWeightId(Long weightId) {
        this.weightId = weightId;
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

    public float getCurrentWeight() {
        return this.currentWeight;
    }

    public void setCurrentWeight(float currentWeight) {
        this.currentWeight = currentWeight;
    }

    public int getCurrentWeightUnit() {
        return this.currentWeightUnit;
    }

    public void setCurrentWeightUnit(int currentWeightUnit) {
        this.currentWeightUnit = currentWeightUnit;
    }

    public float getLastWeight() {
        return this.lastWeight;
    }

    public void setLastWeight(float lastWeight) {
        this.lastWeight = lastWeight;
    }

    public int getLastWeightUnit() {
        return this.lastWeightUnit;
    }

    public void setLastWeightUnit(int lastWeightUnit) {
        this.lastWeightUnit = lastWeightUnit;
    }

    public long getDate() {
        return this.date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
