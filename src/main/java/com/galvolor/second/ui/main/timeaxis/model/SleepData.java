/*
 * Holds a sleep record in public fields: hour and minute, a healthSleep entry with its items, and
 * a time string. The constructor sets the inherited type to 6.
 */
package com.galvolor.second.ui.main.timeaxis.model;

import com.solmeza.multi.nativedatabase.healthSleep;
import com.solmeza.multi.nativedatabase.healthSleepItem;

import java.util.List;

public class SleepData extends BaseDada{

   public int hour;
    public int minute;
    public healthSleep healthSleep;
    public List<healthSleepItem> sleepItems;
    public String timeStr;

    public SleepData() {
        type = 6;
    }
}
