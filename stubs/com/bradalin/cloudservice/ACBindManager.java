// Stand-in for the cloud account SDK (com.bradalin): the bind manager behind AC.bindMgr(); device keys come with a bound device from a cloud that can't be reached, so none is known.
package com.bradalin.cloudservice;

import com.bradalin.service.ACBindMgr;
import com.bradalin.service.ACDeviceSecurityMode;

public class ACBindManager extends ACBindMgr {

    // no key: LAN messages go plain
    String getAESKey(String physicalDeviceId, ACDeviceSecurityMode mode) {
        return null;
    }
}
