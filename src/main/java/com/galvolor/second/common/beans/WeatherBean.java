/*
 * Weather for one city and date. Every text field starts as an empty string rather than null, and
 * two beans are equal when city and date match.
 */
package com.galvolor.second.common.beans;

public class WeatherBean {

    public String city = "";
    public String weather = "";
    public String temp = "";
    public String min_temp = "";
    public String max_temp = "";
    public String date = "" ;
    public String humidity = "";
    public String uv = "";
    public String pm = "";
    public String future_weather = "";

    /**
     * Not part of toString or equals.
     */
    public long excetime;

    public WeatherBean(String city, String date) {
        this.city = city;
        this.date = date;
    }

    public WeatherBean() {

    }

    @Override
    public String toString() {
        return "city:" + city + ",weather:" + weather + ",temp:" + temp+",min_temp:" + min_temp + ",max_temp:" + max_temp + ",humidity:" + humidity + ",uv:" + uv + ",pm:" + pm + ",future_weather:" + future_weather;
    }

    @Override
    public boolean equals(Object obj) {
        // Two beans for the same city and date are equal regardless of their weather values.
        WeatherBean w = (WeatherBean) obj;
        return city.equals(w.city) && date.equals(w.date);
    }

}
