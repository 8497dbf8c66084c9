/*
 * Pairs a device mac with a user id, both written through setters.
 */
package com.vallelia.veryfitpro.common.bean;

public class LanguageType {
    public String mac;
    public String userId;

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
