package com.vallelia.veryfitpro.common.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

/**
 * The phone's Bluetooth switch.
 */
public class BleHelper {
    /**
     * Request code of the system dialog that asks to turn Bluetooth on; ScanDeviceActivity checks
     * it in onActivityResult.
     */
    public static final int REQUEST_OPEN_BLE = 101;

    public static boolean isBluetoothOpen() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Turns Bluetooth on without asking. False when the phone has no adapter or refuses; some
     * phones still report the adapter off right after a true.
     */
    public static boolean openBLE() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }
        return adapter.isEnabled() || adapter.enable();
    }

    /**
     * Asks the user through the system dialog; the answer comes back to the activity's
     * onActivityResult with REQUEST_OPEN_BLE.
     */
    public static void openBLE(Activity activity) {
        activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_OPEN_BLE);
    }
}
