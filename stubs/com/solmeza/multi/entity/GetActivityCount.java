// Stand-in for the band SDK com.solmeza.multi (its missing part): how many workouts the band holds
package com.solmeza.multi.entity;

public class GetActivityCount {
    public int count;
    public int gps_count;

    public GetActivityCount() {
    }

    public int getCount() {
        return count;
    }

    public int getGps_count() {
        return gps_count;
    }
}
