/*
 * Integer codes that pair a data kind with a period; each kind takes three consecutive values
 * ordered week, month, year, so sleep covers 4 to 6.
 */
package com.galvolor.second.common.utils;

public class HttpConstantUtil {
    // sport
    public static final int SPORT_WEEK = 1;
    public static final int SPORT_MONTH = 2;
    public static final int SPORT_YEAR = 3;

    // sleep
    public static final int SLEEP_WEEK = 4;
    public static final int SLEEP_MONTH = 5;
    public static final int SLEEP_YEAR = 6;

    //heart rate
    public static final int HEARTRATE_WEEK = 7;
    public static final int HEARTRATE_MONTH = 8;
    public static final int HEARTRATE_YEAR = 9;
}
