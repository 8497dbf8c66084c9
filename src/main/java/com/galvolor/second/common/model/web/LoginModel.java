/*
 * Wraps the cloud account and file services for the app's user: email/password or Facebook login,
 * registration, reading and writing the profile, and uploading avatars and database backups.
 * Successful calls copy their results into the in-memory user info from
 * MyApplication.getUserInfo() and into SPUtils preferences, and autoLogin later reads those
 * preferences to log in again without user input. Calls are asynchronous, and most methods pass
 * the service's success or error on to an optional caller callback after a null check. The
 * database backup runs as a chain: upload a file, ask for its download URL, then write that URL
 * and the file name into the user profile.
 */
package com.galvolor.second.common.model.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bradalin.cloudservice.AC;
import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.cloudservice.ProgressCallback;
import com.bradalin.cloudservice.VoidCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACFileInfo;
import com.bradalin.service.ACMsg;
import com.bradalin.service.ACObject;
import com.bradalin.service.ACThirdPlatform;
import com.bradalin.service.ACUserInfo;
import com.google.myjson.Gson;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.common.base.BaseModel;
import com.galvolor.second.common.beans.UserBean;
import com.galvolor.second.common.presenter.LoginPresenter;
import com.galvolor.second.common.utils.AppConstant;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.XZip;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class LoginModel extends BaseModel {
    //头像下载的url对应的key
    public static final String HEADER_URL = "headPhoto";


    public static final String uploadTime = "uploadTime";

    public static final String userId = "userId";

    /**
     * dbName and dbUrl are profile field names: updateUserDBUrl writes them after a database
     * upload and getUserProfile reads them back into the user info.
     */
    public static final String dbName = "dbName";

    public static final String dbUrl = "dbUrl";

    /**
     * Passed to every ACFileInfo built in this class, so uploads and the later download-URL
     * lookups for the same file name must agree on it.
     */
    public static final String UPLOAD_FILE_DIR = "solmeza2";
    //账号key
    public static final String emailKey = "emailKey";
    //密码key
    public static final String pwdKey = "pwdKey";
    //是否保存密码key
    public static final String isSavePwd = "isSavePwd";

    //用户信息key
    public static final String BIRTHDAY = "birthday";//生日
    /**
     * BIRTHDAY through WEIGHT are the profile field names sent by updateUserProfile and read back
     * by getUserProfile, which casts each value to String.
     */
    public static final String GENDER = "gender";//性别
    public static final String HEIGHT = "height";//身高
    public static final String WEIGHT = "weight";//体重

    private LoginPresenter loginPresenter = new LoginPresenter();

    public LoginModel(){
    }


    /**
     * register calls this before it sends its request.
     */
    public void logout(){
       acUtil.logout();
    }



    /**
     * 自动登录
     */
    public void autoLogin() {
        //如果functionInfos为空表示还没有设备有效数据,不登陆
        DebugLog.i("自动登录");
        // Auto-login goes ahead only when the device function info stored in the database exists
        // and allows login. It then honours the IS_AUTO_LOGIN flag, does nothing if a user is
        // already logged in, and otherwise replays the stored credentials through login or the
        // Facebook path.
        FunctionInfos functionInfos = ProtocolUtils.getInstance().getFunctionInfosByDb();
        if (functionInfos != null && functionInfos.isLogIn()) {

            // The flag defaults to true when it was never written, and a successful login sets it
            // to true again, so auto-login is skipped only when the stored value is explicitly
            // false.
            boolean isLogin = (boolean) SPUtils.get("IS_AUTO_LOGIN", true);
            if (isLogin == false) {
                DebugLog.i("用户点击了退出 isLogin:" + isLogin);
                String log = "用户点击了退出 isLogin:" + isLogin;
                DebugLog.i(log);
                LogUtil.writeBugLog(log, true);
                return;
            }
            // Decides which stored credentials to replay; when the key is missing, the
            // email/password path is taken.
            boolean isFaceBookLogin = (boolean) SPUtils.get("IS_FACEBOOK_LOGIN", false);

            if (!MyApplication.getInstance().isLogin()) {//没有登陆

                if (!isFaceBookLogin) {//非facebook登录方式
                    // Both default to empty strings, so with nothing saved a login is still
                    // attempted with an empty account. Because no callback is passed, the outcome
                    // only reaches the logs.
                    String email = (String) SPUtils.get(emailKey, "");
                    String pwd = (String) SPUtils.get(pwdKey, "");
                    String log = "自动登录....email:" + email;
                    DebugLog.i(log);
                    LogUtil.writeBugLog(log, true);
                    login(email, pwd, null);
                } else if (isFaceBookLogin) {//facebook登录方式
                    // On success the Facebook path only stores the user id under user_id, as text
                    // (id 42 is stored as "42"); it does not touch the other cached fields.
                    String openId = (String) SPUtils.get("OPENID","");
                    String token = (String) SPUtils.get("TOKEN","");
                    loginWithFacebookOpenId(openId, token, new PayloadCallback<ACUserInfo>() {

                        @Override
                        public void success(ACUserInfo acUserInfo) {
                            DebugLog.d("facebook自动登录成功");
                            SPUtils.put("user_id", acUserInfo.getUserId()+"");

                        }

                        @Override
                        public void error(ACException e) {
                            DebugLog.d("facebook自动登录失败");
                        }
                    });
                }
            }

        } else {
            DebugLog.i("functionInfos 为 null 或者 functionInfos不支持登录");
            String log = "functionInfos 为 null 或者 functionInfos不支持登录";
            DebugLog.i(log);
            LogUtil.writeBugLog(log, true);
        }
    }



    /**
     * 登录
     *
     * @param accout
     * @param pwd
     */
    public void login(final String accout, final String pwd, final PayloadCallback<ACUserInfo> callback) {
        // On success the account, display name, password and user_id are cached, and IS_AUTO_LOGIN
        // is set so autoLogin can replay them. The in-memory user info is then replaced, and the
        // profile and rank data are requested before the caller's callback runs.
        AC.accountMgr().login(accout, pwd, new PayloadCallback<ACUserInfo>() {

            @Override
            public void success(ACUserInfo acUserInfo) {
                //更新缓存数据
                String log = "登录成功了" + acUserInfo.toString();
                DebugLog.i(log);
                LogUtil.writeBugLog(log, true);

                SPUtils.put(LoginModel.emailKey, accout);
                SPUtils.put("USER_NAME", acUserInfo.getName());
                SPUtils.put(LoginModel.pwdKey, pwd);
                // Must come before getUserProfile, whose success handler only fills fields when
                // getUserInfo() is non-null.
                MyApplication.getInstance().setUserInfo(acUserInfo);

                SPUtils.put("IS_AUTO_LOGIN", true);
                SPUtils.put("user_id", acUserInfo.getUserId()+"");

                // Passing null here means the fetched profile only updates the in-memory user
                // info.
                getUserProfile(null);

                RankModel rankModel = new RankModel();
                rankModel.setRankData();
                if (callback != null) {
                    callback.success(acUserInfo);
                }
            }

            @Override
            public void error(ACException e) {
                String log = "登录失败了" + e.toString();
                DebugLog.i(log);
                LogUtil.writeBugLog(log, true);
                if (callback != null) {
                    callback.error(e);
                }
            }
        });
    }




    /**
     * 根据文件名称获取下载的Url
     *
     * @param filePath
     * @param callback
     */
    public void getDownloadUrl(String filePath, final PayloadCallback<String> callback) {
        File file = new File(filePath);
        // The remote name comes from the logged-in user id (user 42 gives avatar_42.jpg), so
        // getUserInfo().acUserInfo must already be set when this is called.
        String fileName = "avatar_" + MyApplication.getInstance().getUserInfo().acUserInfo.getUserId() + ".jpg";
        ACFileInfo acFileInfo = new ACFileInfo(true, UPLOAD_FILE_DIR, fileName);
        AC.fileMgr().getDownloadUrl(acFileInfo, 0, new PayloadCallback<String>() {

            @Override
            public void success(String s) {
                d("success...........s:" + s);
                // The URL is cached in memory and in preferences only while logged in, but the
                // caller's callback receives it either way.
                if(MyApplication.getInstance().isLogin()) {
                    MyApplication.getInstance().getUserInfo().headerUrl = s;
                    SPUtils.put(LoginModel.HEADER_URL,s);
                }
                if (callback != null) {
                    callback.success(s);
                }
            }

            @Override
            public void error(ACException e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.error(e);
                }
            }
        });
    }

    /**
     * 获取用户信息
     *
     * @param callback
     */
    public void getUserProfile(final PayloadCallback<ACObject> callback) {
        AC.accountMgr().getUserProfile(new PayloadCallback<ACObject>() {

            @Override
            public void success(ACObject acObject) {
                d("getUserProfile success" + acObject.toString());
                // These casts require every profile value under these keys to be stored as a
                // string.
                String birthday = (String) acObject.get(BIRTHDAY);
                String gender = (String) acObject.get(GENDER);
                String height = (String) acObject.get(HEIGHT);
                String weight = (String) acObject.get(WEIGHT);
                // With no in-memory user info, nothing is cached, but the profile is still passed
                // to the callback.
                if (MyApplication.getInstance().getUserInfo() != null) {
                    MyApplication.getInstance().getUserInfo().birthday = birthday;
                    MyApplication.getInstance().getUserInfo().gender = gender;
                    MyApplication.getInstance().getUserInfo().height = height;
                    MyApplication.getInstance().getUserInfo().weight = weight;

                    MyApplication.getInstance().getUserInfo().headerUrl = acObject.getString(LoginModel.HEADER_URL);
                    MyApplication.getInstance().getUserInfo().dbUrl = acObject.getString(LoginModel.dbUrl);
                    MyApplication.getInstance().getUserInfo().dbName = acObject.getString(LoginModel.dbName);
                    DebugLog.d("headerUrl:" + MyApplication.getInstance().getUserInfo().headerUrl);
                    DebugLog.d("dbUrl:" + MyApplication.getInstance().getUserInfo().dbUrl);
                    DebugLog.d("dbName:" + MyApplication.getInstance().getUserInfo().dbName);

                    d(MyApplication.getInstance().getUserInfo().toString());
                }
                if (callback != null) {
                    callback.success(acObject);
                }
            }

            @Override
            public void error(ACException e) {
                e.printStackTrace();
                d("getUserProfile error");
                if (callback != null) {
                    callback.error(e);
                }
            }
        });

    }

    /**
     * 注册
     *
     * @param nickName
     * @param email
     * @param pwd
     * @param callback
     */
    public void register(String nickName, String email, String pwd, final PayloadCallback<ACMsg> callback) {
        // Registration is sent as the named service message "register" carrying name, email and
        // password, after a logout call.
        logout();
        ACMsg acMsg = new ACMsg();
        acMsg.put("name", nickName);
        acMsg.put("email", email);
        acMsg.put("password", pwd);
        acMsg.setName("register");
        acUtil.sendToServiceWithoutSign(acMsg, new PayloadCallback<ACMsg>() {

            @Override
            public void success(ACMsg acMsg) {
                d("acMsg:" + acMsg + ",acMsg.isErr():" + acMsg.isErr());
                String result = acMsg.getString("result");
                // A non-empty "result" string marks success. The message data is then parsed with
                // Gson into a UserBean, which replaces the application's user info.
                if (!TextUtils.isEmpty(result)) {//注册登录成功了
                    UserBean userBean = new Gson().fromJson(getData(acMsg), UserBean.class);
                    MyApplication.getInstance().setUserInfo(userBean);
                    if (callback != null) {
                        callback.success(acMsg);
                    }
                } else {
                    // An empty or missing result is turned into an ACException built from the
                    // message's own error code and message, so callers handle both failure kinds
                    // in one place.
                    ACException exception = new ACException(acMsg.getErrCode(), acMsg.getErrMsg());
                    if (callback != null) {
                        callback.error(exception);
                    }
                }

            }

            @Override
            public void error(ACException e) {
                if (callback != null) {
                    callback.error(e);
                }
            }
        });
    }


    public void uploadFile(String filePath, final ProgressCallback progressCallback, final VoidCallback callback) {
        // The remote name is the local file name, so /sdcard/x/avatar_42.jpg uploads as
        // avatar_42.jpg. The method returns without calling either callback when the file is
        // missing or no user is logged in.
        File file = new File(filePath);
        if (!file.exists()) {
            d( "fffffffk.......url is not exist");
            return;
        }

        ACFileInfo acFileInfo = new ACFileInfo(true, UPLOAD_FILE_DIR, file.getName());
        acFileInfo.setFile(file);
        if(!MyApplication.getInstance().isLogin()){
            d("------------------>no login");
            return;
        }

        AC.fileMgr().uploadFile(acFileInfo, progressCallback, new VoidCallback() {

            @Override
            public void success() {
                d("------------------>success");
                if (callback != null) {
                    callback.success();
                }
            }

            @Override
            public void error(ACException e) {
                d( "------------------>ACException");
                if (callback != null) {
                    callback.error(e);
                }
            }
        });
    }

    public void uploadFile(Bitmap bitmap, String fileName, final ProgressCallback progressCallback, final VoidCallback callback) {
        ACFileInfo acFileInfo = new ACFileInfo(true, UPLOAD_FILE_DIR, fileName);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The bitmap is encoded as PNG in memory (Android ignores the quality value for PNG) and
        // sent as raw bytes under the given fileName. Encoding happens before the login check, and
        // when logged out neither callback is called.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] content = baos.toByteArray();
        acFileInfo.setData(content);

        if(!MyApplication.getInstance().isLogin()){
            d("------------------>no login");
            return;
        }
        // Progress is logged and relayed only when a progress callback was given; the completion
        // callback is handed on unchanged.
        AC.fileMgr().uploadFile(acFileInfo, new ProgressCallback() {

            @Override
            public void progress(double percent) {
                DebugLog.d( "progress:" + percent);
                if (progressCallback != null) {
                    progressCallback.progress(percent);
                }
            }
        }, callback);
    }


    public void uploadDbFile(Context contxt, final ProgressCallback progressCallback, final VoidCallback callback) {
        // The upload name is the user id plus the current time in whole seconds, so user 42 at
        // 5000123 ms gives 42_5000.db. There is no login check here, so getUserInfo().acUserInfo
        // must already be non-null.
        final String name = MyApplication.getInstance().getUserInfo().acUserInfo.getUserId() + "_" + System.currentTimeMillis() / 1000 + ".db";
        // Resolves the path of the app's local database file named blesdk_solmeza.db; this is the
        // file that gets uploaded.
        File file = contxt.getDatabasePath("blesdk_solmeza.db");

        ACFileInfo acFileInfo = new ACFileInfo(true, LoginModel.UPLOAD_FILE_DIR, name);
        acFileInfo.setFile(file);

        DebugLog.d("uploadFile filePath:" + file.getAbsolutePath());
        DebugLog.d("uploadFile fileName:" + name);

        AC.fileMgr().uploadFile(acFileInfo, progressCallback, new VoidCallback() {

            @Override
            public void success() {

                DebugLog.d("uploadFile success");
                // The name is saved before the URL lookup starts, so uploadDbName reflects the
                // upload even if the profile update that follows fails.
                SPUtils.put("uploadDbName", name);
                uploadDbFileSuccess(name, callback);
            }

            @Override
            public void error(ACException e) {
                e.printStackTrace();
                DebugLog.d("uploadFile error");
                if (callback != null) {
                    callback.error(e);
                }
            }
        });
    }

    public void uploadDbPicFile(final Context contxt, final ProgressCallback progressCallback, final VoidCallback callback) {
        // The same base name is used for the database copy (name.db inside PIC_PATH) and for the
        // archive (name.zip under APP_ROOT_PATH).
        final String name = MyApplication.getInstance().getUserInfo().acUserInfo.getUserId() + "_" + System.currentTimeMillis() / 1000;
        final File zipFile = new File(AppConstant.APP_ROOT_PATH,name+".zip");

        // The work is split in two: doInBackground copies and zips, and onPostExecute uploads the
        // resulting archive and then continues with the same URL-and-profile step as uploadDbFile.
        new AsyncTaskUtil().setIAsyncTaskCallBack(new AsyncTaskUtil.IAsyncTaskCallBack() {
            @Override
            public Object doInBackground(String... strings) {

                //1.将数据库复制到指定的文件夹内，为了压缩
                String dbPath = contxt.getDatabasePath("blesdk_solmeza.db").getAbsolutePath();//数据库全路径 + 文件名
                String picPath = AppConstant.PIC_PATH;

                String fileName = name + ".db";
                File sourthPath = new File(picPath, fileName);//将要保存的文件路径
                // The database copy goes inside the picture folder so that zipping that folder
                // puts it into the same archive as the pictures.
                copyFile(dbPath, sourthPath.getAbsolutePath());//将数据库文件拷贝到sourthPath

                //2.将数据库文件和图片文件一同压缩成zip文件
                //压缩zip文件的路径 和 保存到的路径
                final String zipfilePath = picPath;

                XZip xZip = new XZip();
                xZip.OnZip(new XZip.Zip() {
                    @Override
                    public void onFinish() {
                    }
                });

                try {
                    // An exception here is only printed and doInBackground still returns, so the
                    // upload step runs next.
                    xZip.ZipFolder( zipfilePath, zipFile.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }

            @Override
            public void onPostExecute(Object o) {
                ACFileInfo acFileInfo = new ACFileInfo(true, LoginModel.UPLOAD_FILE_DIR, zipFile.getName());
                acFileInfo.setFile(zipFile);

                DebugLog.d("uploadFile filePath:" + zipFile.getAbsolutePath());
                DebugLog.d("uploadFile fileName:" + zipFile.getName());

                AC.fileMgr().uploadFile(acFileInfo, progressCallback, new VoidCallback() {
                    @Override
                    public void success() {
                        DebugLog.d("uploadFile success");
                        // On success the archive name, for example 42_5000.zip, is saved as
                        // uploadDbName and later written to the profile as dbName.
                        SPUtils.put("uploadDbName", zipFile.getName());
                        uploadDbFileSuccess(zipFile.getName(), callback);
                    }

                    @Override
                    public void error(ACException e) {
                        e.printStackTrace();
                        DebugLog.d("uploadFile error");
                        if (callback != null) {
                            callback.error(e);
                        }
                    }
                });
            }
        }).execute("");
    }



    /**
     * 将srcPath文件拷贝到destPath
     *
     * @param srcPath
     * @param destPath
     */
    private void copyFile(String srcPath, String destPath) {

        File srcFile = new File(srcPath);
        File desFile = new File(destPath);

        // Any existing destination is deleted first. If the source is missing, nothing is copied
        // and the destination stays absent; errors are printed, not thrown.
        if (desFile.exists()) {//如果旧文件存在，先删除
            desFile.delete();
        }

        if (srcFile.exists()) {//如果地址存在
            FileChannel srcFC = null;
            FileChannel desFC = null;

            try {
                desFC = new FileOutputStream(desFile).getChannel();
                srcFC = new FileInputStream(srcFile).getChannel();
                srcFC.transferTo(0, srcFile.length(), desFC);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Each channel is closed in its own try, so a failure closing one still lets the
                // other close.
                try {
                    if (srcFC != null) {
                        srcFC.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (desFC != null) {
                        desFC.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * Second step of the database backup: turns the just-uploaded name into a download URL, then
     * updateUserDBUrl stores the URL and name in the profile. Any failure goes to the caller's
     * callback.
     */
    private void uploadDbFileSuccess(final String fileName, final VoidCallback callback) {
        ACFileInfo acFileInfo = new ACFileInfo(true, LoginModel.UPLOAD_FILE_DIR, fileName);
        AC.fileMgr().getDownloadUrl(acFileInfo, 0, new PayloadCallback<String>() {

            @Override
            public void success(String s) {
                d("success...........s:" + s);
                updateUserDBUrl(s, fileName, callback);
            }

            @Override
            public void error(ACException e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.error(e);
                }
            }
        });

    }


    /**
     * 更新用户信息
     *
     * @param username
     * @param birthday
     * @param gender
     * @param height
     * @param weight
     * @param headerUrl
     * @param callback
     */
    public void updateUserProfile(final String username, final String birthday, final String gender, final String height, final String weight, final String headerUrl, final VoidCallback callback) {
        ACObject acObject = new ACObject();
        acObject.put(BIRTHDAY, birthday);
        acObject.put(GENDER, gender);
        acObject.put(HEIGHT, height);
        acObject.put(WEIGHT, weight);
        acObject.put(HEADER_URL, headerUrl);
        // Read before the login check, so getUserInfo() must be non-null even when no user is
        // logged in.
        ACUserInfo acUserInfo1 = MyApplication.getInstance().getUserInfo().acUserInfo;

        // When logged out, only a log line is written and the callback is never called.
        if(!MyApplication.getInstance().isLogin()){
            d("no login ....");
        }else{
            // The nickname is changed by a separate call with no callback, only when the stored
            // name is non-empty and differs. Its result does not affect this method's callback.
            if(!TextUtils.isEmpty(acUserInfo1.getName()) && !acUserInfo1.getName().equals(username)){
                changeNickName(username, null);
            }

            AC.accountMgr().setUserProfile(acObject, new VoidCallback() {

                @Override
                public void success() {
                    DebugLog.d("setUserProfile success");
                    // The in-memory fields are updated only after the server accepts the write, so
                    // they stay in step with the stored profile.
                    MyApplication.getInstance().getUserInfo().birthday = birthday;
                    MyApplication.getInstance().getUserInfo().gender = gender;
                    MyApplication.getInstance().getUserInfo().height = height;
                    MyApplication.getInstance().getUserInfo().weight = weight;
                    MyApplication.getInstance().getUserInfo().acUserInfo.setName(username);

                    MyApplication.getInstance().getUserInfo().username = username;
                    MyApplication.getInstance().getUserInfo().headerUrl = headerUrl;
                    if (callback != null) {
                        callback.success();
                    }
                }

                @Override
                public void error(ACException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.error(e);
                    }
                }
            });
        }

    }


    /**
     * 更新用户信息
     *
     * @param callback
     */
    public void updateUserProfile(final String headerUrl, final VoidCallback callback) {
        ACObject acObject = new ACObject();
        // Sends only the avatar field, so the other profile fields are left out of this request.
        acObject.put(HEADER_URL, headerUrl);

        if(!MyApplication.getInstance().isLogin()){
            d("no login ....");
        }else{
            AC.accountMgr().setUserProfile(acObject, new VoidCallback() {

                @Override
                public void success() {
                    DebugLog.d("setUserProfile success");
                    MyApplication.getInstance().getUserInfo().headerUrl = headerUrl;
                    if (callback != null) {
                        callback.success();
                    }
                }

                @Override
                public void error(ACException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.error(e);
                    }
                }
            });
        }

    }

    public void updateUserDBUrl(final String dbURL,final String fileName, final VoidCallback callback) {
        ACObject acObject = new ACObject();
        // The constants dbUrl and dbName are the field keys; the parameters dbURL and fileName are
        // their values.
        acObject.put(dbUrl, dbURL);
        acObject.put(dbName, fileName);

        // When logged out, the callback is not called, so the database backup chain ends here
        // without a result.
        if(!MyApplication.getInstance().isLogin()){
            d("no login ....");
        }else {
            AC.accountMgr().setUserProfile(acObject, new VoidCallback() {

                @Override
                public void success() {
                    MyApplication.getInstance().getUserInfo().dbUrl = dbURL;
                    MyApplication.getInstance().getUserInfo().dbName = fileName;
                    if (callback != null) {
                        callback.success();
                    }
                }

                @Override
                public void error(ACException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.error(e);
                    }
                }
            });
        }

    }




    /**
     * 修改用户名
     *
     * @param nickName
     */
    public void changeNickName(final String nickName, final VoidCallback callback) {
        // Returns without calling the callback when no user is logged in.
        if(!MyApplication.getInstance().isLogin()){
            d("no login ....");
            return;
        }
        AC.accountMgr().changeNickName(nickName, new VoidCallback() {

            @Override
            public void success() {
                d("changeNickName success");
                ACUserInfo acUserInfo = MyApplication.getInstance().getUserInfo().acUserInfo;
                // The local name is changed only when account info exists; the callback runs
                // either way.
                if (acUserInfo != null) {
                    acUserInfo.setName(nickName);
                }
                if (callback != null) {
                    callback.success();
                }
            }

            @Override
            public void error(ACException e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.error(e);
                }
            }
        });
    }

    /**
     * @param account
     * @param newPwd
     * @param verificationCode
     * @param callback
     */
    public void resetPassword(String account, String newPwd, String verificationCode, final PayloadCallback<ACUserInfo> callback) {
        // The caller's callback is handed on unwrapped, and nothing is cached locally.
        AC.accountMgr().resetPassword(account, newPwd, verificationCode, callback);
    }

    public void checkExist(String account, final PayloadCallback<Boolean> callback) {
        AC.accountMgr().checkExist(account, callback);
    }

    /**
     * autoLogin calls this with the stored OPENID and TOKEN. Unlike login, this method caches
     * nothing itself.
     */
    public void loginWithFacebookOpenId(String openid, String accessToken, final PayloadCallback<ACUserInfo> callback) {
        AC.accountMgr().loginWithOpenId(ACThirdPlatform.FACEBOOK, openid, accessToken, callback);
    }

    public void bindWithFacebookOpenId(String openid, String accessToken, final VoidCallback callback) {
        AC.accountMgr().bindWithOpenId(ACThirdPlatform.FACEBOOK, openid, accessToken, callback);
    }
}
