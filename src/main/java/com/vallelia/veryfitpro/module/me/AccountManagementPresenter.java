package com.vallelia.veryfitpro.module.me;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.utils.EncryptUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.NetUtils;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.bean.ResultBean;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.data.CacheHelper;

/**
 * The e-mail account on the cloud server: closing it, changing its password.
 */
public class AccountManagementPresenter extends BasePresenter<IAccountManagementView> {

    /**
     * A closed account is signed out here and not logged in again at start.
     */
    public void closeAccount() {
        if (!NetUtils.isConnected()) {
            onFailed(-100);
            return;
        }
        HttpClient.getInstance().closeAccount((String) SPUtils.get("userId", ""), new Result() {
            @Override
            void onOk() {
                SPUtils.put("IS_AUTO_LOGIN", false);
                SPUtils.put("pwdKey", "");
                CacheHelper.getInstance().loginOut();
            }
        });
    }

    /**
     * The stored password for the next automatic login follows the new one.
     */
    public void changePassword(String oldPwd, final String newPwd) {
        if (!NetUtils.isConnected()) {
            onFailed(-100);
            return;
        }
        HttpClient.getInstance().changePassword((String) SPUtils.get("userId", ""), EncryptUtil.stringToSHA(oldPwd),
                EncryptUtil.stringToSHA(newPwd), new Result() {
                    @Override
                    void onOk() {
                        SPUtils.put("pwdKey", newPwd);
                    }
                });
    }

    private void onFailed(int error) {
        if (isAttachView()) {
            mWeak.get().onFailed(error);
        }
    }

    /**
     * Reads the server's code: 1 runs onOk and tells the view, any other code is a failure.
     */
    private abstract class Result implements IHttpCallback<String> {

        abstract void onOk();

        @Override
        public void onSuccess(String s) {
            ResultBean bean = GsonUtil.fromJson(s, ResultBean.class);
            if (bean == null || bean.code != 1) {
                onFailed(bean == null ? -1 : bean.code);
                return;
            }
            onOk();
            if (isAttachView()) {
                mWeak.get().onSuccess();
            }
        }

        @Override
        public void onFaild(HttpException e) {
            onFailed(e.errorCode);
        }
    }
}
