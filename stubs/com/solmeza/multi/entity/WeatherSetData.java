// Stand-in for the band SDK com.solmeza.multi (its missing part): the weather sent to the band
package com.solmeza.multi.entity;

import java.util.List;

public class WeatherSetData {
    public int aqi;
    public List<WeatherSetDataFutureItem> future;
    public int humidity;
    public int max_temp;
    public int min_temp;
    public int temp;
    public int type;
    public int uv_intensity;

    public WeatherSetData() {
    }
}
