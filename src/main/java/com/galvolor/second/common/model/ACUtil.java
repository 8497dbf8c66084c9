/*
 * Wraps the cloud SDK behind one lazily created instance. init sets the read and connect timeouts,
 * starts the SDK with MajorDomain and MajorDomainId and turns on its debug logging. Service
 * messages go to the fixed subDomain, SERVICE_NAME and serviceVersion, either signed or unsigned.
 * activateDevice and bindDevice read the device record stored in the local database and require
 * the app to be logged in. Each attempt's outcome is saved through SPUtils as a boolean under
 * ISACTIVITE or ISBIND.
 */
package com.galvolor.second.common.model;

import android.app.Application;
import android.text.TextUtils;

import com.bradalin.cloudservice.AC;
import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.cloudservice.VoidCallback;
import com.bradalin.common.ACConfiguration;
import com.bradalin.service.ACAccountMgr;
import com.bradalin.service.ACDeviceActive;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.bradalin.service.ACUserDevice;
import com.solmeza.multi.nativedatabase.BasicInfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.SPUtils;

public class ACUtil {

    public static final String subDomain = "idoo";
    public static final String MajorDomain = "YOUR_MAJOR_DOMAIN";
    public static final String SERVICE_NAME = "interfaceApi";
    public static final long MajorDomainId = 0L;
    public static final int serviceVersion = 1;

    public static final String ISACTIVITE = "isActivite";
    public static final String ISBIND = "isBind";
    public static final int MODLE=6 ;

    private ACAccountMgr acAccountMgr;

    /**
     * The JVM initializes this holder class, and so builds the single ACUtil, on the first
     * getInstance call. Class initialization makes that step thread-safe.
     */
    static private class ACUtilInner {
        static ACUtil acUtil = new ACUtil();
    }

    private ACUtil() {
        // The account manager is fetched once here and used by logout, while isLogin and sendCode
        // ask AC.accountMgr() again on every call.
        acAccountMgr=AC.accountMgr();
    }

    public static ACUtil getInstance() {
        return ACUtilInner.acUtil;
    }

    public void logout(){
        acAccountMgr.logout();
    }

    public void sendToServiceWithoutSign(ACMsg req,PayloadCallback<ACMsg> callback){
        AC.sendToServiceWithoutSign(subDomain, SERVICE_NAME, serviceVersion, req, callback);
    }

    public static boolean isLogin() {
        return AC.accountMgr().isLogin();
    }

    public void sendCode(String phone,VoidCallback callback) {
        logInfo("phone:" + phone);
        // Requests a verification code for the phone with the fixed MODLE value, and the callback
        // reports the result.
        AC.accountMgr().sendVerifyCode(phone,MODLE,callback);
    }

    private void logInfo(String str) {
        LogUtil.d(this, "..........." + str);
    }

    /**
     * 初始化
     */
    public void init(Application context) {
        // Both timeouts are static SDK settings, set to 20 before AC.init runs.
        ACConfiguration.READ_TIMEOUT = 20;
        ACConfiguration.CONNECT_TIMEOUT = 20;
        AC.init(context, MajorDomain, MajorDomainId);
        com.bradalin.utils.LogUtil.setDebug(true);
    }

    public void sendToService(ACMsg req , PayloadCallback<ACMsg> callback){
        AC.sendToService(subDomain, SERVICE_NAME, serviceVersion, req, callback);
    }

    public void activateDevice() {
        BasicInfos basicInfos = ProtocolUtils.getInstance().getDeviceByDb();
        if (basicInfos == null) {
            logDebug("basicInfos is null.....");
            return;
        }
        // Login here is the app's own MyApplication check, not the SDK's isLogin. Without a login,
        // or without a stored device, nothing is sent and ISACTIVITE is left unchanged.
        if (!MyApplication.getInstance().isLogin()) {
            logDebug("no login.....");
            return;
        }
        String physicalDeviceId = basicInfos.getMacAddress();
        String deviceVersion = String.valueOf(basicInfos.getFirmwareVersion());
        // The device is identified by its MAC address, with the firmware version turned into a
        // string as its version.
        ACDeviceActive acDeviceActive = new ACDeviceActive(physicalDeviceId,deviceVersion);
        AC.deviceMgr().activateDevice(subDomain, acDeviceActive, new VoidCallback() {
            @Override
            public void success() {
                logDebug("activateDevice success");
                // Success writes true and error writes false, so ISACTIVITE reflects only the most
                // recent completed attempt.
                SPUtils.put(ISACTIVITE, true);
            }

            @Override
            public void error(ACException e) {
                e.printStackTrace();
                logDebug("activateDevice error");
                SPUtils.put(ISACTIVITE, false);
            }
        });
    }

    public void bindDevice() {
        BasicInfos basicInfos = ProtocolUtils.getInstance().getDeviceByDb();
        if (basicInfos == null) {
            logDebug("basicInfos is null.....");
            return;
        }
        String physicalDeviceId = basicInfos.getMacAddress();
        String name = String.valueOf(basicInfos.getBasicName());
        // TextUtils.isEmpty treats null and empty alike, so binding is skipped silently unless
        // both the MAC address and the name have text.
        if(!TextUtils.isEmpty(physicalDeviceId)&&!TextUtils.isEmpty(name)){
            bindDevice(physicalDeviceId,name);
        }
    }

    /**
     * This public overload binds a given ID and name directly. It logs the request before the
     * login check, and when not logged in it returns without writing ISBIND.
     */
    public void bindDevice(String physicalDeviceId,String name) {
        logDebug("bindDevice.....physicalDeviceId：" + physicalDeviceId+",name:"+name);
        if (!MyApplication.getInstance().isLogin()) {
            logDebug("no login.....");
            return;
        }
        AC.bindMgr().bindDevice(subDomain, physicalDeviceId , name , new PayloadCallback<ACUserDevice>() {
            @Override
            public void success(ACUserDevice acUserDevice) {
                logDebug("acUserDevice:"+acUserDevice);
                SPUtils.put(ISBIND, true);
            }

            @Override
            public void error(ACException e) {
                e.printStackTrace();
                SPUtils.put(ISBIND, false);
            }
        });
    }

    private void logDebug(String str) {
        DebugLog.d("---------------->" + str);
    }

    private class MyPayloadCallback extends PayloadCallback<ACMsg> {
        @Override
        public void success(ACMsg o) {
            DebugLog.d(o.toString());
        }

        @Override
        public void error(ACException e) {
            e.printStackTrace();
        }
    }

}
