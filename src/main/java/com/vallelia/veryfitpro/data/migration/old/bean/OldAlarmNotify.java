/*
 * Holds one row of the old app's ALARM_NOTIFY table for greenDAO, with public fields plus getters
 * and setters. OldAlarmNotifyDao builds it through the full constructor or fills it through the
 * setters. When binding insert and update statements, the DAO reads it back through the getters.
 */
package com.vallelia.veryfitpro.data.migration.old.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;


@Entity(nameInDb = "ALARM_NOTIFY")
public class OldAlarmNotify {

    /**
     * Null until the row is inserted. The autoincrement key lets SQLite assign it, and
     * OldAlarmNotifyDao.updateKeyAfterInsert then writes the new row id back here.
     */
    @Id(autoincrement = true)
    public Long id;
    /**
     * Stored in the NOT NULL D_ID column. As a primitive it holds 0 when never set, like every int
     * field below.
     */
    public long dId;
    public int alarmId;
    public int alarmRepetitions;
    public int alarmHour;
    public int alarmMinute;
    public int alarmSnoozeDuration;
    public int alarmStatus;
    public int alarmType;

    /**
     * Parameter order matches the cursor ordinals 0 to 8 read by OldAlarmNotifyDao.readEntity.
     * Reordering the parameters here would silently move values between fields.
     */
    public OldAlarmNotify(Long id, long dId, int alarmId, int alarmRepetitions, int alarmHour, int alarmMinute, int alarmSnoozeDuration, int alarmStatus, int alarmType) {
        this.id = id;
        this.dId = dId;
        this.alarmId = alarmId;
        this.alarmRepetitions = alarmRepetitions;
        this.alarmHour = alarmHour;
        this.alarmMinute = alarmMinute;
        this.alarmSnoozeDuration = alarmSnoozeDuration;
        this.alarmStatus = alarmStatus;
        this.alarmType = alarmType;
    }

    /**
     * Leaves id null and every numeric field 0 until setters fill them.
     */
    public OldAlarmNotify() {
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

    public int getAlarmId() {
        return this.alarmId;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public int getAlarmRepetitions() {
        return this.alarmRepetitions;
    }

    public void setAlarmRepetitions(int alarmRepetitions) {
        this.alarmRepetitions = alarmRepetitions;
    }

    public int getAlarmHour() {
        return this.alarmHour;
    }

    public void setAlarmHour(int alarmHour) {
        this.alarmHour = alarmHour;
    }

    public int getAlarmMinute() {
        return this.alarmMinute;
    }

    public void setAlarmMinute(int alarmMinute) {
        this.alarmMinute = alarmMinute;
    }

    public int getAlarmSnoozeDuration() {
        return this.alarmSnoozeDuration;
    }

    public void setAlarmSnoozeDuration(int alarmSnoozeDuration) {
        this.alarmSnoozeDuration = alarmSnoozeDuration;
    }

    public int getAlarmStatus() {
        return this.alarmStatus;
    }

    public void setAlarmStatus(int alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public int getAlarmType() {
        return this.alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }
}
