/*
 * Holds one day's goals (step count, sleep, and a weight target as two strings) as a serializable
 * value object. Instances sort by their date string read as an integer, largest first, through
 * compareTo.
 */
package com.galvolor.second.ui.myself;

import java.io.Serializable;

public class DailyGoal implements Serializable ,Comparable<DailyGoal>{
    //日期
    private String date;
    //目标步数
    private int goalStep;
    //目标睡眠
    private int goalSleep;
    //英制体重
    private String goalInchWeight;
    //公制体重
    private String goalMetricWeight;
    public DailyGoal() {
    }

    public DailyGoal(String date, int goalStep, int goalSleep, String goalInchWeight, String goalMetricWeight) {
        this.date = date;
        this.goalStep = goalStep;
        this.goalSleep = goalSleep;
        this.goalInchWeight = goalInchWeight;
        this.goalMetricWeight = goalMetricWeight;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getGoalStep() {
        return goalStep;
    }

    public void setGoalStep(int goalStep) {
        this.goalStep = goalStep;
    }

    public int getGoalSleep() {
        return goalSleep;
    }

    public void setGoalSleep(int goalSleep) {
        this.goalSleep = goalSleep;
    }

    public String getGoalInchWeight() {
        return goalInchWeight;
    }

    public void setGoalInchWeight(String goalInchWeight) {
        this.goalInchWeight = goalInchWeight;
    }

    public String getGoalMetricWeight() {
        return goalMetricWeight;
    }

    public void setGoalMetricWeight(String goalMetricWeight) {
        this.goalMetricWeight = goalMetricWeight;
    }

    @Override
    public String toString() {
        return "DailyGoal{" +
                "date='" + date + '\'' +
                ", goalStep=" + goalStep +
                ", goalSleep=" + goalSleep +
                ", goalInchWeight='" + goalInchWeight + '\'' +
                ", goalMetricWeight='" + goalMetricWeight + '\'' +
                '}';
    }


    @Override
    public int compareTo(DailyGoal another) {
        // Parses both date strings as integers and subtracts this one from the other, so larger
        // values sort first: this "7" against another "9" gives 9 - 7 = 2, placing this after the
        // other. A date that is null or not an integer string makes Integer.valueOf throw
        // NumberFormatException.
        return Integer.valueOf(another.getDate())-Integer.valueOf(this.getDate());
    }
}
