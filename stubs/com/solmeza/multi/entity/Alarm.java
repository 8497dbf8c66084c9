// Stand-in for the band SDK com.solmeza.multi (its missing part): an alarm of the band
package com.solmeza.multi.entity;

public class Alarm {
    public int alarmId;
    public int alarmHour;
    public int alarmMinute;
    public int alarmType;
    public boolean off_on;
    public boolean sync;
    public boolean[] week;

    public Alarm() {
    }

    public int getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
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

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public boolean isOff_on() {
        return off_on;
    }

    public void setOff_on(boolean off_on) {
        this.off_on = off_on;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public boolean[] getWeek() {
        return week;
    }

    public void setWeek(boolean[] week) {
        this.week = week;
    }
}
