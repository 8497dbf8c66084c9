/*
 * Formats the default time zone's standard offset, leaving daylight saving out.
 */
package com.galvolor.second.common.utils;

import java.util.TimeZone;

public class TimeZoneUtil {
    /** The phone's time zone, as GMT+08:00. */
    public static String getCurrentTimeZone() {
        int minutes = TimeZone.getDefault().getRawOffset() / 60000;
        // An offset of -210 minutes gives GMT-03:30.
        return String.format(java.util.Locale.US, "GMT%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60);
    }
}
