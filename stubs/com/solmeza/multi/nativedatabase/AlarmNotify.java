// Stand-in for the band SDK com.solmeza.multi (its missing part): an alarm stored for the band (a table of the SDK's database)
package com.solmeza.multi.nativedatabase;

public class AlarmNotify {
    public Long id;
    public long dId;
    public int alarmId;
    public boolean isSync;
    public int alarmStatus;
    public int alarmType;
    public int alarmHour;
    public int alarmMinute;
    public int alarmRepetitions;
    public int alarmSnoozeDuration;

    public AlarmNotify() {
    }

    public AlarmNotify(long dId, int alarmId, boolean isSync, int alarmStatus, int alarmType, int alarmHour, int alarmMinute, int alarmRepetitions, int alarmSnoozeDuration) {
        this.dId = dId;
        this.alarmId = alarmId;
        this.isSync = isSync;
        this.alarmStatus = alarmStatus;
        this.alarmType = alarmType;
        this.alarmHour = alarmHour;
        this.alarmMinute = alarmMinute;
        this.alarmRepetitions = alarmRepetitions;
        this.alarmSnoozeDuration = alarmSnoozeDuration;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDId() {
        return dId;
    }

    public void setDId(long dId) {
        this.dId = dId;
    }

    public int getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public boolean getIsSync() {
        return isSync;
    }

    public void setIsSync(boolean isSync) {
        this.isSync = isSync;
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

    public int getAlarmRepetitions() {
        return alarmRepetitions;
    }

    public void setAlarmRepetitions(int alarmRepetitions) {
        this.alarmRepetitions = alarmRepetitions;
    }

    public int getAlarmSnoozeDuration() {
        return alarmSnoozeDuration;
    }

    public void setAlarmSnoozeDuration(int alarmSnoozeDuration) {
        this.alarmSnoozeDuration = alarmSnoozeDuration;
    }

    /** The repetition byte: bit 0 the switch, bits 1-7 the days Monday to Sunday. */
    public static int tobyte(boolean[] week, boolean onOff) {
        int b = onOff ? 1 : 0;
        for (int i = 0; week != null && i < week.length && i < 7; i++) {
            if (week[i]) b |= 1 << (i + 1);
        }
        return b;
    }

    /** The band's alarm type of the app's (1-based) type. */
    public static int getType(int type) {
        return type;
    }
}
