package com.vallelia.veryfitpro.module.home;

import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateItem;

import java.util.List;

/**
 * Figures of the heart rate card on the home screen, from one day's measurements.
 */
public class HealthDataHelper {

    /**
     * Average of the non-zero values; 0 when there is none.
     */
    public static int getAvHeartRate(List<ProHealthHeartRateItem> items) {
        int sum = 0;
        int count = 0;
        if (items != null) {
            for (ProHealthHeartRateItem item : items) {
                if (item.getHeartRaveValue() != 0) {
                    sum += item.getHeartRaveValue();
                    count++;
                }
            }
        }
        return count == 0 ? 0 : sum / count;
    }

    public static int getMaxHeartRate(List<ProHealthHeartRateItem> items) {
        int max = 0;
        if (items != null) {
            for (ProHealthHeartRateItem item : items) {
                max = Math.max(max, item.getHeartRaveValue());
            }
        }
        return max;
    }
}
