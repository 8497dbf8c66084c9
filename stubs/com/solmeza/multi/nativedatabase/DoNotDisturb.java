// Stand-in for the band SDK com.solmeza.multi (its missing part): the do-not-disturb period of the band (a table of the SDK's database)
package com.solmeza.multi.nativedatabase;

public class DoNotDisturb {
    public Long id;
    public long dId;
    public boolean onOFf;
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;

    public DoNotDisturb() {
    }

    public DoNotDisturb(long dId, boolean onOFf, int startHour, int startMinute, int endHour, int endMinute) {
        this.dId = dId;
        this.onOFf = onOFf;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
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

    public boolean getOnOFf() {
        return onOFf;
    }

    public void setOnOFf(boolean onOFf) {
        this.onOFf = onOFf;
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
