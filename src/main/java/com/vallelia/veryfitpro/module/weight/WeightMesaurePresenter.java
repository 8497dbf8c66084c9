/*
 * Presenter for a smart scale through the QN BLE SDK: it scans for devices, builds an SDK user
 * from stored profile values, connects, and forwards scale readings to a caller-supplied listener.
 * Callers pass a discovery listener to startLeScan, then a device and a connection listener to
 * connDevice. When the connect callback returns code 1203, the stored data listener is attached
 * and event 604 is posted. The isScanning and isConnected flags gate stopping, connecting and
 * disconnecting, and detachView tears all of it down.
 */
package com.vallelia.veryfitpro.module.weight;

import android.os.Handler;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.EventBusHelper;
import com.yolanda.health.qnblesdk.constant.UserGoal;
import com.yolanda.health.qnblesdk.constant.UserShape;
import com.yolanda.health.qnblesdk.listener.QNBleConnectionChangeListener;
import com.yolanda.health.qnblesdk.listener.QNBleDeviceDiscoveryListener;
import com.yolanda.health.qnblesdk.listener.QNResultCallback;
import com.yolanda.health.qnblesdk.listener.QNScaleDataListener;
import com.yolanda.health.qnblesdk.out.QNBleApi;
import com.yolanda.health.qnblesdk.out.QNBleDevice;
import com.yolanda.health.qnblesdk.out.QNConfig;
import com.yolanda.health.qnblesdk.out.QNUser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WeightMesaurePresenter extends WeightPresenter {

    private QNBleApi qnBleApi;
    public boolean isScanning = false;
    public boolean isConnected = false;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the delayed event
     * post in connDevice runs there.
     */
    Handler mHandler = new Handler();
    AppSharedPreferencesUtils share;

    public WeightMesaurePresenter() {
        share = AppSharedPreferencesUtils.getInstance();
        qnBleApi = QNBleApi.getInstance(IdoApp.getAppContext());
    }

    public void connDevice(QNBleDevice qnBleDevice, QNBleConnectionChangeListener mBleConnectionChangeListener) {
        if (qnBleApi == null) {
            qnBleApi = QNBleApi.getInstance(IdoApp.getAppContext());
        }
        // The stored MAC is only logged here; detachView reads the same key to disconnect.
        String deviceMac = (String) SPUtils.get("BALANCE_DEVICE", "");
        String id = (String) SPUtils.get("BALANCE_USER_ID", "1234845");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
        Date birthday = null;
        // Only the birth year is stored, so January 1 is appended: "1990" becomes "1990-1-1" and
        // parses as 1 January 1990. If parsing fails, birthday stays null and is passed to
        // buildUser that way.
        String birthdayTime = share.getUserBirthday() + "-1-1";
        try {
            birthday = sdf.parse(birthdayTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The shared SDK config is changed before connecting. A weight unit of 1 maps to SDK unit
        // 0, and any other value maps to 1.
        QNConfig config = qnBleApi.getConfig();

//1.设置广播扫描模式（不需要可以不设置）
        config.setOnlyScreenOn(true);
//2.设置是否需要去重（可以不设置）
        config.setAllowDuplicates(false);
//3.设置扫描时长（可以不设置）
        config.setDuration(10000);
//设置时单位
        if (BleSdkWrapper.getWeightUnit() == 1)
            config.setUnit(0);
        else
            config.setUnit(1);
        //根据用户的id创建用户
        String gender = LocalDataManager.getUserInfo().gender == 0 ? "female" : "male";

        LogUtil.d("传入SDK参数 "
                + "deviceMac:" + deviceMac
                + ",id:" + id
                + "height:" + share.getUserHeight()
                + "gender:" + gender
                + ",birthday：" + birthday
                + ",shareBirthday:" + share.getUserBirthday()
                + ", qnBleApi:" + qnBleApi);


        // Gender 0 becomes "female" and every other value "male". Shape, goal and the numeric
        // arguments are fixed.
        QNUser user = qnBleApi.buildUser(id, share.getUserHeight(), gender, birthday, 0,
                UserShape.SHAPE_NONE, UserGoal.GOAL_NONE, 0.0, new QNResultCallback() {
                    @Override
                    public void onResult(int code, String msg) {
                        DebugLog.d("------------轻牛 buildUser------------" + code + " ; msg----" + msg);
                    }
                });
        DebugLog.d(user.toString());
        DebugLog.d("qnBleDevice mac= " + qnBleDevice.getMac());
        DebugLog.d("qnBleDevice name= " + qnBleDevice.getBluetoothName());

        qnBleApi.setBleConnectionChangeListener(mBleConnectionChangeListener);
        // The connection listener is replaced even when already connected, but connectDevice is
        // called only while isConnected is false.
        if (!isConnected) {
            qnBleApi.connectDevice(qnBleDevice, user, new QNResultCallback() {
                @Override
                public void onResult(int code, String msg) {
                    DebugLog.d("------------轻牛 connectDevice------------" + code + " ; msg----" + msg);


                    // On this code the field-held data listener is registered again, which is
                    // whatever setDataListener last stored and may be null. Event 604 is then
                    // posted 200 ms later on mHandler.
                    if (code == 1203) {
                        qnBleApi.setDataListener(mQnDataListener);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBusHelper.post(604);
                            }
                        }, 200);

                    }
                }
            });
        }

    }

    public void stopScan() {
        // Nothing is stopped unless isScanning is true, and only mQNResultCallback clears it, on
        // code 0.
        if (!isScanning) {
            return;
        }
        if (mQNResultCallback != null)
            qnBleApi.stopBleDeviceDiscovery(mQNResultCallback);
        qnBleApi.setBleDeviceDiscoveryListener(null);
    }

    /**
     * Shared by stopScan and detachView, so a successful stop from either path resets isScanning.
     */
    private QNResultCallback mQNResultCallback = new QNResultCallback() {
        @Override
        public void onResult(int code, String s) {
            DebugLog.d("------------轻牛 停止扫描code ===> " + code + "; 扫描信息" + s);
            if (code == 0) {
                isScanning = false;
            }
        }
    };

    public boolean isScanning() {
        return isScanning;
    }

    public void startLeScan(QNBleDeviceDiscoveryListener deviceDiscoverListener) {
        // The listener is set before discovery starts so early results reach it. The start result
        // is only logged and does not change isScanning.
        qnBleApi.setBleDeviceDiscoveryListener(deviceDiscoverListener);

        qnBleApi.startBleDeviceDiscovery(new QNResultCallback() {
            @Override
            public void onResult(int code, String s) {
                DebugLog.d("------------轻牛 开始扫描code ===> " + code + "; 扫描信息" + s);
            }
        });
    }


    @Override
    public void detachView() {
        super.detachView();
        if (qnBleApi == null) {
            return;
        }
        // Teardown stops scanning and drops the connection listener before any disconnect, so no
        // connection callback reaches the detached view.
        stopScan();
        qnBleApi.setBleConnectionChangeListener(null);
        if (isConnected) {
            String qnMac = (String) SPUtils.get("BALANCE_DEVICE", "");
            qnBleApi.disconnectDevice(qnMac, new QNResultCallback() {
                @Override
                public void onResult(int code, String msg) {
                    LogUtil.d("------------轻牛 断开连接code===> " + code + " ; msg===> " + msg);
                }
            });
        }
        // Unlike stopScan, this stop call does not check isScanning.
        qnBleApi.stopBleDeviceDiscovery(mQNResultCallback);
    }

    private QNScaleDataListener mQnDataListener;

    public void setDataListener(QNScaleDataListener qnDataListener) {
        // The listener is kept in a field so connDevice can register it again after a connection
        // succeeds.
        this.mQnDataListener = qnDataListener;
        qnBleApi.setDataListener(qnDataListener);
    }


    public void setBleConnectionChangeListener(QNBleConnectionChangeListener qnBleConnectionChangeListener) {

        qnBleApi.setBleConnectionChangeListener(qnBleConnectionChangeListener);
    }
}
