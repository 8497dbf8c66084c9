// Stand-in for the band SDK com.solmeza.multi (its missing part): one day of the forecast sent to the band
package com.solmeza.multi.entity;

public class WeatherSetDataFutureItem {
    public int max_temp;
    public int min_temp;
    public int type;

    public WeatherSetDataFutureItem() {
    }
}
