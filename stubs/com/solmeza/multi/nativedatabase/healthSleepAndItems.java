// Stand-in for the band SDK com.solmeza.multi (its missing part): one day of sleep with its detail
package com.solmeza.multi.nativedatabase;

import java.util.List;

public class healthSleepAndItems {
    public healthSleep data;
    public List<healthSleepItem> items;

    public healthSleepAndItems() {
    }

    public healthSleepAndItems(healthSleep data) {
        this.data = data;
    }
}
