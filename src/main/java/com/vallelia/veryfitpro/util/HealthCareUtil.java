package com.vallelia.veryfitpro.util;

import com.vallelia.ble.protocol.model.Menstrual;
import com.vallelia.ble.protocol.model.MenstrualRemind;

import java.util.Calendar;

/**
 * Working copies of the menstrual setting and its reminder, their comparison, and the day lists
 * of the pickers. On/off: 170 on, 85 off.
 */
public class HealthCareUtil {

    private static final HealthCareUtil INSTANCE = new HealthCareUtil();

    public static HealthCareUtil getInstance() {
        return INSTANCE;
    }

    /**
     * A copy of the stored setting, or the defaults (off, 5-day period, 28-day cycle, last period
     * today) when there is none.
     */
    public Menstrual initTempMenstrual(Menstrual menstrual) {
        Menstrual temp = new Menstrual();
        if (menstrual != null && menstrual.menstrual_length != 0) {
            temp.on_off = menstrual.on_off;
            temp.menstrual_length = menstrual.menstrual_length;
            temp.menstrual_cycle = menstrual.menstrual_cycle;
            temp.last_menstrual_year = menstrual.last_menstrual_year;
            temp.last_menstrual_month = menstrual.last_menstrual_month;
            temp.last_menstrual_day = menstrual.last_menstrual_day;
        } else {
            Calendar calendar = Calendar.getInstance();
            temp.on_off = 85;
            temp.menstrual_length = 5;
            temp.menstrual_cycle = 28;
            temp.last_menstrual_year = calendar.get(Calendar.YEAR);
            temp.last_menstrual_month = calendar.get(Calendar.MONTH) + 1;
            temp.last_menstrual_day = calendar.get(Calendar.DAY_OF_MONTH);
        }
        return temp;
    }

    /**
     * A copy of the stored reminder, or the defaults (1 day before the period, 3 days before
     * ovulation, at 20:00) when there is none.
     */
    public MenstrualRemind initTempMenstrualRemind(MenstrualRemind remind) {
        MenstrualRemind temp = new MenstrualRemind();
        if (remind != null && remind.start_day != 0) {
            temp.start_day = remind.start_day;
            temp.ovulation_day = remind.ovulation_day == 0 ? 3 : remind.ovulation_day;
            temp.hour = remind.hour;
            temp.minute = remind.minute;
        } else {
            temp.start_day = 1;
            temp.ovulation_day = 3;
            temp.hour = 20;
            temp.minute = 0;
        }
        return temp;
    }

    public boolean compareAttributes(Menstrual a, Menstrual b) {
        return a.on_off == b.on_off && a.menstrual_length == b.menstrual_length
                && a.menstrual_cycle == b.menstrual_cycle && a.last_menstrual_year == b.last_menstrual_year
                && a.last_menstrual_month == b.last_menstrual_month && a.last_menstrual_day == b.last_menstrual_day;
    }

    public boolean compareAttributes(MenstrualRemind a, MenstrualRemind b) {
        return a.start_day == b.start_day && a.ovulation_day == b.ovulation_day
                && a.hour == b.hour && a.minute == b.minute;
    }

    /**
     * "start unit" ... "end unit", both ends included.
     */
    public String[] initArray(int start, int end, String unit) {
        String[] array = new String[end - start + 1];
        for (int i = start; i <= end; i++) {
            array[i - start] = i + " " + unit;
        }
        return array;
    }
}
