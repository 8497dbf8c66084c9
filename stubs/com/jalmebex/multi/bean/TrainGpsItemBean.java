// Stand-in for the missing part of the REST client library com.jalmebex.multi: a point of a training track
package com.jalmebex.multi.bean;

public class TrainGpsItemBean {
    public int latitude;
    public int longitude;
    public String time;

    public TrainGpsItemBean() {
    }

    public TrainGpsItemBean(int longitude, int latitude, String time) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.time = time;
    }

    public int getLatitude() {
        return latitude;
    }

    public int getLongitude() {
        return longitude;
    }

    public String getTime() {
        return time;
    }
}
