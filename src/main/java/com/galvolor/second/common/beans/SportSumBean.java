/*
 * Summed sport totals (calories, distance, time, frequency) on top of the ResultBean envelope.
 */
package com.galvolor.second.common.beans;

public class SportSumBean extends ResultBean{
    public int sumCalories;
    public float sumDistance;
    public int sumTotalTime;
    public int sumFrequency;
}
