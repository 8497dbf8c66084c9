/*
 * Serializable record of an installed app: label, package name, checked state and icon bytes.
 * Equality and hashing use only pkgName, so sets and list lookups treat two entries with the same
 * package as one app.
 */
package com.galvolor.second.common.beans;

import java.io.Serializable;
import java.util.Arrays;

public class AppInfo implements Serializable {
    /**
     * An explicit serialVersionUID keeps deserialization from depending on a computed value.
     */
    public static final long serialVersionUID = 9120260441512515042L;
    public String appLabel;
    public String pkgName;
    public boolean isChecked;
    public byte [] bitmaps;

    public String getAppLabel() {
        return appLabel;
    }

    public void setAppLabel(String appName) {
        this.appLabel = appName;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }


    @Override
    public boolean equals(Object o) {
        boolean ret;
        if (o instanceof AppInfo) {
            AppInfo a = (AppInfo) o;
            // Two AppInfo objects with the same package but different labels or icons are equal.
            ret = pkgName.equals(a.getPkgName());
        } else {
            ret = super.equals(o);
        }
        return ret;
    }

    @Override
    public int hashCode() {
        // A null package name hashes to 0.
        return pkgName == null ? 0 : pkgName.hashCode();
    }

    @Override
    public String toString() {
        // Arrays.toString prints every icon byte, so this string grows with the image size.
        return "AppInfo{" +
                "appLabel='" + appLabel + '\'' +
                ", pkgName='" + pkgName + '\'' +
                ", isChecked=" + isChecked +
                ", bitmaps=" + Arrays.toString(bitmaps) +
                '}';
    }
}
