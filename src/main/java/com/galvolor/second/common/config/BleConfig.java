/*
 * Bluetooth status codes: zero means success and each failure has its own negative value.
 */
package com.galvolor.second.common.config;

public class BleConfig {
    /**
     * 蓝牙未开启
     */
    public static int BLUETOOTH_NOT_OPEN = -1;
    /**
     * 手机不支持蓝牙
     */
    public static int DEVICE_NO_BLUEETOOTH = -3;
    /**
     * 设备未连接
     */
    public static int DEVICE_NOT_CONNECT = -2;
    /**
     * 成功
     */
    public static int SUCCESS = 0;
}
