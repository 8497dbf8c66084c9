// Stand-in for the scale SDK's BLE helper (com.dravanex.qnble.utils): whether the phone can advertise over BLE.
package com.dravanex.qnble.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

public class BleUtils {

    public static boolean isSupportAdviser(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled() && adapter.getBluetoothLeAdvertiser() != null;
    }
}
