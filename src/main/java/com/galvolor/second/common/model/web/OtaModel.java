/*
 * Sends two named service messages about phone firmware updates: one describes this phone (device
 * id, brand, a fixed type string, OS release and model) and one submits a UDID. Both replace the
 * inherited acMsg field on each call and handle the reply the same way: a result code of 200
 * passes the whole reply to the caller, and any other code becomes an ACException with the TIMEOUT
 * code. getIMEI and getmodle read identifiers from the TelephonyManager.
 */
package com.galvolor.second.common.model.web;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.common.base.BaseModel;

/**
 * OTA模块类
 */
public class OtaModel extends BaseModel {


    /**
     * 获取固件更新地址
     * @param callback
     */
    public void get_update_phone_lists( final PayloadCallback<ACMsg> callback){

        acMsg = new ACMsg();
        acMsg.setName("get_update_phone_lists");
        acMsg.put("udid",getIMEI());                                //手机设备号
        acMsg.put("phone_band",android.os.Build.BRAND);             //手机品牌
        acMsg.put("phone_type","安卓");                              //手机类型
        acMsg.put("phone_sys",android.os.Build.VERSION.RELEASE);    //手机系统
        acMsg.put("phone_model",android.os.Build.MODEL);            //手机型号
        PayloadCallback<ACMsg> payloadCallback= new PayloadCallback<ACMsg>() {
            @Override
            public void success(ACMsg data) {
                DebugLog.i("请求成功");
                // 200 is the only success code; any other value, for example 404, reaches the
                // caller as ACException.TIMEOUT with a fixed message.
                int result = getResultCode(data);
                if( result==200){
                    // The URL is read only for logging; the caller receives the whole reply and
                    // reads result.url itself.
                    String url = getResultUrl(data);
                    DebugLog.i("URL:"+url);
                    //code:200  data：URL
                    callback.success(data);
                }else {
                    if(callback!=null){
                        ACException e=new ACException(ACException.TIMEOUT,"请求数据错误");
                        callback.error(e);
                    }
                }
            }
            @Override
            public void error(ACException e) {
                DebugLog.i("请求失败:   e:"+e);
                e.printStackTrace();
                callback.error(e);
            }
        };
        DebugLog.d("get_update_phone_lists...............sendToServiceWithoutSign...");
        DebugLog.i("udid:"+getIMEI()+"    phone_band:"+android.os.Build.BRAND+
                "    phone_type:"+android.os.Build.TYPE+"    phone_sys:"+android.os.Build.VERSION.RELEASE+
                "    phone_model:"+android.os.Build.MODEL);

        DebugLog.d(android.os.Build.VERSION.RELEASE);
        DebugLog.d(android.os.Build.VERSION.CODENAME);
        DebugLog.d(""+android.os.Build.VERSION.SDK_INT);

        acUtil.sendToServiceWithoutSign(acMsg, payloadCallback);
    }


    /**
     * 获取固件更新后,提交的用户设备唯一的UDID
     * @param udid  手机设备号
     * @param callback
     */
    public void put_update_phone(String udid,  final PayloadCallback<ACMsg> callback){

        acMsg = new ACMsg();
        acMsg.setName("put_update_phone");
        acMsg.put("udid",udid);                                     //手机设备号
        PayloadCallback<ACMsg> payloadCallback= new PayloadCallback<ACMsg>() {
            @Override
            public void success(ACMsg data) {
                DebugLog.i("请求成功");
                int result = getResultCode(data);
                // Uses the same reply rule as get_update_phone_lists: 200 forwards the reply, and
                // any other code becomes a TIMEOUT error.
                if( result==200){
                    String url = getResultUrl(data);
                    DebugLog.i("URL:"+url);
                    //code:200  data：URL
                    callback.success(data);
                }else {
                    if(callback!=null){
                        ACException e=new ACException(ACException.TIMEOUT,"请求数据错误");
                        callback.error(e);
                    }
                }
            }
            @Override
            public void error(ACException e) {
                DebugLog.i("请求失败:   e:"+e);
                e.printStackTrace();
                callback.error(e);
            }
        };
        DebugLog.d("get_update_phone_lists...............sendToServiceWithoutSign...");

        acUtil.sendToServiceWithoutSign(acMsg, payloadCallback);
    }


    /**
     * 固件升级-获取下载固件的URL
     */
    private String getResultUrl(ACMsg data){
        // Called by both senders, only to log the URL taken from the reply's result object.
        String url= data.getACObject("result").
                getString("url").toString();
        return url;
    }


    /**
     * 获取手机设备号
     * @return
     */
    public static String getIMEI() {
        TelephonyManager tm = (TelephonyManager) MyApplication.getInstance().getSystemService(MyApplication.getInstance().TELEPHONY_SERVICE);
        // getDeviceId needs the READ_PHONE_STATE permission and can return null, for example on
        // devices without telephony.
        String imei = tm.getDeviceId();

        return imei;
    }

    public String getmodle(Context context) {
        TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns the subscriber id from the given context's TelephonyManager; Android returns
        // null when no SIM is available.
        String  imsi = mTelephonyMgr.getSubscriberId();
        return imsi;
    }
}
