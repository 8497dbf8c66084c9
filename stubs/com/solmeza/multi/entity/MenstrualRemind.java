// Stand-in for the band SDK com.solmeza.multi (its missing part): the menstrual reminders sent to the band
package com.solmeza.multi.entity;

public class MenstrualRemind {
    public int hour;
    public int minute;
    public int ovulation_day;
    public int start_day;

    public MenstrualRemind() {
    }
}
