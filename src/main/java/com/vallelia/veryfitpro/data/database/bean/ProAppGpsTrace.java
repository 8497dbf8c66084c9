/*
 * Holds one GPS point row of the PRO_APP_GPS_TRACE table: a long start value, a latitude and
 * longitude pair, and an optional text timestamp, keyed by a nullable Long id. ProAppGpsTraceDao
 * builds it through the five-argument constructor or the setters, and saves it through the
 * getters. The constructor's parameter order must therefore stay in step with that DAO's column
 * order.
 */
package com.vallelia.veryfitpro.data.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

@Entity(nameInDb = "PRO_APP_GPS_TRACE")
public class ProAppGpsTrace implements Serializable {

    /**
     * Stays null until the entity is inserted. The DAO then writes the new row id back here.
     */
    @Id(autoincrement = true)
    public Long traceId;
    public long startDate;
    public double latitude;
    public double longitude;
    public String createTimeString;

    public ProAppGpsTrace(Long traceId, long startDate, double latitude, double longitude, String createTimeString) {
        this.traceId = traceId;
        this.startDate = startDate;
        this.latitude = latitude;
        this.longitude = longitude;
        this.createTimeString = createTimeString;
    }

    public ProAppGpsTrace() {
    }

    public Long getTraceId() {
        return this.traceId;
    }

    public void setTraceId(Long traceId) {
        this.traceId = traceId;
    }

    public long getStartDate() {
        return this.startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCreateTimeString() {
        return this.createTimeString;
    }

    public void setCreateTimeString(String createTimeString) {
        this.createTimeString = createTimeString;
    }
}
