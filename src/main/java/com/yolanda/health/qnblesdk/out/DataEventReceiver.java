/*
 * Turns scale broadcasts into QNScaleDataListener callbacks for one bound device and user. The
 * device and user come from the constructor and can be swapped later through setDevice and
 * setUser, and onReceive drops every intent while either is null. It dispatches on the intent
 * action: stored measurements become a list of QNScaleStoreData, a full real-time measurement
 * becomes a QNScaleData built with the bound user, unsteady weight and battery are forwarded as
 * numbers, and connection states are mapped onto codes for onScaleStateChange. With a null
 * listener, only the log lines remain.
 */
package com.yolanda.health.qnblesdk.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.ScaleMeasuredBean;
import com.yolanda.health.qnblesdk.listener.QNScaleDataListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DataEventReceiver extends BroadcastReceiver {

    /**
     * Device that every callback reports, and whose MAC must match the address on a real-time
     * measurement broadcast.
     */
    private QNBleDevice mCurDevice;
    /**
     * User passed into QNScaleData.convertData for real-time measurements; stored records take
     * their user from the measurement itself instead.
     */
    private QNUser mBindUser;
    private QNScaleDataListener mQNScaleDataListener;

    public DataEventReceiver(QNBleDevice curDevice, QNUser bindUser, QNScaleDataListener qnScaleDataListener) {
        this.mCurDevice = curDevice;
        this.mBindUser = bindUser;
        this.mQNScaleDataListener = qnScaleDataListener;

    }

    /**
     * The next broadcast uses the new device; passing null makes onReceive ignore every broadcast
     * until a device is set again.
     */
    public void setDevice(QNBleDevice curDevice) {
        this.mCurDevice = curDevice;

    }

    public void setUser(QNUser bindUser) {
        this.mBindUser = bindUser;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        // Both checks run before the action switch, so a missing device or user also blocks
        // battery and state updates that never use the user.
        if (mCurDevice == null) {
            QNLogUtils.logAndWrite("DataEventReceiver", "当前绑定的设备为null");
            return;
        }

        if (mBindUser == null) {
            QNLogUtils.logAndWrite("DataEventReceiver", "当前绑定的用户为null");
            return;
        }
        String action = intent.getAction();
        switch (action) {
            case "com.dravanex.scale.constant.BROADCAST_GET_STORE_DATA":
                //获取存储数据(体脂称存储数据)
                List<ScaleMeasuredBean> storeDataList = intent.getParcelableArrayListExtra("com.dravanex.scale.constant.EXTRA_STORE_DATAS");
                if (storeDataList == null || storeDataList.isEmpty()) {
                    break;
                }
                // The loop walks this copy, a snapshot of the extra's entries taken when the case
                // starts.
                CopyOnWriteArrayList<ScaleMeasuredBean> copyOnWriteArrayList = new CopyOnWriteArrayList<>();
                copyOnWriteArrayList.addAll(storeDataList);

                // List handed to onGetStoredScale; skipped entries make it shorter than the input,
                // and it can be empty if no entry has data.
                CopyOnWriteArrayList<QNScaleStoreData> allStoreScaleDataList = new CopyOnWriteArrayList<>();

                for (ScaleMeasuredBean scaleMeasuredBean : copyOnWriteArrayList) {
                    if (scaleMeasuredBean == null || scaleMeasuredBean.getData() == null) {
                        continue;
                    }
                    QNScaleStoreData scaleData = new QNScaleStoreData();
                    // Only protocol type 1 attaches a user, and only when the index is above 0 and
                    // not 255; for example index 3 attaches a converted QNUser, while 0 or 255
                    // leaves setUser and setHasUser uncalled.
                    if (scaleMeasuredBean.getScaleProtocolType() == 1) {
                        BleUser bleUser = scaleMeasuredBean.getUser();
                        //当体重数据中含有用户信息时
                        if (bleUser.getUserIndex() > 0 && bleUser.getUserIndex() != 255) {
                            QNUser qnUser = new QNUser();
                            scaleData.setUser(qnUser.fromBleUser(bleUser));
                            scaleData.setHasUser(true);
                        }
                    }
                    // The value returned by buildData, given the raw data and the bound device, is
                    // what gets added.
                    allStoreScaleDataList.add(scaleData.buildData(scaleMeasuredBean.getData(), mCurDevice));
                }
                if (mQNScaleDataListener != null) {
                    mQNScaleDataListener.onGetStoredScale(mCurDevice, allStoreScaleDataList);
                }
                QNLogUtils.log("DataEventReceiver", "获取到存储数据");
                break;
            case "com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_DATA":
                ScaleMeasuredBean scaleMeasuredBean = intent.getParcelableExtra("com.dravanex.scale.constant.EXTRA_MEASURED_DATA");
                String deviceMac = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");

                final BleScaleData bleScaleData = scaleMeasuredBean == null ? null : scaleMeasuredBean.getData();
                // A missing measurement, missing data or missing MAC extra ends the case without a
                // callback or log.
                if (bleScaleData == null || deviceMac == null) {
                    break;
                }

                // Broadcasts for any other MAC are logged and dropped, so only the bound scale's
                // readings reach the listener; String.equals makes the match case-sensitive.
                if (!mCurDevice.getMac().equals(deviceMac)) {
                    QNLogUtils.logAndWrite("DataEventReceiver", "获取数据的当前设备和传递绑定的设备不同:" + deviceMac + ";mCurDevice:" + mCurDevice.getMac());
                    break;
                }


                // The user is read at this point, so a later setUser affects only later
                // measurements.
                final QNScaleData scaleData = new QNScaleData().convertData(mCurDevice, bleScaleData, mBindUser);

                if (mQNScaleDataListener != null) {
                    mQNScaleDataListener.onGetScaleData(mCurDevice, scaleData);
                }

                QNLogUtils.log("DataEventReceiver", "获取到实时数据");
                break;

            case "com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT":
                // A missing weight extra reads as 0 and is still forwarded, unlike the battery
                // case below.
                double weight = intent.getDoubleExtra("com.dravanex.scale.constant.EXTRA_WEIGHT", 0);
                if (mQNScaleDataListener != null) {
                    mQNScaleDataListener.onGetUnsteadyWeight(mCurDevice, weight);
                }
                QNLogUtils.log("DataEventReceiver", "获取到实际体重：" + weight);
                break;

            case "com.dravanex.scale.constant.BROADCAST_GET_BATTERY_DATA":
                int battery = intent.getIntExtra("com.dravanex.scale.constant.EXTRA_BATTERY_DATA", 0);
                // A level of 0, which is also what a missing extra yields, is neither forwarded
                // nor logged.
                if (battery != 0) {
                    if (mQNScaleDataListener != null) {
                        mQNScaleDataListener.onGetElectric(mCurDevice, battery);
                    }
                    QNLogUtils.log("DataEventReceiver", "获取到电量：" + battery);
                }
                break;
            case "com.dravanex.ble.BROADCAST_CONNECTION_STATE":
                // Raw states are translated: 34 and 22 become 11 (logged as WiFi setup success),
                // 35 and 21 become 12 (WiFi failure), 20 becomes 10, while 5, 6, 7, 8 and 9 pass
                // through unchanged.
                int connectionState = intent.getIntExtra("com.dravanex.ble.EXTRA_CONNECTION_STATE", 0);
                switch (connectionState) {
                    //WiFi设置成功
                    case 34:
                    case 22:
                        if (mQNScaleDataListener != null) {
                            mQNScaleDataListener.onScaleStateChange(mCurDevice, 11);
                        }

                        QNLogUtils.log("DataEventReceiver", "蓝牙秤设置WIFI成功");
                        break;

                    case 35:
                    case 21:
                        if (mQNScaleDataListener != null) {
                            mQNScaleDataListener.onScaleStateChange(mCurDevice, 12);
                        }
                        QNLogUtils.log("DataEventReceiver", "蓝牙秤设置WIFI失败");
                        break;
                    case 20:
                        if (mQNScaleDataListener != null) {
                            mQNScaleDataListener.onScaleStateChange(mCurDevice, 10);
                        }
                        QNLogUtils.log("DataEventReceiver", "蓝牙秤正在设置WIFI");
                        break;
                    case 5:
                        if (mQNScaleDataListener != null) {
                            mQNScaleDataListener.onScaleStateChange(mCurDevice, 5);
                        }
                        QNLogUtils.log("DataEventReceiver", "蓝牙秤开始测量数据");
                        break;
                    case 9:
                        if (mQNScaleDataListener != null) {
                            mQNScaleDataListener.onScaleStateChange(mCurDevice, 9);
                        }
                        QNLogUtils.log("DataEventReceiver", "蓝牙秤测量完成");
                        break;
                    case 6:
                        if (mQNScaleDataListener != null) {
                            mQNScaleDataListener.onScaleStateChange(mCurDevice, 6);
                        }
                        QNLogUtils.log("DataEventReceiver", "蓝牙秤正在测试实时体重");
                        break;

                    case 7:
                        if (mQNScaleDataListener != null) {
                            mQNScaleDataListener.onScaleStateChange(mCurDevice, 7);
                        }
                        QNLogUtils.log("DataEventReceiver", "蓝牙秤正在测试生物阻抗");
                        break;

                    case 8:
                        if (mQNScaleDataListener != null) {
                            mQNScaleDataListener.onScaleStateChange(mCurDevice, 8);
                        }
                        QNLogUtils.log("DataEventReceiver", "蓝牙秤正在测试心率");

                        break;
                    // Any other state, including 0 from a missing extra, produces no callback and
                    // no log.
                    default:

                }
                break;
        }
    }
}
