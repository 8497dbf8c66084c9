/*
 * Holds one row of the old app's BASIC_INFOS table. OldBasicInfosDao reads and writes it through
 * the full constructor, setters and getters.
 */
package com.vallelia.veryfitpro.data.migration.old.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;


@Entity(nameInDb = "BASIC_INFOS")
public class OldBasicInfos {

    /**
     * Null until the row is inserted, then set by the DAO to the row id SQLite assigns.
     */
    @Id(autoincrement = true)
    public Long id;
    public long dId;
    /**
     * Maps to a nullable TEXT column, as basicName does, and a null is stored as SQL NULL.
     */
    public String macAddress;
    /**
     * The accessors, the DAO calls and the DEIVCE_ID column name all use this same spelling.
     */
    public int deivceId;
    public String basicName;

    /**
     * Parameter order matches the cursor ordinals 0 to 4 read by OldBasicInfosDao.readEntity.
     */
    public OldBasicInfos(Long id, long dId, String macAddress, int deivceId, String basicName) {
        this.id = id;
        this.dId = dId;
        this.macAddress = macAddress;
        this.deivceId = deivceId;
        this.basicName = basicName;
    }

    public OldBasicInfos() {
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

    public String getMacAddress() {
        return this.macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public int getDeivceId() {
        return this.deivceId;
    }

    public void setDeivceId(int deivceId) {
        this.deivceId = deivceId;
    }

    public String getBasicName() {
        return this.basicName;
    }

    public void setBasicName(String basicName) {
        this.basicName = basicName;
    }
}
