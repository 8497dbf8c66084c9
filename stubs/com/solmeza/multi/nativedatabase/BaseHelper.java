// Stand-in for the band SDK com.solmeza.multi (its missing part): the date bounds of the database queries
package com.solmeza.multi.nativedatabase;

import java.util.Calendar;
import java.util.Date;

/** Months are 1-based, except in getMaxDayByYearMonth (a Calendar month, 0-based); a week starts on Sunday plus weekStart days (0 Sunday, 1 Monday). */
public class BaseHelper {
    protected Date getDayStartDate(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, 0, 0, 0);
        return c.getTime();
    }

    protected Date getDayEndDate(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, 23, 59, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTime();
    }

    protected int getMaxDayByYearMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** The first day of the week weeks from this one (0 this week, -1 last week). */
    protected Date getWeekStartDate(int weeks, int weekStart) {
        Calendar c = Calendar.getInstance();
        int first = Calendar.SUNDAY + ((weekStart % 7) + 7) % 7;
        int back = (c.get(Calendar.DAY_OF_WEEK) - first + 7) % 7;
        c.add(Calendar.DAY_OF_MONTH, -back + 7 * weeks);
        return getDayStartDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    protected Date getWeekEndDate(int weeks, int weekStart) {
        Calendar c = Calendar.getInstance();
        c.setTime(getWeekStartDate(weeks, weekStart));
        c.add(Calendar.DAY_OF_MONTH, 6);
        return getDayEndDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }
}
