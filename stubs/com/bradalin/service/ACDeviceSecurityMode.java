// Stand-in for the cloud account SDK (com.bradalin): how a device's LAN messages are secured (index sent by the device).
package com.bradalin.service;

public enum ACDeviceSecurityMode {
    NO_SECURITY,
    STATIC_SECURITY,
    DYNAMIC_SECURITY
}
