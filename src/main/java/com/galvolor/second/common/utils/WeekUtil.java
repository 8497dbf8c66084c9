/*
 * Builds weekday labels, today-index offsets and alarm day masks for a week that can start on one
 * of three days, chosen by a start index 0, 1 or 2. The formulas in getOffsetIndex and the masks
 * from getSelectWeeksByWeekStartIndex fix these as Saturday, Sunday and Monday.
 * getWeeksByWeekStartDay rotates the weekDay resource array to that start. When the start index
 * changes, getAlarms uses getSelectWeeks to rotate each alarm's seven-slot mask, keeping it
 * aligned with the label order. getWeekStr joins the labels of set slots and turns certain
 * full-week Chinese lists into 每天.
 */
package com.galvolor.second.common.utils;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.solmeza.multi.entity.Alarm;
import com.galvolor.second.R;
import com.galvolor.second.ui.detail.WeekMonthYearEnum;

import java.util.Calendar;
import java.util.List;

public class WeekUtil {
    /**
     * Cache for initWeekStr1; filled on first call and reused for the life of the process.
     */
    private static String weekStr = "";


    /**
     * @return 通过每周开始的第一天在数组中的下标获取对应的week数组
     */
    public static String[] getWeeksByWeekStartDay(Context context, int mStartDay) {
        String[] weeks = context.getResources().getStringArray(R.array.weekDay);
        String[] newWeeks = new String[weeks.length];
        // For a weekDay array [a,b,…,g], 0 gives [g,a,…,f], 1 an unchanged copy and 2 [b,…,g,a];
        // any other value returns an array of nulls.
        if (mStartDay == 0) {
            for (int i = 0; i < weeks.length; i++) {
                if (i == 0) {
                    newWeeks[i] = weeks[weeks.length - 1];
                } else {
                    newWeeks[i] = weeks[i - 1];
                }

            }
        } else if (mStartDay == 1) {
            for (int i = 0; i < weeks.length; i++) {
                newWeeks[i] = weeks[i];
            }
        } else if (mStartDay == 2) {
            for (int i = 0; i < weeks.length; i++) {
                if (i == weeks.length - 1) {
                    newWeeks[i] = weeks[0];
                } else {
                    newWeeks[i] = weeks[i + 1];
                }
            }
        }
        return newWeeks;
    }

    /**
     * @return 获取当前是星期几
     * 注意 Calendar.getInstance().get(Calendar.DAY_OF_WEEK) 中 1-星期日，2-星期一...
     */
    public static int getDayOfWeek() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    public static int getDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getMonthOfYear() {
        // Calendar.MONTH is 0-based, so January gives 1 here.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getOffsetIndex(WeekMonthYearEnum weekMonthYearEnum) {
        // -1 is returned when the stored week start index is not 0, 1 or 2.
        int offsetIndex = -1;
        switch (weekMonthYearEnum) {
            case MONTH:
                offsetIndex = WeekUtil.getDayOfMonth();
                break;
            case YEAR:
                // YEAR gives a 0-based month index, while MONTH gives the 1-based day of month.
                offsetIndex = WeekUtil.getMonthOfYear() - 1;
                break;
            case WEEK:
                // Each formula gives 0 on the first day of the chosen week: index 0 on Saturday
                // (DAY_OF_WEEK 7), index 1 on Sunday (1), index 2 on Monday (2).
                switch (AppSharedPreferencesUtils.getInstance().getWeekStartIndex()){
                    case 0:
                        // On Monday (DAY_OF_WEEK 2) start indexes 0, 1 and 2 give 2, 1 and 0;
                        // index 2 on Sunday gives 6.
                        offsetIndex = WeekUtil.getDayOfWeek() % 7;
                        break;
                    case 1:
                        offsetIndex = WeekUtil.getDayOfWeek() - 1;
                        break;
                    case 2:
                        offsetIndex = (WeekUtil.getDayOfWeek() + 5) % 7;
                        break;

                }
                break;
        }
        return offsetIndex;
    }

    public static String getWeekStr(Alarm alarm, String[] weeks) {
        String week = "";
        // weeks needs at least as many entries as alarm.getWeek(); with no day set the result is
        // "".
        for (int j = 0; j < alarm.getWeek().length; j++) {
            boolean currentDay = alarm.getWeek()[j];
            if (currentDay) {
                if (week.equals(""))
                    week = weeks[j];
                else
                    week = week + "," + weeks[j];
            }
        }
        // Only the exact Sunday-first Chinese label list becomes 每天; other label languages or
        // orders stay as the joined list.
        if (week.equals("日,一,二,三,四,五,六")) {
            week = "每天";
        }
        return week;
    }

    public static String getWeekStr(Context context, boolean[] alarms, String[] weeks) {
        String week = "";
        for (int j = 0; j < alarms.length; j++) {
            boolean currentDay = alarms[j];
            if (currentDay) {
                if (week.equals(""))
                    week = weeks[j];
                else
                    week = week + "," + weeks[j];
            }
        }
        // Full weeks are recognised in the Sunday-, Monday- and Saturday-first Chinese orders,
        // matching start indexes 1, 2 and 0.
        if (week.equals("日,一,二,三,四,五,六") || week.equals("一,二,三,四,五,六,日") || week.equals("六,日,一,二,三,四,五")) {
            week = "每天";
        }
        return week;
    }

