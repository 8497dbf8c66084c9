// Stand-in for TI's SmartConfig (com.integrity_project.smartconfiglib.SmartConfig): no radio here, so the settings go nowhere.
package com.integrity_project.smartconfiglib;

public class SmartConfig {
    private final SmartConfigListener listener;
    private boolean transmitting;

    public SmartConfig(SmartConfigListener listener, byte[] freeData, String password, byte[] encryptionKey,
                       String gateway, String ssid, byte paddingByte, String deviceName) {
        this.listener = listener;
    }

    public void transmitSettings() {
        transmitting = true;
    }

    public void stopTransmitting() {
        transmitting = false;
    }
}
