/*
 * Both requests go through HttpClient, and each result reaches the view by method name, getCode or
 * resetPwdResult. The number passed on is the code parsed from the server's JSON answer, or -1
 * when the request fails or the answer cannot be parsed. isSendCoding stays true while a code
 * request is pending.
 */
package com.vallelia.veryfitpro.module.me.login;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.utils.EncryptUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.ResultBean;
import com.vallelia.veryfitpro.common.http.HttpClient;

/**
 * Password reset on the cloud server: a code mailed to the account, then the code and the new
 * password.
 */
public class ForgetPwdPresenter extends BasePresenter<IResetPwdView> {

    /**
     * Set true for the time between sendCode and its answer, whether that answer succeeds or
     * fails.
     */
    private boolean isSendCoding;

    public boolean isSendCoding() {
        return isSendCoding;
    }

    public void sendCode(String account) {
        isSendCoding = true;
        HttpClient.getInstance().sendVerifyCode(account, new IHttpCallback<String>() {
            @Override
            public void onSuccess(String s) {
                isSendCoding = false;
                callBack("getCode", code(s));
            }

            @Override
            public void onFaild(HttpException e) {
                isSendCoding = false;
                callBack("getCode", -1);
            }
        });
    }

    /**
     * The password goes out hashed, as login sends it.
     */
    public void resetPassword(String account, String pwd, String code) {
        // Only the password is hashed; the account and code go as given.
        HttpClient.getInstance().resetPassword(account, EncryptUtil.stringToSHA(pwd), code, new IHttpCallback<String>() {
            @Override
            public void onSuccess(String s) {
                callBack("resetPwdResult", code(s));
            }

            @Override
            public void onFaild(HttpException e) {
                callBack("resetPwdResult", -1);
            }
        });
    }

    private static int code(String answer) {
        ResultBean bean = GsonUtil.fromJson(answer, ResultBean.class);
        // An unparsable answer gives -1, the same value as a network failure.
        return bean == null ? -1 : bean.code;
    }
}
