/*
 * Logs the user in with Facebook and then hands the Facebook identity to the app's own login via
 * the presenter. initViews configures the SDK LoginButton and registers callbacks on a
 * CallbackManager, which only hears the login result because onActivityResult forwards it. On
 * success, the user id and token are saved to preferences and login fetches the Graph "me" object.
 * login builds a Profile from that object and calls updateUI. updateUI takes the first available
 * profile (the one just built, then the SDK's current profile, then the last one seen by the
 * ProfileTracker) and sends id, token, picture URL and name to loginWithFacebookOpenId.
 */
package com.vallelia.veryfitpro.module.me.login;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.internal.Utility;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.NetworkUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.common.bean.UserBean;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.util.DebugLog;

import java.util.Arrays;

import org.json.JSONObject;

public class FacebookLoginActivity extends BaseActivity<LoginOrRegisterPresenter> implements IBaseView {
    public static final String OPENID = "OPENID";
    public static final String TOKEN = "TOKEN";

    private LoginButton mLoginButton;
    private Resources mResources;
    private Activity activity;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_facebook_login;
    }

    @Override
    public void initViews() {
        // A leftover Facebook session is dropped when the app itself has no logged-in user, so the
        // button starts from a logged-out state.
        if (!CacheHelper.getInstance().isLogin()) {
            LoginManager.getInstance().logOut();
        }
        activity = this;
        mLoginButton = findViewById(R.id.login_button);
        // Requests read access to the email address and public profile.
        mLoginButton.setReadPermissions(Arrays.asList("email", "public_profile"));
        initHeader();
        // Must be created before registerCallback below, and onActivityResult dereferences this
        // field.
        callbackManager = CallbackManager.Factory.create();
        mLoginButton.registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        DebugLog.i("success" + "    getUserId:" + loginResult.getAccessToken().getUserId() + ",getApplicationId:" + loginResult.getAccessToken().getApplicationId());
                        DebugLog.i("success" + "   " + loginResult.getAccessToken().toString());
                        DebugLog.i("success" + "   profile" + "   " + currentProfile);
                        LogUtil.dAndSave("facebook 登录了" + loginResult.toString(), Constants.SERVER_PATH);
                        String userId = loginResult.getAccessToken().getUserId();
                        String token = loginResult.getAccessToken().getToken();
                        // Stored under the literal strings, which equal the values of the OPENID
                        // and TOKEN constants.
                        SPUtils.put("OPENID", userId);
                        SPUtils.put("TOKEN", token);
                        login(token);
                    }

                    @Override
                    public void onCancel() {
                        DebugLog.i("onCancel");
                        // When a token is still cached despite the cancel, an async Graph "me"
                        // request for id, name, email, gender and birthday is sent with that
                        // token.
                        AccessToken accessToken1 = AccessToken.getCurrentAccessToken();
                        if (null != accessToken1) {
                            GraphRequest request = GraphRequest.newMeRequest(
                                    accessToken1,
                                    new GraphRequest.GraphJSONObjectCallback() {
                                        @Override
                                        public void onCompleted(JSONObject object, GraphResponse response) {
                                            response.getJSONObject();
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
                        showToast(R.string.login_error);
                        exception.printStackTrace();
                    }
                });

        // Records every profile change into newProfile, which updateUI uses as its last fallback.
        // The log line prints the value held before the assignment. onDestroy stops this tracker.
        profileTracker = new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile oldProfile,
                                                   Profile newProfile) {
                DebugLog.i("   newProfile:" + FacebookLoginActivity.this.newProfile);
                FacebookLoginActivity.this.newProfile = newProfile;
            }
        };
    }

    /**
     * Set by login once the Graph request succeeds, and preferred over every other source in
     * updateUI. It may still be null when onSuccess logs it.
     */
    private Profile currentProfile;
    private Profile newProfile;

    /**
     * Fetches the "me" object for the given token through the SDK utility. Success builds a
     * Profile from id, first, middle, last and full name plus the "link" field as its URI, then
     * continues to updateUI. Failure shows the login error toast.
     */
    private void login(String accessToken) {
        Utility.getGraphMeRequestWithCacheAsync(accessToken, new Utility.GraphMeRequestWithCacheCallback() {
            @Override
            public void onSuccess(JSONObject userInfo) {
                String id = userInfo.optString("id");
                if (id == null) {
                    return;
                }
                DebugLog.d(userInfo.toString());
                String profileImageUrl = userInfo.optString("link");
                Profile profile = new Profile(
                        id,
                        userInfo.optString("first_name"),
                        userInfo.optString("middle_name"),
                        userInfo.optString("last_name"),
                        userInfo.optString("name"),
                        profileImageUrl != null ? Uri.parse(profileImageUrl) : null);
                currentProfile = profile;
                // Publishes the profile as the SDK's current profile, which
                // Profile.getCurrentProfile returns afterwards.
                Profile.setCurrentProfile(profile);
                updateUI();
            }

            @Override
            public void onFailure(FacebookException error) {
                showToast(R.string.login_error);
            }
        });
    }

    private void initHeader() {
        setTitle("facebook login");
    }

    private boolean isNetWork() {
        if (!NetworkUtil.checkNetworkConnect(this)) {
            showToast(getString(R.string.no_network));
            return false;
        }
        return true;
    }

    /**
     * Shared between initViews, which creates it, and onActivityResult, which feeds it the login
     * result.
     */
    CallbackManager callbackManager;
    /**
     * userName, userId and userHead are filled by updateUI from the chosen profile.
     */
    String userName;
    String userId;
    Uri userHead;

    ProfileTracker profileTracker;

    @Override
    public void initData() {
    }


    private void ignoreInput(String input) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The LoginButton result arrives through the activity result, so without this forwarding
        // none of the registered callbacks would run.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (profileTracker != null) {
            // Stops profile-change notifications once the activity goes away.
            profileTracker.stopTracking();
        }
        super.onDestroy();
    }

    /**
     * Proceeds only when an access token exists and at least one profile source is non-null. After
     * a normal login, currentProfile is set, so it is the profile used.
     */
    private void updateUI() {
        boolean enableButtons = AccessToken.getCurrentAccessToken() != null;
        Profile profile = currentProfile;
        if (null == profile) {
            profile = Profile.getCurrentProfile();
        }
        if (null == profile) {
            profile = newProfile;
        }
        DebugLog.i("enableButtons:" + enableButtons + "     profile:" + profile);
        if (enableButtons && profile != null) {
            userId = profile.getId();
            // The token and Facebook user id come from the access token rather than from the
            // profile.
            String token = AccessToken.getCurrentAccessToken().getToken();
            String facebookId = AccessToken.getCurrentAccessToken().getUserId();
            userName = profile.getName();
            // Picture URI requested at 500 by 500 pixels. The same size is used for the icon URL
            // sent to the server.
            userHead = profile.getProfilePictureUri(500, 500);
            DebugLog.i("getUserId------------------" + AccessToken.getCurrentAccessToken().getUserId());
            DebugLog.i("getFirstName------------------" + profile.getFirstName());
            DebugLog.i("getId------------------" + profile.getId());
            DebugLog.i("getLastName------------------" + profile.getLastName());
            DebugLog.i("getMiddleName------------------" + profile.getMiddleName());
            String nickname = profile.getName();
            DebugLog.i("getName------------------" + profile.getName());
            String iconUrl = profile.getProfilePictureUri(500, 500).toString();
            DebugLog.i("getProfilePictureUri(50, 50)------------------" + profile.getProfilePictureUri(500, 500));
            DebugLog.i("getCurrentProfile------------------" + Profile.getCurrentProfile().toString());
            // Sends the app-side login with Facebook user id, access token, 500px picture URL and
            // display name.
            mPersenter.loginWithFacebookOpenId(facebookId, token, iconUrl, nickname, new IHttpCallback<UserBean>() {
                @Override
                public void onSuccess(UserBean data) {
                }

                @Override
                public void onFaild(HttpException e) {

                }
            });


        }
    }




}
