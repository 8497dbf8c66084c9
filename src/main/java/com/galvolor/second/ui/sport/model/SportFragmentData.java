package com.galvolor.second.ui.sport.model;

/**
 * The totals of the sport page: kilometres, workouts, calories and average pace (seconds a km).
 */
public class SportFragmentData {
    public float totalMileage;
    public int totalCount;
    public int totalCarloy;
    public long avgWithSpeed;
}
