// Stand-in for the maker's common library: phone state checks used before a Bluetooth scan.
package com.id.app.comm.lib.utils;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.id.app.comm.lib.IdoApp;

import java.util.UUID;

public class PhoneInfoUtil {

    private static final String KEY_UUID = "phone_info_uuid";

    public static int getSystemVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * An id for this installation, made once and kept.
     */
    public static String getUUID() {
        String uuid = (String) SPUtils.get(KEY_UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SPUtils.put(KEY_UUID, uuid);
        }
        return uuid;
    }

    private static boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(IdoApp.getAppContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * From Android 12 the scan permission takes the place of BLUETOOTH_ADMIN.
     */
    public static boolean hasBluetoothAdminPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return granted(Manifest.permission.BLUETOOTH_SCAN);
        }
        return granted(Manifest.permission.BLUETOOTH_ADMIN);
    }

    /**
     * From Android 12 the connect permission takes the place of BLUETOOTH.
     */
    public static boolean hasBluetoothPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return granted(Manifest.permission.BLUETOOTH_CONNECT);
        }
        return granted(Manifest.permission.BLUETOOTH);
    }

    public static boolean hasLocationPermission() {
        return granted(Manifest.permission.ACCESS_FINE_LOCATION) || granted(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean isBluetoothOpen() {
        BluetoothManager manager = (BluetoothManager) IdoApp.getAppContext().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static boolean isGPSOpen() {
        LocationManager lm = (LocationManager) IdoApp.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
