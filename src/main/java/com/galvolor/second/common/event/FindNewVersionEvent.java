/*
 * Result of a version check: a flag saying whether a newer version exists, plus its
 * DeviceUpdateInfo, both public fields.
 */
package com.galvolor.second.common.event;

import com.vallelia.veryfitpro.common.bean.DeviceUpdateInfo;

/**
 * 发现新版本事件
 */

public class FindNewVersionEvent {
    public boolean hasNewVersion;
    public DeviceUpdateInfo deviceUpdateInfo;

    public FindNewVersionEvent(boolean hasNewVersion, DeviceUpdateInfo deviceUpdateInfo) {
        this.hasNewVersion = hasNewVersion;
        this.deviceUpdateInfo = deviceUpdateInfo;
    }
}
