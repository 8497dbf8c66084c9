/*
 * Wraps account calls made through AC behind one process-wide instance and caches the signed-in
 * user's profile in an ACUserBean. After init has set timeouts and the domain, login passes
 * account and password to the account manager. On success it stores both in SPUtils and the bean,
 * then chains into getUserProfile, so the caller's callback fires only after that profile fetch
 * ends. getUserProfile fills the rest of the bean, records whether a dbUrl is present, saves the
 * bean as JSON, and can hand a converted UserBean to LoginOrRegisterPresenter.registerAli.
 */
package com.vallelia.veryfitpro.common.ac;

import android.app.Application;
import android.text.TextUtils;

import com.bradalin.cloudservice.AC;
import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.cloudservice.VoidCallback;
import com.bradalin.common.ACConfiguration;
import com.bradalin.service.ACAccountMgr;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.bradalin.service.ACObject;
import com.bradalin.service.ACThirdPlatform;
import com.bradalin.service.ACUserInfo;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.common.bean.ACUserBean;
import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.module.me.MineInfoHelper;
import com.vallelia.veryfitpro.module.me.login.LoginOrRegisterPresenter;

public class ACHelper {

    /**
     * The domain name and id are passed together to AC.init; subDomain, SERVICE_NAME and
     * serviceVersion address both sendToService variants.
     */
    public static final String MajorDomain = "i-doo";
    public static final long MajorDomainId=930;
    public static final String subDomain = "idoo";
    public static final int serviceVersion = 1;
    public static final String ISBIND = "isBind";//是否绑定
    public static final String ISACTIVITE = "isActivite";
    public static final String SERVICE_NAME = "interfaceApi";
    public static final int MODLE = 6;

    /**
     * Created eagerly; the private constructor caches the account manager once, which only logout
     * uses, while the other methods call AC.accountMgr() again.
     */
    static ACHelper acHelper = new ACHelper();
    private ACAccountMgr acAccountMgr = null;

    /**
     * Shared across calls: login writes the credentials and ids, and getUserProfile writes the
     * profile fields, so fromACUserBean sees a full bean only after both have run.
     */
    private ACUserBean acUserBean= new ACUserBean();
    private ACHelper() {
        acAccountMgr = AC.accountMgr();
    }

    public static ACHelper getInstance() {
        return acHelper;
    }

    @Deprecated
    public void logout() {
        acAccountMgr.logout();
    }

    @Deprecated
    public void sendToServiceWithoutSign(final  ACMsg argument, final PayloadCallback<ACMsg> callback) {
        AC.sendToServiceWithoutSign(subDomain,
                SERVICE_NAME,
                serviceVersion,
                argument,
                callback);
    }

    @Deprecated
    public static boolean isLogin() {
        return AC.accountMgr().isLogin();
    }

    public void sendCode(String accout, VoidCallback callback) {
        logDebug("phone:"+accout);

        AC.accountMgr().sendVerifyCode(accout, MODLE, callback);
    }

    private void logDebug(String msg){
        LogUtil.d("..........."+msg);
    }


    /**
     * Both timeouts are set before AC.init, so they are in place when it starts; this must run
     * before any other call here.
     */
    public void init(Application application) {
        ACConfiguration.READ_TIMEOUT = 20;
        ACConfiguration.CONNECT_TIMEOUT = 20;
        AC.init(application, MajorDomain, MajorDomainId);
        com.bradalin.utils.LogUtil.setDebug(true);
    }

    @Deprecated
    public void sendToService(final  ACMsg argument, final PayloadCallback<ACMsg> callback) {
        AC.sendToService(subDomain,
                SERVICE_NAME,
                serviceVersion,
                argument,
                callback);
    }

