// Stand-in for the cloud account SDK (com.bradalin): the link status a found device reports during Wi-Fi set-up.
package com.bradalin.service;

public class ACDeviceFindDetail {

    private final ACDeviceFind deviceFind;

    private int linkQuality;

    private int linkStatus;

    private String wifiVersion;

    public ACDeviceFindDetail(ACDeviceFind deviceFind) {
        this.deviceFind = deviceFind;
    }

    public long getSubDomainId() {
        return deviceFind.getSubDomainId();
    }

    public String getPhysicalDeviceId() {
        return deviceFind.getPhysicalDeviceId();
    }

    public int getLinkQuality() {
        return linkQuality;
    }

    public void setLinkQuality(int linkQuality) {
        this.linkQuality = linkQuality;
    }

    public int getLinkStatus() {
        return linkStatus;
    }

    public void setLinkStatus(int linkStatus) {
        this.linkStatus = linkStatus;
    }

    public String getWifiVersion() {
        return wifiVersion;
    }

    public void setWifiVersion(String wifiVersion) {
        this.wifiVersion = wifiVersion;
    }
}
