// Stand-in for the watch maker's BLE SDK: commands the watch sends to the phone
package com.vallelia.ble.callback;

public class DeviceControlAppCallBack {

    public enum DeviceControlEventType {
        OPEN_CAMERA, TAKE_PHOTO, CLOSE_CAMERA, FIND_PHONE, STOP_FIND_PHONE,
        MUSIC_START, MUSIC_PAUSE, MUSIC_STOP, MUSIC_PREVIOUS, MUSIC_NEXT, VOLUME_UP, VOLUME_DOWN
    }

    public interface ICallBack {
        void onControlEvent(DeviceControlEventType eventType, int value);
    }
}
