/*
 * Plain record that greenDAO maps to the HEALTH_GPS_ITEM table, holding one coordinate pair with a
 * Date. OldHealthGpsItemDao builds it from rows through the constructor or the setters and reads
 * the getters when binding statements.
 */
package com.vallelia.veryfitpro.data.migration.old.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

@Entity(nameInDb = "HEALTH_GPS_ITEM")
public class OldHealthGpsItem {

    /**
     * Null before insert; the DAO writes the row id SQLite assigns back into it.
     */
    @Id(autoincrement = true)
    public Long id;
    public long dId;
    /**
     * Both coordinates are primitive doubles stored in NOT NULL REAL columns, so they cannot be
     * absent.
     */
    public double longitude;
    public double latitude;
    /**
     * Nullable, and stored as epoch milliseconds.
     */
    public Date date;

    /**
     * The argument order matches columns 0 to 4 as readEntity passes them.
     */
    public OldHealthGpsItem(Long id, long dId, double longitude, double latitude, Date date) {
        this.id = id;
        this.dId = dId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.date = date;
    }

    public OldHealthGpsItem() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDId() {
        return this.dId;
    }

    public void setDId(long dId) {
        this.dId = dId;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
