/*
 * Maps each Bluetooth connection error constant to a fixed Chinese message, falling back to a
 * generic unknown-error text for null or any other value.
 */
package com.solmeza.multi.ble;

public class BluetoothError {

	public static enum Error {
		BLUETOOTH_NOT_OPEN, 
		MAC_EMPTY, 
		CONNECTED,
		CONNECTING;
	}
	
	public static String error(Error e) {
		if (e == Error.BLUETOOTH_NOT_OPEN) {
			return "蓝牙未打开";
		} else if (e == Error.MAC_EMPTY) {
			return "蓝牙地址为空";
		} else if (e == Error.CONNECTED) {
			return "已连接";
		} else if (e == Error.CONNECTING) {
			return "连接中";
		}
		
		return "未知错误";
	}
}
