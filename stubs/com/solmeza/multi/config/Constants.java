// Stand-in for the band SDK com.solmeza.multi (its missing part): the SDK's constants and date helpers
package com.solmeza.multi.config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class Constants {
    public static final int HAND_MODE_LEFT = 0;
    public static final int HAND_MODE_RIGHT = 1;
    public static final int HEARTRATE_MODE_AUTOMATIC = 0x88;
    public static final int HEARTRATE_MODE_MANUAL = 0xAA;
    public static final int HORIZONTAL_SCREEN_MODE = 0;
    public static final int VERTICAL_SCREEN_MODE = 1;
    public static final int TEMP_C = 0;
    public static final int TEMP_F = 1;
    public static final int SWITCH_DATA_SAVE = 1;
    public static final int SWITCH_DATA_NOT_SAVE = 0;
    public static final int SPORT_FLAG_INVALID = 0;

    public static final int SPORT_TYPE_OTHER = 0;
    public static final int SPORT_TYPE_WALK = 1;
    public static final int SPORT_TYPE_RUN = 2;
    public static final int SPORT_TYPE_CYCLING = 3;
    public static final int SPORT_TYPE_ONFOOT = 4;
    public static final int SPORT_TYPE_SWIM = 5;
    public static final int SPORT_TYPE_CLIMB = 6;
    public static final int SPORT_TYPE_BADMINTON = 7;
    public static final int SPORT_TYPE_FITNESS = 8;
    public static final int SPORT_TYPE_DYNAMIC = 9;
    public static final int SPORT_TYPE_ELLIPOSID = 10;
    public static final int SPORT_TYPE_TREADMILL = 11;
    public static final int SPORT_TYPE_SIT_UP = 12;
    public static final int SPORT_TYPE_PUSHUP = 13;
    public static final int SPORT_TYPE_DUMBBELLS = 14;
    public static final int SPORT_TYPE_LIFTING = 15;
    public static final int SPORT_TYPE_AEROBICS = 16;
    public static final int SPORT_TYPE_YOGA = 17;
    public static final int SPORT_TYPE_ROPE = 18;
    public static final int SPORT_TYPE_PINGPONG = 19;
    public static final int SPORT_TYPE_BASKETBALL = 20;
    public static final int SPORT_TYPE_SOCKER = 21;
    public static final int SPORT_TYPE_VOLLEYBALL = 22;
    public static final int SPORT_TYPE_TENNISBALL = 23;
    public static final int SPORT_TYPE_GOLF = 24;
    public static final int SPORT_TYPE_BASEBALL = 25;
    public static final int SPORT_TYPE_SKI = 26;
    public static final int SPORT_TYPE_ROLLER = 27;
    public static final int SPORT_TYPE_DANCING = 28;

    public static final int WEATHER_TYPE_UNKNOWN = 0;
    public static final int WEATHER_TYPE_CLEAR = 1;
    public static final int WEATHER_TYPE_CLOUDY = 2;
    public static final int WEATHER_TYPE_OVERCASTSKY = 3;
    public static final int WEATHER_TYPE_RAIN = 4;
    public static final int WEATHER_TYPE_RAINSTORM = 5;
    public static final int WEATHER_TYPE_SHOWER = 6;
    public static final int WEATHER_TYPE_SNOW = 7;
    public static final int WEATHER_TYPE_SLEET = 8;
    public static final int WEATHER_TYPE_TYPHOON = 9;
    public static final int WEATHER_TYPE_SANDSTORMS = 10;
    public static final int WEATHER_TYPE_YUN = 11;
    public static final int WEATHER_TYPE_ZHENYU = 12;
    public static final int WEATHER_TYPE_BREEZE = 13;
    public static final int WEATHER_TYPE_GALE = 14;
    public static final int WEATHER_TYPE_HAZE = 15;
    public static final int WEATHER_TYPE_COLD = 16;
    public static final int WEATHER_TYPE_HOT = 17;

    /** The first day (Sunday) of the week weeks from this one (0 this week, -1 last week). */
    public static Calendar getWeeks(int weeks) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.WEEK_OF_YEAR, weeks);
        c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        return c;
    }

    /** The first day of the month months from this one (0 this month, -1 last month). */
    public static Calendar getMonth(int months) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, months);
        return c;
    }

    /** The number of days of the month (1-based) of the year. */
    public static int getLastDay(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** The day of start and the days after it, days + 1 dates. */
    public static ArrayList<Date> printDates(Calendar start, int days) {
        ArrayList<Date> dates = new ArrayList<>();
        Calendar c = (Calendar) start.clone();
        for (int i = 0; i <= days; i++) {
            dates.add(c.getTime());
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }
}
