/*
 * Holds one LONG_SIT row: a nullable auto-increment id, a dId, a start and an end time each split
 * into hour and minute, and the int values interval and repetitions. Fields are public and also
 * exposed through getter and setter pairs. OldLongSitDao reaches them only through those accessors
 * and the all-argument constructor.
 */
package com.vallelia.veryfitpro.data.migration.old.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;


@Entity(nameInDb = "LONG_SIT")
public class OldLongSit {

    /**
     * Stays null until the entity is inserted, when OldLongSitDao copies SQLite's new row id into
     * it; a null id is what marks the object as not yet stored.
     */
    @Id(autoincrement = true)
    public Long id;
    public long dId;
    /**
     * No range is checked here on hours or minutes; whatever int is set is written to the column
     * unchanged.
     */
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;
    public int interval;
    public int repetitions;

    /**
     * Parameter order is the LONG_SIT column order. OldLongSitDao.readEntity passes cursor values
     * positionally, so reordering parameters of the same type would silently swap fields, for
     * example startHour with startMinute.
     */
    public OldLongSit(Long id, long dId, int startHour, int startMinute, int endHour, int endMinute, int interval, int repetitions) {
        this.id = id;
        this.dId = dId;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.interval = interval;
        this.repetitions = repetitions;
    }

    /**
     * Leaves id null and every int at 0; OldLongSitDao's in-place readEntity can then fill it from
     * a cursor row.
     */
    public OldLongSit() {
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

    public int getInterval() {
        return this.interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getRepetitions() {
        return this.repetitions;
    }

    public void setRepetitions(int repetitions) {
        this.repetitions = repetitions;
    }
}
