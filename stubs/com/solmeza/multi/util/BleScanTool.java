// Stand-in for the band SDK com.solmeza.multi (its missing part): the Bluetooth LE scan
package com.solmeza.multi.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.solmeza.multi.entity.BleDevice;

import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/** Scans for bands that advertise a service; each one found goes to the listeners, once a scan. */
@SuppressWarnings("deprecation")
public class BleScanTool {
    public interface ScanDeviceListener {
        void onFind(BleDevice device);

        void onFinish();
    }

    private static final BleScanTool instance = new BleScanTool();
    private final CopyOnWriteArrayList<ScanDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final java.util.Set<String> found = new java.util.HashSet<>();
    private Context context;
    private boolean scanning;

    private final BluetoothAdapter.LeScanCallback callback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (!found.add(device.getAddress())) return;
            final BleDevice d = new BleDevice();
            d.mDeviceAddress = device.getAddress();
            d.mDeviceName = device.getName();
            d.mRssi = rssi;
            d.mInDfuMode = d.mDeviceName != null && d.mDeviceName.toLowerCase().contains("dfu");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (ScanDeviceListener l : listeners) l.onFind(d);
                }
            });
        }
    };

    private final Runnable stop = new Runnable() {
        @Override
        public void run() {
            stopScan();
        }
    };

    public static BleScanTool getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isSupportBLE() {
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
                && getBluetoothAdapter() != null;
    }

    public boolean isBluetoothOpen() {
        BluetoothAdapter a = getBluetoothAdapter();
        return a != null && a.isEnabled();
    }

    public boolean isScanning() {
        return scanning;
    }

    /** Starts (scan) or stops a scan for devices with the service; a scan ends after overTime ms. */
    public void scanLeDeviceByService(boolean scan, UUID service, long overTime) {
        if (!scan) {
            stopScan();
            return;
        }
        if (scanning || !isBluetoothOpen()) return;
        found.clear();
        scanning = getBluetoothAdapter().startLeScan(new UUID[] {service}, callback);
        if (scanning) handler.postDelayed(stop, overTime);
    }

    private void stopScan() {
        handler.removeCallbacks(stop);
        if (!scanning) return;
        scanning = false;
        if (getBluetoothAdapter() != null) getBluetoothAdapter().stopLeScan(callback);
        for (ScanDeviceListener l : listeners) l.onFinish();
    }

    /** Stops a scan and forgets the devices found, when the phone's Bluetooth goes off. */
    public void reset() {
        stopScan();
        found.clear();
    }

    public void addScanDeviceListener(ScanDeviceListener l) {
        if (!listeners.contains(l)) listeners.add(l);
    }

    public void removeScanDeviceListener(ScanDeviceListener l) {
        listeners.remove(l);
    }

    public void clearScanDeviceListener() {
        listeners.clear();
    }
}
