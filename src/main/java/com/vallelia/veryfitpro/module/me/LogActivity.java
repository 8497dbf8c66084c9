/*
 * Lets the user pick a problem category and send feedback logs, and holds three switches for log
 * collection. initData builds the title bar, whose right-hand send action either calls
 * sendLogToEmail directly or goes through commitLog first, depending on
 * GlobalParas.isCustomization. Tapping the label row opens LogInfoActivity with request code 100.
 * onActivityResult takes the chosen name and index back, shows the name and hands it to the
 * presenter as the problem title. Each switch writes its state to preferences as soon as it flips;
 * the string-log switch also starts a send when it turns on.
 */
package com.vallelia.veryfitpro.module.me;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.GlobalParas;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.ble.BleHelper;
import com.vallelia.veryfitpro.customview.CustomToggleButton;
import com.vallelia.veryfitpro.util.DebugLog;

public class LogActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ivSelectLog)
    ImageView ivSelectLog;
    /**
     * Static, so the latest device-log switch state outlives this screen and can be read without
     * an instance; it stays true until that switch first fires.
     */
    public static boolean isSwitchOn=true;
    @BindView(R.id.log_lable)
    RelativeLayout logLable;
    @BindView(R.id.tvLogType)
    TextView tvLogType;
    @BindView(R.id.log_ctb_open)
    CustomToggleButton logCtbOpen;
    @BindView(R.id.detail_log_ctb)
    RelativeLayout detailLogCtb;
    /**
     * Index returned by LogInfoActivity: a list position, -1 for the advice choice or 100 for the
     * footer choice, and 0 when the result carries no index.
     */
    public int selecteIndex;
    /**
     * Name of the chosen category; it goes out to LogInfoActivity so that screen can restore its
     * mark, and comes back from its result.
     */
    public String info;
    @BindView(R.id.log_ctb_collect)
    CustomToggleButton logCtbCollect;
    @BindView(R.id.log_ctb_str)
    CustomToggleButton logCtbStr;
    private SendLogPresenter logPresenter;
    private String[] logs;
    private Activity activity;
    private Resources res;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_log;
    }

    @Override
    public void initData() {
        activity = this;
        res = getResources();
        // One slot, so only index 0 passes the range check in commitLog.
        logs = new String[1];
        // Must exist before initEvent runs, because the switch listeners and onActivityResult call
        // it directly.
        logPresenter = new SendLogPresenter(activity);
        commonTitleBarHelper.initLayout(2);
        commonTitleBarHelper.setTitle(res.getString(R.string.feed_back));
        commonTitleBarHelper.setRightText(R.string.log_send).setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Customized builds skip commitLog and its title lookup; both paths end in
                // sendLogToEmail.
                if (GlobalParas.isCustomization) {
                    LogActivity.this.sendLogToEmail();
                } else {
                    LogActivity.this.commitLog();
                }
            }
        });
        initEvent();
    }

    private void initEvent() {
        logLable.setOnClickListener(this);
        logCtbCollect.setOnSwitchListener(new CustomToggleButton.OnSwitchListener() {
            @Override
            public void onSwitched(boolean isSwitchOn) {
                share.setLogSwitchState(isSwitchOn);
            }
        });
        logCtbStr.setOnSwitchListener(new CustomToggleButton.OnSwitchListener() {
            @Override
            public void onSwitched(boolean isSwitchOn) {
                // Stored under "LOG_COLLECTE_STR"; turning the switch off only records the state,
                // while turning it on also sends at once.
                SPUtils.put("LOG_COLLECTE_STR", isSwitchOn);
                if(isSwitchOn){
                    logPresenter.sendStrLogToEmail();
                }
            }
        });
        logCtbOpen.setOnSwitchListener(new CustomToggleButton.OnSwitchListener() {
            @Override
            public void onSwitched(boolean isSwitchOn) {
                share.setDeviceLogSwitchState(isSwitchOn);
                // Copies the state into the static field after persisting it, so both hold the
                // same value.
                LogActivity.isSwitchOn = isSwitchOn;
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.log_lable:
                Intent intent = new Intent(this, LogInfoActivity.class);
                intent.putExtra("info", info);
                // Request code 100 must match the case handled in onActivityResult.
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // A result with no Intent leaves the previous choice and label unchanged.
                if (data != null) {
                    info = data.getStringExtra("info");
                    selecteIndex = data.getIntExtra("selecteIndex", 0);
                    // Keeps the presenter's title in step with the label the user sees.
                    logPresenter.problemTitle = info;
                    tvLogType.setText(info);
                }
                break;
        }
    }

    private void sendLogToEmail() {
        // Runs the choice on the main thread; from the title-bar click, which is already on it,
        // the Runnable runs immediately.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (AppSharedPreferencesUtils.getInstance().getLogSwitchState()) {//收集开关开启时才尝试链接设备获取日志
                    if (BleHelper.isBluetoothOpen()) {
                        logPresenter.sendLogToEmail();//发送当前设备日志到邮箱
                    } else {
                        logPresenter.realSendToEmail(false);//蓝牙关闭，直接发送到邮箱
                    }
                } else {
                    logPresenter.realSendToEmail(false);
                }
            }
        });
    }

    private void commitLog() {
        String content = tvLogType.getText().toString();
        // With no category shown, the send goes ahead without resolving a title.
        if (TextUtils.isEmpty(content)) {
            sendLogToEmail();
            return;
        }

        // Maps the index to a title that is only written to the debug log. For example, 0 reads
        // logs[0], -1 gives the advice title, 100 gives the other title, and any other value such
        // as 5 gives the hardware-error title. The send that follows is the same in every case.
        int temIndex = selecteIndex;//当前日志选择的index值
        String temTitle = "";
        if (temIndex < logs.length && temIndex >= 0) {
            temTitle = logs[temIndex];
        } else if (temIndex == -1) {
            temTitle = "建议";
        } else if (temIndex == 100) {
            temTitle = "其他";
        } else {
            temTitle = "硬件类错误";
        }
        DebugLog.d("sendLog:" + temTitle);
        sendLogToEmail();
    }

}
