// Stand-in for the band SDK com.solmeza.multi (its missing part): the weather sent to the band
package com.solmeza.multi.entity;

import java.io.Serializable;

public class WeatherSetData implements Serializable {
    public int aqi;
    /** The next days (the band shows two). */
    public WeatherSetDataFutureItem[] future;
    public int humidity;
    public int max_temp;
    public int min_temp;
    public int temp;
    public int type;
    public int uv_intensity;

    public WeatherSetData() {
    }
}