    @NonNull
    private static String initWeekStr3(Context context) {
        return context.getString(R.string.alarm_set_time_week6) + "," + context.getString(R.string.alarm_set_time_week7) + "," + context.getString(R.string.alarm_set_time_week1) + ","
                + context.getString(R.string.alarm_set_time_week2) + "," + context.getString(R.string.alarm_set_time_week3) + "," + context.getString(R.string.alarm_set_time_week4) + ","
                + context.getString(R.string.alarm_set_time_week5);
    }

    @NonNull
    private static String initWeekStr2(Context context) {
        return context.getString(R.string.alarm_set_time_week1) + "," + context.getString(R.string.alarm_set_time_week2) + "," + context.getString(R.string.alarm_set_time_week3) + ","
                + context.getString(R.string.alarm_set_time_week4) + "," + context.getString(R.string.alarm_set_time_week5) + "," + context.getString(R.string.alarm_set_time_week6) + ","
                + context.getString(R.string.alarm_set_time_week7);
    }

    /**
     * The joined list is built once from the first context's weekDay array; later calls return the
     * cached weekStr even if resources change.
     */
    private static String initWeekStr1(Context context) {
        String[] weeks = context.getResources().getStringArray(R.array.weekDay);
        if (weekStr.equals("")) {
            for (int i = 0; i < weeks.length; i++) {
                if (weekStr.equals(""))
                    weekStr = weeks[i];
                else
                    weekStr = weekStr + "," + weeks[i];
            }
        }
        return weekStr;
    }

    public static boolean[] getSelectWeeksByWeekStartIndex() {
        // Seven slots, all set, whatever the start index.
        boolean[] sel = new boolean[7];
                for (int i = 0; i < sel.length; i++) {
                    sel[i] = true;
                }
        return sel;
    }

    public static boolean[] getSelectWeeksByWeekStartIndex(int index) {
        boolean[] sel = new boolean[7];
        for (int i = 0; i < sel.length; i++) {
            // For each start index the two cleared slots are the Saturday and Sunday positions in
            // that week order (0 and 1, 0 and 6, 5 and 6), leaving five weekdays set; an index
            // outside 0 to 2 leaves all false.
            switch (index) {
                case 0:
                    if (i == 0 || i == 1) {
                        sel[i] = false;
                    } else {
                        sel[i] = true;
                    }
                    break;
                case 1:
                    if (i == 0 || i == sel.length - 1) {
                        sel[i] = false;
                    } else {
                        sel[i] = true;
                    }
                    break;
                case 2:
                    if (i == sel.length - 2 || i == sel.length - 1) {
                        sel[i] = false;
                    } else {
                        sel[i] = true;
                    }
                    break;
            }
        }
        return sel;
    }

    /**
     * 切换不同的星期开始日时对闹钟数据也进行偏移转换
     *
     * @param index    下标0、1、2
     * @param defIndex 默认下标
     * @param alarms
     */
    public static List<Alarm> getAlarms(int index, int defIndex, List<Alarm> alarms) {
        // A null or empty list returns null; a matching index returns the list as is, otherwise
        // each Alarm's week is replaced in place and the same list returned.
        if (alarms != null && alarms.size() > 0) {
            if (index == defIndex) return alarms;
            for (Alarm a : alarms) {
                a.setWeek(getSelectWeeks(index, defIndex, a.getWeek()));
            }
        } else {
            alarms = null;
        }
        return alarms;
    }

    public static boolean[] getSelectWeeks(int index, int defIndex, boolean[] sels) {

        if (sels != null && sels.length > 0) {
            boolean[] resArrays = new boolean[sels.length];
            // A positive offset rotates left and a negative one right; going from defIndex 1
            // (Sunday first) to index 2 (Monday first) moves the Sunday slot from 0 to 6. The
            // offset's size must not exceed sels.length.
            int offsetIndex = index - defIndex;
            if (offsetIndex > 0) {
                for (int i = 0; i < resArrays.length; i++) {
                    if (i < offsetIndex) {
                        // The first offsetIndex entries wrap to the end: offset 1 puts sels[0] at
                        // resArrays[6] and sels[1] at resArrays[0].
                        resArrays[sels.length - (offsetIndex - i)] = sels[i];
                    } else {
                        resArrays[i - offsetIndex] = sels[i];
                    }
                }
            } else if (offsetIndex < 0) {
                for (int i = 0; i < resArrays.length; i++) {
                    if (i < -offsetIndex) {
                        // Entries from the end wrap to the front: offset -1 puts sels[6] at
                        // resArrays[0] and sels[0] at resArrays[1].
                        resArrays[i] = sels[sels.length + i + offsetIndex];
                    } else {
                        resArrays[i] = sels[i + offsetIndex];
                    }
                }
            } else {
                // With no offset the input array itself is returned, not a copy.
                resArrays = sels;
            }
            return resArrays;
        }

        // Null or empty input returns null.
        return null;
    }

}
