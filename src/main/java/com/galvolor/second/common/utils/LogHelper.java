/*
 * Builds a multi-line status string from the BLE connection state, the stored bind flag and the
 * stored bound device address.
 */
package com.galvolor.second.common.utils;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;

import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.share.BleSharedPreferences;

public class LogHelper {
    /**
     * Each value is preceded by a newline and a label, so the result starts with a line break.
     */
    public static String getBindState() {
        StringBuffer log = new StringBuffer();
        log.append("\n连接状态:" + BleManager.getInstance().isDeviceConnected());
        log.append("\n绑定状态:" + BleSharedPreferences.getInstance().getIsBind());
        log.append("\n地址:" + AppSharedPreferencesUtils.getInstance().getBindDeviceAddr());
        return log.toString();
    }
}
