/*
 * Firmware update offer, which FirmwareUpdatePresenter parses with Gson from the server's "data"
 * object.
 */
package com.vallelia.veryfitpro.common.bean;

import java.io.Serializable;

public class UpgradeBean implements Serializable {
    public int version;
    public String url;
    public String id;
    public boolean forceUpdate;
    public boolean specialUpgrade;
    public String descriptionEnglish;
    public String descriptionChinese;
}
