/*
 * Holds one daily-goal record of the PRO_DAILY_GOAL table: a nullable Long id, year to second as
 * separate ints, step and sleep values, two weight floats, a current and a last weight each paired
 * with an int unit code, and a long date. ProDailyGoalDao fills it through the sixteen-argument
 * constructor or the setters, and saves it through the getters. The constructor's parameter order
 * must therefore stay in step with that DAO's column order.
 */
package com.vallelia.veryfitpro.data.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

@Entity(nameInDb = "PRO_DAILY_GOAL")
public class ProDailyGoal implements Serializable {

    /**
     * Null until inserted, and a null id on insert lets the database assign the value. The DAO
     * then stores the new row id here.
     */
    @Id(autoincrement = true)
    public Long goalId;
    /**
     * The six time parts are kept as separate integer columns beside date. Nothing in this class
     * ties them to date.
     */
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    /**
     * Stored in NOT NULL INTEGER columns, so an unset step or sleep value is written as 0.
     */
    public int step;
    public int sleep;
    /**
     * The weight floats are stored as REAL columns. They are widened to double on write and
     * narrowed back on read, so 72.5f returns as 72.5f.
     */
    public float metricWeight;
    public float inchWeight;
    public float currentWeight;
    /**
     * An int code kept beside currentWeight. The DAO stores it as an INTEGER column without
     * checking its value.
     */
    public int currentWeightUnit;
    /**
     * lastWeight and lastWeightUnit form a second weight and unit pair, stored the same way as the
     * current pair.
     */
    public float lastWeight;
    public int lastWeightUnit;
    /**
     * Kept in a NOT NULL INTEGER column, so an entity whose date was never set is written with 0.
     */
    public long date;

    public ProDailyGoal(Long goalId, int year, int month, int day, int hour, int minute, int second, int step, int sleep, float metricWeight, float inchWeight, float currentWeight, int currentWeightUnit, float lastWeight, int lastWeightUnit, long date) {
        this.goalId = goalId;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.step = step;
        this.sleep = sleep;
        this.metricWeight = metricWeight;
        this.inchWeight = inchWeight;
        this.currentWeight = currentWeight;
        this.currentWeightUnit = currentWeightUnit;
        this.lastWeight = lastWeight;
        this.lastWeightUnit = lastWeightUnit;
        this.date = date;
    }

    public ProDailyGoal() {
    }

    public Long getGoalId() {
        return this.goalId;
    }

    public void setGoalId(Long goalId) {
        this.goalId = goalId;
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

    public int getStep() {
        return this.step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getSleep() {
        return this.sleep;
    }

    public void setSleep(int sleep) {
        this.sleep = sleep;
    }

    public float getMetricWeight() {
        return this.metricWeight;
    }

    public void setMetricWeight(float metricWeight) {
        this.metricWeight = metricWeight;
    }

    public float getInchWeight() {
        return this.inchWeight;
    }

    public void setInchWeight(float inchWeight) {
        this.inchWeight = inchWeight;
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
