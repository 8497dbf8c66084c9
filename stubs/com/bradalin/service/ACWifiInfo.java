// Stand-in for the cloud account SDK (com.bradalin): a Wi-Fi network a device in AP mode can see.
package com.bradalin.service;

public class ACWifiInfo {

    private final String ssid;

    public ACWifiInfo(String ssid) {
        this.ssid = ssid;
    }

    public String getSsid() {
        return ssid;
    }
}
