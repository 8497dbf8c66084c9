/*
 * Reads the bonded Bluetooth devices from the default adapter and copies them into a list, on
 * which lookups and bulk unbonding are built. Devices are found by exact MAC match or filtered by
 * name prefix. Unbonding goes through removeBondState, which calls the hidden removeBond method by
 * reflection.
 */
package com.solmeza.multi.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PairedDeviceUtils {
    /**
     * address must not be null, since equals is called on it; the match is exact and
     * case-sensitive, and null is returned when no bonded device matches.
     */
    public static BluetoothDevice getPairedDeviceByMacAddress(String address) {
        List<BluetoothDevice> bluetoothDeviceList = getAllPairedDevices();
        for (BluetoothDevice device : bluetoothDeviceList) {
            if (address.equals(device.getAddress())) {
                return device;
            }
        }
        return null;
    }

    public static List<BluetoothDevice> getAllPairedDevices() {
        // Needs a Bluetooth adapter: getDefaultAdapter returns null on hardware without one, and
        // this call would then throw. The set is copied so callers get a modifiable list.
        Set<BluetoothDevice> bluetoothDeviceSet = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
        List<BluetoothDevice> bluetoothDeviceList = new ArrayList<>(bluetoothDeviceSet);
        return bluetoothDeviceList;
    }

    public static List<BluetoothDevice> getSelfPairedDevices() {
        List<BluetoothDevice> selfDeviceList = new ArrayList<>();
        List<BluetoothDevice> bluetoothDeviceList = getAllPairedDevices();
        for (BluetoothDevice device : bluetoothDeviceList) {
            // Names are checked for null or empty first, so the startsWith calls below cannot
            // throw on unnamed devices.
            if (TextUtils.isEmpty(device.getName())) {
                continue;
            }
            if (device.getName().startsWith("ID") || device.getName().startsWith("Po")) {
                selfDeviceList.add(device);
            }
        }
        return selfDeviceList;
    }

    public static void removeAllPairedDevices() {
        List<BluetoothDevice> bluetoothDeviceList = getAllPairedDevices();
        for (BluetoothDevice device : bluetoothDeviceList) {
            // Unnamed bonded devices are skipped and stay bonded.
            if (TextUtils.isEmpty(device.getName())) {
                continue;
            }
            removeBondState(device);
        }
    }

    public static void removeAllLEPairedDevices() {
        List<BluetoothDevice> bluetoothDeviceList = getAllPairedDevices();
        for (BluetoothDevice device : bluetoothDeviceList) {
            if (TextUtils.isEmpty(device.getName())) {
                continue;
            }
            // Only pure LE devices match; dual-mode devices report a different type and are kept.
            if (BluetoothDevice.DEVICE_TYPE_LE == device.getType()) {
                removeBondState(device);
            }
        }
    }


    //	通过反射调用隐藏的 removeBond 方法解除配对
    public static void removeBondState(BluetoothDevice btDevice) {
        // Any failure, such as the method being absent or the call being refused, is printed and
        // swallowed, and the invoke result is ignored, so callers cannot tell whether the bond was
        // removed.
        try {
            Method m = btDevice.getClass().getMethod("removeBond", (Class[]) null);
            m.invoke(btDevice, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
