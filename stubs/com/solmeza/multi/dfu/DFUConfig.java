// Stand-in for the band SDK com.solmeza.multi (its missing part): what a firmware update needs: the band and the file
package com.solmeza.multi.dfu;

public class DFUConfig {
    private String deviceId;
    private String macAddress;
    private String filePath;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
