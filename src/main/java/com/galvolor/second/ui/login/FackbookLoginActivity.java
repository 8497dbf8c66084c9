/*
 * Signs the user in through the Facebook SDK and then logs into the cloud account service with the
 * Facebook user id and access token. The LoginButton result reaches the registered
 * FacebookCallback only because onActivityResult forwards it to callbackManager. On success, login
 * fetches the user's graph data, builds a Profile and calls updateUI, which starts the cloud login
 * once both a token and a profile exist. FacebookLoginCallback stores the account in MyApplication
 * and pushes the profile, and UpdateUserCallback broadcasts and finishes on success. The fields
 * userName, userHead, currentProfile and newProfile are shared state, written by these callbacks
 * and read by updateUI and FacebookLoginCallback.
 */
package com.galvolor.second.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.bradalin.cloudservice.AC;
import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.cloudservice.VoidCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACUserInfo;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.internal.Utility;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.solmeza.multi.nativedatabase.Userinfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.beans.UserBean;
import com.galvolor.second.common.model.web.LoginModel;
import com.galvolor.second.common.utils.AppConstant;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DataVaildUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.NetWorkUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.TipsDialog;
import com.galvolor.second.ui.myself.WebViewActivity;

import java.io.File;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * Fackbook登录界面
 *
 */

