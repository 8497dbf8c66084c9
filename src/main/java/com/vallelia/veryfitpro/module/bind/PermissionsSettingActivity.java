/*
 * Shows a one-button screen in the device-binding flow that opens this app's page in the system
 * settings, and moves on to personal-info entry once the phone permission is held. Callers open it
 * through the static startActivity, which puts the device address in the intent under DEVICE_MAC,
 * and initData reads it back and sets up the title bar and button. onResume checks the permission
 * each time the screen comes to the front, including on return from the settings page. When the
 * permission is held, it hands the address to share and finishes.
 */
package com.vallelia.veryfitpro.module.bind;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.id.app.comm.lib.utils.PermissionUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.data.database.bean.NoticeOnOff;
import com.vallelia.veryfitpro.module.bind.helper.CommonTitleBarUtil;
import com.vallelia.veryfitpro.module.bind.personinfo.PersonInfoActivity;
import com.vallelia.veryfitpro.util.DebugLog;

public class PermissionsSettingActivity extends BaseActivity {

    @BindView(R.id.permission_set)
    Button permissionSet;

    private Resources res;
    private Activity activity;
    /**
     * Intent extra key used by both startActivity and initData; if the two sides disagree,
     * getStringExtra yields null and a null address is passed on.
     */
    private static final String DEVICE_MAC = "mDeviceAddr";
    private String mDeviceAddr;

    public static void startActivity(Activity activity, String mDeviceAddr) {
        Intent intent = new Intent(activity, PermissionsSettingActivity.class);
        intent.putExtra(DEVICE_MAC, mDeviceAddr);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_permissionsseting;
    }

    @Override
    public void initData() {
        activity = this;
        res = getResources();

        mDeviceAddr = getIntent().getStringExtra(DEVICE_MAC);

        CommonTitleBarUtil.addTitleLeftAndMid(PermissionsSettingActivity.this, 0, res.getString(R.string.add_device), null);
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));
        initListener();
    }

    private void initListener(){
        permissionSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 打开本应用的系统详情设置页
                Intent intent = new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package scheme with this app's package name makes the settings page open on
                // this app rather than on a list of apps.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent,0);
            }
        });
    }

    private boolean isNotificationEnabled() {

        String enabledListeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");

        DebugLog.d("enabledListeners:" + enabledListeners);

        // Only emptiness is tested, so a non-empty list naming any listener counts as enabled;
        // null and an empty string both give false.
        if (TextUtils.isEmpty(enabledListeners)) {
            //如果根本没有授权访问，直接返回false
            return false;
        }
        //其它情况，说明已有通知访问授权
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();

        if(PermissionUtil.checkSelfPermission(this,PermissionUtil.getOnlyPhonePermission())){
            // The screen is left once the phone permission is granted, whether or not a
            // notification listener is enabled; otherwise it stays open.
            startActivity(new Intent(PermissionsSettingActivity.this, PersonInfoActivity.class));
            NoticeOnOff noticeOnOff = new NoticeOnOff();
            noticeOnOff.setCallonOff(true);
            noticeOnOff.setQQonOff(true);
            noticeOnOff.setMsgonOff(true);
            noticeOnOff.setWxonOff(true);
            // Stores the address read in initData; it is null if the activity was started without
            // the extra.
            share.setBindDeviceAddrTemp(mDeviceAddr);
            finish();

        }
    }

}
