// Stand-in for the watch maker's BLE SDK: a protocol model
package com.vallelia.ble.protocol.model;

import java.io.Serializable;

public class WeatherInfo implements Serializable {
    public int type;
    public int temp;
    public int max_temp;
    public int min_temp;
    public int humidity;
    public WeatherFutureInfo[] future;

    public static class WeatherFutureInfo implements Serializable {
        public int type;
        public int max_temp;
        public int min_temp;
    }
}
