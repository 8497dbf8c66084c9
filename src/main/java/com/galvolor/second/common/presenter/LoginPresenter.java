/*
 * Runs the account flows of the app (login, automatic re-login, Facebook open-id login,
 * registration, password reset, account check, verification code request, file upload and device
 * registration) as asynchronous SDK calls, and reports each outcome to a caller-supplied callback.
 * State is shared in two places. SPUtils preferences hold the email, password, auto-login and
 * Facebook flags, open id and token. The MyApplication singleton holds the current user and
 * device. Login and registration first store the user in MyApplication and then chain into
 * addDeviceBean, so the caller hears back only after device registration finishes. Results are
 * moved onto the main thread either through the static handler or through the inherited
 * runOnMainThread, and failures go to the inherited AGExcetionErrorHandle.
 */
package com.galvolor.second.common.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bradalin.cloudservice.AC;
import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACThirdPlatform;
import com.bradalin.service.ACUserInfo;
import com.jalmebex.multi.bean.AGException;
import com.jalmebex.multi.bean.DeviceBean;
import com.jalmebex.multi.bean.UserInfoBean;
import com.jalmebex.multi.http.AngleFitSdk;
import com.jalmebex.multi.inter.AngleFitCallback;
import com.google.myjson.Gson;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.common.beans.UserBean;
import com.galvolor.second.common.utils.NetWorkUtil;
import com.galvolor.second.common.utils.SPUtils;

import java.io.File;

public class LoginPresenter extends BasePresenter {

    // 用户ID sp key值
    public final static String userId = "userId";
    // 密码 sp key值
    public final static String pwdKey = "pwdKey";
    // 是否保存密码 sp key值
    public final static String isSavePwd = "isSavePwd";
    // 上传的文件夹名
    public static final String UPLOAD_FILE_DIR = "solmeza2";

    public static final long mSurplusTime = 59958144000000L;


    /**
     * Bound to the main looper and static, so every presenter instance shares it; success
     * callbacks are posted through it when the SDK answers on a background thread, so callers can
     * touch UI directly.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    public Gson gson = new Gson();

    /**
     * 自动登录
     */
    public void autoLogin() {

        DebugLog.i("自动登录");
        // Auto-login goes ahead only when function info can be read from the database and its
        // timeline flag is set; in every other case the method returns without logging anything or
        // calling back.
        FunctionInfos functionInfos = ProtocolUtils.getInstance().getFunctionInfosByDb();
        if (functionInfos != null) {
            if (functionInfos.isTimeLine()) {
                // The flag defaults to true when it has never been written, so an install that has
                // never logged out still attempts the automatic login.
                boolean isLogin = (boolean) SPUtils.get("IS_AUTO_LOGIN", true);
                if (isLogin) {
                    // 如果是Facebook登录状态
                    //如果是Facebook登录，获取openId进行登录
                    boolean isFaceBookLogin = (boolean) SPUtils.get("IS_FACEBOOK_LOGIN", false);
                    // Both branches require that no session is active, so calling this while
                    // already logged in does nothing. The email branch passes a null callback, so
                    // its only lasting effects are the preference and MyApplication writes made
                    // inside login.
                    if (!MyApplication.getInstance().isLogin() && !isFaceBookLogin) {
                        String email = (String) SPUtils.get("emailKey", "");
                        String pwd = (String) SPUtils.get(pwdKey, "");
                        login(email, pwd, null);

                    } else if (!MyApplication.getInstance().isLogin() && isFaceBookLogin) {

                        String openId = (String) SPUtils.get("OPENID", "");
                        String token = (String) SPUtils.get("TOKEN", "");
                        // Uses the open id and token saved in preferences; the callback only
                        // writes a log line on either outcome, so the caller is not told whether
                        // it worked.
                        loginWithFacebookOpenId(openId, token, new PayloadCallback<ACUserInfo>() {
                            @Override
                            public void success(ACUserInfo acUserInfo) {
                                DebugLog.d("facebook自动登录成功");
                            }

                            @Override
                            public void error(ACException e) {
                                DebugLog.d("facebook自动登录失败");
                            }
                        });

                    }
                }
            }
        }
    }

    /**
     * @param openId      用户openID
     * @param accessToken 用户授权token
     */
    public void loginWithFacebookOpenId(String openId, String accessToken, PayloadCallback<ACUserInfo> callback) {

        // Hands off straight to the cloud account manager with the Facebook platform. Unlike
        // login, nothing here writes preferences or MyApplication state, so any such bookkeeping
        // is up to the supplied callback.
        AC.accountMgr().loginWithOpenId(
                ACThirdPlatform.FACEBOOK,
                openId,
                accessToken,
                callback);

    }

