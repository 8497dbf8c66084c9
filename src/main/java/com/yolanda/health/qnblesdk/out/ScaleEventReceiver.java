/*
 * Turns scale broadcasts about WiFi setup and WSP user management into QNScaleDataListener event
 * callbacks for one bound device and user. Every intent is ignored while the device or user is
 * null, and both can be replaced through the setters. Connection states and the WSP results for
 * user registration, visit, info sync and deletion become numbered events via onScaleEventChange;
 * serial number, location sync and successful registration also reach the extra methods of
 * QNWspScaleDataListener when the listener implements it. A successful registration writes the
 * scale's user index into the bound QNUser.
 */
package com.yolanda.health.qnblesdk.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.wsp.model.recieve.UserDeleteResult;
import com.dravanex.scale.wsp.model.recieve.UserRegisterResult;
import com.dravanex.scale.wsp.model.recieve.UserVisitResult;
import com.yolanda.health.qnblesdk.listener.QNScaleDataListener;
import com.yolanda.health.qnblesdk.listener.QNWspScaleDataListener;

public class ScaleEventReceiver extends BroadcastReceiver {

    private QNBleDevice mCurDevice;
    /**
     * The caller's QNUser object itself; a successful registration overwrites its user index in
     * place.
     */
    private QNUser mBindUser;
    private QNScaleDataListener mQNScaleDataListener;

    public ScaleEventReceiver(QNBleDevice curDevice, QNUser bindUser, QNScaleDataListener qnScaleDataListener) {
        this.mCurDevice = curDevice;
        this.mBindUser = bindUser;
        this.mQNScaleDataListener = qnScaleDataListener;
    }

