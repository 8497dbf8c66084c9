/*
 * Timeline entry holding a ProHealthSleep summary, its ProHealthSleepItem list and a time as text
 * plus hour and minute; the constructor sets type to 6.
 */
package com.vallelia.veryfitpro.common.bean;

import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleepItem;

import java.util.List;

public class TimeLineSleepData extends TimeLineBean {
    public String timeStr;
    public int hour;
    public int minute;
    public ProHealthSleep healthSleep;
    public List<ProHealthSleepItem> sleepItems;

    public TimeLineSleepData() {
        type = 6;
    }
}
