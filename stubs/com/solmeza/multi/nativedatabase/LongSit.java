// Stand-in for the band SDK com.solmeza.multi (its missing part): the sedentary reminder of the band (a table of the SDK's database)
package com.solmeza.multi.nativedatabase;

public class LongSit {
    public Long id;
    public long dId;
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;
    public int interval;
    public int repetitions;
    public boolean onOff;
    public boolean[] weeks;

    public LongSit() {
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

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getRepetitions() {
        return repetitions;
    }

    public void setRepetitions(int repetitions) {
        this.repetitions = repetitions;
    }

    public boolean getOnOff() {
        return onOff;
    }

    public boolean isOnOff() {
        return onOff;
    }

    public void setOnOff(boolean onOff) {
        this.onOff = onOff;
    }

    public boolean[] getWeeks() {
        return weeks;
    }

    public void setWeeks(boolean[] weeks) {
        this.weeks = weeks;
    }

    public void setdId(long dId) {
        this.dId = dId;
    }

    /** The repetition byte: bit 0 the switch, bits 1-7 the days Monday to Sunday. */
    public static int tobytes(boolean[] weeks, boolean onOff) {
        return AlarmNotify.tobyte(weeks, onOff);
    }
}
