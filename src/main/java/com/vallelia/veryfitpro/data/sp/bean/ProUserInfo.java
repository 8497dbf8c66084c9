package com.vallelia.veryfitpro.data.sp.bean;

/**
 * The user's profile as the watch needs it, kept in the preferences (gender: 0 male, 1 female).
 */
public class ProUserInfo {
    public String userName;
    public int year;
    public int month;
    public int day;
    public int gender;
    public int height;
    public int weight;
    public int sleepData;
    public int sportData;
}
