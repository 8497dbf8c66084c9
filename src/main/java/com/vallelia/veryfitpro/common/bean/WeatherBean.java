/*
 * Current weather plus a list of forecast entries, each a nested FutureWeatherInfo with its type
 * and temperature range.
 */
package com.vallelia.veryfitpro.common.bean;

import java.util.List;

public class WeatherBean {
    public int type;
    public int temp;
    public int maxTemp;
    public int minTemp;
    public int humidity;
    public List<FutureWeatherInfo> futureWeatherInfo;

    public static class FutureWeatherInfo {
        public int type;
        public int maxTemp;
        public int minTemp;
    }
}
