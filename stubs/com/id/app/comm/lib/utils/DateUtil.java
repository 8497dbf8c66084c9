// Stand-in for the maker's common library: date parsing, formatting and duration texts.
package com.id.app.comm.lib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    public static final SimpleDateFormat yyyyMMddHHmmssFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public static final SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

    /**
     * The format of the time stamps kept with location points; its digits do not change with the
     * phone's language or region.
     */
    public static SimpleDateFormat getSimpleDateFormatByArea() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }

    public static String format(SimpleDateFormat format, Date date) {
        return format.format(date);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String format(long timeMillis, String pattern) {
        return format(new Date(timeMillis), pattern);
    }

    /**
     * month is 1 to 12.
     */
    public static String format2(int year, int month, int day) {
        return format(getDate(year, month, day), "yyyy/MM/dd");
    }

    public static String dateFormat(int year, int month, int day) {
        return format(getDate(year, month, day), "yyyy-MM-dd");
    }

    public static Date string2Date(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A time stamp written with getSimpleDateFormatByArea, in milliseconds; 0 when it can't be
     * read.
     */
    public static long getLongFromDateStr(String text) {
        try {
            return getSimpleDateFormatByArea().parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static Date getTimeDate(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * month is 1 to 12; the time is 00:00.
     */
    public static Date getDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTime();
    }

    /**
     * {year, month 1 to 12, day}.
     */
    public static int[] getDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * Today at the given time.
     */
    public static Date getDateByHMS(int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static int[] todayYearMonthDay() {
        return getDate(new Date());
    }

    public static int[] getCurrentDate() {
        return todayYearMonthDay();
    }

    public static String getCurrentDate(String pattern) {
        return format(new Date(), pattern);
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getDay() {
        return format(new Date(), "yyyy-MM-dd");
    }

    /**
     * Today at 00:00, in milliseconds.
     */
    public static long getCurrentDateZero() {
        int[] today = todayYearMonthDay();
        return getDate(today[0], today[1], today[2]).getTime();
    }

    public static int getTodayHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getTodayMin() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static int getDayMinutes(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    public static boolean isSameDay(long time1, long time2) {
        return format(time1, "yyyyMMdd").equals(format(time2, "yyyyMMdd"));
    }

    /**
     * Calendar days from start to end, negative when end is earlier.
     */
    public static int daysBetween(Date start, Date end) {
        return (int) ((utcDay(end) - utcDay(start)) / (24L * 60 * 60 * 1000));
    }

    private static long utcDay(Date date) {
        int[] ymd = getDate(date);
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(ymd[0], ymd[1] - 1, ymd[2]);
        return calendar.getTimeInMillis();
    }

    /**
     * Seconds as HH:mm:ss.
     */
    public static String computeTimeHMS(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * A pace in seconds as minutes'seconds", for example 330 gives 05'30".
     */
    public static String computeTimeMS(long seconds) {
        return String.format(Locale.US, "%02d'%02d\"", seconds / 60, seconds % 60);
    }

    /**
     * A pace in minutes with a fraction, such as "5.50", as minutes'seconds" (05'30").
     */
    public static String computeTimePace(String minutes) {
        float value;
        try {
            value = Float.parseFloat(minutes.replace(',', '.'));
        } catch (NumberFormatException | NullPointerException e) {
            value = 0;
        }
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            value = 0;
        }
        return computeTimeMS(Math.round(value * 60));
    }
}
