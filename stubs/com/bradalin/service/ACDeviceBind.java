// Stand-in for the cloud account SDK (com.bradalin): a device that announced itself on the LAN after Wi-Fi set-up.
package com.bradalin.service;

public class ACDeviceBind {

    private final long subDomainId;

    private final String physicalDeviceId;

    private boolean isNewDevice;

    public ACDeviceBind(long subDomainId, String physicalDeviceId) {
        this.subDomainId = subDomainId;
        this.physicalDeviceId = physicalDeviceId;
    }

    public long getSubDomainId() {
        return subDomainId;
    }

    public String getPhysicalDeviceId() {
        return physicalDeviceId;
    }

    public boolean isNewDevice() {
        return isNewDevice;
    }

    public void setIsNewDevice(boolean isNewDevice) {
        this.isNewDevice = isNewDevice;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ACDeviceBind)) {
            return false;
        }
        ACDeviceBind other = (ACDeviceBind) o;
        return subDomainId == other.subDomainId && physicalDeviceId.equals(other.physicalDeviceId);
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(subDomainId) + physicalDeviceId.hashCode();
    }

    @Override
    public String toString() {
        return "ACDeviceBind{subDomainId=" + subDomainId + ", physicalDeviceId=" + physicalDeviceId
                + ", isNewDevice=" + isNewDevice + "}";
    }
}
