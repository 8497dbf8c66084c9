/*
 * Holds today's weather type and temperatures plus a list of later days, each with its own type,
 * high and low. There are only getters, so the fields are set from outside the class only by
 * reflection, for example by a JSON parser.
 */
package com.galvolor.second.common.beans;

import java.util.List;

/**
 * The weather of the app server: today's and the next days'.
 */
public class NewWeatherBean {
    private int type;
    private int temp;
    private int maxTemp;
    private int minTemp;
    /**
     * Null unless something fills it, so check it before iterating.
     */
    private List<FutureWeatherInfoBean> futureWeatherInfo;

    public int getType() {
        return type;
    }

    public int getTemp() {
        return temp;
    }

    public int getMaxTemp() {
        return maxTemp;
    }

    public int getMinTemp() {
        return minTemp;
    }

    public List<FutureWeatherInfoBean> getFutureWeatherInfo() {
        return futureWeatherInfo;
    }

    public static class FutureWeatherInfoBean {
        private int type;
        private int maxTemp;
        private int minTemp;

        public int getType() {
            return type;
        }

        public int getMaxTemp() {
            return maxTemp;
        }

        public int getMinTemp() {
            return minTemp;
        }
    }
}
