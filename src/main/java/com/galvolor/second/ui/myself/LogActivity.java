/*
 * Feedback screen that sends logs. The title's right action reports the chosen problem type
 * through EventStat and then emails logs through SendLogModel; customization builds skip the
 * report. Three toggles persist log settings, and the first two are restored from
 * AppSharedPreferencesUtils and the third from SPUtils. A label row opens LogInfoActivity, whose
 * result sets info and selecteIndex. Ten title taps within the reset window reveal the
 * detailed-log toggle. While open, MyApplication.isSendConfault is false. onDestroy restores it,
 * removes the SendLogModel listener and writes a close command over BLE.
 */
package com.galvolor.second.ui.myself;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.event.stat.EventStat;
import com.solmeza.multi.event.stat.IEventStatCallBack;
import com.solmeza.multi.util.BleScanTool;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.SendLogModel;
import com.vallelia.veryfitpro.customview.CustomToggleButton;

public class LogActivity extends BaseActivity implements View.OnClickListener {
    /**
     * SPUtils key under which the third toggle's state is stored.
     */
    public static final String LOG_COLLECTE_STR = "LOG_COLLECTE_STR";
    private CustomToggleButton mLogCtb;
    private CustomToggleButton mLogCtb2;
    private CustomToggleButton mLogCtb3;
    AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();

    private SendLogModel mSendLogModel;


    private Activity activity;

    private Resources res;

