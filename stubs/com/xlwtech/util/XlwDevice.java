// Stand-in for XLWTech's device SDK (com.xlwtech.util.XlwDevice): no radio here, so no device is found.
package com.xlwtech.util;

public class XlwDevice {
    private static final XlwDevice INSTANCE = new XlwDevice();
    private XlwDeviceListener listener;
    private boolean configuring;

    private XlwDevice() {
    }

    public static XlwDevice getInstance() {
        return INSTANCE;
    }

    public void SetXlwDeviceListener(XlwDeviceListener listener) {
        this.listener = listener;
    }

    /**
     * In this stub nothing is sent and the listener is never called, while the real smart config
     * broadcasts the credentials for devices to join.
     */
    public void SmartConfigStart(String ssid, String password, int timeoutMs) {
        configuring = true;
    }

    public void SmartConfigStop() {
        configuring = false;
    }

    public interface XlwDeviceListener {
        void onStatusChange(String mac, int status);

        void onReceive(String mac, byte[] data, int length);

        void onSendError(String mac, int serialNo, int err);

        boolean onSearchFound(String mac, String ip, String cpuid, String version, String domain);

        boolean onSmartFound(String mac, String ip, String cpuid, String version, String domain);
    }
}
