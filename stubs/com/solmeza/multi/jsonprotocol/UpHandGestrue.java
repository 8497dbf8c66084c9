// Stand-in for the band SDK com.solmeza.multi (its missing part): the raise-to-wake setting of the band
package com.solmeza.multi.jsonprotocol;

public class UpHandGestrue {
    public int onOff;
    public int showSecond;
    public boolean open;
    public int endHour;
    public int endMinute;
    public int startHour;
    public int startMinute;

    public UpHandGestrue() {
    }

    public void setShowSecond(int showSecond) {
        this.showSecond = showSecond;
    }

    public boolean isOpen() {
        return open;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    /** 0xAA on, 0x55 off. */
    public void setOnOff(boolean onOff) {
        this.onOff = onOff ? 0xAA : 0x55;
    }
}
