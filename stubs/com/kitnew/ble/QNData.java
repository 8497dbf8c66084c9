// Stand-in for the Kitnew scale SDK (com.kitnew.ble.QNData): a reading with the body values worked out from weight, impedance and the user.
package com.kitnew.ble;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class QNData {
    public static final int TYPE_WEIGHT = 2;
    public static final int TYPE_BMI = 3;
    public static final int TYPE_BODY_FAT = 4;
    public static final int TYPE_BODY_WATER = 7;
    public static final int TYPE_BONE = 10;
    public static final int TYPE_PROTEIN = 11;

    private final List<QNItemData> items = new ArrayList<>();
    private final float weight;
    private final Date time;

    /** weight in the unit set with setWeightUnit, other masses in kilograms */
    QNData(float weightKg, int resistance, QNUser user, boolean pounds) {
        weight = pounds ? (float) (weightKg * 2.2046226) : weightKg;
        time = new Date();
        add(TYPE_WEIGHT, weight);
        if (user == null || user.getHeight() <= 0) {
            return;
        }
        double metres = user.getHeight() / 100.0;
        add(TYPE_BMI, weightKg / (metres * metres));
        if (resistance <= 0 || user.getBirthday() == null) {
            return;
        }
        Calendar born = Calendar.getInstance();
        born.setTime(user.getBirthday());
        int age = Calendar.getInstance().get(Calendar.YEAR) - born.get(Calendar.YEAR);
        // fat-free mass from impedance (Deurenberg et al. 1991): height in cm over resistance
        double ffm = 0.340 * user.getHeight() * user.getHeight() / resistance + 15.34 * metres + 0.273 * weightKg
                - 0.127 * age + 4.56 * user.getGender() - 12.44;
        ffm = Math.max(0.25 * weightKg, Math.min(0.95 * weightKg, ffm));
        add(TYPE_BODY_FAT, (weightKg - ffm) / weightKg * 100);
        add(TYPE_BODY_WATER, 0.73 * ffm / weightKg * 100);
        add(TYPE_PROTEIN, 0.195 * ffm / weightKg * 100);
        add(TYPE_BONE, 0.042 * ffm);
    }

    private void add(int type, double value) {
        items.add(new QNItemData(type, Math.round(value * 10) / 10f));
    }

    public List<QNItemData> getAll() {
        return items;
    }

    public float getWeight() {
        return weight;
    }

    public Date getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "QNData{time=" + time + ", items=" + items + "}";
    }
}
