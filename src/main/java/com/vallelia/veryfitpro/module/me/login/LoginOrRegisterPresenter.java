/*
 * Drives account login and registration for a view, calling HttpClient and saving the results
 * through SPUtils, CacheHelper and MineInfoHelper. Email logins go through loginAliServerAPI, and
 * third-party logins go through loginWithThirdPlatform or loginWithFacebookByAliYun. Each login
 * success path ends in handleLoginSuccess, which writes the login flags and profile data and may
 * start a health-data recover. autoLoging replays whichever login the stored keys point to, so the
 * keys written on success (OPENID, IS_HUAWEI_LOGIN, IS_FACEBOOK_LOGIN, emailKey, pwdKey) are what
 * it reads back. Registration first asks checkAccountStatus whether the account exists, then fills
 * in defaults and calls registerAli, with results sent to the view as "loginResult" or
 * "registerResult" callBack events.
 */
package com.vallelia.veryfitpro.module.me.login;

import android.text.TextUtils;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.EncryptUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.base.BasePresenter;
import com.vallelia.veryfitpro.common.ac.ACHelper;
import com.vallelia.veryfitpro.common.bean.ResultBean;
import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.common.http.HttpCallbackWRWrapper;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.backup.recover.HealthDataRecoverManager;
import com.vallelia.veryfitpro.data.backup.recover.IHealthDataRecoverStateListener;
import com.vallelia.veryfitpro.data.sp.ProSpDataManager;
import com.vallelia.veryfitpro.module.UIAutoTest;
import com.vallelia.veryfitpro.module.me.MineInfoHelper;
import com.vallelia.veryfitpro.module.me.MineInfoPresenter;
import com.vallelia.veryfitpro.module.me.RankListPresenter;
import com.vallelia.veryfitpro.util.EventBusHelper;

/**
 * Inherits mWeak and callBack from BasePresenter; every server call below hands mWeak to an
 * HttpCallbackWRWrapper or reports through callBack.
 */
public class LoginOrRegisterPresenter extends BasePresenter<ILoginOrRegiserView> {
    /**
     * Set to true by autoLoging once its guards pass and never cleared in this class, so any later
     * login on the same presenter instance also counts as automatic in handleLoginSuccess.
     */
    private boolean isAutoLogin = false;

    /**
     * 自动重新登陆
     */
    public void autoLoging() {
        // A null SupportFunctionInfo does not block auto login; only a non-null one whose logIn is
        // false stops it.
        SupportFunctionInfo supportFunctionInfo = LocalDataManager.getSupportFunctionInfo();
        if (supportFunctionInfo != null && !supportFunctionInfo.logIn) {
            return;
        }
        // This local shadows the field; it reads the persisted switch, which defaults to true when
        // it has never been written.
        boolean isAutoLogin = (boolean) SPUtils.get("IS_AUTO_LOGIN", true);
        if (!isAutoLogin) {
            return;
        }
        boolean isLoginFaceBook = (boolean) SPUtils.get("IS_FACEBOOK_LOGIN", false);
        boolean isHuaWeiLogin = (boolean) SPUtils.get("IS_HUAWEI_LOGIN", false);
        // The field is set before the already-logged-in check, so it becomes true even when no
        // login request is sent.
        this.isAutoLogin = true;
        if (!CacheHelper.getInstance().isLogin()) {
            // The stored third-party flags are checked in this order, so if both were left true
            // the openId is replayed as a Facebook login.
            if (isLoginFaceBook) {
                String openId = (String) SPUtils.get("OPENID", "");
                String token = (String) SPUtils.get("TOKEN", "");
                UserBean userBean = ProSpDataManager.getCurrentUserBean();
                loginWithFacebookOpenId(openId, token, userBean.headerUrl, userBean.username, null);
            } else if (isHuaWeiLogin) {
                String openId = (String) SPUtils.get("OPENID", "");
                UserBean userBean = ProSpDataManager.getCurrentUserBean();
                // Platform "1" is the value handleLoginSuccess maps back to IS_HUAWEI_LOGIN, so a
                // successful replay keeps the same flag set.
                loginWithThirdPlatform(openId, "1", userBean.headerUrl, userBean.username, false, null);
            } else {
                String email = (String) SPUtils.get("emailKey", "");
                String password = (String) SPUtils.get("pwdKey", "");
                // pwdKey holds the password as typed, saved by loginAliServerAPI or registerAli;
                // loginAliServerAPI hashes it again before sending.
                login(email, password, true);
            }
        }
    }

