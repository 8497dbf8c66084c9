/*
 * Builds weekday labels and 7-slot selection flags for three week-start settings (0, 1, 2), each a
 * rotation of the same order. getOffsetIndex reads the stored setting to place today in that
 * order, getSelectWeeksByWeekStartIndex marks defaults in it, getSelectWeeks rotates saved flags
 * when the setting changes, and getWeekStr turns flags into a label.
 */
package com.vallelia.veryfitpro.module.bind.helper;

import android.content.Context;

import com.id.app.comm.lib.utils.SharePreferenceUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.module.detail.WeekMonthYearEnum;

import java.util.Calendar;

public class WeekUtil {

    public static String[] getWeeksByWeekStartDay(Context context, int weekStart) {
        String[] weeks = context.getResources().getStringArray(R.array.weekDay);
        String[] targetWeeks = new String[weeks.length];
        // Setting 0 moves the last resource entry to the front and shifts the rest right by one.
        // Setting 2 moves the first entry to the end. Any other value leaves every slot null.
        if (weekStart == 0) {
            for (int i = 0; i < weeks.length; i++) {
                if (i == 0) {
                    targetWeeks[i] = weeks[targetWeeks.length - 1];
                } else {
                    targetWeeks[i] = weeks[i - 1];
                }
            }
        } else if (weekStart == 1) {
            for (int i = 0; i < weeks.length; i++) {
                targetWeeks[i] = weeks[i];
            }
        } else if (weekStart == 2) {
            for (int i = 0; i < weeks.length; i++) {
                if (i == weeks.length - 1) {
                    targetWeeks[i] = weeks[0];
                } else {
                    targetWeeks[i] = weeks[i + 1];
                }
            }
        }
        return targetWeeks;
    }


    /**
     * Calendar numbers days from 1 (Sunday) to 7 (Saturday).
     */
    public static int getDayOfWeek() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }


    public static int getDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }


    public static int getMonthOfYear() {
        // Calendar.MONTH is zero-based, so this yields 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }


    public static int getOffsetIndex(WeekMonthYearEnum wmye) {
        int index = -1;
        switch (wmye) {
            case WEEK:
                // The setting defaults to 1 when nothing is stored, and an unknown setting leaves
                // the index at -1.
                int weekStart = SharePreferenceUtils.getWeekStartIndex("WEEK_START_INDEX", 1);
                if (weekStart == 0) {
                    // Saturday (7) maps to 0 and Sunday (1) maps to 1.
                    index = getDayOfWeek() % 7;
                } else if (weekStart == 1) {
                    index = getDayOfWeek() - 1;
                } else if (weekStart == 2) {
                    // Monday (2) maps to 0 and Sunday (1) maps to 6.
                    index = (getDayOfWeek() + 5) % 7;
                }
                break;
            case MONTH:
                // Unlike the other cases, this index stays one-based (1 to 31).
                index = getDayOfMonth();

                break;
            case YEAR:
                index = getMonthOfYear() - 1;
                break;
            default:
                break;
        }
        return index;
    }

    /**
     * Appends weeks[i] for each true flag, so weeks must be at least as long as selectWeek. If all
     * flags are true, the every-day string is returned instead; if none are true, the result is an
     * empty string.
     */
    public static String getWeekStr(Context context, boolean[] selectWeek, String[] weeks) {
        boolean isMax = true;
        String weekStr = "";
        for (int i = 0; i < selectWeek.length; i++) {
            if (selectWeek[i]) {
                if (weekStr.equals("")) {
                    weekStr = weeks[i];
                } else {
                    weekStr = weekStr + "," + weeks[i];
                }
            } else {
                isMax = false;
            }
        }
        if (isMax) {
            weekStr = context.getResources().getString(R.string.every_day);
        }
        return weekStr;
    }

    public static boolean[] getSelectWeeksByWeekStartIndex() {
        boolean[] weekSelect = new boolean[7];
        for (int i = 0; i < 7; i++) {
            weekSelect[i] = true;
        }
        return weekSelect;
    }


    /**
     * Clears the two slots that getOffsetIndex gives to Saturday and Sunday under the given
     * setting, for example 5 and 6 for setting 2. An unknown setting returns all false.
     */
    public static boolean[] getSelectWeeksByWeekStartIndex(int weekStartIndex) {
        boolean[] weekSelect = new boolean[7];
        for (int i = 0; i < 7; i++) {
            if (weekStartIndex == 0) {
                if ((i == 0) || i == 1) {
                    weekSelect[i] = false;
                } else {
                    weekSelect[i] = true;
                }
            } else if (weekStartIndex == 1) {
                if ((i == 0) || i == 6) {
                    weekSelect[i] = false;
                } else {
                    weekSelect[i] = true;
                }
            } else if (weekStartIndex == 2) {
                if ((i == 5) || i == 6) {
                    weekSelect[i] = false;
                } else {
                    weekSelect[i] = true;
                }
            }
        }
        return weekSelect;
    }

    /**
     * Rotates the flags left by current minus old, so each day keeps its flag after the week start
     * changes: new[j] = old[(j + offset) mod n]. For example, with n=7, old 0 and current 2,
     * old[2] goes to new[0] and old[0], old[1] go to new[5], new[6]. The offset must not exceed
     * the array length in size. Null or empty input returns null.
     */
    public static boolean[] getSelectWeeks(int current, int old, boolean[] selectOld) {
        boolean[] selectNews = null;
        if (selectOld != null && selectOld.length > 0) {
            selectNews = new boolean[selectOld.length];
            int offset = current - old;
            if (offset > 0) {
                for (int i = 0; i < selectNews.length; i++) {
                    if (i < offset) {
                        selectNews[selectOld.length - (offset - i)] = selectOld[i];
                    } else {
                        selectNews[i - offset] = selectOld[i];
                    }
                }
            } else if (offset < 0) {
                for (int i = 0; i < selectNews.length; i++) {
                    if (i < -offset) {
                        selectNews[i] = selectOld[selectOld.length + i + offset];
                    } else {
                        selectNews[i] = selectOld[i + offset];
                    }
                }
            } else {
                // With no shift, the same array instance is returned rather than a copy.
                selectNews = selectOld;
            }
        }
        return selectNews;
    }
}
