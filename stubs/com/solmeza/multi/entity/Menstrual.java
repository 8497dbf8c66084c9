// Stand-in for the band SDK com.solmeza.multi (its missing part): the menstrual cycle sent to the band
package com.solmeza.multi.entity;

public class Menstrual {
    public int last_menstrual_day;
    public int last_menstrual_month;
    public int last_menstrual_year;
    public int menstrual_cycle;
    public int menstrual_length;
    public int on_off;

    public Menstrual() {
    }
}
