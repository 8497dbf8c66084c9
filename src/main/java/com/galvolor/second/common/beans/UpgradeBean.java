/*
 * Serializable upgrade offer: version, download url, id, force and special flags, and descriptions
 * in English and Chinese.
 */
package com.galvolor.second.common.beans;

import java.io.Serializable;

public class UpgradeBean implements Serializable {
    public String version;
    public String url;
    public String id;
    public boolean forceUpdate;
    public boolean specialUpgrade;
    public String descriptionEnglish;
    public String descriptionChinese;
}
