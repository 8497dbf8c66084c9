package com.vallelia.veryfitpro.common.bean;

public class LanguageType {
    public String mac;

    public void setMac(String mac) {
        this.mac = mac;
    }
}