    /**
     * Takes effect on the next broadcast; null makes onReceive ignore everything until a device is
     * set again.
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

        // Checked before the switch, so no action is handled without both a device and a user.
        if (mCurDevice == null) {
            QNLogUtils.logAndWrite("ScaleEventReceiver", "当前绑定的设备为null");
            return;
        }

        if (mBindUser == null) {
            QNLogUtils.logAndWrite("ScaleEventReceiver", "当前绑定的用户为null");
            return;
        }
        String action = intent.getAction();
        switch (action) {
            case "com.dravanex.ble.BROADCAST_CONNECTION_STATE":
                //连接状态
                int connectionState = intent.getIntExtra("com.dravanex.ble.EXTRA_CONNECTION_STATE", 0);
                // Only three raw states produce events here: 22 gives event 2, 21 gives event 3
                // and 20 gives event 1; every other state, including 34 and 35 which
                // DataEventReceiver handles, is ignored.
                switch (connectionState) {
                    //WiFi设置成功
                    case 22:
                        if (mQNScaleDataListener != null) {
                            mQNScaleDataListener.onScaleEventChange(mCurDevice, 2);
                        }
                        QNLogUtils.logAndWrite("ScaleEventReceiver", "蓝牙秤设置WIFI成功");
                        break;
                    case 21:
                        if (mQNScaleDataListener != null) {
                            mQNScaleDataListener.onScaleEventChange(mCurDevice, 3);
                        }

                        QNLogUtils.logAndWrite("ScaleEventReceiver", "蓝牙秤设置WIFI失败");
                        break;
                    case 20:
                        if (mQNScaleDataListener != null) {
                            mQNScaleDataListener.onScaleEventChange(mCurDevice, 1);
                        }
                        QNLogUtils.logAndWrite("ScaleEventReceiver", "蓝牙秤正在设置WIFI");
                        break;
                    default:
                }
                break;
            case "com.dravanex.scale.constant.BROADCAST_GET_WSP_BOW_SN":
                //获取WSP秤的SN
                String wspBowSn = intent.getStringExtra("com.dravanex.scale.constant.EXTRA_GET_WSP_BOW_SN");
                // The serial is passed on even when the extra is missing, as null; a listener
                // without the WSP interface sees only the log line.
                if (mQNScaleDataListener != null && mQNScaleDataListener instanceof QNWspScaleDataListener) {
                    ((QNWspScaleDataListener) mQNScaleDataListener).wspReadSnComplete(mCurDevice, wspBowSn);
                }
                QNLogUtils.log("ScaleEventReceiver", "WSP秤获取SN结果: " + wspBowSn);
                break;
            case "com.dravanex.scale.constant.BROADCAST_GET_USER_REGISTER_DATA":
                //WSP秤注册用户结果
                UserRegisterResult userRegisterResult = intent.getParcelableExtra("com.dravanex.scale.constant.EXTRA_USER_REGISTER_DATA");
                // A missing result returns from onReceive, which ends handling just as a break
                // would, since nothing follows the switch.
                if (userRegisterResult == null) {
                    QNLogUtils.logAndWrite("ScaleEventReceiver", "WSP秤注册用户结果: userRegisterResult对象为null");
                    return;
                }
                if (mQNScaleDataListener != null) {
                    // Every listener first gets event 4 for success or 5 for failure, before the
                    // WSP-specific callback.
                    if (userRegisterResult.isSuccess()) {
                        //WSP秤注册用户成功
                        mQNScaleDataListener.onScaleEventChange(mCurDevice, 4);
                    } else {
                        mQNScaleDataListener.onScaleEventChange(mCurDevice, 5);
                    }
                    //注册成功并将回调同步到上层
                    if (mQNScaleDataListener instanceof QNWspScaleDataListener
                            && userRegisterResult.isSuccess()) {
                        if (mCurDevice != null && mBindUser != null) {
                            // The index from the scale is written into the bound user before
                            // wspRegisterUserComplete receives that same object.
                            mBindUser.setUserIndex(userRegisterResult.getUserIndex());
                            ((QNWspScaleDataListener) mQNScaleDataListener).wspRegisterUserComplete(mCurDevice, mBindUser);
                        }
                    }
                }
                QNLogUtils.log("ScaleEventReceiver", "WSP秤注册用户结果: " + userRegisterResult.isSuccess());
                break;
            case "com.dravanex.scale.constant.BROADCAST_GET_USER_VISIT_DATA":
                //WSP秤用户访问结果
                UserVisitResult userVisitResult = intent.getParcelableExtra("com.dravanex.scale.constant.EXTRA_USER_VISIT_DATA");
                if (userVisitResult == null) {
                    QNLogUtils.logAndWrite("ScaleEventReceiver", "WSP秤注册用户结果: userVisitResult 对象为null");
                    return;
                }
                if (mQNScaleDataListener != null) {
                    // Only a visit result of exactly 1 counts as success and gives event 6; any
                    // other value gives event 7.
                    if (userVisitResult.getVisitResult() == 1) {
                        //WSP秤用户访问成功
                        mQNScaleDataListener.onScaleEventChange(mCurDevice, 6);
                    } else {
                        //WSP秤用户访问失败
                        mQNScaleDataListener.onScaleEventChange(mCurDevice, 7);
                    }
                }
                QNLogUtils.logAndWrite("ScaleEventReceiver", "WSP秤用户访问结果: " + userVisitResult.getVisitResult());
                break;
            case "com.dravanex.scale.constant.BROADCAST_ON_SYNC_USER_INFO_COMPLETE":
                //WSP秤同步用户信息结果
                if (mQNScaleDataListener != null) {
                    // Read only when a listener exists; a missing extra defaults to false and
                    // reports event 11, and this case writes no log.
                    boolean syncResult = intent.getBooleanExtra("com.dravanex.scale.constant.EXTRA_ON_SYNC_USER_RESULT", false);
                    if (syncResult) {
                        //同步用户信息给秤成功
                        mQNScaleDataListener.onScaleEventChange(mCurDevice, 10);
                    } else {
                        // 同步用户信息给秤失败
                        mQNScaleDataListener.onScaleEventChange(mCurDevice, 11);
                    }
                }
                break;
            case "com.dravanex.scale.constant.BROADCAST_GET_WSP_BOW_LOCATION":
                //WSP同步地理位置结果
                boolean locationResult = intent.getBooleanExtra("com.dravanex.scale.constant.EXTRA_WSP_BOW_LOCATION", false);
                // A missing extra reads as false, so WSP listeners are told the location sync
                // failed.
                if (mQNScaleDataListener != null && mQNScaleDataListener instanceof QNWspScaleDataListener) {
                    ((QNWspScaleDataListener) mQNScaleDataListener).wspLocationSyncStatus(mCurDevice, locationResult);
                }
                QNLogUtils.log("ScaleEventReceiver", "WSP秤同步地理位置结果: " + locationResult);
                break;
            case "com.dravanex.scale.constant.BROADCAST_GET_USER_DELETE_DATA":
                //WSP秤删除用户信息结果
                UserDeleteResult userDeleteResult = intent.getParcelableExtra("com.dravanex.scale.constant.EXTRA_USER_DELETE_DATA");
                if (userDeleteResult == null) {
                    QNLogUtils.logAndWrite("ScaleEventReceiver", "WSP秤注册用户结果: UserDeleteResult 对象为null");
                    return;
                }
                if (mQNScaleDataListener != null) {
                    // Same pattern as the visit result: exactly 1 gives event 8, any other value
                    // gives event 9.
                    if (userDeleteResult.getDeleteResult() == 1) {
                        //WSP秤删除用户信息成功
                        mQNScaleDataListener.onScaleEventChange(mCurDevice, 8);
                    } else {
                        //WSP秤删除用户信息失败
                        mQNScaleDataListener.onScaleEventChange(mCurDevice, 9);
                    }
                }
                QNLogUtils.logAndWrite("ScaleEventReceiver", "WSP秤删除用户结果: " + userDeleteResult.getDeleteResult());
                break;
        }
    }

}
