/*
 * TimeLineRunData with a hasHeartRate flag; its constructor sets type to 1.
 */
package com.vallelia.veryfitpro.common.bean;

public class TimeLineSportTypeData extends TimeLineRunData {
    public boolean hasHeartRate;

    public TimeLineSportTypeData() {
        type = 1;
    }
}
