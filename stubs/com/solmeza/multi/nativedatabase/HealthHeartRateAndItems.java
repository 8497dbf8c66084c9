// Stand-in for the band SDK com.solmeza.multi (its missing part): one day of heart rate with its detail
package com.solmeza.multi.nativedatabase;

import java.util.List;

public class HealthHeartRateAndItems {
    public HealthHeartRate data;
    public List<HealthHeartRateItem> items;

    public HealthHeartRateAndItems() {
    }

    public HealthHeartRateAndItems(HealthHeartRate data) {
        this.data = data;
    }
}
