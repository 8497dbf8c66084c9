/*
 * Maps the band's blood pressure readings and daily averages onto BloodDataBean rows (time,
 * systolic, diastolic) and computes the extremes and means for the trend lists. Each method only
 * reads its input list. A null list gives an empty list, null or zeros, depending on the method.
 */
package com.galvolor.second.common.utils;

import com.galvolor.second.common.beans.BloodDataBean;
import com.solmeza.multi.nativedatabase.HealthBloodPressedItem;
import com.solmeza.multi.nativedatabase.HealthBloodPressedItemAvg;

import java.util.ArrayList;
import java.util.List;

/**
 * Blood pressure readings and daily averages for the trend lists: rows, highest and lowest
 * (by systolic) and the mean of a period.
 */
public class BloodPressureDataUtil {
    public static List<BloodDataBean> getBloodPressureList(List<HealthBloodPressedItem> items) {
        List<BloodDataBean> list = new ArrayList<>();
        // A null list gives an empty list, never null.
        if (items == null) return list;
        for (HealthBloodPressedItem item : items) {
            BloodDataBean bean = new BloodDataBean();
            bean.time = item.getDate();
            bean.systolic = item.getSys_blood();
            bean.diastolic = item.getDias_blood();
            list.add(bean);
        }
        return list;
    }

    public static List<BloodDataBean> getBloodPressureAvgList(List<HealthBloodPressedItemAvg> items) {
        List<BloodDataBean> list = new ArrayList<>();
        if (items == null) return list;
        for (HealthBloodPressedItemAvg item : items) {
            BloodDataBean bean = new BloodDataBean();
            bean.time = item.getDate();
            bean.systolic = item.getSys_blood_avg();
            bean.diastolic = item.getDias_blood_avg();
            list.add(bean);
        }
        return list;
    }

    /** [highest, lowest] by systolic, or null for no readings. */
    public static HealthBloodPressedItem[] getDayMaxMinData(List<HealthBloodPressedItem> items) {
        if (items == null || items.isEmpty()) return null;
        // Both start at the first reading; the loop visits it again, which changes nothing.
        HealthBloodPressedItem max = items.get(0), min = items.get(0);
        for (HealthBloodPressedItem item : items) {
            // Strict comparisons keep the earliest of equal readings: systolic 120, 135, 135, 110
            // gives the first 135 as highest and 110 as lowest. Diastolic plays no part in the
            // choice.
            if (item.getSys_blood() > max.getSys_blood()) max = item;
            if (item.getSys_blood() < min.getSys_blood()) min = item;
        }
        return new HealthBloodPressedItem[] {max, min};
    }

    /** [highest, lowest] daily average by systolic, or null for none. */
    public static HealthBloodPressedItemAvg[] getDayMaxMinAvgData(List<HealthBloodPressedItemAvg> items) {
        if (items == null || items.isEmpty()) return null;
        HealthBloodPressedItemAvg max = items.get(0), min = items.get(0);
        for (HealthBloodPressedItemAvg item : items) {
            // The same rule on the daily averages: ties keep the first day.
            if (item.getSys_blood_avg() > max.getSys_blood_avg()) max = item;
            if (item.getSys_blood_avg() < min.getSys_blood_avg()) min = item;
        }
        return new HealthBloodPressedItemAvg[] {max, min};
    }

    /** [systolic, diastolic] mean of the daily averages, 0 for none. */
    public static int[] getAvgWeekOrMonthData(List<HealthBloodPressedItemAvg> items) {
        int sys = 0, dias = 0, n = 0;
        if (items != null) {
            for (HealthBloodPressedItemAvg item : items) {
                sys += item.getSys_blood_avg();
                dias += item.getDias_blood_avg();
                n++;
            }
        }
        // Integer division truncates: days averaging 121 and 124 systolic give 245 / 2 = 122. No
        // days gives {0, 0} instead of dividing by zero.
        return n == 0 ? new int[] {0, 0} : new int[] {sys / n, dias / n};
    }
}
