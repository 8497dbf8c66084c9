/*
 * Lazily created singleton for a BLE disconnection, carrying no data, so every use shares the same
 * instance.
 */
package com.galvolor.second.common.event;

/**
 * BLE断开连接事件
 */

public class BLEDisConnectedEvent {

    private static BLEDisConnectedEvent sBLEDisConnectedEvent;

    public static BLEDisConnectedEvent getInstance() {
        if (sBLEDisConnectedEvent == null) {
            sBLEDisConnectedEvent = new BLEDisConnectedEvent();
        }
        return sBLEDisConnectedEvent;
    }

    private BLEDisConnectedEvent() {
    }
}
