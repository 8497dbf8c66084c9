// Stand-in for the cloud account SDK (com.bradalin): its service is not reachable, so every call answers "not signed in".
package com.bradalin.cloudservice;

import android.content.Context;

import com.bradalin.service.ACAccountMgr;
import com.bradalin.service.ACDeviceMsg;
import com.bradalin.service.ACMsg;

public class AC {

    private static final ACAccountMgr accountMgr = new ACAccountMgr();

    public static Context context;

    static long majorDomainId;

    static final ACEventManager sEventManager = new ACEventManager();

    private static final ACBindManager bindMgr = new ACBindManager();

    public static void init(Context context, String majorDomain, long majorDomainId) {
        AC.context = context.getApplicationContext();
        AC.majorDomainId = majorDomainId;
    }

    public static ACBindManager bindMgr() {
        return bindMgr;
    }

    public static ACAccountMgr accountMgr() {
        return accountMgr;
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
