// Stand-in for the scale SDK's Wi-Fi settings for a height scale (com.dravanex.heightscale.model): network, password, server and firmware addresses, key.
package com.dravanex.heightscale.model;

public class HeightScaleWiFIInfo {
    private String wifiName;
    private String wifiPassword;
    private String serverUrl;
    private String fotaUrl;
    private String encryptionKey;

    public String getWifiName() {
        return wifiName;
    }

    public String getWifiPassword() {
        return wifiPassword;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getFotaUrl() {
        return fotaUrl;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }
}
