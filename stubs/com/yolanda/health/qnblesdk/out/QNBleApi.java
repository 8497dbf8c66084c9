// Stand-in for the Yolanda QN scale SDK (com.yolanda.health.qnblesdk.out.QNBleApi): no Bluetooth here; it works with one simulated scale that a run or test puts a reading on (putSimulatedScale). Registration with the vendor goes to a stand-in server that refuses.
package com.yolanda.health.qnblesdk.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.ScaleMeasuredBean;
import com.yolanda.health.qnblesdk.constant.CheckStatus;
import com.yolanda.health.qnblesdk.constant.UserGoal;
import com.yolanda.health.qnblesdk.constant.UserShape;
import com.yolanda.health.qnblesdk.listener.QNBleConnectionChangeListener;
import com.yolanda.health.qnblesdk.listener.QNBleDeviceDiscoveryListener;
import com.yolanda.health.qnblesdk.listener.QNResultCallback;
import com.yolanda.health.qnblesdk.listener.QNScaleDataListener;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QNBleApi {
    private static final String ACTION_CONNECTION_STATE = "com.dravanex.ble.BROADCAST_CONNECTION_STATE";
    private static final String EXTRA_CONNECTION_STATE = "com.dravanex.ble.EXTRA_CONNECTION_STATE";
    private static final String EXTRA_DEVICE_ADDRESS = "com.dravanex.ble.EXTRA_DEVICE_ADDRESS";
    private static final String ACTION_REAL_TIME_WEIGHT = "com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT";
    private static final String EXTRA_WEIGHT = "com.dravanex.scale.constant.EXTRA_WEIGHT";
    private static final String ACTION_REAL_TIME_DATA = "com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_DATA";
    private static final String EXTRA_MEASURED_DATA = "com.dravanex.scale.constant.EXTRA_MEASURED_DATA";
    /** the scale's states while it measures: weight, impedance, done */
    private static final int STATE_MEASURE_WEIGHT = 6;
    private static final int STATE_MEASURE_IMPEDANCE = 7;
    private static final int STATE_MEASURE_DONE = 9;
    private static final double LB_PER_KG = 2.2046226;
    /** a connection takes a moment, and the scale sends its live weight until it settles on its result */
    private static final long CONNECT_MILLIS = 1000;
    private static final long SETTLE_MILLIS = 2000;
    private static final long LIVE_MILLIS = 500;

    private static QNBleApi instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final QNConfig config = new QNConfig();
    /** devices the vendor server registered */
    private final List<String> registeredMacs = new CopyOnWriteArrayList<>();
    private final Runnable scanTimeout = this::finishScan;
    private QNBleDeviceDiscoveryListener discoveryListener;
    private QNBleConnectionChangeListener connectionListener;
    private QNScaleDataListener dataListener;
    private boolean scanning;
    private QNBleDevice connected;
    private QNUser connectedUser;
    private BroadcastReceiver dataReceiver;
    private BroadcastReceiver eventReceiver;
    // the simulated scale and the reading it has to give
    private QNBleDevice scale;
    private BleScaleData reading;

    private QNBleApi(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized QNBleApi getInstance(Context context) {
        if (instance == null) {
            instance = new QNBleApi(context);
        }
        return instance;
    }

    /** The weight unit of readings, QNConfig.UNIT_KG or UNIT_LB. */
    static int unit() {
        return instance == null ? QNConfig.UNIT_KG : instance.config.getUnit();
    }

    /**
     * Registers this installation with the vendor: app id, the phone's id and the partner id that
     * names the licence file. The callback gets the server's answer.
     */
    public void initSdk(String appId, String configFilePath, QNResultCallback callback) {
        String phoneId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(phoneId)) {
            phoneId = context.getPackageName();
        }
        String partnerId = Uri.parse(configFilePath).getLastPathSegment();
        if (partnerId != null && partnerId.contains(".")) {
            partnerId = partnerId.substring(0, partnerId.lastIndexOf('.'));
        }
        new RegisterAsyncTask(this, callback, registeredMacs).execute(appId, phoneId, partnerId);
    }

    public QNConfig getConfig() {
        return config;
    }

    public QNUser buildUser(String userId, int height, String gender, Date birthday, int athleteType,
                            UserShape shape, UserGoal goal, double clothesWeight, QNResultCallback callback) {
        QNUser user = new QNUser(userId, height, gender, birthday, athleteType, shape, goal, clothesWeight);
        result(callback, CheckStatus.OK);
        return user;
    }

    public void setBleDeviceDiscoveryListener(QNBleDeviceDiscoveryListener listener) {
        discoveryListener = listener;
    }

    public void setBleConnectionChangeListener(QNBleConnectionChangeListener listener) {
        connectionListener = listener;
    }

    public void setDataListener(QNScaleDataListener listener) {
        dataListener = listener;
        if (connected != null) {
            listenToScale();
        }
    }

    /** A running scan finds the simulated scale, if there is one, and ends after the configured duration. */
    public void startBleDeviceDiscovery(QNResultCallback callback) {
        // This stub starts no Bluetooth scan and only reports the simulated scale, if one is set,
        // while the real SDK scans over Bluetooth LE and reports each scale it hears.
        scanning = true;
        result(callback, CheckStatus.OK);
        handler.post(() -> {
            if (discoveryListener != null) {
                discoveryListener.onStartScan();
            }
            discover();
        });
        handler.removeCallbacks(scanTimeout);
        if (config.getDuration() > 0) {
            handler.postDelayed(scanTimeout, config.getDuration());
        }
    }

    public void stopBleDeviceDiscovery(QNResultCallback callback) {
        handler.removeCallbacks(scanTimeout);
        finishScan();
        result(callback, CheckStatus.OK);
    }

    public void connectDevice(QNBleDevice device, QNUser user, QNResultCallback callback) {
        // Only the simulated scale's address can connect here, and it connects after a fixed
        // one-second delay with no radio link, while the real SDK opens a Bluetooth connection to
        // the given device.
        if (device == null || scale == null || !scale.getMac().equals(device.getMac())) {
            result(callback, CheckStatus.ERROR_DEVICE_NOT_FOUND);
            if (connectionListener != null) {
                connectionListener.onConnectError(device, CheckStatus.ERROR_DEVICE_NOT_FOUND.getCode());
            }
            return;
        }
        connected = device;
        connectedUser = user;
        result(callback, CheckStatus.OK);
        handler.postDelayed(() -> {
            if (connected != device) {
                return;
            }
            if (connectionListener != null) {
                connectionListener.onConnecting(device);
                connectionListener.onConnected(device);
                connectionListener.onServiceSearchComplete(device);
            }
            listenToScale();
            measure();
        }, CONNECT_MILLIS);
    }

    public void disconnectDevice(String mac, QNResultCallback callback) {
        final QNBleDevice device = connected;
        if (device == null || !device.getMac().equals(mac)) {
            result(callback, CheckStatus.ERROR_NOT_CONNECTED);
            return;
        }
        stopListening();
        connected = null;
        connectedUser = null;
        result(callback, CheckStatus.OK);
        handler.post(() -> {
            if (connectionListener != null) {
                connectionListener.onDisconnecting(device);
                connectionListener.onDisconnected(device);
            }
        });
    }

    /**
     * Puts the simulated scale in range under this address and name, with one reading to give:
     * weight in kilograms and body impedance in ohms (0 for none). A running scan finds it; once
     * connected it measures, and a connected scale measures at once.
     */
    public void putSimulatedScale(String mac, String name, double weightKg, int resistance) {
        scale = new QNBleDevice(mac, name, "0001", -60);
        BleScaleData data = new BleScaleData();
        data.setWeight(weightKg);
        data.setResistance(resistance);
        data.setMeasureTime(new Date());
        reading = data;
        final boolean inScan = scanning;
        // a scale connected after this measures on its connection instead
        final boolean inConnection = connected != null && connected.getMac().equals(mac);
        handler.post(() -> {
            if (inScan) {
                discover();
            }
            if (inConnection) {
                measure();
            }
        });
    }

    private void discover() {
        if (scanning && scale != null && discoveryListener != null) {
            discoveryListener.onDeviceDiscover(scale);
        }
    }

    private void finishScan() {
        if (!scanning) {
            return;
        }
        scanning = false;
        if (discoveryListener != null) {
            discoveryListener.onStopScan();
        }
    }

    /** The SDK's receivers turn the scale's broadcasts into listener calls. */
    private void listenToScale() {
        stopListening();
        dataReceiver = new DataEventReceiver(connected, connectedUser, dataListener);
        eventReceiver = new ScaleEventReceiver(connected, connectedUser, dataListener);
        IntentFilter filter = new IntentFilter(ACTION_CONNECTION_STATE);
        filter.addAction(ACTION_REAL_TIME_WEIGHT);
        filter.addAction(ACTION_REAL_TIME_DATA);
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        manager.registerReceiver(dataReceiver, filter);
        manager.registerReceiver(eventReceiver, new IntentFilter(ACTION_CONNECTION_STATE));
    }

    private void stopListening() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        if (dataReceiver != null) {
            manager.unregisterReceiver(dataReceiver);
            dataReceiver = null;
        }
        if (eventReceiver != null) {
            manager.unregisterReceiver(eventReceiver);
            eventReceiver = null;
        }
    }

    /** The connected scale sends its reading as the real one does: state, live weights, then state, result, state. */
    private void measure() {
        // Readings here are local broadcasts built from the values given to putSimulatedScale, not
        // data received from a scale over Bluetooth as in the real SDK.
        BleScaleData data = reading;
        final QNBleDevice device = connected;
        if (device == null || data == null) {
            return;
        }
        reading = null;
        sendState(STATE_MEASURE_WEIGHT);
        double weight = config.getUnit() == QNConfig.UNIT_LB ? data.getWeight() * LB_PER_KG : data.getWeight();
        for (long at = 0; at < SETTLE_MILLIS; at += LIVE_MILLIS) {
            handler.postDelayed(() -> {
                if (connected == device) {
                    send(new Intent(ACTION_REAL_TIME_WEIGHT).putExtra(EXTRA_WEIGHT, weight));
                }
            }, at);
        }
        handler.postDelayed(() -> {
            if (connected != device) {
                return;
            }
            sendState(STATE_MEASURE_IMPEDANCE);
            ScaleMeasuredBean bean = new ScaleMeasuredBean();
            bean.setData(data);
            send(new Intent(ACTION_REAL_TIME_DATA).putExtra(EXTRA_MEASURED_DATA, bean).putExtra(EXTRA_DEVICE_ADDRESS, device.getMac()));
            sendState(STATE_MEASURE_DONE);
        }, SETTLE_MILLIS);
    }

    private void sendState(int state) {
        send(new Intent(ACTION_CONNECTION_STATE).putExtra(EXTRA_CONNECTION_STATE, state));
    }

    private void send(Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private static void result(QNResultCallback callback, CheckStatus status) {
        if (callback != null) {
            callback.onResult(status.getCode(), status.getMsg());
        }
    }
}