public class FackbookLoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Preference keys under which the Facebook user id and token are saved after the cloud login
     * succeeds.
     */
    public static final String OPENID = "OPENID";
    public static final String TOKEN = "TOKEN";

    private LoginButton loginButton;
    private Activity activity;
    /**
     * The 50x50 picture URI set by updateUI; it stays null if updateUI never found a profile.
     */
    Uri userHead;
    /**
     * Filled from the Facebook profile in updateUI; if it is still null when the cloud login
     * succeeds, it is taken from the returned ACUserInfo.
     */
    String userName;
    private Resources mResources;
    private TipsDialog mDialog;
    /**
     * Profile built by login from the graph data; updateUI prefers it over the SDK's current
     * profile.
     */
    private Profile currentProfile;
    /**
     * Latest profile reported by profileTracker; this is updateUI's last fallback.
     */
    private Profile newProfile;
    String userId;
    CallbackManager callbackManager;
    private EditText et_username;
    private EditText et_pwd;
    private LoginModel loginModel = new LoginModel();
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();

    @Override
    public void initViews() {
        setContentView(R.layout.activity_facebook_login);
        activity = this;
        mResources = activity.getResources();
        loginButton = (LoginButton) findViewById(R.id.login_button);
        // Read permissions requested when the button starts a login.
        loginButton.setReadPermissions(Arrays.asList("email", "user_likes", "user_status"));
        initHeader();

        // Must exist before registerCallback and before onActivityResult forwards results to it.
        callbackManager = CallbackManager.Factory.create();

        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                DebugLog.i("success    getUserId:" + loginResult.getAccessToken().getUserId() + "," +
                        "getApplicationId:" + loginResult.getAccessToken().getApplicationId());
                DebugLog.i("success   " + loginResult.getAccessToken().toString());
                DebugLog.i("success   profile   " + String.valueOf(currentProfile));

                // The uid is saved under "user_id" before the graph lookup; the token drives
                // login, which reaches the cloud login through updateUI.
                String uid = loginResult.getAccessToken().getUserId();
                String access_token = loginResult.getAccessToken().getToken();
                SPUtils.put("user_id", uid);
                login(access_token);
            }

            @Override
            public void onCancel() {
                DebugLog.i("onCancel");
                // On cancel, a token left from an earlier sign-in is used to send an asynchronous
                // me request for the listed fields.
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                if (accessToken != null) {
                    GraphRequest request = GraphRequest.newMeRequest(accessToken,new GraphRequest.GraphJSONObjectCallback() {
                        @Override
                        public void onCompleted(JSONObject object, GraphResponse response) {
                            JSONObject jsonObject = response.getJSONObject();
                        }
                    });
                    Bundle parameters = new Bundle();
                    parameters.putString("fields", "id,name,email,gender, birthday");
                    request.setParameters(parameters);
                    request.executeAsync();
                }
            }

            @Override
            public void onError(FacebookException exception) {
                DebugLog.i("onError");
                exception.printStackTrace();
            }
        });
        // Logs into the cloud directly with the existing token's user id, skipping the profile
        // step; if no token exists, nothing happens.
        this.findViewById(R.id.login_ac).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                if (accessToken != null) {
                    DebugLog.i("facebook is login");
                    String userId = accessToken.getUserId();
                    String authorization = accessToken.getToken();
                    loginModel.loginWithFacebookOpenId(userId, authorization, new FacebookLoginCallback());
                }
            }
        });
        // Same as login_ac, but sends the token's application id in place of the user id.
        this.findViewById(R.id.login_ac_appid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                if (accessToken != null) {
                    DebugLog.i("facebook is login");
                    String userId = accessToken.getApplicationId();
                    String authorization = accessToken.getToken();
                    loginModel.loginWithFacebookOpenId(userId, authorization, new FacebookLoginCallback());
                }
            }
        });
        // Keeps the SDK-reported profile so updateUI can fall back to it; onDestroy stops it. The
        // log line prints the value held before it is overwritten.
        profileTracker = new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile oldProfile, Profile newProfile) {
                DebugLog.i("   newProfile:" + FackbookLoginActivity.this.newProfile);
                FackbookLoginActivity.this.newProfile = newProfile;
            }
        };
        // If the SDK already holds a token and profile from an earlier session, the cloud login
        // starts here without a button press.
        updateUI();
        findViewById(R.id.bind1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                if (accessToken != null) {
                    DebugLog.i("facebook is login");
                    String userId = accessToken.getUserId();
                    String authorization = accessToken.getToken();
                }
            }
        });
    }

    /**
     * Fetches the user's me data for the token, builds a Profile from id, first, middle and last
     * name, name and link, and sets it both as currentProfile and as the SDK's current profile
     * before calling updateUI. A failure is ignored, so no cloud login starts from this path.
     */
    private void login(final String token) {
        Utility.getGraphMeRequestWithCacheAsync(token, new Utility.GraphMeRequestWithCacheCallback() {
            @Override
            public void onSuccess(JSONObject userInfo) {
                String userId = userInfo.optString("id");
                if (userId != null) {
                    DebugLog.d(userInfo.toString());
                    String linkUriString = userInfo.optString("link");
                    Uri linkUri = linkUriString != null ? Uri.parse(linkUriString) : null;
                    Profile profile = new Profile(
                            userId,
                            userInfo.optString("first_name"),
                            userInfo.optString("middle_name"),
                            userInfo.optString("last_name"),
                            userInfo.optString("name"),
                            linkUri);
                    currentProfile = profile;
                    Profile.setCurrentProfile(profile);
                    updateUI();
                }
            }

            @Override
            public void onFailure(FacebookException error) {
                // Do nothing
            }
        });
    }

    /**
     * Builds the consent dialog from string resources. Agree runs login with the given token, the
     * first notice link opens WebViewActivity, and the disagree button and second notice do
     * nothing.
     */
    private void showTips(final String token){
        mDialog = new TipsDialog(activity, mResources.getString(R.string.warm_prompt),  mResources.getString(R.string.login_tips),
                mResources.getString(R.string.user_agreements), mResources.getString(R.string.privacy_policy2), mResources.getColor(R.color.bind_text_color),
                mResources.getString(R.string.disagree),  mResources.getString(R.string.agree), mResources.getColor(R.color.bind_text_color),
                new TipsDialog.IOnclickListener() {
                    @Override
                    public void leftButton() {

                    }

                    @Override
                    public void rightButton() {
                        login(token);
                    }
                }, new TipsDialog.IOnNoticeClickListener() {
                    @Override
                    public void onNoticeClickListener() {
                        startActivity(new Intent(activity, WebViewActivity.class));
                    }

                    @Override
                    public void onNotice2ClickListener() {

                    }
                });
        mDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Stops the tracker before teardown.
        if (profileTracker != null) {
            profileTracker.stopTracking();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the LoginButton's onSuccess, onCancel and onError callbacks are
        // never invoked.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Title bar whose back action finishes the activity; the right-hand area is hidden.
     */
    private void initHeader() {
        CommonTitleBarUtil.addTitleAll(activity, 0, "facebook login",
                0,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FackbookLoginActivity.this.activity.finish();
                    }
                }, null);
        CommonTitleBarUtil.getTitleLayoutRight(activity).setVisibility(View.INVISIBLE);
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, getResources().getDrawable(R.drawable.scan_device_bg));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Every action is gated on connectivity; when offline, isNetWork shows the no-network
        // toast and the click is dropped.
        if (isNetWork()) {
            switch (v.getId()) {
                case R.id.ll_fackbook:
                    fackbookLogin();
                    break;
                case R.id.ll_solmeza:
                    solmezaLogin();
                    break;
                case R.id.btn_register:
                    register();
                    break;
            }
        }
    }


    private void fackbookLogin() {
        DialogUtil.showToast(this, "fackbook login");
    }

    private void solmezaLogin() {
        startActivity(new Intent(this, LoginSolmezaActivity.class));
    }

    /**
     * 注册，校验邮箱和密码通过后提示
     */
    private void register() {
        String emali = et_username.getText().toString().trim();
        String pwd = et_pwd.getText().toString().trim();
        if (DataVaildUtil.vaildEmailAndPwd(this, emali, pwd)) {
            DialogUtil.showToast(this, "register...");
        }
    }

    @Override
    public void initEvent() {

    }

    /**
     * 判断网络是否可用
     */
    private boolean isNetWork() {
        // Returns false after showing the no-network toast, so callers need no message of their
        // own.
        if (NetWorkUtil.isNetWorkConnected(this)) {
            return true;
        } else {
            DialogUtil.showToast(this, getString(R.string.no_network));
            return false;
        }
    }

    /**
     * Debug helper that prefixes the text with dots before logging.
     */
    private void i(String text) {
        LogUtil.d(this, ".........." + text);
    }


    ProfileTracker profileTracker;
    private String currentProfileKey = "currentProfileKey";
    private String facebookNameKey = "facebookNameKey";

    /**
     * Starts the cloud login only when a token exists and a profile can be found. For example,
     * right after the button succeeds, login has set currentProfile, so that profile supplies the
     * name and picture and the token's user id and token go to loginWithFacebookOpenId.
     */
    private void updateUI() {
        boolean enableButtons = AccessToken.getCurrentAccessToken() != null;
        // Profile lookup order is currentProfile, then the SDK's current profile, then newProfile
        // from the tracker.
        Profile profile = currentProfile==null?Profile.getCurrentProfile():currentProfile;
        if (profile == null)
            profile = newProfile;
        DebugLog.i("enableButtons:" + enableButtons + "     profile:" + profile);
        if (enableButtons && profile != null) {
            userId = profile.getId();
            String Token = AccessToken.getCurrentAccessToken().getToken();
            String openid = AccessToken.getCurrentAccessToken().getUserId();

            userName = profile.getName();
            userHead = profile.getProfilePictureUri(50, 50);
            String pic100 = profile.getProfilePictureUri(100, 100).toString();
            DebugLog.i("getUserId------------------" + AccessToken.getCurrentAccessToken().getUserId());
            DebugLog.i("getFirstName------------------" + profile.getFirstName());
            DebugLog.i("getId------------------" + profile.getId());
            DebugLog.i("getLastName------------------" + profile.getLastName());
            DebugLog.i("getMiddleName------------------" + profile.getMiddleName());
            DebugLog.i("getName------------------" + profile.getName());
            DebugLog.i("getProfilePictureUri(50, 50)------------------" + profile.getProfilePictureUri(50, 50));
            DebugLog.i("getCurrentProfile------------------" + Profile.getCurrentProfile().toString());
            loginModel.loginWithFacebookOpenId(openid, Token, new FacebookLoginCallback());
        }
    }

    /**
     * Handles the cloud login result for all three entry points: updateUI, login_ac and
     * login_ac_appid.
     */
    class FacebookLoginCallback extends PayloadCallback<ACUserInfo> {

        @Override
        public void success(ACUserInfo userInfo) {
            DebugLog.d("facebook登录userInfo.toString()1：" + userInfo.toString());
            i(userInfo.toString());
            // The Facebook name wins; the cloud account's name is used only when none was
            // captured, and the chosen name is written back into userInfo.
            if (userName == null) {
                userName = userInfo.getName();
            }
            userInfo.setName(userName);
            DebugLog.i("是否登录成功："+AC.accountMgr().isLogin());
            UserBean userBean = new UserBean();
            userBean.username = userName;
            // A null userHead is stored as an empty string.
            userBean.headerUrl = userHead == null ? "" : "" + userHead;
            DebugLog.d("facebook登录：    username:" + userName+"    userHead:"+userHead);
            userBean.acUserInfo = userInfo;
            // Both the raw account info and the UserBean wrapper are stored in the application.
            MyApplication.getInstance().setUserInfo(userInfo);
            MyApplication.getInstance().setUserInfo(userBean);
            DebugLog.d("facebook登录userInfo.toString()2：" + userInfo.toString());
            DebugLog.d("facebook登录userBean.toString()：" + userBean.toString());

            // Year, gender, height and weight come from the protocol's stored user info and are
            // converted to strings for the profile update.
            Userinfos userinfos = protocolUtils.getUserinfos();
            loginModel.updateUserProfile(userName, userinfos.getYear() + "", userinfos.getGender() + "", userinfos.getHeight() + "", userinfos.getWeight() + "", userHead + "", new UpdateUserCallback());
            // The login flag is set regardless of how the profile update ends; OPENID and TOKEN
            // are saved only while a token exists.
            SPUtils.put("IS_FACEBOOK_LOGIN", true);
            if (AccessToken.getCurrentAccessToken() != null) {
                SPUtils.put(OPENID, AccessToken.getCurrentAccessToken().getUserId());
                SPUtils.put(TOKEN, AccessToken.getCurrentAccessToken().getToken());
            }
        }

        @Override
        public void error(ACException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only this callback's success path sets auto-login, broadcasts ACTION_FACEBOOK_LOGIN and
     * closes the screen; on error the user stays on it.
     */
    private class UpdateUserCallback extends VoidCallback {

        @Override
        public void success() {
            DebugLog.i("更新个人信息成功");
            SPUtils.put("IS_AUTO_LOGIN", true);
            FackbookLoginActivity.this.sendBroadcast(new Intent("ACTION_FACEBOOK_LOGIN"));
            FackbookLoginActivity.this.finish();
        }

        @Override
        public void error(ACException e) {
            e.printStackTrace();
            DebugLog.i("更新个人信息失败");
            // Removes the cached header image named after the logged-in user id under PIC_PATH,
            // then shows the save-failed toast.
            File file = new File(AppConstant.PIC_PATH, "header_" + MyApplication.getInstance().getUserInfo().acUserInfo.getUserId() + ".jpg");
            if (file.exists()) {
                file.delete();
            }
            DialogUtil.showToast(FackbookLoginActivity.this, R.string.save_faild_tips);
        }
    }

}
