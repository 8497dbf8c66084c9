/*
 * Holds one row of the old app's latLng table: a latitude and longitude pair tagged with
 * contrailId and a time string. OldAppGpsTraceDao reads and writes it through the full
 * constructor, setters and getters.
 */
package com.vallelia.veryfitpro.data.migration.old.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;


@Entity(nameInDb = "latLng")
public class OldAppGpsTrace {

    /**
     * Null before insert. The DAO writes SQLite's row id back here afterwards.
     */
    @Id(autoincrement = true)
    public Long id;
    public long contrailId;
    /**
     * Stored in a REAL NOT NULL column, as longitude is.
     */
    public double latitude;
    public double longitude;
    /**
     * The only nullable data field. A null is stored as SQL NULL and read back as null.
     */
    public String time_String;

    /**
     * Parameter order matches the cursor ordinals 0 to 4 read by OldAppGpsTraceDao.readEntity.
     */
    public OldAppGpsTrace(Long id, long contrailId, double latitude, double longitude, String time_String) {
        this.id = id;
        this.contrailId = contrailId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.time_String = time_String;
    }

    public OldAppGpsTrace() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getContrailId() {
        return this.contrailId;
    }

    public void setContrailId(long contrailId) {
        this.contrailId = contrailId;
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

    public String getTime_String() {
        return this.time_String;
    }

    public void setTime_String(String time_String) {
        this.time_String = time_String;
    }
}
