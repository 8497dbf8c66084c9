/*
 * Lazily created singleton for a BLE connection, carrying no data, so every use shares the same
 * instance.
 */
package com.galvolor.second.common.event;

/**
 * BLE连接成功事件
 */

public class BLEConnectedEvent {

    private static BLEConnectedEvent sBLEConnectedEvent;

    public static BLEConnectedEvent getInstance() {
        if (sBLEConnectedEvent == null) {
            sBLEConnectedEvent = new BLEConnectedEvent();
        }
        return sBLEConnectedEvent;
    }

    private BLEConnectedEvent() {
    }
}
