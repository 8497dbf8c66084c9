// Stand-in for the band SDK com.solmeza.multi (its missing part): the daily calorie and distance goals
package com.solmeza.multi.entity;

public class CalorieAndDistanceGoal {
    public int calorie;
    public int distance;

    public CalorieAndDistanceGoal() {
    }
}
