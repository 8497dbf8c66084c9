/*
 * Holds one row of the ADDWEIGHTDADA table as a greenDAO entity: an auto-assigned Long key and
 * four string fields. Every data field, including weightValue and lastWeightValue, is kept as text
 * rather than as a number, and any of them may be null.
 */
package com.vallelia.veryfitpro.data.migration.old.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;


@Entity(nameInDb = "ADDWEIGHTDADA")
public class OldWeightData {

    /**
     * Null before insert; the DAO fills it with the rowid SQLite assigns.
     */
    @Id(autoincrement = true)
    public Long id;
    public String date;
    public String weightValue;
    public String weightUnit;
    public String lastWeightValue;

    /**
     * Parameter order follows columns 0 to 4, which readEntity passes by position, and any
     * argument may be null.
     */
    public OldWeightData(Long id, String date, String weightValue, String weightUnit, String lastWeightValue) {
        this.id = id;
        this.date = date;
        this.weightValue = weightValue;
        this.weightUnit = weightUnit;
        this.lastWeightValue = lastWeightValue;
    }

    public OldWeightData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeightValue() {
        return this.weightValue;
    }

    public void setWeightValue(String weightValue) {
        this.weightValue = weightValue;
    }

    public String getWeightUnit() {
        return this.weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public String getLastWeightValue() {
        return this.lastWeightValue;
    }

    public void setLastWeightValue(String lastWeightValue) {
        this.lastWeightValue = lastWeightValue;
    }
}
