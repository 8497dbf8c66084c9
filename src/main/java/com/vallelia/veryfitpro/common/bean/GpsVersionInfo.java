/*
 * Describes a GPS file release: an id, an int gpsVersion that compares numerically, a file URL and
 * a description, all read through getters.
 */
package com.vallelia.veryfitpro.common.bean;

import java.io.Serializable;

public class GpsVersionInfo implements Serializable {
    public int id;
    public int gpsVersion;
    public String fileUrl;
    public String description;

    public int getId() {
        return id;
    }

    public int getGpsVersion() {
        return gpsVersion;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getDescription() {
        return description;
    }
}
