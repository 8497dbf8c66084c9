// Stand-in for the maker's common library: calendar helpers and 12/24-hour time formatting.
package com.id.app.comm.lib.utils;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.Time;

import com.id.app.comm.lib.IdoApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class TimeUtil {

    private static long startTime;

    public static boolean is24Hour() {
        return is24Hour(null);
    }

    /**
     * Follows the phone's 12/24-hour setting; a null context uses the application context.
     */
    public static boolean is24Hour(Context context) {
        Context c = context == null ? IdoApp.getAppContext() : context;
        return c == null || DateFormat.is24HourFormat(c);
    }

    public static boolean is24HourFormat(Context context) {
        return DateFormat.is24HourFormat(context);
    }

    public static boolean isAM(int hour) {
        return hour < 12;
    }

    /**
     * 0 and 12 give 12, 13 gives 1.
     */
    public static int format24To12(int hour) {
        int h = hour % 12;
        return h == 0 ? 12 : h;
    }

    /**
     * 12 am gives 0, 12 pm gives 12, 1 pm gives 13.
     */
    public static int format12To24(int hour, boolean isAm) {
        int h = hour % 12;
        return isAm ? h : h + 12;
    }

    /**
     * format takes hour and minute (as "%1$02d:%2$02d"); in 12-hour mode the hour is shown 1 to 12
     * and followed by the am or pm label of amPm.
     */
    public static String timeFormatter(String format, int hour, int minute, boolean is24, String[] amPm) {
        if (is24) {
            return String.format(Locale.getDefault(), format, hour, minute);
        }
        String time = String.format(Locale.getDefault(), format, format24To12(hour), minute);
        return time + " " + amPm[isAM(hour) ? 0 : 1];
    }

    public static String timeFormatter(String format, int minuteOfDay, boolean is24, String[] amPm) {
        return timeFormatter(format, minuteOfDay, is24, amPm, true);
    }

    /**
     * minuteOfDay counts from midnight; showAmPm leaves the am or pm label out in 12-hour mode when
     * false.
     */
    public static String timeFormatter(String format, int minuteOfDay, boolean is24, String[] amPm, boolean showAmPm) {
        int minutes = ((minuteOfDay % 1440) + 1440) % 1440;
        int hour = minutes / 60;
        int minute = minutes % 60;
        if (is24) {
            return String.format(Locale.getDefault(), format, hour, minute);
        }
        String time = String.format(Locale.getDefault(), format, format24To12(hour), minute);
        return showAmPm ? time + " " + amPm[isAM(hour) ? 0 : 1] : time;
    }

    /**
     * As the five-argument form; amPmFirst puts the am or pm label before the time instead of
     * after it.
     */
    public static String timeFormatter(String format, int minuteOfDay, boolean is24, String[] amPm, boolean showAmPm, boolean amPmFirst) {
        if (is24 || !showAmPm || !amPmFirst) {
            return timeFormatter(format, minuteOfDay, is24, amPm, showAmPm);
        }
        int minutes = ((minuteOfDay % 1440) + 1440) % 1440;
        int hour = minutes / 60;
        return amPm[isAM(hour) ? 0 : 1] + " " + timeFormatter(format, minuteOfDay, is24, amPm, false);
    }

    /**
     * A time of day with seconds, HH:mm:ss; in 12-hour mode hh:mm:ss followed by the am or pm
     * label when showAmPm.
     */
    public static String timeFormatter(int minuteOfDay, int second, boolean is24, String[] amPm, boolean showAmPm) {
        return timeFormatter("%1$02d:%2$02d:" + String.format(Locale.US, "%02d", second), minuteOfDay, is24, amPm, showAmPm);
    }

    /**
     * For times on the time line, where minuteOfDay may run past midnight (1500 is 01:00).
     */
    public static String timeFormatterForTimeAxis(String format, int minuteOfDay, boolean is24, String[] amPm, boolean showAmPm) {
        return timeFormatter(format, minuteOfDay % 1440, is24, amPm, showAmPm);
    }

    public static String timeStamp2Date(long timeMillis) {
        return timeStamp2Date(timeMillis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String timeStamp2Date(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * The time as a decimal string of epoch milliseconds, as the app's beans keep it.
     */
    public static String timeStamp2Date(String timeMillis, String pattern) {
        return timeStamp2Date(Long.parseLong(timeMillis), pattern);
    }

    /**
     * pattern shows the time with HH; in 12-hour mode it is shown with hh and the am or pm label
     * is added. timeUnit is the "%1$02d:%2$02d" hour-minute format of the caller, not used here.
     */
    public static String timeStamp2Date(String timeUnit, long timeMillis, String pattern, boolean is24, String[] amPm) {
        if (is24) {
            return timeStamp2Date(timeMillis, pattern);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        String text = timeStamp2Date(timeMillis, pattern.replace("HH", "hh"));
        return text + " " + amPm[calendar.get(Calendar.HOUR_OF_DAY) < 12 ? 0 : 1];
    }

    /**
     * A time stamp for file names: yyyyMMdd_HHmmss, or the given pattern.
     */
    public static String formatTimeStamp(long timeMillis, String pattern) {
        return timeStamp2Date(timeMillis, pattern == null ? "yyyyMMdd_HHmmss" : pattern);
    }

    public static String getCurrentTime() {
        return timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss.SSS");
    }

    public static String getCurrentTimeTwo() {
        return timeStamp2Date(System.currentTimeMillis(), "yyyyMMddHHmmss");
    }

    public static String getHeatLogDate(int year, int month, int day, int hour, int minute, int second) {
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
    }

    /**
     * month is 1 to 12.
     */
    public static long dateToStamp(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        return calendar.getTimeInMillis();
    }

    /**
     * The last millisecond of the day.
     */
    public static long getEndDateToStamp(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, 23, 59, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public static Date getDateFromString(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Calendar getCalendarFromString(String text, String pattern) {
        Date date = getDateFromString(text, pattern);
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * -1 for a day before today, 0 for today, 1 for a later day; the text is year-month-day.
     */
    public static int checkNowDay(String yearMonthDay) {
        Date date = getDateFromString(yearMonthDay, "yyyy-MM-dd");
        if (date == null) {
            return -1;
        }
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        int dayNumber = day.get(Calendar.YEAR) * 10000 + day.get(Calendar.MONTH) * 100 + day.get(Calendar.DAY_OF_MONTH);
        int todayNumber = today.get(Calendar.YEAR) * 10000 + today.get(Calendar.MONTH) * 100 + today.get(Calendar.DAY_OF_MONTH);
        return Integer.compare(dayNumber, todayNumber);
    }

    /**
     * True when the stored sleep (start and end in minutes) overlaps the new one.
     */
    public static boolean checkSleepDataValid(int oldStart, int oldEnd, int newStart, int newEnd) {
        return newStart < oldEnd && oldStart < newEnd;
    }

    /**
     * Whole days from the given time to now.
     */
    public static int differentDaysByMillisecond(long timeMillis) {
        return (int) ((System.currentTimeMillis() - timeMillis) / (24L * 60 * 60 * 1000));
    }

    public static int getToDayTotalMinutes(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    public static void startTime() {
        startTime = System.currentTimeMillis();
    }

    /**
     * Milliseconds since startTime.
     */
    public static long completTime() {
        return System.currentTimeMillis() - startTime;
    }

    public static Time getTime() {
        Time time = new Time();
        time.setToNow();
        return time;
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static int getCurrentYear() {
        return getYear();
    }

    public static int getCurrentMonth() {
        return getMonth();
    }

    public static int[] getCurrentYearMonthDay() {
        return new int[]{getYear(), getMonth(), getDay()};
    }

    public static int getDayMonthOfCurrentYear() {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    /**
     * month is 1 to 12.
     */
    public static int getDaysByYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Sunday that starts the week offsetWeek weeks from this one, at 00:00.
     */
    public static Calendar getStartDateThisWeek(int offsetWeek) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        calendar.add(Calendar.WEEK_OF_YEAR, offsetWeek);
        return calendar;
    }

    /**
     * The Sunday that starts the week offsetWeek weeks from this one.
     */
    public static String getSundayPreviousWeek(SimpleDateFormat format, int offsetWeek) {
        return format.format(getStartDateThisWeek(offsetWeek).getTime());
    }

    /**
     * "start-end" of the week offsetWeek weeks from this one, Sunday to Saturday.
     */
    public static String getDayHistoryWeek(SimpleDateFormat format, int offsetWeek) {
        Calendar calendar = getStartDateThisWeek(offsetWeek);
        String start = format.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return start + "-" + format.format(calendar.getTime());
    }

    /**
     * "first-last" day of month of this year; months below 1 or above 12 fall into the years
     * around it.
     */
    public static String getDayHistoryMonth(SimpleDateFormat format, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, 0);
        calendar.add(Calendar.MONTH, month - 1);
        String start = format.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return start + "-" + format.format(calendar.getTime());
    }

    public static String getDayHistoryYear(int year) {
        return String.valueOf(year);
    }

    /**
     * The week of the year, weeks starting on Monday, as the detail pages count them.
     */
    public static int getWeekOfYearMonthDay(int year, int month, int day) {
        Calendar calendar = new GregorianCalendar();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(7);
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * Months spanned from the later month (startYear, startMonth) back to the earlier one, both
     * counted; 0 when they are the same month.
     */
    public static int getMonthOfYearMonthDay(int startYear, int startMonth, int endYear, int endMonth) {
        int months = (startYear * 12 + startMonth) - (endYear * 12 + endMonth);
        return months == 0 ? 0 : months + 1;
    }

    public static int getYearOfYearMonthDay(int startYear, int endYear) {
        int years = startYear - endYear;
        return years == 0 ? 0 : years + 1;
    }

    /**
     * The Sunday that starts the week of date, moved by weekIndex weeks, at date's time of day.
     */
    public static Date getStartdayCurrentWeek(Date date, int weekIndex) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        calendar.add(Calendar.WEEK_OF_YEAR, weekIndex);
        return calendar.getTime();
    }

    /**
     * The Saturday that ends the week of date, moved by weekIndex weeks, at date's time of day.
     */
    public static Date getEnddayCurrentWeek(Date date, int weekIndex) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SATURDAY - calendar.get(Calendar.DAY_OF_WEEK));
        calendar.add(Calendar.WEEK_OF_YEAR, weekIndex);
        return calendar.getTime();
    }
}
