/*
 * Controls the Google Fit link and opens the Strava authorization screen. The Google Fit switch
 * state is saved under the "googlefit" preference, with 1 for on and 0 for off. On opening, a
 * saved "on" state reconnects to Google Fit and shows the switch on only while the network is
 * connected; otherwise the switch is shown off. Turning the switch on needs the BODY_SENSORS
 * permission. If that permission is missing, it is requested with request code 100, and
 * onRequestPermissionsResult saves and connects on a grant or turns the switch back off on a
 * denial.
 */
package com.galvolor.second.ui.myself;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.vallelia.veryfitpro.common.thirddataplatform.GoogleFitPresenter;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.NetWorkUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.permission.PermissionGen;
import com.galvolor.second.common.utils.permission.internal.Utils;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;

import java.util.List;

/**
 * Google fit
 */
public class ThirdPartyActivity extends BaseActivity implements ItemToggleLayout.OnToggleListener, View.OnClickListener {
    private ItemToggleLayout mGooglefit;
    private Activity mActivity;
    private Resources mRes;
    private ItemLableValue mIvStrava;
    private Handler handler = new Handler();

    @Override
    public void initViews() {
        setContentView(R.layout.third_party);
        mGooglefit = (ItemToggleLayout) findViewById(R.id.googlefit);
        mIvStrava = (ItemLableValue) findViewById(R.id.item_strava);

        // The Strava entry is hidden when MyApplication.isCustomization is set.
        if(MyApplication.isCustomization){
            mIvStrava.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

        mActivity = this;
        mRes = mActivity.getResources();
        CommonTitleBarUtil.addTitleLeftAndMid(mActivity, 0, mRes.getString(R.string.mine_third_party), null);

        CommonTitleBarUtil.setTitleLayoutAllBackground(mActivity, mRes.getDrawable(R.drawable.scan_device_bg));

        int googleFit = (int) SPUtils.get("googlefit", 0);
        // A saved "on" state is shown as off when there is no network, but the preference itself
        // stays 1.
        if (googleFit == 1) {
            if (NetWorkUtil.isNetWorkConnected()) {
                GoogleFitPresenter.getInstance(this).connectGoogle(this);
                mGooglefit.setOpen(true);
            } else {
                mGooglefit.setOpen(false);
            }
        } else {
            mGooglefit.setOpen(false);
        }

    }

    @Override
    public void initEvent() {
        mGooglefit.setOnToggleListener(this);
        mIvStrava.setOnClickListener(this);
    }

    @Override
    public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
        DebugLog.d("googleFit:" + isSwitchOn);
        // The progress indicator is shown for every toggle and removed by the delayed runnable
        // below after one second, whatever the connect or permission request does.
        mGooglefit.showProgressBar();
        if (isSwitchOn) {
            List<String> neededPermissionList = Utils.findDeniedPermissions(mActivity, Manifest.permission.BODY_SENSORS);
            if (neededPermissionList.isEmpty()) {
                // 已授权
                SPUtils.put("googlefit", 1);
                GoogleFitPresenter.getInstance(this).connectGoogle(this);
            } else {
                // 动态获取权限
                PermissionGen.needPermission(this, 100, Manifest.permission.BODY_SENSORS);
            }
            setBaiduStat("R1","Google fit开");
        } else {
            // Turning the switch off only clears the preference; no disconnect call is made here.
            SPUtils.put("googlefit", 0);
            setBaiduStat("R2","Google fit关");
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mGooglefit.cancelProgressBar();
            }
        },1000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // An empty grantResults array, as for a cancelled request, is treated as a denial and
            // turns the switch back off.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SPUtils.put("googlefit", 1);
                GoogleFitPresenter.getInstance(this).connectGoogle(this);
            } else {
                mGooglefit.setOpen(false);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_strava: {
                startActivity(new Intent(mActivity, StravaAccreditActivity.class));
            }
            break;

            default:
                break;
        }
    }
}
