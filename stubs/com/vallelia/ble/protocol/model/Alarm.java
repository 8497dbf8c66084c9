// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

public class Alarm implements Serializable {
    private int alarmId;
    private int alarmStatus;
    private int alarmType;
    private int alarmHour;
    private int alarmMinute;
    private int alarmSnoozeDuration;
    private boolean[] weekRepeat;

    private boolean on_off;

    public boolean getOn_off() {
        return on_off;
    }

    public void setOn_off(boolean on_off) {
        this.on_off = on_off;
    }

    public int getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public int getAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(int alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public int getAlarmHour() {
        return alarmHour;
    }

    public void setAlarmHour(int alarmHour) {
        this.alarmHour = alarmHour;
    }

    public int getAlarmMinute() {
        return alarmMinute;
    }

    public void setAlarmMinute(int alarmMinute) {
        this.alarmMinute = alarmMinute;
    }

    public int getAlarmSnoozeDuration() {
        return alarmSnoozeDuration;
    }

    public void setAlarmSnoozeDuration(int alarmSnoozeDuration) {
        this.alarmSnoozeDuration = alarmSnoozeDuration;
    }

    public boolean[] getWeekRepeat() {
        return weekRepeat;
    }

    public void setWeekRepeat(boolean[] weekRepeat) {
        this.weekRepeat = weekRepeat;
    }

    @Override
    public String toString() {
        return "Alarm{id=" + alarmId + ", status=" + alarmStatus + ", type=" + alarmType + ", time=" + alarmHour + ":" + alarmMinute
                + ", snooze=" + alarmSnoozeDuration + ", weeks=" + java.util.Arrays.toString(weekRepeat) + ", on=" + on_off + "}";
    }
}
