package com.vallelia.veryfitpro.common.bean;

import java.io.Serializable;

/**
 * Describes a firmware update offer: an id, a version, a download URL, notes in two languages, and
 * flags for forced, special and needed updates. Access goes through getters and setters or
 * straight through the public fields.
 */
public class DeviceUpdateInfo implements Serializable {
    public int id;
    public int version;
    public String url;
    public String info_ch;
    public String info_en;
    public boolean forceUpdate;
    public boolean specialUpgrade;
    /**
     * needUpdate has no accessor and neither constructor sets it, so it is read and written
     * through the field.
     */
    public boolean needUpdate;

    /**
     * Leaves every field at its default: 0, null or false.
     */
    public DeviceUpdateInfo() {
    }

    /** The firmware version and device id of an update, with its notes in Chinese and English. */
    public DeviceUpdateInfo(int version, int id, String info_ch, String info_en) {
        // The parameters list version before id, while the fields declare id first. Both are ints,
        // so swapped arguments compile and silently mix the two values.
        this.version = version;
        this.id = id;
        this.info_ch = info_ch;
        this.info_en = info_en;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * url has a setter but no getter, so readers use the public field.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getInfo_ch() {
        return info_ch;
    }

    public void setInfo_ch(String info_ch) {
        this.info_ch = info_ch;
    }

    public String getInfo_en() {
        return info_en;
    }

    public void setInfo_en(String info_en) {
        this.info_en = info_en;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean isSpecialUpgrade() {
        return specialUpgrade;
    }

    public void setSpecialUpgrade(boolean specialUpgrade) {
        this.specialUpgrade = specialUpgrade;
    }
}
