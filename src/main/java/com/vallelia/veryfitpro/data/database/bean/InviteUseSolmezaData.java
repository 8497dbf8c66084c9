/*
 * Serializable holder for an address, a plan id, a show flag, a remind cycle, start and end times
 * and a tip count. Every field is public and has a plain getter and setter with no checks, so the
 * defaults are null, 0 and false until something sets them.
 */
package com.vallelia.veryfitpro.data.database.bean;

import java.io.Serializable;

public class InviteUseSolmezaData implements Serializable {
    public String mac;
    public long migratePlanId;
    public boolean show;
    public int remindCycle;
    public long sTime;
    public long eTime;
    public int tipCounts;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public long getMigratePlanId() {
        return migratePlanId;
    }

    public void setMigratePlanId(long migratePlanId) {
        this.migratePlanId = migratePlanId;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public int getRemindCycle() {
        return remindCycle;
    }

    public void setRemindCycle(int remindCycle) {
        this.remindCycle = remindCycle;
    }

    /**
     * The accessor names keep the field's lowercase first letter (getsTime/setsTime,
     * geteTime/seteTime), so callers must use these exact spellings.
     */
    public long getsTime() {
        return sTime;
    }

    public void setsTime(long sTime) {
        this.sTime = sTime;
    }

    public long geteTime() {
        return eTime;
    }

    public void seteTime(long eTime) {
        this.eTime = eTime;
    }

    public int getTipCounts() {
        return tipCounts;
    }

    public void setTipCounts(int tipCounts) {
        this.tipCounts = tipCounts;
    }
}
