/*
 * Describes an available app version with its name, download URL, file size, force-update flag and
 * description text, each read through a getter.
 */
package com.vallelia.veryfitpro.common.bean;

public class AppVersionInfoBean {
    public String versionName;
    public String url;
    /**
     * fileSize is a long, so values above Integer.MAX_VALUE fit without overflow.
     */
    public long fileSize;
    public boolean forceUpdate;
    public String description;

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }

    public long getFileSize() {
        return fileSize;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getDescription() {
        return description;
    }
}
