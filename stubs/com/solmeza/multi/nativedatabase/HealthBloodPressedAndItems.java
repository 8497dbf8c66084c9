// Stand-in for the band SDK com.solmeza.multi (its missing part): one day of blood pressure with its detail
package com.solmeza.multi.nativedatabase;

import java.util.List;

public class HealthBloodPressedAndItems extends HealthBloodPressed {
    public HealthBloodPressed data;
    public List<HealthBloodPressedItem> items;

    public HealthBloodPressedAndItems() {
    }

    public HealthBloodPressedAndItems(HealthBloodPressed data) {
        this.data = data;
    }
}
