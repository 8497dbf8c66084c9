package com.galvolor.second.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The other app's dates: the common library's, plus the texts it sends to its server and keeps
 * with its records (months 1 to 12).
 */
public class DateUtil extends com.id.app.comm.lib.utils.DateUtil {

    /** The time of a track point or of a workout's start and end. */
    public static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /** Now, yyyy-MM-dd HH:mm:ss. */
    public static String getDate() {
        return format(System.currentTimeMillis());
    }

    /** The time millis, yyyy-MM-dd HH:mm:ss. */
    public static String format(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /** yyyy-MM-dd, the day of a record on the server. */
    public static String format(int year, int month, int day) {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    /** yyyyMMdd, the key of a day's goal. */
    public static String format3(int year, int month, int day) {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }

    /** The day of a record sent to the server, yyyy-MM-dd. */
    public static String getUpLoadServiceDate(int year, int month, int day) {
        return format(year, month, day);
    }

    /** date in the format (the shared format is not thread-safe, so this copies it). */
    public static String formatAdjustDate(SimpleDateFormat format, Date date) {
        return ((SimpleDateFormat) format.clone()).format(date);
    }

    /** Today, yyyy-MM-dd. */
    public static String getFormatDate() {
        return format(new Date(), "yyyy-MM-dd");
    }

    /** This month, yyyy-MM. */
    public static String getYearAndMouth() {
        return format(new Date(), "yyyy-MM");
    }

    /** Today without the year, MM-dd. */
    public static String getMouthAndDay() {
        return format(new Date(), "MM-dd");
    }

    /** This day a year ago, yyyy-MM-dd. */
    public static String getLastYearDay() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -1);
        return format(c.getTime(), "yyyy-MM-dd");
    }

    public static boolean isToday(int year, int month, int day) {
        int[] today = todayYearMonthDay();
        return today[0] == year && today[1] == month && today[2] == day;
    }

    /** {year, month, day} of a yyyy-MM-dd text. */
    public static int[] yearMonthDay(String yyyyMMdd) {
        String[] parts = yyyyMMdd.trim().split("[-/ ]");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
    }

    /** A duration in seconds, HH:mm:ss. */
    public static String computeTime(long seconds) {
        return computeTimeHMS(seconds);
    }

    /**
     * Whether the time of day of date lies from start to end (HH:mm:ss); a period that ends before
     * it starts runs over midnight.
     */
    public static boolean isInDate(Date date, String start, String end) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("HH:mm:ss", Locale.US);
            String now = f.format(date);
            long t = f.parse(now).getTime();
            long s = f.parse(start).getTime();
            long e = f.parse(end).getTime();
            return s <= e ? t >= s && t <= e : t >= s || t <= e;
        } catch (ParseException ex) {
            return false;
        }
    }
}
