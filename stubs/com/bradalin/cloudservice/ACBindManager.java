// Stand-in for the cloud account SDK (com.bradalin): device binding on a cloud that can't be reached, so no one is signed in and no device key is known.
package com.bradalin.cloudservice;

import com.bradalin.service.ACAccountMgr;
import com.bradalin.service.ACDeviceSecurityMode;
import com.bradalin.service.ACUserDevice;

public class ACBindManager {

    public void bindDevice(String subDomain, String physicalDeviceId, String name,
                           PayloadCallback<ACUserDevice> callback) {
        ACAccountMgr.notSignedIn(callback);
    }

    // the key comes with a bound device from the cloud; none here, so messages go plain
    String getAESKey(String physicalDeviceId, ACDeviceSecurityMode mode) {
        return null;
    }
}
