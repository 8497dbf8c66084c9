// Stand-in for the Yolanda QN scale SDK (com.yolanda.health.qnblesdk.out.QNScaleData): a reading with the body values worked out from weight, impedance and the user.
package com.yolanda.health.qnblesdk.out;

import com.dravanex.scale.model.BleScaleData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QNScaleData {
    public static final int TYPE_WEIGHT = 1;
    public static final int TYPE_BMI = 2;
    public static final int TYPE_BODY_FAT = 3;
    public static final int TYPE_BODY_WATER = 6;
    public static final int TYPE_BONE = 8;
    public static final int TYPE_BMR = 9;
    public static final int TYPE_PROTEIN = 11;
    public static final int TYPE_LEAN_BODY_WEIGHT = 12;

    private static final double LB_PER_KG = 2.2046226;

    private final List<QNScaleItemData> items = new ArrayList<>();
    private QNBleDevice device;
    private QNUser user;
    private Date measureTime;

    /**
     * Weight comes in the unit set in QNConfig, every other mass in kilograms. Without a height only
     * the weight is given; without an impedance or a birthday, weight and BMI.
     */
    public QNScaleData convertData(QNBleDevice device, BleScaleData data, QNUser user) {
        this.device = device;
        this.user = user;
        measureTime = data.getMeasureTime() == null ? new Date() : data.getMeasureTime();
        items.clear();
        double kg = data.getWeight() - user.getClothesWeight();
        boolean pounds = QNBleApi.unit() == QNConfig.UNIT_LB;
        add(TYPE_WEIGHT, pounds ? data.getWeight() * LB_PER_KG : data.getWeight(), 2);
        if (user.getHeight() <= 0 || kg <= 0) {
            return this;
        }
        double metres = user.getHeight() / 100.0;
        add(TYPE_BMI, kg / (metres * metres), 1);
        int age = user.getAge(measureTime);
        int sex = user.isMale() ? 1 : 0;
        if (data.getResistance() <= 0 || age < 0) {
            return this;
        }
        // fat-free mass from impedance (Deurenberg et al. 1991): height in cm over resistance
        double ffm = 0.340 * user.getHeight() * user.getHeight() / data.getResistance()
                + 15.34 * metres + 0.273 * kg - 0.127 * age + 4.56 * sex - 12.44;
        ffm = Math.max(0.25 * kg, Math.min(0.95 * kg, ffm));
        add(TYPE_BODY_FAT, (kg - ffm) / kg * 100, 1);
        // water is about 73 % of the fat-free mass, protein about 19.5 %, bone mineral about 4.2 %
        add(TYPE_BODY_WATER, 0.73 * ffm / kg * 100, 1);
        add(TYPE_PROTEIN, 0.195 * ffm / kg * 100, 1);
        add(TYPE_BONE, 0.042 * ffm, 1);
        add(TYPE_LEAN_BODY_WEIGHT, ffm, 1);
        // basal metabolic rate (Mifflin-St Jeor)
        add(TYPE_BMR, 10 * kg + 6.25 * user.getHeight() - 5 * age + (sex == 1 ? 5 : -161), 0);
        return this;
    }

    private void add(int type, double value, int decimals) {
        double scale = Math.pow(10, decimals);
        items.add(new QNScaleItemData(type, Math.round(value * scale) / scale));
    }

    public List<QNScaleItemData> getAllItem() {
        return items;
    }

    @Override
    public String toString() {
        return "QNScaleData{device=" + (device == null ? null : device.getMac()) + ", time=" + measureTime + ", items=" + items + "}";
    }
}
