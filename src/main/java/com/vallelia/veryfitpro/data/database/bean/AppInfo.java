/*
 * Holds an app's label, its package name and a selection flag, all as public fields.
 */
package com.vallelia.veryfitpro.data.database.bean;

public class AppInfo {
    public String appLabel;
    public String pkgName;
    public boolean isChecked;

    public String getAppLabel() {
        return appLabel;
    }

    public String getPkgName() {
        return pkgName;
    }
}
