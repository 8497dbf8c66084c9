// Stand-in for the cloud account SDK (com.bradalin): devices known to the cloud, which can't be reached.
package com.bradalin.service;

import com.bradalin.cloudservice.VoidCallback;

public class ACDeviceMgr {

    public void activateDevice(String subDomain, ACDeviceActive deviceActive, VoidCallback callback) {
        ACAccountMgr.notSignedIn(callback);
    }
}
