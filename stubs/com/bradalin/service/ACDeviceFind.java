// Stand-in for the cloud account SDK (com.bradalin): a device that answered the LAN find broadcast.
package com.bradalin.service;

public class ACDeviceFind {

    private final long subDomainId;

    private final String physicalDeviceId;

    private final String ip;

    private final int securityMode;

    public ACDeviceFind(long subDomainId, String physicalDeviceId, String ip, int securityMode) {
        this.subDomainId = subDomainId;
        this.physicalDeviceId = physicalDeviceId;
        this.ip = ip;
        this.securityMode = securityMode;
    }

    public long getSubDomainId() {
        return subDomainId;
    }

    public String getPhysicalDeviceId() {
        return physicalDeviceId;
    }

    public String getIp() {
        return ip;
    }

    public int getSecurityMode() {
        return securityMode;
    }

    @Override
    public String toString() {
        return "ACDeviceFind{subDomainId=" + subDomainId + ", physicalDeviceId=" + physicalDeviceId
                + ", ip=" + ip + ", securityMode=" + securityMode + "}";
    }
}
