// Stand-in for the band SDK com.solmeza.multi (its missing part): a point of a GPS track (a table of the SDK's database)
package com.solmeza.multi.nativedatabase;

public class HealthGpsItem {
    public Long id;
    public long dId;
    public long date;
    public double latitude;
    public double longitude;

    public HealthGpsItem() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDId() {
        return dId;
    }

    public void setDId(long dId) {
        this.dId = dId;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
