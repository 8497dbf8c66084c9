package com.galvolor.second.common.utils;

import android.content.Context;

import com.galvolor.second.R;

import java.util.Locale;

/**
 * Times of day as text: minutes of the day or hour and minute, in 24-hour or 12-hour form with
 * the am/pm names (R.array.amOrpm, am first).
 */
public class Util {
    public static boolean isAM(int hour) {
        return hour < 12;
    }

    /** The hour 1..12 of a 24-hour hour. */
    public static int format24To12(int hour) {
        int h = hour % 12;
        return h == 0 ? 12 : h;
    }

    /** The 24-hour hour of a 12-hour hour (1..12). */
    public static int format12To24(int hour, boolean isAm) {
        int h = hour % 12;
        return isAm ? h : h + 12;
    }

    public static String formatTime(int minutes) {
        return formatTime(minutes / 60 % 24, minutes % 60);
    }

    public static String formatTime(int hour, int minute) {
        return String.format(Locale.US, "%02d:%02d", hour, minute);
    }

    public static String dateFormat(int year, int month, int day) {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    /** minutes of the day as 08:30, or 8:30 with am/pm after it when showAmPm. */
    public static String timeFormatter(int minutes, boolean is24Hour, String[] amOrPm, boolean showAmPm) {
        return timeFormatter(minutes, is24Hour, amOrPm, showAmPm, false);
    }

    /** As above; amPmFirst puts am/pm before the time. */
    public static String timeFormatter(int minutes, boolean is24Hour, String[] amOrPm, boolean showAmPm, boolean amPmFirst) {
        int hour = minutes / 60 % 24;
        int minute = minutes % 60;
        if (is24Hour) {
            return formatTime(hour, minute);
        }
        String time = String.format(Locale.US, "%d:%02d", format24To12(hour), minute);
        if (!showAmPm || amOrPm == null || amOrPm.length < 2) {
            return time;
        }
        String ap = isAM(hour) ? amOrPm[0] : amOrPm[1];
        return amPmFirst ? ap + " " + time : time + " " + ap;
    }

    /** minutes of the day and seconds, as 08:30:15 or 8:30:15 pm. */
    public static String timeFormatter(int minutes, int seconds, boolean is24Hour, String[] amOrPm, boolean showAmPm) {
        String t = timeFormatter(minutes, is24Hour, amOrPm, false);
        t = t + String.format(Locale.US, ":%02d", seconds);
        if (!is24Hour && showAmPm && amOrPm != null && amOrPm.length >= 2) {
            t = t + " " + (isAM(minutes / 60 % 24) ? amOrPm[0] : amOrPm[1]);
        }
        return t;
    }

    public static String timeFormatter(int hour, int minute, boolean is24Hour, Context context) {
        return timeFormatter(hour * 60 + minute, is24Hour, context.getResources().getStringArray(R.array.amOrpm), true);
    }

    public static String timeFormatter(int minutes, boolean is24Hour, Context context) {
        return timeFormatter(minutes, is24Hour, context.getResources().getStringArray(R.array.amOrpm), true);
    }

    /** As timeFormatter, with the am/pm on top of the time (for the time line's narrow column). */
    public static String timeFormatterForTimeAxis(int minutes, boolean is24Hour, String[] amOrPm, boolean showAmPm) {
        if (is24Hour || !showAmPm || amOrPm == null || amOrPm.length < 2) {
            return timeFormatter(minutes, is24Hour, amOrPm, false);
        }
        return (isAM(minutes / 60 % 24) ? amOrPm[0] : amOrPm[1]) + "\n" + timeFormatter(minutes, false, amOrPm, false);
    }
}
