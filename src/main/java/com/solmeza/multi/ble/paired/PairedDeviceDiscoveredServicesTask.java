/*
 * Connects to one device over GATT, discovers its services and reports the outcome once through a
 * listener, giving up after a timeout. start opens the connection and arms the timeout; the
 * callback asks for discovery once the link is up, and a successful discovery calls onSuccess. A
 * failed status, a non-connected state or the timeout call release and then onFailed.
 */
package com.solmeza.multi.ble.paired;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.MessageType;
import com.solmeza.multi.util.TimeOutTaskManager;

public class PairedDeviceDiscoveredServicesTask {

	private BluetoothDevice mBluetoothDevice;
	private BluetoothGatt mBluetoothGatt;
	private IServicesDiscoveredListener mDiscoveredListener;
	/**
	 * Id of the pending timeout; it stays -1 until start arms one.
	 */
	private int mTimeOutId = -1;

	public interface IServicesDiscoveredListener {
		void onSuccess(BluetoothDevice device, BluetoothGatt gatt);

		void onFailed(BluetoothDevice device);
	}

	public PairedDeviceDiscoveredServicesTask(BluetoothDevice device) {
		this.mBluetoothDevice = device;
	}

	/**
	 * With an invalid address only an error is logged: no connection is opened and the listener is
	 * never stored or called.
	 */
	public void start(IServicesDiscoveredListener discoveredListener) {
		if (!BluetoothAdapter.checkBluetoothAddress(mBluetoothDevice
				.getAddress())) {
			Log.e("PairedDeviceDiscovered",
					"address is invalid, device is "
							+ mBluetoothDevice.getName() + "["
							+ mBluetoothDevice.getAddress() + "]");
		} else {
			Log.i("PairedDeviceDiscovered",
					"start, device is " + mBluetoothDevice.getName() + "["
							+ mBluetoothDevice.getAddress() + "]");
			this.mDiscoveredListener = discoveredListener;
			// Connects through the default adapter's device for the same address, with autoConnect
			// false so one direct attempt is made.
			BluetoothDevice bluetoothDevice = BluetoothAdapter
					.getDefaultAdapter().getRemoteDevice(
							mBluetoothDevice.getAddress());
			mBluetoothGatt = bluetoothDevice.connectGatt(
					ProtocolUtils.getInstance().getContext(), false,
					mGattCallback);
			mTimeOutId = TimeOutTaskManager.startTask(new TimeOutTaskManager.ITimeOut() {

				@Override
				public void onTimeOut() {

					Log.i("PairedDeviceDiscovered",
							"time out, " + mBluetoothDevice.getName() + "["
									+ mBluetoothDevice.getAddress() + "]");
					discoveredServicesFailed();
				}
			}, 10 * 1000);
		}
	}

	private BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

		public void onConnectionStateChange(BluetoothGatt gatt, int status,
				int newState) {

			Log.e("PairedDeviceDiscovered", "[onConnectionStateChange] status ="
					+ status + ", newState = " + newState);

			// Only a successful status together with a connected state moves on to service
			// discovery; a successful disconnect or any error status ends the task as failed.
			if (status == BluetoothGatt.GATT_SUCCESS) {
				if (newState == BluetoothProfile.STATE_CONNECTED) {
					gatt.discoverServices();
				} else {
					discoveredServicesFailed();
				}
			} else {// 调用服务失败
				discoveredServicesFailed();
			}

		};

		public void onServicesDiscovered(BluetoothGatt gatt, int status) {
			Log.i("PairedDeviceDiscovered", "[onServicesDiscovered] status ="
					+ status);
			if (status == BluetoothGatt.GATT_SUCCESS) {
				discoveredServicesSuccess(gatt);
			} else {// 调用服务失败
				discoveredServicesFailed();
			}
		};
	};

	private void discoveredServicesSuccess(BluetoothGatt gatt) {

		Log.i("PairedDeviceDiscovered",
				"success, device is " + mBluetoothDevice.getName() + "["
						+ mBluetoothDevice.getAddress() + "]");

		// release runs after onSuccess returns and closes the stored connection, so the listener
		// should finish using gatt inside this call.
		mDiscoveredListener.onSuccess(mBluetoothDevice, gatt);
		release();
	}

	private void discoveredServicesFailed() {
		Log.e("PairedDeviceDiscovered",
				"failed, device is " + mBluetoothDevice.getName() + "["
						+ mBluetoothDevice.getAddress() + "]");
		// Resources are released first here, so the timeout and connection are already gone when
		// onFailed starts a new task for the same device.
		release();
		mDiscoveredListener.onFailed(mBluetoothDevice);
	}

	private void release() {
		if (null != mBluetoothGatt) {
			try {
				mBluetoothGatt.close();
			} catch (NullPointerException e) {
				ProtocolUtils.getInstance().showMessage(e.getMessage(),
						MessageType.TYPE_BLUETHOOTH_CONNECT);
			}
		}

		TimeOutTaskManager.stopTask(mTimeOutId);
	}
}
