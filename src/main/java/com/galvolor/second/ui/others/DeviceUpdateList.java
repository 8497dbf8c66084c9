/*
 * Holds firmware update entries and looks one up by id; firmwareInfo must be set first, and no
 * match returns null.
 */
package com.galvolor.second.ui.others;
import com.vallelia.veryfitpro.common.bean.DeviceUpdateInfo;

import java.util.List;

public class DeviceUpdateList {


    public List<DeviceUpdateInfo> firmwareInfo;

    public DeviceUpdateList() {

    }

    public DeviceUpdateInfo getMyDevice(int id) {
        for (DeviceUpdateInfo obj : firmwareInfo) {
            if (obj.id == id) {
                return obj;
            }
        }
        return null;
    }


}
