// Stand-in for the device log library com.velraria: reads the band's reboot log, frame by frame
package com.velraria.log;

import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.util.ByteDataConvertUtil;

/** The log comes in frames of the command LOG_CMD: [LOG_CMD, last (1) or not (0), data...]. */
public class DeviceRebootLogManager {
    static final byte LOG_CMD = 0x21;
    private static final DeviceRebootLogManager manager = new DeviceRebootLogManager();
    private ICollectDeviceRebootLogListener listener;

    public static DeviceRebootLogManager getManager() {
        return manager;
    }

    /** Asks the band for its log; false when no band is connected. */
    boolean start(ICollectDeviceRebootLogListener listener) {
        if (!BleManager.getInstance().isDeviceConnected()) {
            return false;
        }
        this.listener = listener;
        BleManager.getInstance().write(new byte[] {LOG_CMD, 0x01});
        return true;
    }

    public boolean isDeviceLogCmd(byte[] data) {
        return data != null && data.length > 1 && data[0] == LOG_CMD;
    }

    public void handleDeviceRespond(byte[] data) {
        byte[] payload = new byte[data.length - 2];
        System.arraycopy(data, 2, payload, 0, payload.length);
        WriteFileUtils.writeDeviceRebootLog(ByteDataConvertUtil.bytesToHexString(payload));
        if (data[1] == 1 && listener != null) {
            listener.onSuccess(DeviceLogConstants.REBOOT_LOG_PATH + "/device_reboot_log.txt");
            listener = null;
        }
    }
}
