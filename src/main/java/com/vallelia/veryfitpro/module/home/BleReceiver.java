/*
 * Turns Bluetooth adapter state broadcasts into event-bus posts, 301 for STATE_OFF and 300 for
 * STATE_ON, each also written to the BLE info log.
 */
package com.vallelia.veryfitpro.module.home;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.id.app.comm.lib.log.LogUtil;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.util.EventBusHelper;

public class BleReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        switch (action) {
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                // A missing extra reads as 0; other states, such as turning on or off, are only
                // logged, and other actions fall through untouched.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                LogUtil.d("blueState:" + blueState);
                switch (blueState) {
                    case BluetoothAdapter.STATE_OFF:
                        LogUtil.dAndSave("蓝牙关闭了。。。", Constants.BLE_INFO_PATH);
                        EventBusHelper.post(301);
                        break;
                    case BluetoothAdapter.STATE_ON:
                        LogUtil.dAndSave("蓝牙打开了。。。", Constants.BLE_INFO_PATH);
                        EventBusHelper.post(300);
                        break;
                }
                break;

        }
    }

}
