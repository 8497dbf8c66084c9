// Stand-in for the cloud account SDK (com.bradalin): its service is not reachable, so every call answers "not signed in".
package com.bradalin.cloudservice;

import android.content.Context;

import com.bradalin.service.ACAccountMgr;
import com.bradalin.service.ACBindMgr;
import com.bradalin.service.ACDeviceMsg;
import com.bradalin.service.ACDeviceMgr;
import com.bradalin.service.ACFileMgr;
import com.bradalin.service.ACMsg;
import com.bradalin.service.ACRankingMgr;

public class AC {

    private static final ACAccountMgr accountMgr = new ACAccountMgr();
    private static final ACFileMgr fileMgr = new ACFileMgr();
    private static final ACDeviceMgr deviceMgr = new ACDeviceMgr();
    private static final ACBindMgr bindMgr = new ACBindManager();
    private static final ACRankingMgr rankingMgr = new ACRankingMgr();

    public static Context context;

    static long majorDomainId;

    static final ACEventManager sEventManager = new ACEventManager();

    public static void init(Context context, String majorDomain, long majorDomainId) {
        AC.context = context.getApplicationContext();
        AC.majorDomainId = majorDomainId;
    }

    public static ACAccountMgr accountMgr() {
        return accountMgr;
    }

    public static ACFileMgr fileMgr() {
        return fileMgr;
    }

    public static ACDeviceMgr deviceMgr() {
        return deviceMgr;
    }

    public static ACBindMgr bindMgr() {
        return bindMgr;
    }

    public static ACRankingMgr rankingMgr() {
        return rankingMgr;
    }

    public static void sendToService(String subDomain, String serviceName, int serviceVersion, ACMsg req,
                                     PayloadCallback<ACMsg> callback) {
        ACAccountMgr.notSignedIn(callback);
    }

    public static void sendToServiceWithoutSign(String subDomain, String serviceName, int serviceVersion, ACMsg req,
                                                PayloadCallback<ACMsg> callback) {
        ACAccountMgr.notSignedIn(callback);
    }

    // pushes from devices on the LAN (ACDeviceLocalManager)
    public interface LocalDataReceiver {
        void onDataReceive(long subDomainId, String physicalDeviceId, ACDeviceMsg msg);
    }
}