    /**
     * The caller's success fires only after getUserProfile(true, ...) also succeeds, so a profile
     * failure reaches the caller as a login error even though sign-in worked.
     */
    public void login(String accout, String pwd, final PayloadCallback<ACUserInfo> callback){
        AC.accountMgr().login(accout, pwd, new PayloadCallback<ACUserInfo>() {
            @Override
            public void success(final ACUserInfo acUserInfo) {

                acUserBean.accout=accout;
                acUserBean.pwd=pwd;
                LogUtil.dAndSave("从abcloud登录成功了" + acUserInfo.toString(), Constants.SERVER_PATH);
                // Account, password and the auto-login flag are stored before the profile fetch,
                // so they stay stored even if that fetch fails.
                SPUtils.put("emailKey",  accout);
                acUserBean.userName=acUserInfo.getName();
                acUserBean.userId=acUserInfo.getUserId();
                SPUtils.put("pwdKey",  pwd);
                SPUtils.put("IS_AUTO_LOGIN", true);


                getUserProfile(true,new PayloadCallback<ACObject>() {
                    @Override
                    public void success(ACObject o) {
                        if(callback!=null)
                        callback.success(acUserInfo);
                    }

                    @Override
                    public void error(ACException e) {
                        if(callback!=null)
                        callback.error(e);
                    }
                });

            }

            @Override
            public void error(ACException e) {
                LogUtil.dAndSave("从abcloud登录失败了" + e.toString(), Constants.SERVER_PATH);

                if(callback!=null)
                callback.error(e);
            }
        });
    }

    /**
     * Profile numbers arrive as strings and are parsed with NumUtil.parseInt; gender is shifted by
     * one, so a stored "0" becomes 1 and "1" becomes 2.
     */
    private UserBean fromACUserBean(){
        UserBean userBean= new UserBean();
        userBean.username=acUserBean.userName;
        userBean.account=acUserBean.accout;
        userBean.weight= NumUtil.parseInt(acUserBean.weight);
        userBean.pwd=acUserBean.pwd;
        userBean.gender= NumUtil.parseInt(acUserBean.gender)+1;
        userBean.headerPath=acUserBean.headerUrl;
        userBean.height=NumUtil.parseInt(acUserBean.height);
        userBean.birthday=acUserBean.birthday;
        userBean.headerUrl=acUserBean.headerUrl;
        MineInfoHelper.resolverBirthday(acUserBean.birthday,userBean);
        return userBean;

    }


    /**
     * 这方法的调用时机在abcloud的登录成功之后，因此登录的id没传，
     * @param callback
     */
    public void getUserProfile(boolean isRegister,final   PayloadCallback<ACObject> callback){
        AC.accountMgr().getUserProfile(new PayloadCallback<ACObject>() {
            @Override
            public void success(ACObject storage) {
                acUserBean.birthday= (String) storage.get("birthday");
                acUserBean.gender= (String) storage.get("gender");
                acUserBean.height= (String) storage.get("height");
                acUserBean.weight= (String) storage.get("weight");
                acUserBean.headerUrl= storage.getString("headPhoto");
                acUserBean.dbUrl=storage.getString("dbUrl");
                //如果abcloud中已经存在dbUrl的话说明数据已经迁移到了阿里上面了

                if(!TextUtils.isEmpty( acUserBean.dbUrl)){
                    SPUtils.put("ABCLOUD_DB_URL", acUserBean.dbUrl);
                    storage.put("migrated", true);
                }else{
                    storage.put("migrated", false);
                    SPUtils.put("ABCLOUD_DB_URL", "");

                }

                acUserBean.dbName=storage.getString("dbName");
                LogUtil.dAndSave("从abcloud getUserProfile成功了" + acUserBean.toString(), Constants.SERVER_PATH);

                // Saved after dbName is read, so the JSON holds every field set by login and this
                // callback.
                SPUtils.put("AC_USER_BEAN_KEY", GsonUtil.toJson(acUserBean));


                UserBean userBean = fromACUserBean();

                if(isRegister) {
                    new LoginOrRegisterPresenter().registerAli(userBean);
                }
                // The caller receives the same ACObject, now carrying the added "migrated" flag.
                if(callback!=null)
                callback.success(storage);

            }

            @Override
            public void error(ACException throwable) {
                throwable.printStackTrace();
                LogUtil.dAndSave("从abcloud getUserProfile  error了" +  throwable.toString(), Constants.SERVER_PATH);

                if(callback!=null)
                callback.error(throwable);

            }
        });
    }



    public void checkExist(final String accout, PayloadCallback<Boolean> callback) {
        AC.accountMgr().checkExist(accout, callback);
    }

    public void loginWithFacebookOpenId(String openId, String accessToken, PayloadCallback<ACUserInfo> payloadCallback) {
        AC.accountMgr().loginWithOpenId(ACThirdPlatform.FACEBOOK, openId, accessToken, payloadCallback);
    }

    public void resetPassword(String account, String password,String verifyCode,final PayloadCallback<ACUserInfo> callback){
        AC.accountMgr().resetPassword(account,password,verifyCode,callback);
    }

}
