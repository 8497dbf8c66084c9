// Stand-in for the maker's common library: the permission sets the app asks for, by Android version.
package com.id.app.comm.lib.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.id.app.comm.lib.IdoApp;

public class PermissionUtil {

    private static final String KEY_BLE_PERMISSION_GRANTED = "ble_permission_granted";

    public static String[] getLocationPermission() {
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }

    /**
     * What scanning for the watch needs: the nearby-devices permissions from Android 12, location
     * before.
     */
    public static String[] getBluetoothScan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        }
        return getLocationPermission();
    }

    /**
     * Empty below Android 13, where posting notifications needs no permission.
     */
    public static String[] getNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.POST_NOTIFICATIONS};
        }
        return new String[0];
    }

    public static String[] getStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static String[] getOnlyPhonePermission() {
        return new String[]{Manifest.permission.READ_PHONE_STATE};
    }

    /**
     * What call reminders need: the phone state, the caller's number and contact name.
     */
    public static String[] getPhonePermission() {
        return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS};
    }

    public static boolean checkSelfPermission(String... permissions) {
        return checkSelfPermission(IdoApp.getAppContext(), permissions);
    }

    /**
     * True when every permission is granted.
     */
    public static boolean checkSelfPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Fragment fragment, int requestCode, String... permissions) {
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * Remembers that the user granted the Bluetooth permissions once.
     */
    public static void setBlePermissionGranted(boolean granted) {
        SPUtils.put(KEY_BLE_PERMISSION_GRANTED, granted);
    }

    public static boolean hasGrantedBlePermission() {
        return (Boolean) SPUtils.get(KEY_BLE_PERMISSION_GRANTED, false);
    }
}
