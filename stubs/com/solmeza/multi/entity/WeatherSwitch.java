// Stand-in for the band SDK com.solmeza.multi (its missing part): the weather display switch of the band
package com.solmeza.multi.entity;

import java.io.Serializable;

public class WeatherSwitch implements Serializable {
    public boolean on_off;

    public WeatherSwitch() {
    }
}