    /**
     * 用户登录
     */
    public void login(final String accout, final String pwd, final AngleFitCallback<UserInfoBean> callback) {
        // On SDK success, local state is written before device registration starts. The email is
        // always saved, the display name only when it is non-empty, and the password only when the
        // isSavePwd flag is set; that flag defaults to true when absent.
        AngleFitSdk.getInstance().logon(accout, pwd, new AngleFitCallback<UserInfoBean>() {
            @Override
            public void success(final UserInfoBean bean) {
                SPUtils.put("emailKey", accout); //记住登录邮箱

                if (bean != null && !TextUtils.isEmpty(bean.getShowName())) {
                    // 记住用户名
                    SPUtils.put("USER_NAME", bean.getShowName());
                }
                //登录后，记住用户名和密码
                boolean isSA = (boolean) SPUtils.get(isSavePwd, true);
                if (isSA) {
                    SPUtils.put(pwdKey, pwd); //记住登录密码
                }
                if (bean != null) {
                    // Copies the plain password into the returned bean so the in-memory user
                    // carries it; a null bean skips this but is still passed to setUserInfo.
                    bean.setPassword(pwd);
                }
                MyApplication.getInstance().setUserInfo(bean);
                //非第三方登录，保存登录状态数据到SP中
                SPUtils.put("IS_AUTO_LOGIN", true);
                //添加设备
                addDeviceBean(new AngleFitCallback<Boolean>() {
                    @Override
                    public void success(Boolean aBoolean) {
                        if (callback != null && callback != null) {
                            // Comparing against the main looper's thread decides the delivery
                            // path: already on the UI thread means a direct call, otherwise the
                            // call is posted through the shared handler.
                            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.success(bean);
                                    }
                                });
                            } else {
                                callback.success(bean);
                            }
                        }
                    }

                    @Override
                    public void error(AGException e) {
                        if (callback != null && callback != null) {
                            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.success(bean);
                                    }
                                });
                            } else {
                                callback.success(bean);
                            }
                        }
                    }
                });

            }

            @Override
            public void error(AGException e) {
                // On a logon failure none of the preference or MyApplication writes above happen,
                // and the caller's callback goes to the shared error handler.
                AGExcetionErrorHandle(e, callback);
            }
        });
    }

    /**
     * 注册
     *
     * @param email     用户邮箱
     * @param pwd       用户设置的密码
     * @param checkCode 输入添入的验证码
     */
    public void register(final String email, final String pwd, String checkCode, final AngleFitCallback<Boolean> callback) {
        AngleFitSdk.getInstance().register(email, pwd, checkCode, new AngleFitCallback<Boolean>() {
            @Override
            public void success(final Boolean aBoolean) {
                // The stored user is built locally from the email and password the caller passed
                // in, not from anything the server returns, and no preferences are written here,
                // unlike in login.
                final UserInfoBean bean = new UserInfoBean(email, pwd);
                //注册成功后，将用户信息保存到本地
                MyApplication.getInstance().setUserInfo(bean);
                // Whatever device registration reports, the caller receives aBoolean, the
                // registration result, and not the device result.
                addDeviceBean(new AngleFitCallback<Boolean>() {
                    @Override
                    public void success(Boolean b) {
                        if (callback != null) {
                            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.success(aBoolean);
                                    }
                                });
                            } else {
                                callback.success(aBoolean);
                            }
                        }
                    }

                    @Override
                    public void error(AGException e) {
                        if (callback != null) {
                            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.success(aBoolean);
                                    }
                                });
                            } else {
                                callback.success(aBoolean);
                            }
                        }
                    }
                });

            }

            @Override
            public void error(AGException e) {
                AGExcetionErrorHandle(e, callback);
            }
        });
    }

    /**
     * 上传文件
     *
     * @param filePath 本地文件路径
     */
    public void uploadFile(String filePath, final AngleFitCallback<String> callback) {

        // Two local checks run before any network call, each reporting error code -1 and
        // returning: first that the file exists, then that a user is logged in.
        File file = new File(filePath);
        // 判断文件是否存在
        if (!file.exists()) {
            d("fffffffk.......url is not exist");
            AGExcetionErrorHandle(new AGException(-1, "文件不存在"), callback);
            return;
        }
        // 判断用户是否登录
        if (!MyApplication.getInstance().isLogin()) {
            d("------------------>no login");
            AGExcetionErrorHandle(new AGException(-1, "未登陆"), callback);
            return;
        }

        // This local userId shadows the static preference-key constant of the same name; here it
        // holds the logged-in user's id, read through MyApplication.
        final String userId = MyApplication.getInstance().getUserInfo().getUserInfoBean().getUserId();
        AngleFitSdk.getInstance().upload(userId, filePath, new AngleFitCallback<String>() {
            @Override
            public void success(final String s) {
                if (callback != null) {
                    if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.success(s);
                            }
                        });
                    } else {
                        callback.success(s);
                    }
                }
            }

            @Override
            public void error(AGException e) {
                AGExcetionErrorHandle(e, callback);
            }
        });
    }

    /**
     * 忘记密码后，重置密码，先判断验证码，然后重置密码
     *
     * @param account    账户
     * @param pswd       需要重置的密码
     * @param verifyCode 验证码
     */
    public void resetPassword(final String account, final String pswd, final String verifyCode, final AngleFitCallback<UserBean> callback) {

        //先验证验证码
        AngleFitSdk.getInstance().confirmCheckCode(account, verifyCode, new AngleFitCallback<Boolean>() {
            @Override
            public void success(Boolean aBoolean) {
                //验证码成功，然后修改密码，不用登陆
                AngleFitSdk.getInstance().changePassword(account, pswd, new AngleFitCallback<Boolean>() {
                    @Override
                    public void success(Boolean aBoolean) {
                        //密码修改成功后，更改本地存储用户信息
                        UserBean userBean = MyApplication.getInstance().getUserInfo() != null ? MyApplication.getInstance().getUserInfo() : new UserBean();
                        UserInfoBean bean = new UserInfoBean(account, pswd);
                        userBean.setUserInfoBean(bean);

                        //发个消息提示修改成功
                        if (callback != null) {
                            final UserBean bean1 = userBean;

                            // Unlike the other methods, main-thread delivery here goes through the
                            // inherited runOnMainThread instead of the explicit looper check and
                            // handler.
                            runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    callback.success(bean1);
                                }
                            });
                        }

                    }

                    @Override
                    public void error(AGException e) {
                        AGExcetionErrorHandle(e, callback);
                    }
                });
            }

            @Override
            public void error(AGException e) {
                AGExcetionErrorHandle(e, callback);
            }
        });

    }

    /**
     * 检查账号是否已经存在，存在返回true
     *
     * @param account 账号
     */
    public void checkExist(String account, final AngleFitCallback<Boolean> callback) {
        d("检查账号是否存在【已替换成AngleFitSdk】");
        // The SDK's boolean is passed to the caller unchanged, on the main thread; failures go to
        // the shared error handler.
        AngleFitSdk.getInstance().checkExist(account, new AngleFitCallback<Boolean>() {
            @Override
            public void success(final Boolean aBoolean) {
                if (callback != null) {
                    if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.success(aBoolean);
                            }
                        });
                    } else {
                        callback.success(aBoolean);
                    }
                }
            }

            @Override
            public void error(AGException e) {
                AGExcetionErrorHandle(e, callback);
            }
        });
    }

    /**
     * 添加设备
     */
    public void addDeviceBean(final AngleFitCallback<Boolean> callback) {

        // Three guards run in a fixed order, each reporting code -1 with its own message and
        // returning before the SDK call: network, then login, then device info. For example, when
        // the phone is offline and nobody is logged in, only the "没有网络" (no network) error is
        // reported, because the first guard returns first.
        if ( !NetWorkUtil.isNetWorkConnected() ){
            AGExcetionErrorHandle(new AGException(-1, "没有网络"), callback);
            return;
        }

        if ( !MyApplication.getInstance().isLogin() ){
            AGExcetionErrorHandle(new AGException(-1, "未登陆"), callback);
            return;
        }

        DeviceBean devB = MyApplication.getInstance().getDeviceBean();
        if ( devB == null ){
            AGExcetionErrorHandle(new AGException(-1, "设备信息为空"), callback);
            return;
        }

        DebugLog.d("添加设备=" + devB.toString());

        // Sends the DeviceBean held by MyApplication as it is; success is logged and the SDK's
        // boolean is passed to the caller on the main thread.
        AngleFitSdk.getInstance().addDevice(devB, new AngleFitCallback<Boolean>() {
            @Override
            public void success(final Boolean aBoolean) {
               d("添加设备成功");
                if (callback != null) {
                    if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.success(aBoolean);
                            }
                        });
                    } else {
                        callback.success(aBoolean);
                    }
                }
            }

            @Override
            public void error(AGException e) {
                d("添加设备失败");
                AGExcetionErrorHandle(e, callback);
            }
        });

    }

    /**
     * 获取验证码
     *
     * @param email email
     */
    public void getCheckCode(String email, final AngleFitCallback<Boolean> callback) {
        // Asks the SDK to send a verification code to the address; the code the user receives is
        // what register takes as checkCode and resetPassword takes as verifyCode.
        AngleFitSdk.getInstance().getCheckCode(email, new AngleFitCallback<Boolean>() {
            @Override
            public void success(final Boolean aBoolean) {
                if (callback != null) {
                    // Always goes through runOnMainThread, with no thread check of its own, so the
                    // caller's success runs on the UI thread.
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.success(aBoolean);
                        }
                    });
                }

            }

            @Override
            public void error(AGException e) {
                // Failures from the code request go to the shared error handler together with the
                // caller's callback.
                AGExcetionErrorHandle(e, callback);
            }
        });
    }

}
