/*
 * Permission gate shown while adding a device. A button opens the system details page for this
 * app, and every time the screen resumes it checks whether the contacts and phone-state
 * permissions are still denied. Once none are, it stores the device address from the launching
 * intent, opens the personal-info screen, turns on four notification switches through the protocol
 * singleton and closes itself. Because the check runs in onResume, returning from the settings
 * page after granting moves on without further taps.
 */
package com.galvolor.second.ui.others;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.solmeza.multi.nativedatabase.NoticeOnOff;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.permission.internal.Utils;
import com.galvolor.second.ui.others.personinfo.PersonInfoActivity;
import com.galvolor.second.ui.services.IntelligentNotificationService;

import java.util.List;

/**
 * 安卓权限设置
 */
public class PermissionsSettingActivity extends Activity {
    private Button mSetPermission;
    private Activity activity;
    private Resources res;
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    /**
     * Read from the "mDeviceAddr" intent extra; it is null if the caller did not put it.
     */
    private String mDeviceAddr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissionsseting);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mSetPermission = (Button) findViewById(R.id.permission_set);
        mDeviceAddr = getIntent().getStringExtra("mDeviceAddr");
    }

    //该app通知使用权限是否打开
    private boolean isNotificationEnabled() {
        // The secure setting holds the enabled notification listeners as one string. A substring
        // match on the service's class name decides the result, and an empty or missing value
        // means disabled.
        final String flat = Settings.Secure.getString(getContentResolver(),
                "enabled_notification_listeners");
        DebugLog.d("enabledListeners:" + flat);
        return !TextUtils.isEmpty(flat)
                && flat.contains(IntelligentNotificationService.class.getName());
    }


    private void initData() {
        activity = this;
        res = activity.getResources();
        CommonTitleBarUtil.addTitleLeftAndMid(activity, 0,
                res.getString(R.string.add_device), null);
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));
    }

    private void initListener() {
        mSetPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the application details page for this package, addressed by a package:
                // URI, so the user can grant permissions there.
                Intent localIntent = new Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri localUri = Uri.fromParts("package", getPackageName(),
                        null);
                localIntent.setData(localUri);
                startActivityForResult(localIntent, 0);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<String> requestPermission;
        requestPermission = Utils.findDeniedPermissions(
                PermissionsSettingActivity.this,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE);

        // Proceeds only when both permissions are granted; otherwise the screen stays and waits
        // for the next resume.
        if (requestPermission.isEmpty()) {
            share.setBindDeviceAddrTemp(mDeviceAddr);
            Intent intent = new Intent(PermissionsSettingActivity.this, PersonInfoActivity.class);
            startActivity(intent);
            //设置通知
            NoticeOnOff notify = new NoticeOnOff();
            notify.setCallonOff(true);
            notify.setQQonOff(true);
            notify.setMsgonOff(true);
            notify.setWxonOff(true);
            protocolUtils.addNotice(notify);
            PermissionsSettingActivity.this.finish();
        }
    }
}
