/*
 * Holds one detail row of a sport record: distance as ready-made text, pace as an int and time
 * used as a long. The constructor sets all three at once.
 */
package com.vallelia.veryfitpro.common.bean;

public class HistoryRecordDetailsData {
    public String distance;
    public int paceSpeed;
    public long useTime;

    public HistoryRecordDetailsData(String distance, int paceSpeed, long useTime) {
        this.distance = distance;
        this.paceSpeed = paceSpeed;
        this.useTime = useTime;
    }

    public String getDistance() {
        return distance;
    }

    public int getPaceSpeed() {
        return paceSpeed;
    }

    public long getUseTime() {
        return useTime;
    }
}
