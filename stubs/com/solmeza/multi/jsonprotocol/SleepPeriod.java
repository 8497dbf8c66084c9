// Stand-in for the band SDK com.solmeza.multi (its missing part): the sleep period of the band
package com.solmeza.multi.jsonprotocol;

public class SleepPeriod {
    public int endHour;
    public int endMinute;
    public int onOff;
    public int startHour;
    public int startMinute;

    public SleepPeriod() {
    }
}
