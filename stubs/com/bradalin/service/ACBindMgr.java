// Stand-in for the cloud account SDK (com.bradalin): devices bound to the account, on a cloud that can't be reached.
package com.bradalin.service;

import com.bradalin.cloudservice.PayloadCallback;

public class ACBindMgr {

    public void bindDevice(String subDomain, String physicalDeviceId, String name, PayloadCallback<ACUserDevice> callback) {
        ACAccountMgr.notSignedIn(callback);
    }
}
