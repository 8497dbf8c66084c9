// Stand-in for the cloud account SDK (com.bradalin): files on the cloud, which can't be reached.
package com.bradalin.service;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.cloudservice.ProgressCallback;
import com.bradalin.cloudservice.VoidCallback;

public class ACFileMgr {

    public void getDownloadUrl(ACFileInfo fileInfo, long expireTime, PayloadCallback<String> callback) {
        ACAccountMgr.notSignedIn(callback);
    }

    public void uploadFile(ACFileInfo fileInfo, ProgressCallback progressCallback, VoidCallback callback) {
        ACAccountMgr.notSignedIn(callback);
    }
}
