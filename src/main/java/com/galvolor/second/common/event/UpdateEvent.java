/*
 * Marker object for an upgrade; instances hold no state.
 */
package com.galvolor.second.common.event;

/**
 * 升级事件
 */

public class UpdateEvent {

    public UpdateEvent(boolean isSuccess) {
    }
}
