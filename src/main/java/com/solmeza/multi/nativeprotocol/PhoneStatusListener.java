/*
 * Registers two static broadcast receivers that keep the BLE link and the device clock in step
 * with the phone. When the Bluetooth adapter turns off, the first receiver tears down the BLE
 * connection. When it turns on, it schedules a reconnect to the bound device. The second receiver
 * reacts to time, time-zone and daylight-saving changes by pushing the clock to the device through
 * ProtocolUtils. Both receivers and the handler are static and shared by all callers, and unlisten
 * must follow a listen on the same context, since Android throws when unregistering a receiver
 * that was never registered.
 */
package com.solmeza.multi.nativeprotocol;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;

import com.ExportJarFileConfig;
import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.BleScanTool;
import com.solmeza.multi.util.DebugLog;
import com.solmeza.multi.util.SPUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * @Description 电话状态监听
 */
public class PhoneStatusListener {

    /**
     * A Handler built with no Looper argument binds to the looper of the thread that first loads
     * this class, and throws if that thread has none.
     */
    private static Handler mHandler = new Handler();
    //蓝牙状态
    private static String BLUETOOTH_STATE_ = "BLUETOOTH_STATE_";
    //蓝牙状态监听器
    private static BroadcastReceiver mBluetoothStatusReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                DebugLog.d(action);
                if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    // A missing extra defaults to STATE_OFF, so such an intent takes the teardown
                    // path.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                    if (state == BluetoothAdapter.STATE_OFF) {
                        if (ExportJarFileConfig.isOutLocalLog()) {
                            ProtocolUtils.getInstance().showMessage("蓝牙关闭");
                        }

                        // Other components are told of the change through this app-defined action
                        // before any BLE cleanup runs.
                        Intent intent2 = new Intent("blueetooth.close");
                        context.sendBroadcast(intent2);

                        // Keeps a persisted count of adapter switch-offs: it reads 0 when absent,
                        // adds one and saves it back, so the third switch-off stores 3.
                        int bleOff = (int) SPUtils.get(BLUETOOTH_STATE_, 0);
                        bleOff++;
                        SPUtils.put(BLUETOOTH_STATE_, bleOff);

                        // Disconnect listeners are notified first, then the connection is closed
                        // and any pending connection timer cancelled.
                        BleManager.getInstance().callOnBLEDisConnected();
                        BleManager.getInstance().close();
                        BleManager.getInstance().cancelConnTimer();
                    } else if (state == BluetoothAdapter.STATE_ON) {
                        if (ExportJarFileConfig.isOutLocalLog()) {
                            ProtocolUtils.getInstance().showMessage("蓝牙打开");
                        }

                        Intent intent2 = new Intent("blueetooth.connect");
                        context.sendBroadcast(intent2);

                        // The bound address is read now and captured, so the delayed check sees
                        // its value at the moment Bluetooth came on.
                        final String bindDeviceMac = BleSharedPreferences.getInstance().getBindDeviceAddr();
                        BleScanTool.getInstance().reset();

                        // Reconnect runs 500 ms later, and only if connecting is allowed, an
                        // address was bound when Bluetooth came on, and the device is still bound
                        // when the delay ends.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (BleSharedPreferences.getInstance().getIsCanConnect() && !TextUtils.isEmpty(bindDeviceMac) && BleSharedPreferences.getInstance().getIsBind()) {
                                    BleManager.getInstance().reConnect();
                                }
                            }
                        }, 500);
                    }
                }
            }
        }
    };

    //监听系统时间变化
    private static BroadcastReceiver mTimeZoneBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A zone change and a manual time change both resync the device the same way.
            switch (action) {
                case Intent.ACTION_TIMEZONE_CHANGED:
                case Intent.ACTION_TIME_CHANGED:
                    resetTimeZone();
                    break;
                // ACTION_TIME_TICK arrives once a minute and can only be received through a
                // receiver registered in code, as done in listen.
                case Intent.ACTION_TIME_TICK:
                    TimeZone tz = TimeZone.getDefault();
                    Date date = Calendar.getInstance().getTime();
                    boolean mSummerTimeStart = tz.inDaylightTime(date);
                    boolean mSummerTimeSet = BleSharedPreferences.getInstance().getSummerTime();
                    //需要设置时间
                    if ((mSummerTimeStart && !mSummerTimeSet) || (!mSummerTimeStart && mSummerTimeSet)) {
                        BleSharedPreferences.getInstance().setSummerTime(mSummerTimeStart);
                        resetTimeZone();
                    }
                    break;
            }
        }
    };

    /***
     * 设置时间回调
     */
    private static void resetTimeZone() {
        // Pushes the clock only while a device is bound; otherwise the change is ignored.
        if (BleSharedPreferences.getInstance().getIsBind()) {
            ProtocolUtils.getInstance().setClock();
        }
    }

    /**
     * 监听蓝牙状态
     */
    public static void listen(Context context) {
        // Both receivers are registered on the given context; the same context has to be passed to
        // unlisten.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(mBluetoothStatusReceiver, filter);
        //监听系统时间变化
        IntentFilter filterTimeZone = new IntentFilter();
        filterTimeZone.addAction(Intent.ACTION_TIME_TICK);
        filterTimeZone.addAction(Intent.ACTION_TIME_CHANGED);
        filterTimeZone.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        context.registerReceiver(mTimeZoneBroadcast, filterTimeZone);
    }

    /***
     * 注销监听
     * @param context
     */
    public static void unlisten(Context context) {
        // Unregisters both receivers; calling this without a prior listen on this context makes
        // Android throw IllegalArgumentException.
        context.unregisterReceiver(mBluetoothStatusReceiver);
        context.unregisterReceiver(mTimeZoneBroadcast);
    }
}
