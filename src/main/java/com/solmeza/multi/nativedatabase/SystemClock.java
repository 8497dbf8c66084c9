/*
 * Holds a date, a time of day and a weekday as plain int fields. They are filled either piecemeal
 * through the setters or all at once from the device's current local time by getCurrentClock.
 * toString prints every field for logging.
 */
package com.solmeza.multi.nativedatabase;

import java.util.Calendar;
import java.util.TimeZone;

public class SystemClock {

    public int year;
    public int monuth;
    public int day;

    public int hour;
    public int minute;
    public int second;

    public int week;

    public void SetClockDate(int year, int monuth, int day) {
        this.year = year;
        this.monuth = monuth;
        this.day = day;
    }

    public void SetClocktime(int hour, int minute, int second) {
    }

    public void SetClockWeek(int week) {
        this.week = week;
    }

    /**
     * Overwrites every field from a Calendar in the default time zone and returns this for
     * chaining. Month is shifted to 1–12, so March (Calendar gives 2) is stored as 3. In 12-hour
     * mode Calendar.HOUR yields 0–11, so noon and midnight are both stored as 0.
     */
    public SystemClock getCurrentClock(boolean is24Mode) {
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());

        this.year = cal.get(Calendar.YEAR);
        this.monuth = cal.get(Calendar.MONTH) + 1;
        this.day = cal.get(Calendar.DAY_OF_MONTH);

        this.hour = is24Mode ? cal.get(Calendar.HOUR_OF_DAY) : cal.get(Calendar.HOUR);
        this.minute = cal.get(Calendar.MINUTE);
        this.second = cal.get(Calendar.SECOND);

        // Monday = 0 ... Sunday = 6
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            this.week = 6;
        } else {
            // DAY_OF_WEEK runs Sunday=1 to Saturday=7, so subtracting 2 maps Monday 2 to 0 and
            // Saturday 7 to 5. Sunday would give -1, which is why it is handled separately above.
            this.week = cal.get(Calendar.DAY_OF_WEEK) - 2;
        }

        return this;
    }

    @Override
    public String toString() {
        return "SystemClock [year=" + year + ", monuth=" + monuth + ", day=" + day + ", hour=" + hour + ", minute="
                + minute + ", second=" + second + ", week=" + week + "]";
    }

}
