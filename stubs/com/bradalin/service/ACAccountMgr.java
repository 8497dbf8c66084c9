// Stand-in for the cloud account SDK (com.bradalin): accounts on a service that can't be reached, so no one is signed in and every call fails.
package com.bradalin.service;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.cloudservice.VoidCallback;

public class ACAccountMgr {

    public static <T> void notSignedIn(PayloadCallback<T> callback) {
        if (callback != null) {
            callback.error(new ACException(ACException.NO_LOGIN, "not signed in"));
        }
    }

    public boolean isLogin() {
        return false;
    }

    public void logout() {
    }

    public void sendVerifyCode(String account, int template, VoidCallback callback) {
        notSignedIn(callback);
    }

    public void login(String account, String password, PayloadCallback<ACUserInfo> callback) {
        notSignedIn(callback);
    }

    public void getUserProfile(PayloadCallback<ACObject> callback) {
        notSignedIn(callback);
    }

    public void checkExist(String account, PayloadCallback<Boolean> callback) {
        notSignedIn(callback);
    }

    public void loginWithOpenId(ACThirdPlatform platform, String openId, String accessToken,
                                PayloadCallback<ACUserInfo> callback) {
        notSignedIn(callback);
    }

    public void resetPassword(String account, String password, String verifyCode, PayloadCallback<ACUserInfo> callback) {
        notSignedIn(callback);
    }

    public void setUserProfile(ACObject profile, VoidCallback callback) {
        notSignedIn(callback);
    }

    public void changeNickName(String nickName, VoidCallback callback) {
        notSignedIn(callback);
    }

    public void bindWithOpenId(ACThirdPlatform platform, String openId, String accessToken, VoidCallback callback) {
        notSignedIn(callback);
    }

    static void notSignedIn(VoidCallback callback) {
        if (callback != null) {
            callback.error(new ACException(ACException.NO_LOGIN, "not signed in"));
        }
    }
}