    /**
     * Shared by all login success paths. Example: openId "abc" with platform "1" stores OPENID and
     * sets only IS_HUAWEI_LOGIN true, leaving IS_FACEBOOK_LOGIN unchanged, while a null or empty
     * openId clears both third-party flags.
     */
    private void handleLoginSuccess(String openId, String platform, UserBean userBean, final IHttpCallback<UserBean> callback) {
        if (!TextUtils.isEmpty(openId)) {
            SPUtils.put("OPENID", openId);
            if ("1".equals(platform)) {
                SPUtils.put("IS_HUAWEI_LOGIN", true);
            } else if ("3".equals(platform)) {
                SPUtils.put("IS_FACEBOOK_LOGIN", true);
            } else {
                SPUtils.put("IS_HUAWEI_LOGIN", false);
                SPUtils.put("IS_FACEBOOK_LOGIN", false);
            }
            LogUtil.d("facebook登陆成功");
        } else {
            SPUtils.put("IS_HUAWEI_LOGIN", false);
            SPUtils.put("IS_FACEBOOK_LOGIN", false);
        }
        // Any successful login turns automatic login back on, even if IS_AUTO_LOGIN was false
        // before.
        SPUtils.put("IS_AUTO_LOGIN", true);
        CacheHelper.getInstance().setLogin(true);
        // A null userBean skips the profile save, and the stored userId and profile are left as
        // they were.
        if (userBean != null) {
            MineInfoHelper.resolverBirthday(userBean.birthday, userBean);
            MineInfoHelper.resolverHeight(userBean);
            MineInfoHelper.resolverWeight(userBean);
            MineInfoHelper.saveUserInfo(userBean);
            MineInfoHelper.saveSex(userBean.gender);
            SPUtils.put("userId", userBean.id);
            SPUtils.put("is_set_head_img", "");
        }
        // Only a non-automatic login marks the backup prompt and pulls cloud health data; an
        // automatic login does neither.
        CacheHelper.getInstance().setLoginShowBackUp(!isAutoLogin);
        if (!isAutoLogin) {
            recoverHealthData();
        }
        UIAutoTest.isBackUpComplete = true;
        UIAutoTest.isLoginSuccess = true;
        if (callback != null) {
            // When the caller wants a result but the server gave no user, a UserBean is built with
            // GsonUtil and its id is stored under user_id before being passed on.
            if (userBean == null) {
                userBean = GsonUtil.fromJson("USER_INFO_KEY", UserBean.class);
                SPUtils.put("user_id", userBean.id);
            }
            callback.onSuccess(userBean);
        }
    }

