/*
 * Screen for linking third-party services: a Google Fit switch and a Strava row. The switch state
 * is kept in shared preferences under "googlefit", 1 for on and 0 for off. Turning the switch on
 * connects at once when the body-sensor and activity-recognition permissions are already granted;
 * otherwise it asks for them and finishes in the permission callbacks. A result with request code
 * 3 in onActivityResult is treated as a Google sign-in and turns the switch back off when it did
 * not succeed. Tapping the Strava row opens StravaAccreditActivity.
 */
package com.vallelia.veryfitpro.module.me;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.Auth;
import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.NetworkUtil;
import com.id.app.comm.lib.utils.PermissionUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.GlobalParas;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.thirddataplatform.GoogleFitPresenter;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.vallelia.veryfitpro.module.bind.helper.CommonTitleBarUtil;
import com.vallelia.veryfitpro.util.EventBusHelper;
import com.vallelia.veryfitpro.util.HmsGmsUtil;

public class ThirdPartyActivity extends BaseActivity {
    @BindView(R.id.googlefit)
    ItemToggleLayout mGooglefit;
    @BindView(R.id.item_strava)
    ItemLableValue mItemStrava;

    /**
     * Holds this activity itself; it is used as the context and as the host handed to the Google
     * Fit presenter.
     */
    private Activity mActivity;
    private Resources mRes;
    /**
     * Request code for the sensor permission request; the success and fail callbacks match on it
     * to know the result belongs to the Google Fit switch.
     */
    private final static int REQUEST_PERMISSION_BODY_SENSORS = 100;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_third_party;
    }

    @Override
    public void initData() {
        mActivity = this;
        mRes = getResources();
        CommonTitleBarUtil.addTitleLeftAndMid(mActivity, 0, mRes.getString(R.string.mine_third_party), null);
        CommonTitleBarUtil.setTitleLayoutAllBackground(mActivity, mRes.getDrawable(R.drawable.scan_device_bg));
        // The switch starts on only when the stored flag is 1 and the network check passes; when
        // offline it starts off, although the stored flag stays 1.
        int googlefit = (int) SPUtils.get("googlefit", 0);
        if (googlefit == 1 && NetworkUtil.checkNetworkConnect(mActivity)) {
            mGooglefit.setOpen(true);
        } else {
            mGooglefit.setOpen(false);
        }
        mGooglefit.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggle, boolean isOpen) {
                if (isOpen) {
                    // Both permissions must be granted. Otherwise a request is made, and the flag
                    // is written later in requestPermissionsSuccess rather than here, so a denied
                    // request leaves the stored value as it was.
                    boolean checkSelfPermission = PermissionUtil.checkSelfPermission("android.permission.BODY_SENSORS", "android.permission.ACTIVITY_RECOGNITION");
                    if (checkSelfPermission) {
                        SPUtils.put("googlefit", 1);
                        GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(ThirdPartyActivity.this);
                        // With no previously signed-in Google account, the presenter is asked to
                        // connect and the switch's progress indicator is stopped; with an account,
                        // an event with code 700 is posted on the event bus instead.
                        if (lastSignedInAccount == null) {
                            GoogleFitPresenter.getInstance(mActivity).connectGoogle(mActivity);
                            mGooglefit.cancelProgressBar();
                        } else {
                            EventBusHelper.post(700);
                        }
                    } else {
                        requestPermissions(REQUEST_PERMISSION_BODY_SENSORS, new String[]{"android.permission.BODY_SENSORS", "android.permission.ACTIVITY_RECOGNITION"});
                    }
                    setBaiduStat("R1", "Google fit开");
                } else {
                    // Turning the switch off only clears the stored flag; no disconnect call is
                    // made here.
                    SPUtils.put("googlefit", 0);
                    setBaiduStat("R2", "Google fit关");
                }
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        boolean hmsAvailable = HmsGmsUtil.isHmsAvailable(IdoApp.getAppContext());
        if (hmsAvailable && !HmsGmsUtil.isGmsAvailable(IdoApp.getAppContext())) {
            mGooglefit.setVisibility(View.GONE);
        } else {
            mGooglefit.setVisibility(View.GONE);
        }
        // The Strava row is hidden when the global customization flag is set.
        if (GlobalParas.isCustomization) {
            mItemStrava.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.item_strava})
    public void onViewClicked(View view) {
        // Only the Strava row is wired to this handler, so any other id falls through without
        // action.
        switch (view.getId()) {
            case R.id.item_strava:
                Intent intent = new Intent(mActivity, StravaAccreditActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void requestPermissionsSuccess(int requestCode) {
        super.requestPermissionsSuccess(requestCode);
        switch (requestCode) {
            case REQUEST_PERMISSION_BODY_SENSORS:
                // Same as a toggle with the permissions already granted, except that it always
                // asks the presenter to connect, without checking for a signed-in account.
                SPUtils.put("googlefit", 1);
                GoogleFitPresenter.getInstance(mActivity).connectGoogle(mActivity);
                mGooglefit.cancelProgressBar();
                break;
            default:
                break;
        }
    }

    @Override
    public void requestPermissionsFail(int requestCode) {
        super.requestPermissionsFail(requestCode);
        switch (requestCode) {
            case REQUEST_PERMISSION_BODY_SENSORS:
                // On denial the switch is set back off and its progress indicator stopped; the
                // stored flag is left as it was.
                mGooglefit.setOpen(false);
                mGooglefit.cancelProgressBar();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 is handled here; any other result goes only to the superclass.
        if (requestCode == 3) {
            LogUtil.d("ThirdPartyActivity--onActivityResult  requestCode " + requestCode + ",resultCode " + resultCode);
            LogUtil.writeGoogleFitLogInfotoFile("ThirdPartyActivity--onActivityResult  requestCode " + requestCode + ",resultCode " + resultCode);
            // The presenter gets the intent first; the sign-in result is then read again from the
            // same intent only to decide whether to reset the switch.
            GoogleFitPresenter.getInstance(mActivity).handleSignInResult(requestCode, data);
            GoogleSignInResult signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // A missing result counts as a failure too, so the switch goes off; the stored flag is
            // not reset here.
            if (signInResult == null || !signInResult.isSuccess()) {
                LogUtil.writeGoogleFitLogInfotoFile("ThirdPartyActivity--googlefit授权失败,关闭开关");
                mGooglefit.setOpen(false);
                mGooglefit.cancelProgressBar();
            }
        }

    }
}
