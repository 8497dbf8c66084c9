package com.vallelia.veryfitpro.util;

import com.id.app.comm.lib.utils.GsonUtil;
import com.vallelia.ble.protocol.model.Menstrual;
import com.vallelia.ble.protocol.model.MenstrualRemind;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Calendar;

/**
 * Helpers of the menstrual-cycle settings: working copies to edit, change checks and the wheel
 * values.
 */
public class HealthCareUtil {

    private static final HealthCareUtil instance = new HealthCareUtil();

    public static HealthCareUtil getInstance() {
        return instance;
    }

    /**
     * An editable copy of menstrual, or when there is none a switched-off setting (85) with a
     * 5-day period, a 28-day cycle and today as the last period.
     */
    public Menstrual initTempMenstrual(Menstrual menstrual) {
        if (menstrual != null) {
            return GsonUtil.fromJson(GsonUtil.toJson(menstrual), Menstrual.class);
        }
        Menstrual temp = new Menstrual();
        temp.on_off = 85;
        temp.menstrual_length = 5;
        temp.menstrual_cycle = 28;
        Calendar today = Calendar.getInstance();
        temp.last_menstrual_year = today.get(Calendar.YEAR);
        temp.last_menstrual_month = today.get(Calendar.MONTH) + 1;
        temp.last_menstrual_day = today.get(Calendar.DAY_OF_MONTH);
        return temp;
    }

    /**
     * An editable copy of remind, or a new remind setting when there is none.
     */
    public MenstrualRemind initTempMenstrualRemind(MenstrualRemind remind) {
        if (remind != null) {
            return GsonUtil.fromJson(GsonUtil.toJson(remind), MenstrualRemind.class);
        }
        return new MenstrualRemind();
    }

    /**
     * True when both objects are of the same class and every field holds the same value.
     */
    public boolean compareAttributes(Object first, Object second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null || first.getClass() != second.getClass()) {
            return false;
        }
        for (Class<?> clazz = first.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object a = field.get(first);
                    Object b = field.get(second);
                    if (a == null ? b != null : !a.equals(b)) {
                        return false;
                    }
                } catch (IllegalAccessException e) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The wheel values from start to end, each followed by unit, e.g. 2 to 8 days.
     */
    public String[] initArray(int start, int end, String unit) {
        String[] values = new String[end - start + 1];
        for (int i = start; i <= end; i++) {
            values[i - start] = i + unit;
        }
        return values;
    }
}
