// Stand-in for the device log library com.velraria: reads the band's reboot log after the band rebooted
package com.velraria.log;

public class CollectDeviceRebootLogPresenter {
    private static final CollectDeviceRebootLogPresenter presenter = new CollectDeviceRebootLogPresenter();
    private boolean reboot;

    public static CollectDeviceRebootLogPresenter getPresenter() {
        return presenter;
    }

    public void setReboot(boolean reboot) {
        this.reboot = reboot;
    }

    /** Once after a reboot the band reported, its log is read. */
    public void collectLog() {
        if (reboot && DeviceLogTool.startCollectDeviceRebootLog(null)) {
            reboot = false;
        }
    }
}
