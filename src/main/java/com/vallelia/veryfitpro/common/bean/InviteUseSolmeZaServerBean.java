/*
 * Holds an id, a read flag, an int remind cycle, and start and end times as longs, all read
 * through getters. Nothing here checks that startTime comes before endTime.
 */
package com.vallelia.veryfitpro.common.bean;

public class InviteUseSolmeZaServerBean {
    public long id;
    public boolean read;
    public int remindCycle;
    public long startTime;
    public long endTime;

    public long getId() {
        return id;
    }

    public boolean isRead() {
        return read;
    }

    public int getRemindCycle() {
        return remindCycle;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
