// Stand-in for the band SDK com.solmeza.multi (its missing part): one day of steps with its detail
package com.solmeza.multi.nativedatabase;

import java.util.List;

public class HealthSportAndItems {
    public HealthSport data;
    public List<HealthSportItem> items;

    public HealthSportAndItems() {
    }

    public HealthSportAndItems(HealthSport data) {
        this.data = data;
    }
}
