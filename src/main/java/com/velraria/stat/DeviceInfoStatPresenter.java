/*
 * Collects device hardware statistics over BLE at most once per calendar day. init registers a
 * connection listener only when the stored device function info reports log support. Each
 * connection then runs startCollectDeviceStatInfo, which checks the daily gate and, if the device
 * is bound, sends an empty JSON request on the system-log channel. handleDeviceReply takes the
 * device's answer, forwards it to EventStat and stores the current time, which is what closes the
 * gate for the rest of the day.
 */
package com.velraria.stat;

import android.bluetooth.BluetoothGatt;
import android.text.TextUtils;

import com.solmeza.multi.ble.AppBleListener;
import com.solmeza.multi.event.stat.EventStat;
import com.solmeza.multi.nativeprotocol.Protocol;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.BaseAppBleListener;
import com.solmeza.multi.util.log.LogTool;

/**
 * @desc : 设备统计类
 *
 * 最后一次统计日期
 *
 * 获取当前时间
 *
 * 【1】如果没有统计过，或者是，跨天了   --》 获取记录， 保存时间
 *
 */

public class DeviceInfoStatPresenter {
    final static String LOG_TAG = "Hardware_info";
    private static DeviceInfoStatPresenter presenter;

    public static DeviceInfoStatPresenter getPresenter(){
        if(null == presenter){
            presenter = new DeviceInfoStatPresenter();
        }
        return presenter;
    }

    public void init(){
        LogTool.p(LOG_TAG,"init");
        if(DeviceInfoStatUtils.isSupportStatLog()){
            ProtocolUtils.getInstance().setBleListener(appBleListener);
        }else{
           LogTool.p(LOG_TAG, "this device not support.");
        }
    }


    private void startCollectDeviceStatInfo(){
        LogTool.p(LOG_TAG, "start to collect");
        if(!DeviceInfoStatUtils.isNeedStat()){
            LogTool.p(LOG_TAG, "has collected today, ignore");
            return ;
        }
        LogTool.p(LOG_TAG,"send collect cmd");
        // When the device is not bound, nothing is sent and no time is saved, so the next
        // connection tries again.
        if(ProtocolUtils.getInstance().getBindStatus()) {
            Protocol.getInstance().WriteJsonData("{}".getBytes(), ProtocolEvt.TRAN_JSON_V3_SYS_LOG.toIndex());
        }
    }



    public void handleDeviceReply(String json){
        LogTool.p(LOG_TAG," respond json data= " + json);
        // An empty reply neither uploads nor records a time, leaving the day open for another
        // attempt.
        if(!TextUtils.isEmpty(json)){
            EventStat.onHardwareLog(json);
            DeviceInfoStatUtils.saveLastCollectInfoTime(System.currentTimeMillis());
            LogTool.p(LOG_TAG,"uploaded.");
        }
    }

    private AppBleListener appBleListener = new BaseAppBleListener() {

        @Override
        public void onBLEConnected(BluetoothGatt gatt) {
            startCollectDeviceStatInfo();
        }
    };
    public static void test(){

    }

}
