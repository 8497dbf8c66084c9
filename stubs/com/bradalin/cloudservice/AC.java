// Stand-in for the cloud account SDK (com.bradalin): its service is not reachable, so every call answers "not signed in".
package com.bradalin.cloudservice;

import android.content.Context;

import com.bradalin.service.ACAccountMgr;
import com.bradalin.service.ACMsg;

public class AC {

    private static final ACAccountMgr accountMgr = new ACAccountMgr();

    public static Context context;

    public static void init(Context context, String majorDomain, long majorDomainId) {
        AC.context = context.getApplicationContext();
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
}
