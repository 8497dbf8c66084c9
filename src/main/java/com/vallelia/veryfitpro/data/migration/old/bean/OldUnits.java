/*
 * Holds one row of the UNITS table as a greenDAO entity: an auto-assigned Long key plus a long dId
 * and four int values. OldUnitsDao builds instances through the six-argument constructor when
 * reading rows, and uses the getters when binding values for writes.
 */
package com.vallelia.veryfitpro.data.migration.old.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;


@Entity(nameInDb = "UNITS")
public class OldUnits {

    /**
     * Null until the row is inserted; the DAO then writes back the rowid SQLite assigned.
     */
    @Id(autoincrement = true)
    public Long id;
    public long dId;
    public int dist;
    public int weight;
    public int temp;
    public int timeMode;

    /**
     * Argument order must match columns 0 to 5, because readEntity passes cursor values to it by
     * position.
     */
    public OldUnits(Long id, long dId, int dist, int weight, int temp, int timeMode) {
        this.id = id;
        this.dId = dId;
        this.dist = dist;
        this.weight = weight;
        this.temp = temp;
        this.timeMode = timeMode;
    }

    public OldUnits() {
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

    public int getDist() {
        return this.dist;
    }

    public void setDist(int dist) {
        this.dist = dist;
    }

    public int getWeight() {
        return this.weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getTemp() {
        return this.temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public int getTimeMode() {
        return this.timeMode;
    }

    public void setTimeMode(int timeMode) {
        this.timeMode = timeMode;
    }
}
