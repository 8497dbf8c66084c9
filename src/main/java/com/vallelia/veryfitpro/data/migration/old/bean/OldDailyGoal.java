/*
 * Holds one row of the old app's GOAL_SETTING table, mapped by greenDAO. Each row has a date
 * string, integer step and sleep goals, and two weight goals kept as strings.
 */
package com.vallelia.veryfitpro.data.migration.old.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;


@Entity(nameInDb = "GOAL_SETTING")
public class OldDailyGoal {

    /**
     * Null before the row is inserted, then set to the row id SQLite assigns.
     */
    @Id(autoincrement = true)
    public Long id;
    /**
     * Kept as plain text rather than a date type, and this class checks no format.
     */
    public String date;
    public int goalStep;
    public int goalSleep;
    /**
     * Both weight goals are strings, so callers must parse them before any arithmetic, and either
     * may be null.
     */
    public String goalInchWeight;
    public String goalMetricWeight;

    /**
     * Assigns each argument to the field of the same name, with no parsing or validation.
     */
    public OldDailyGoal(Long id, String date, int goalStep, int goalSleep, String goalInchWeight, String goalMetricWeight) {
        this.id = id;
        this.date = date;
        this.goalStep = goalStep;
        this.goalSleep = goalSleep;
        this.goalInchWeight = goalInchWeight;
        this.goalMetricWeight = goalMetricWeight;
    }

    public OldDailyGoal() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getGoalStep() {
        return this.goalStep;
    }

    public void setGoalStep(int goalStep) {
        this.goalStep = goalStep;
    }

    public int getGoalSleep() {
        return this.goalSleep;
    }

    public void setGoalSleep(int goalSleep) {
        this.goalSleep = goalSleep;
    }

    public String getGoalInchWeight() {
        return this.goalInchWeight;
    }

    public void setGoalInchWeight(String goalInchWeight) {
        this.goalInchWeight = goalInchWeight;
    }

    public String getGoalMetricWeight() {
        return this.goalMetricWeight;
    }

    public void setGoalMetricWeight(String goalMetricWeight) {
        this.goalMetricWeight = goalMetricWeight;
    }
}