    /**
     * Static copy of the device-log toggle, written by mLogCtb2's listener; it starts true
     * whatever the stored preference is, until that toggle is switched.
     */
    public static boolean isSwitchOn = true;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_log);
        mLogCtb = (CustomToggleButton) findViewById(R.id.log_ctb);
        mLogCtb2 = (CustomToggleButton) findViewById(R.id.log_ctb2);
        mLogCtb3 = (CustomToggleButton) findViewById(R.id.log_ctb3);
        mLogLable = (RelativeLayout) findViewById(R.id.log_lable);
        mDetailLog = (RelativeLayout) findViewById(R.id.detail_log_ctb);
        tvLogType = (TextView) findViewById(R.id.tvLogType);
        findViewById(R.id.log_lable).setOnClickListener(this);
    }


    /**
     * 标题连击计数，点满10次显示详细日志开关
     */
    private int count = 0;

    @Override
    public void initData() {
        activity = this;
        res = activity.getResources();

        mSendLogModel = new SendLogModel(this);

        // 意见反馈标题
        CommonTitleBarUtil.addTitleLeftAndMidAndRight(activity, 0, res.getString(R.string.feed_back), getString(R.string.log_send), null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Customization builds skip the EventStat report and email logs directly.
                if (MyApplication.isCustomization) {
                    sendLogToEmail();
                } else {
                    commitLog();
                }

            }
        });
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res.getDrawable(R.drawable.scan_device_bg));


        CommonTitleBarUtil.getTitleLayoutMid(activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap starts a 5 s timer that resets count to zero. Reaching 10 taps
                // before it fires shows mDetailLog. Nine taps and then a pause need ten fresh
                // taps.
                if (count == 0) {
                    //5s重置计数
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            count = 0;
                        }
                    }, 5000);
                }
                count++;
                if (count == 10) {
                    count = 0;
                    mDetailLog.setVisibility(View.VISIBLE);
                }
            }
        });

        // Restores saved switch states, setting only those stored as on.
        if (share.getLogSwitchState()) {
            mLogCtb.setSwitchState(true);
        }

        if (share.getDeviceLogSwitchState()) {
            mLogCtb2.setSwitchState(true);
        }

        // The stored value is cast to Boolean and defaults to false when missing.
        boolean isLogStr = (Boolean) SPUtils.get(LOG_COLLECTE_STR, false);
        mLogCtb3.setSwitchState(isLogStr);
        MyApplication.getInstance().isSendConfault = false;
    }

    private void sendLogToEmail() {
        // Posts to the UI thread so the send behaves the same whether it starts from a click or
        // from the EventStat callback.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The full send runs only when the app log switch is on and Bluetooth is open;
                // otherwise realSendToEmail(false) is called.
                if (share.getLogSwitchState() && BleScanTool.getInstance().isBluetoothOpen()) {
                    mSendLogModel.sendLogToEmail();
                } else {
                    mSendLogModel.realSendToEmail(false);
                }
            }
        });
    }

    private void commitLog() {
        // tvLogType is filled only in onActivityResult, so empty text means no problem type was
        // chosen and the log goes straight to email.
        String info = tvLogType.getText().toString();
        if (!TextUtils.isEmpty(info)) {
            // Default label for any index matched by no case. Indexes 0 to 18 pick from logs,
            // while -1 and 100 map to fixed labels, e.g. 3 gives logs[3] and 50 keeps the default.
            String sendLog = "硬件类错误";
            if (selecteIndex < logs.length && selecteIndex >= 0) {
                sendLog = logs[selecteIndex];
            } else if (selecteIndex == -1)
                sendLog = "建议";
            else if (selecteIndex == 100)
                sendLog = "其他";

            DebugLog.d("sendLog:" + sendLog);
            EventStat.onFeedback(sendLog, "", callBack); // 日志反馈
        } else {
            sendLogToEmail();
        }
    }


    /**
     * Nineteen labels indexed by selecteIndex, valid range 0 to 18.
     */
    String[] logs = new String[]{"连接失败", "同步失败", "运动数据错误", "睡眠数据错误", "心率数据错误", "运动模式异常", "设备功能异常", "闹钟提醒异常",
            "抬腕亮屏异常", "来电提醒异常", "通知提醒异常", "短信提醒异常", "硬件类错误", "不能充电", "不能开机", "耗电过快", "滑屏没有返回", "按键没有反应", "振动器没有反应"};



    /**
     * Both outcomes go on to email the logs, so a failed report does not block the send.
     */
    private IEventStatCallBack callBack = new IEventStatCallBack() {
        @Override
        public void onSuccess() {
            DebugLog.d("发送成功....");
            sendLogToEmail();

        }

        @Override
        public void onFailed() {
            DebugLog.d("发送失败....");
            sendLogToEmail();
        }
    };

    @Override
    public void initEvent() {

        // The stored app-log switch is what sendLogToEmail checks.
        mLogCtb.setOnSwitchListener(new CustomToggleButton.OnSwitchListener() {
            @Override
            public void onSwitched(boolean isSwitchOn) {
                share.setLogSwitchState(isSwitchOn);
            }
        });

        mLogCtb3.setOnSwitchListener(new CustomToggleButton.OnSwitchListener() {
            @Override
            public void onSwitched(boolean isSwitchOn) {
                // Persisted under LOG_COLLECTE_STR; turning it on also starts sendStrLogToEmail at
                // once.
                SPUtils.put(LOG_COLLECTE_STR, isSwitchOn);
                if (isSwitchOn) {
                    mSendLogModel.sendStrLogToEmail();
                }
            }
        });

        mLogCtb2.setOnSwitchListener(new CustomToggleButton.OnSwitchListener() {

            @Override
            public void onSwitched(boolean isSwitchOn) {

                // Updates both the stored preference and the static isSwitchOn.
                share.setDeviceLogSwitchState(isSwitchOn);
                LogActivity.isSwitchOn = isSwitchOn;
            }
        });
        mLogLable.setOnClickListener(this);
    }

    private RelativeLayout mDetailLog;
    private RelativeLayout mLogLable;

    @Override
    public void onClick(View v) {
        // Copies the third toggle's state into SendLogModel on every click, before the view is
        // handled.
        mSendLogModel.isCollectStrLog = mLogCtb3.getSwitchState();

        switch (v.getId()) {
            case R.id.log_lable:
                Intent intent = new Intent(this, LogInfoActivity.class);
                intent.putExtra("info", info);
                // Passes the current info along, and request code 100 is matched in
                // onActivityResult.
                startActivityForResult(intent, 100);
                break;
            default:
                break;
        }
    }

    public String info;
    public int selecteIndex;
    TextView tvLogType;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any non-null data for request 100 updates the
        // selection; a missing index defaults to 0.
        if (requestCode == 100 && data != null) {
            info = data.getStringExtra("info");
            // The index picks the label used by commitLog.
            selecteIndex = data.getIntExtra("selecteIndex", 0);
            mSendLogModel.problemTitle = info;
            tvLogType.setText(info);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSendLogModel.removeLintener();
        callBack = null;
        sendCloseCmd();

        MyApplication.getInstance().isSendConfault = true;
    }


    private void sendGetCmd() {
        byte[] buffer20 = new byte[20];
        buffer20[0] = 33;
        buffer20[1] = 1;

        BleManager.getInstance().writeForce(buffer20);
    }

    /**
     * Writes a 20-byte packet with only its first two bytes set and the rest zero.
     */
    private void sendCloseCmd() {
        byte[] buffer20 = new byte[20];
        buffer20[0] = 33;
        buffer20[1] = 2;

        BleManager.getInstance().writeForce(buffer20);
    }
}