    /**
     * Brings back the health data of the account's cloud backup, unless it is the one this phone
     * made last.
     */
    private void recoverHealthData() {
        // Runs in the background through HealthDataRecoverManager; progress and the no-data case
        // are ignored, and only success or failure has an effect.
        HealthDataRecoverManager.getManager().recover(new IHealthDataRecoverStateListener() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess() {
                // After recovered data lands, the cache is reloaded and the timeline is flagged so
                // it redraws with the new records.
                CacheHelper.getInstance().refreshCache();
                CacheHelper.getInstance().setNeedRefreshTimeLineData(true);
            }

            @Override
            public void onFailed() {
                LogUtil.dAndSave("recover health data failed", Constants.SERVER_PATH);
            }

            @Override
            public void onNoDataNeedRecover() {
            }
        });
    }

    /**
     * 使用facebook登陆
     *
     * @param openId
     * @param token
     * @param headerUrl
     * @param callback
     */
    public void loginWithFacebookOpenId(String openId, String token, String headerUrl,
                                        String userName, final IHttpCallback<UserBean> callback) {
        // Convenience overload that always passes isAutoLogin as false.
        loginWithFacebookOpenId(openId, token, headerUrl, userName, false, callback);
    }

    public void loginWithFacebookOpenId(String openId, String token, String headerUrl,
                                        String userName, boolean isAutoLogin, final IHttpCallback<UserBean> callback) {
        // Records the auto-login flag in CacheHelper before the request, so the state is already
        // set when the response arrives.
        CacheHelper.getInstance().setAutoLogin(isAutoLogin);
        loginWithFacebookByAliYun(openId, headerUrl, userName, false, callback);
    }

    /**
     * Sends openId and platform to the server; on code 1 it completes the login through
     * handleLoginSuccess, saves the user and posts event 503, and otherwise reports a failure to
     * the optional callback.
     */
    public void loginWithThirdPlatform(String openId, final String platform, final String headerUrl,
                                       final String userName, boolean isAutoLogin, final IHttpCallback<UserBean> callback) {
        CacheHelper.getInstance().setAutoLogin(isAutoLogin);
        HttpClient.getInstance().loginWithThirdPlatform(openId, platform, headerUrl,
                userName, isAutoLogin, new IHttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ResultBean<UserBean> resultBean = GsonUtil.fromJson(data, ResultBean.class, UserBean.class);
                        // Only result code 1 counts as success; a null parse result or any other
                        // code goes to the failure branch below.
                        if (resultBean != null && resultBean.code == 1) {
                            // The caller's avatar URL and user name replace the server's, so the
                            // stored profile keeps what the third-party sign-in supplied.
                            resultBean.data.headerUrl = headerUrl;
                            resultBean.data.username = userName;
                            LoginOrRegisterPresenter.this.handleLoginSuccess(openId, platform, resultBean.data, callback);
                            MineInfoPresenter mineInfoPresenter = new MineInfoPresenter();
                            // Runs after handleLoginSuccess has already saved the profile, so only
                            // the saveUser call below sees the fix. Example: year 1 on platform
                            // "1" becomes the current year minus 25.
                            if (resultBean.data != null && "1".equals(platform) && resultBean.data.year == 1) {
                                resultBean.data.year = DateUtil.todayYearMonthDay()[0] - 25;
                            }
                            mineInfoPresenter.saveUser(resultBean.data);
                            EventBusHelper.post(503);
                            return;
                        }
                        // The failure message carries the server code, e.g. "code:0", or just
                        // "code:" when the response could not be parsed.
                        if (callback != null) {
                            callback.onFaild(new HttpException("code:" + (resultBean == null ? "" : resultBean.code)));
                        }
                    }

                    @Override
                    public void onFaild(HttpException e) {
                        // Transport errors are wrapped in a new HttpException before being passed
                        // to the caller's callback, if one was given.
                        e.printStackTrace();
                        LogUtil.d("facebook登陆失败");
                        if (callback != null) {
                            callback.onFaild(new HttpException(e));
                        }
                    }
                });
    }

    /**
     * Same flow as loginWithThirdPlatform, but the platform passed to handleLoginSuccess is fixed
     * at "3", it posts event 502, and it has no year correction.
     */
    private void loginWithFacebookByAliYun(String openId, final String headerUrl, final String userName, boolean isAutoLogin, final IHttpCallback<UserBean> callback) {
        HttpClient.getInstance().loginWithFacebook(openId, headerUrl,
                userName, isAutoLogin, new IHttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ResultBean<UserBean> resultBean = GsonUtil.fromJson(data, ResultBean.class, UserBean.class);
                        if (resultBean != null && resultBean.code == 1) {
                            resultBean.data.headerUrl = headerUrl;
                            resultBean.data.username = userName;
                            // Platform "3" makes handleLoginSuccess set IS_FACEBOOK_LOGIN, which
                            // autoLoging checks first.
                            LoginOrRegisterPresenter.this.handleLoginSuccess(openId, "3", resultBean.data, callback);
                            new MineInfoPresenter().saveUser(resultBean.data);
                            EventBusHelper.post(502);
                            return;
                        }
                        if (callback != null) {
                            callback.onFaild(new HttpException("code:" + (resultBean == null ? "" : resultBean.code)));
                        }
                    }

                    @Override
                    public void onFaild(HttpException e) {
                        e.printStackTrace();
                        LogUtil.d("facebook登陆失败");
                        if (callback != null) {
                            callback.onFaild(new HttpException(e));
                        }
                    }
                });
    }

    /**
     * 验证登陆
     */
    public void login(String account, String pwd) {
        login(account, pwd, false);
    }

    /**
     * The flag goes to CacheHelper before the request is sent; the result comes back to the view
     * as a "loginResult" callBack.
     */
    public void login(String account, String pwd, boolean isAutoLogin) {
        CacheHelper.getInstance().setAutoLogin(isAutoLogin);
        loginAliServerAPI(account, pwd);
    }

    /**
     * Updates UIAutoTest status and forwards the outcome. On success resultCode is ignored, code 1
     * is always sent, and rank info is refreshed first.
     */
    private void callBackLoginResult(boolean isSuccess, int resultCode, HttpException e) {
        UIAutoTest.isLoginComplete = true;
        UIAutoTest.isLoginSuccess = isSuccess;
        if (isSuccess) {
            RankListPresenter.updateRankInfo();
            callBack("loginResult", 1, new HttpException());
        } else {
            callBack("loginResult", resultCode, e);
        }
    }

    /**
     * Mirrors callBackLoginResult for "registerResult": it sets UIAutoTest.UI_CODE instead of the
     * login flags and refreshes rank info only on success.
     */
    private void callBackRegisterResult(boolean isSuccess, int resultCode, HttpException e) {
        UIAutoTest.UI_CODE = 101;
        if (isSuccess) {
            RankListPresenter.updateRankInfo();
            callBack("registerResult", 1, new HttpException());
        } else {
            callBack("registerResult", resultCode, e);
        }
    }

    /**
     * Sends the email login and turns server codes into view result codes; on success it saves the
     * credentials and runs handleLoginSuccess with no openId.
     */
    private void loginAliServerAPI(final String accout, final String pwd) {
        // The response is delivered through this wrapper built with mWeak rather than handed
        // straight to HttpClient.
        HttpCallbackWRWrapper<String> httpCallbackWRWrapper = new HttpCallbackWRWrapper<>(mWeak);
        httpCallbackWRWrapper.setSource(new IHttpCallback<String>() {
            @Override
            public void onSuccess(final String data) {
                LogUtil.save("从阿里云服务器登录:" + data, Constants.SERVER_PATH);
                ResultBean<UserBean> resultBean = GsonUtil.fromJson(data, ResultBean.class, UserBean.class);
                if (resultBean != null) {
                    // Mapping: server 10011 and 10025 are both reported as 10011, 10012 as 3504,
                    // and 1 is success.
                    if (resultBean.code == 10011) {//阿里云账号不存在
                        LogUtil.dAndSave("从阿里云服务器登录账号不存在，去abcloud服务器登录", Constants.SERVER_PATH);
                        callBackLoginResult(false, 10011, new HttpException());
                        return;
                    }
                    if (resultBean.code == 10025) {
                        callBackLoginResult(false, 10011, new HttpException());
                        return;
                    }
                    if (resultBean.code == 10012) {
                        callBackLoginResult(false, 3504, new HttpException());
                        return;
                    }
                    if (resultBean.code == 1) {//登陆成功
                        // The account and the raw password are saved so that autoLoging can replay
                        // this login later.
                        SPUtils.put("emailKey", accout);
                        SPUtils.put("pwdKey", pwd);
                        SPUtils.put("userId", resultBean.data.id);

                        // A null openId clears both third-party flags. The callback is null
                        // because the view learns the result from callBackLoginResult below.
                        LoginOrRegisterPresenter.this.handleLoginSuccess(null, "", resultBean.data, null);
                        EventBusHelper.post(501);
                        callBackLoginResult(true, resultBean.code, new HttpException());
                        return;
                    }
                }
                // A null parse result or any code not matched above is reported as -1.
                callBackLoginResult(false, -1, new HttpException());
            }

            @Override
            public void onFaild(final HttpException e) {
                e.printStackTrace();
                CacheHelper.getInstance().isAutoLogin();
                callBackLoginResult(false, -1, e);
            }
        });

        // choice_country_code "1" selects "US"; any other value, including the default "0",
        // selects "Europe".
        String language = (String) SPUtils.get("choice_country_code", "0");
        if ("1".equals(language)) {
            language = "US";
        } else {
            language = "Europe";
        }
        // Only the SHA digest from EncryptUtil goes over the wire, not the raw password.
        HttpClient.getInstance().login(accout, EncryptUtil.stringToSHA(pwd), language, httpCallbackWRWrapper);
    }

    /**
     * 注册
     */
    public void register(String account, String password) {
        // Builds a minimal bean with the default user name "user" and the city stored under
        // CITY_KEY; registerAli fills in the remaining profile defaults.
        UserBean userBean = new UserBean();
        userBean.account = account;
        userBean.pwd = password;
        userBean.username = "user";  //设置默认用户名
        String cityName = (String) SPUtils.get("CITY_KEY", "");
        userBean.city = cityName;
        register(userBean);
    }

    /**
     * Logs the profile being registered, then registers only after checkAccountStatus reports that
     * the account is free.
     */
    public void register(final UserBean userBean) {
        LogUtil.dAndSave("register:account=" + userBean.account + ", username=" + userBean.username
                + ", city=" + userBean.city + ", gender=" + userBean.gender
                + ", birthday=" + userBean.year + "-" + userBean.month + "-" + userBean.day
                + ", height=" + userBean.height + ", weight=" + userBean.weight, Constants.SERVER_PATH);
        //检查用户是否存在，存在的话返回
        checkAccountStatus(userBean.account, new IHttpCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // Status 0 or 1 goes on to registration and 2 fails with 10014; any other value
                // matches no case, so no register result is sent.
                switch (result) {
                    //用户不存在
                    case 0:
                    case 1:
                        //调用注册接口
                        registerAli(userBean);
                        break;

                    //用户存在
                    case 2:
                        callBackRegisterResult(false, 10014, new HttpException());
                        break;
                }
            }

            @Override
            public void onFaild(HttpException e) {
                callBackRegisterResult(false, -1, e);
            }
        });
    }

    /**
     * Asks ACHelper whether the account exists. Only a confirmed existing account fails with
     * 10014; a missing account, or an error from the check, still goes on to registerAli.
     */
    private void tryRegister(final UserBean userBean) {
        ACHelper.getInstance().checkExist(userBean.account, new PayloadCallback<Boolean>() {
            @Override
            public void success(Boolean isExist) {
                LogUtil.dAndSave("abcloud 是否存在该用户:" + isExist, Constants.SERVER_PATH);
                if (isExist) {
                    //用户已存在，返回失败
                    callBackRegisterResult(false, 10014, new HttpException());
                    return;
                }
                //调用注册接口
                registerAli(userBean);
            }

            @Override
            public void error(ACException e) {
                LogUtil.dAndSave("abcloud checkExist:" + e.toString(), Constants.SERVER_PATH);
                //调用注册接口
                registerAli(userBean);
            }
        });
    }

    /**
     * Fills only out-of-range fields: year at or below 0 becomes the current year minus 25, gender
     * other than 1 or 2 becomes 1, height 175, weight 60, and an empty user name becomes "user".
     */
    private void setDefaultFieldIfNone(UserBean userBean) {
        if (userBean.year <= 0) {
            userBean.year = DateUtil.todayYearMonthDay()[0] - 25;
        }
        if (userBean.gender != 1 && userBean.gender != 2) {
            userBean.gender = 1;
        }
        // Example: month 0 or 13 becomes 1. A day is replaced only when it is 0 or negative; no
        // upper bound is checked.
        if (userBean.month <= 0 || userBean.month > 12) {//生日默认1月，1日
            userBean.month = 1;
        }
        if (userBean.day <= 0) {
            userBean.day = 1;
        }
        if (userBean.height <= 0) {//默认身高175
            userBean.height = 175;
        }

        if (userBean.weight <= 0) {
            userBean.weight = 60;
        }
        if (TextUtils.isEmpty(userBean.username)) {
            userBean.username = "user";
        }
    }

    /**
     * 检查用户是否存在
     *
     * @param account
     * @param callback
     */
    public void checkAccountStatus(String account, final IHttpCallback<Integer> callback) {
        // Parses the status as a ResultBean of Integer and passes its data to the callback only
        // when the result code is 1.
        HttpCallbackWRWrapper<String> httpCallbackWRWrapper = new HttpCallbackWRWrapper<>(mWeak);
        httpCallbackWRWrapper.setSource(new IHttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // With no callback the response is dropped without being parsed.
                if (callback == null) {
                    return;
                }
                // Parse errors and a null result both end in the catch block, so the caller still
                // gets onFaild instead of an exception.
                try {
                    ResultBean<Integer> resultBean = GsonUtil.fromJson(data, ResultBean.class, Integer.class);
                    if (resultBean != null && resultBean.code == 1) {
                        callback.onSuccess(resultBean.data);
                    } else {
                        callback.onFaild(new HttpException(resultBean.message));
                    }
                } catch (Exception e) {
                    callback.onFaild(new HttpException(e.getMessage()));
                }

            }

            @Override
            public void onFaild(HttpException e) {
                if (callback != null) {
                    callback.onFaild(e);
                }
            }
        });
        HttpClient.getInstance().checkAccountStatus(account, httpCallbackWRWrapper);
    }

    /**
     * 注册接口
     *
     * @param userBean
     */
    public void registerAli(final UserBean userBean) {
        // Defaults are written into the caller's bean in place, so the fields logged in register
        // may differ from what is sent.
        setDefaultFieldIfNone(userBean);
        HttpCallbackWRWrapper<String> httpCallbackWRWrapper = new HttpCallbackWRWrapper<>(mWeak);
        httpCallbackWRWrapper.setSource(new IHttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtil.dAndSave("阿里云服务器注册 :" + data, Constants.SERVER_PATH);
                ResultBean<UserBean> resultBean = GsonUtil.fromJson(data, ResultBean.class, UserBean.class);
                if (resultBean != null && resultBean.code == 1) {
                    SPUtils.put("emailKey", userBean.account);
                    SPUtils.put("pwdKey", userBean.pwd);
                    SPUtils.put("IS_AUTO_LOGIN", true);
                    SPUtils.put("userId", resultBean.data.id);
                    // A stored ABCLOUD_DB_URL is copied under a key equal to the new user id; it
                    // is skipped when empty.
                    String url = (String) SPUtils.get("ABCLOUD_DB_URL", "");
                    if (!TextUtils.isEmpty(url)) {
                        SPUtils.put(resultBean.data.id, url);
                    }
                    CacheHelper.getInstance().setLogin(true);
                    // The server bean supplies only the id and the birthday, which
                    // resolverBirthday parses into the local bean; the locally entered profile is
                    // what gets saved.
                    UserBean oldBean = resultBean.data;
                    MineInfoHelper.resolverBirthday(oldBean.birthday, userBean);
                    userBean.id = oldBean.id;
                    MineInfoHelper.saveUserInfo(userBean);
                    new MineInfoPresenter().saveUser(userBean);
                    callBackRegisterResult(true, 1, new HttpException());
                    return;
                }
                // The server code is copied into errorCode when a response was parsed; otherwise
                // the failure is reported as -1.
                HttpException exception = new HttpException();
                if (resultBean != null) {
                    exception.errorCode = resultBean.code;
                    callBackRegisterResult(false, resultBean.code, exception);
                } else {
                    callBackRegisterResult(false, -1, exception);
                }
            }

            @Override
            public void onFaild(HttpException e) {
                LogUtil.dAndSave("阿里云服务器注册 :" + e.toString(), Constants.SERVER_PATH);
                callBackRegisterResult(false, -1, e);
            }
        });
        HttpClient.getInstance().register(userBean, httpCallbackWRWrapper);
    }

}
