/*
 * Holds one DO_NOT_DISTURB row: a nullable auto-increment id, a dId, a boolean switch and a start
 * and end time each split into hour and minute. OldNotDisturbDao stores the switch as 1 or 0 and
 * the times as plain ints.
 */
package com.vallelia.veryfitpro.data.migration.old.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;


@Entity(nameInDb = "DO_NOT_DISTURB")
public class OldNotDisturb {

    @Id(autoincrement = true)
    public Long id;
    public long dId;
    /**
     * The field, its getter and setter, and the DAO's Property all use the spelling onOFf exactly;
     * the column it maps to is ON_OFF.
     */
    public boolean onOFf;
    public int startHour;
    public int startMinute;
    /**
     * No check ties the end time to the start time, and no range is enforced on hours or minutes.
     */
    public int endHour;
    public int endMinute;

    /**
     * Parameter order follows the DO_NOT_DISTURB columns; OldNotDisturbDao.readEntity fills it
     * positionally from offset+0 to offset+6, so reordering the four int parameters would swap
     * times silently.
     */
    public OldNotDisturb(Long id, long dId, boolean onOFf, int startHour, int startMinute, int endHour, int endMinute) {
        this.id = id;
        this.dId = dId;
        this.onOFf = onOFf;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    public OldNotDisturb() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDId() {
        return this.dId;
    }

    public void setDId(long dId) {
        this.dId = dId;
    }

    public boolean getOnOFf() {
        return this.onOFf;
    }

    public void setOnOFf(boolean onOFf) {
        this.onOFf = onOFf;
    }

    public int getStartHour() {
        return this.startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return this.startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return this.endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return this.endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }
}
