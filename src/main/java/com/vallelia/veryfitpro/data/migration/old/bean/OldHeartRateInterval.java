/*
 * Holds one row of the HEART_RATE_INTERVAL table as a greenDAO entity: a nullable auto-incremented
 * id, a long dId, and four int values named limintThreshold, aerobicThreshold, burnFatThreshold
 * and maxValue. Unlike the other entities in this package, it has no year, month, day or Date
 * fields, so nothing in a row ties it to a calendar day. The full constructor takes the fields in
 * declaration order, and the no-argument constructor leaves them at their defaults for the setters
 * to fill.
 */
package com.vallelia.veryfitpro.data.migration.old.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;


@Entity(nameInDb = "HEART_RATE_INTERVAL")
public class OldHeartRateInterval {

    /**
     * Null before the entity is inserted; an auto-increment key is assigned on insert.
     */
    @Id(autoincrement = true)
    public Long id;
    public long dId;
    public int limintThreshold;
    public int aerobicThreshold;
    public int burnFatThreshold;
    public int maxValue;

    /**
     * Arguments are taken in field declaration order, from id through maxValue.
     */
    public OldHeartRateInterval(Long id, long dId, int limintThreshold, int aerobicThreshold, int burnFatThreshold, int maxValue) {
        this.id = id;
        this.dId = dId;
        this.limintThreshold = limintThreshold;
        this.aerobicThreshold = aerobicThreshold;
        this.burnFatThreshold = burnFatThreshold;
        this.maxValue = maxValue;
    }

    /**
     * Leaves id null and every numeric field at 0.
     */
    public OldHeartRateInterval() {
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

    public int getLimintThreshold() {
        return this.limintThreshold;
    }

    public void setLimintThreshold(int limintThreshold) {
        this.limintThreshold = limintThreshold;
    }

    public int getAerobicThreshold() {
        return this.aerobicThreshold;
    }

    public void setAerobicThreshold(int aerobicThreshold) {
        this.aerobicThreshold = aerobicThreshold;
    }

    public int getBurnFatThreshold() {
        return this.burnFatThreshold;
    }

    public void setBurnFatThreshold(int burnFatThreshold) {
        this.burnFatThreshold = burnFatThreshold;
    }

    public int getMaxValue() {
        return this.maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }
}
