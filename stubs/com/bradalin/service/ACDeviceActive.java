// Stand-in for the cloud account SDK (com.bradalin): a device to activate on the cloud.
package com.bradalin.service;

public class ACDeviceActive {

    private final String physicalDeviceId;
    private final String deviceVersion;

    public ACDeviceActive(String physicalDeviceId, String deviceVersion) {
        this.physicalDeviceId = physicalDeviceId;
        this.deviceVersion = deviceVersion;
    }

    public String getPhysicalDeviceId() {
        return physicalDeviceId;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }
}
