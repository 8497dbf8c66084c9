// Stand-in for the band SDK com.solmeza.multi (its missing part): the heart rate measuring mode of the band (a table of the SDK's database)
package com.solmeza.multi.nativedatabase;

public class HeartRateMode {
    public Long id;
    public long dId;
    public int mode;
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;

    public HeartRateMode() {
    }

    public HeartRateMode(long dId) {
        this.dId = dId;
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

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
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
}
