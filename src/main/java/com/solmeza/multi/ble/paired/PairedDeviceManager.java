/*
 * Sweeps the bonded BLE devices, probes each one's GATT services and unbonds those exposing
 * BleGattAttributes.SERVICE_UUID. The shared instance keeps mRetryTimesMap, keyed by address, for
 * probes still in flight; a failed probe is retried, and after too many failures the device is
 * unbonded anyway. An entry leaves the map once its device is handled or its retries run out, and
 * a new sweep only starts when the map is empty.
 */
package com.solmeza.multi.ble.paired;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.text.TextUtils;
import android.util.Log;

import com.solmeza.multi.ble.BleGattAttributes;
import com.solmeza.multi.util.PairedDeviceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PairedDeviceManager {

	private static final PairedDeviceManager manager = new PairedDeviceManager();

	public static PairedDeviceManager getManager() {
		return manager;
	}

	/**
	 * Retry count per address; its presence also marks that device's probe as unfinished.
	 */
	private Map<String, Integer> mRetryTimesMap = new HashMap<String, Integer>();

	public synchronized void removeTargetDeviceFromPairedList() {
		List<BluetoothDevice> devices = PairedDeviceUtils.getAllPairedDevices();
		if (devices != null && devices.size() != 0) {

			// Returns while any earlier probe is still pending, so one slow device blocks the
			// whole sweep.
			if (mRetryTimesMap.size() > 0) {// 失败或重试中
				return;
			}

			for (BluetoothDevice device : devices) {

				if (!TextUtils.isEmpty(device.getName())
						&& !TextUtils.isEmpty(device.getAddress())) {

					// only BLE devices are checked
					if (device.getType() != BluetoothDevice.DEVICE_TYPE_LE) {
						continue;
					}

					// The entry must exist before start, because restart ignores addresses missing
					// from the map.
					mRetryTimesMap.put(device.getAddress(), 0);
					start(device);
				}
			}
		}
	}

	private void start(BluetoothDevice device) {

		new PairedDeviceDiscoveredServicesTask(device)
				.start(new PairedDeviceDiscoveredServicesTask.IServicesDiscoveredListener() {

					@Override
					public void onSuccess(BluetoothDevice device,
							BluetoothGatt gatt) {
						handle(device.getAddress(), gatt);
					}

					@Override
					public void onFailed(BluetoothDevice device) {
						restart(device);
					}
				});
	}

	private synchronized void restart(BluetoothDevice device) {

		if (!mRetryTimesMap.containsKey(device.getAddress())) {
			return;
		}

		// Counts start at 0 and rise after each restart: failures see 0, 1 and 2 and retry, so the
		// fourth failure sees 3 and unbonds the device.
		if (mRetryTimesMap.get(device.getAddress()) >= 3) {
			Log.e("PairedDeviceDiscovered",
					"out of max retry times, remove paired devices, address ="
							+ device.getAddress());
			PairedDeviceUtils.removeBondState(device);
			mRetryTimesMap.remove(device.getAddress());
		} else {
			Log.e("PairedDeviceDiscovered",
					"restart time is "
							+ String.valueOf(mRetryTimesMap.get(device
									.getAddress())) + ", address ="
							+ device.getAddress());
			start(device);
			mRetryTimesMap.put(device.getAddress(),
					mRetryTimesMap.get(device.getAddress()) + 1);
		}

	}

	private synchronized void handle(String address, BluetoothGatt gatt) {

		// Devices without the service, or no longer bonded, are only dropped from the map below,
		// without unbonding.
		if (isSelfDevice(gatt)) {
			BluetoothDevice device = PairedDeviceUtils
					.getPairedDeviceByMacAddress(address);
			if (device != null) {
				PairedDeviceUtils.removeBondState(device);
				Log.e("PairedDeviceDiscovered",
						"remove device, address =" + device.getAddress());
			}
		}

		// clear cache
		mRetryTimesMap.remove(address);
	}

	private boolean isSelfDevice(BluetoothGatt gatt) {
		// getService returns null when the connection has no service with that UUID.
		return gatt.getService(BleGattAttributes.SERVICE_UUID) != null ? true : false;
	}
}
