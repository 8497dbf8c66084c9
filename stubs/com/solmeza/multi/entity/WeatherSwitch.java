// Stand-in for the band SDK com.solmeza.multi (its missing part): the weather display switch of the band
package com.solmeza.multi.entity;

public class WeatherSwitch {
    public boolean on_off;

    public WeatherSwitch() {
    }
}
