/*
 * Shows whether the app may post notifications, and opens the app's system settings page when the
 * row is tapped so the user can change it. The state is read in onResume, so it is current again
 * after returning from settings.
 */
package com.vallelia.veryfitpro.module.me;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.customview.ItemLableValue;

public class NotificationControllerActivity extends BaseActivity {

    @BindView(R.id.ilv_notification_receive)
    ItemLableValue mNotification;

    @Override
    public void initData() {
        commonTitleBarHelper.setTitle(R.string.notification_title);
        // The title bar's back button behaves like the system back key.
        commonTitleBarHelper.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump2SettingActivity();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean enable = NotificationManagerCompat.from(this).areNotificationsEnabled();
        mNotification.setValue(getString(enable ? R.string.opened : R.string.remind_state_off));
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_notification_controller;
    }

    /**
     * 跳转到系统设置页面
     */
    private void jump2SettingActivity() {
        try {
            // The package URI selects this app's own details page; any failure to start it, such
            // as no activity handling the intent, is logged rather than thrown.
            Uri packageURI = Uri.parse("package:" + getPackageName());
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
            startActivity(intent);
        } catch (Exception e) {
            LogUtil.dAndSave("Exception ：" + e.toString(), LogPath.NOTIFICATION_PATH);
        }
    }
}
