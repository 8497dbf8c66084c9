/*
 * Runs one blood-pressure measurement on the connected device and hands the result on to the
 * result screen. Setup picks the progress limit from the stored device id, registers the protocol
 * callback and a Bluetooth state receiver, then asks the device to start measuring. Status replies
 * drive the flow: a start status launches a one-second timer whose ticks reach the main-thread
 * handler, which polls for data and advances progress until a status 2 reply has been stored or
 * the step limit is hit. Normal completion, timeout, Bluetooth being switched off and a confirmed
 * back press all go through endMeasure, which stops the timer and the device measurement before
 * closing.
 */
package com.galvolor.second.ui.bloodpressure;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmeza.multi.jsonprotocol.BPMeasureReply;
import com.solmeza.multi.nativedatabase.BasicInfos;
import com.solmeza.multi.nativedatabase.HealthBloodPressedItem;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.ScreenUtils;
import com.vallelia.veryfitpro.customview.CircleProgressBar;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 血压测试界面
 */
public class BloodpressureStartTestActivity extends BaseActivity {
    private CircleProgressBar mCircle;
    private ImageView mImage;
    private TextView mData;
    private WebView webView;
    private Activity activity;
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    /**
     * Counts timer ticks of about one second each; it is also the progress value and is compared
     * with the per-device limit of 23 or 60.
     */
    private int step = 0;   //秒值
    private Dialog dialog;
    private BloodpressureCallBack callBack;
    private Timer mTimer;
    /**
     * Stays null until the device sends a status 2 reply; once it is set, the next timer tick
     * takes the success branch instead of polling.
     */
    private BPMeasureReply bpMeasureReplys;//血压返回值
    /**
     * Stays 0 when no device record is stored, which selects the 60-step limit.
     */
    private int mDeviceId; // 设备类型ID

    @Override
    public void initViews() {
        setContentView(R.layout.activity_bloodpressure_start);
        mCircle = (CircleProgressBar) findViewById(R.id.custom_progress_bar);
        mImage = (ImageView) findViewById(R.id.image);
        DebugLog.i("屏幕宽高：宽：" + ScreenUtils.getScreenW() + "     高：" + ScreenUtils.getScreenH());
        mData = (TextView) findViewById(R.id.data);
        webView = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true); //置WebView支持javascript。
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // The GIF is shown through a small HTML page so that width 100% scales it to the view; the
        // base URL puts the page under the app's asset folder.
        String data = "<HTML><Div align=\"center\" margin=\"0px\"><IMG src=\"file:///android_asset/blood.gif\" margin=\"0px\"width=\"100%\"></Div>";
        webView.loadDataWithBaseURL("file:///android_asset/blood.gif", data, "text/html", "utf-8", null);
        // Scrolls the page down by the view's measured height plus the y500 dimension, so a lower
        // part of the page is what shows.
        webView.scrollTo(0,
                webView.getMeasuredHeight() + (int) getResources().getDimension(R.dimen.y500));
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setScrollContainer(false);
    }

    @Override
    public void initData() {
        activity = this;
        //设置进度条最大值
        BasicInfos bodDevice = ProtocolUtils.getInstance().getDeviceByDb();
        if (bodDevice != null) {
            mDeviceId = bodDevice.deivceId;
        }
        // Device id 625 ends after 23 ticks and all others after 60; this maximum has to match the
        // limits in measureSuccess and the animation length in startAnim.
        if (mDeviceId == 625) {
            mCircle.setMaxValue(23);
        } else {
            mCircle.setMaxValue(60);
        }
        initTitle(getResources().getString(R.string.device_blood_pressure));
        callBack = new BloodpressureCallBack();
        // The callback is registered before the start command so the device's first status reply
        // has somewhere to go; onDestroy removes it again.
        protocolUtils.setProtocalCallBack(callBack);
        // Listening for Bluetooth state changes lets the screen end the measurement if Bluetooth
        // is switched off; onDestroy unregisters it.
        registerReceiver(broadcastReceiver, addFilter());
        protocolUtils.startMeasureBloodPressed();
    }

    private IntentFilter addFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return intentFilter;
    }

    @Override
    public void initEvent() {

    }

    /**
     * Set once the device reports that measuring has begun; it keeps repeated status 0/1 replies
     * from starting a second timer and makes back press ask for confirmation.
     */
    private boolean isTest;

    private void initTitle(String title) {
        // 添加标题栏
        CommonTitleBarUtil.addTitleLeftAndMid(activity, 0, title,
                new View.OnClickListener() {
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
        CommonTitleBarUtil.setTitleLayoutAllBgcolor(activity,
                getResources().getColor(R.color.bg_color));
    }

    /**
     * Cancelling stops further ticks, but messages already posted to the handler are only removed
     * in onDestroy.
     */
    public void closeTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    public void simulateData() {
        // A delay of 0 and a period of 1000 ms fire the first tick at once; the task runs on the
        // timer's own thread, so it only posts message 1 and leaves UI work to the handler.
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }, 0, 1000);
    }

    private void startAnim() {
        // Turns the image once about its centre over the measurement time: 22 s for device 625,
        // since 23 ticks starting at 0 s end near 22 s, and 60 s otherwise.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        if (mDeviceId == 625) {
            rotate.setDuration(22 * 1000);
        } else {
            rotate.setDuration(60 * 1000);
        }
        mImage.startAnimation(rotate);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.startNow();
    }

    /**
     * Built with the thread that creates the activity, so tick messages are handled on the UI
     * thread, where views may be changed.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    measureSuccess();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Runs once per tick. Example for device 625 with no reply: ticks 1 to 22 only poll and
     * advance the ring, and tick 23 sets step to 23, shows the failure toast and ends.
     */
    private void measureSuccess() {
        if (bpMeasureReplys != null) {
            mData.setText(bpMeasureReplys.systolic_bp + "/" + bpMeasureReplys.diastolic_bp);
            HealthBloodPressedItem item = new HealthBloodPressedItem();
            item.setDate(new Date());
            item.setDias_blood(bpMeasureReplys.diastolic_bp);
            item.setSys_blood(bpMeasureReplys.systolic_bp);
            item.setBloodPressedDataItemId(protocolUtils.getBindId());
            item.setIsUpload(false);
            // A reading with systolic 0 is still shown and passed to the result screen, but it is
            // not saved.
            if (item.getSys_blood() != 0) {
                protocolUtils.addHealthBloodPressedItem(item);
            }
            endMeasure();
        } else {
            protocolUtils.getBloodPressedData();
            step++;
            mCircle.setProgress(step);
            if (mDeviceId == 625) {
                if (step == 23) {
                    if (bpMeasureReplys == null) {
                        DialogUtil.showToast(R.string.measure_fail);
                    }
                    endMeasure();
                }
            } else {
                if (step == 60) {
                    if (bpMeasureReplys == null) {
                        DialogUtil.showToast(R.string.measure_fail);
                    }
                    endMeasure();
                }
            }
        }
    }

    /**
     * Stops ticking and tells the device to stop; the result screen opens only when a reply
     * exists, while this screen finishes in both cases.
     */
    private void endMeasure() {
        closeTimer();
        protocolUtils.endMeasureBloodPressed();
        if (bpMeasureReplys != null) {
            Intent intent = new Intent(BloodpressureStartTestActivity.this,
                    BloodpressureResultActivity.class);
            intent.putExtra("systolic", bpMeasureReplys.systolic_bp);
            intent.putExtra("diastolic", bpMeasureReplys.diastolic_bp);
            Date currentDate = new Date();
            // getYear counts from 1900 and getMonth from 0, so both are shifted to calendar values
            // for the result screen.
            intent.putExtra("year", currentDate.getYear() + 1900);
            intent.putExtra("month", currentDate.getMonth() + 1);
            intent.putExtra("day", currentDate.getDate());
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed so its window does not outlive the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        closeTimer();
        unregisterReceiver(broadcastReceiver);
        // Drops tick messages already queued so measureSuccess cannot run after the screen is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        protocolUtils.setiGetLiveDataCallback(null);
        protocolUtils.removeProtocalCallBack(callBack);
    }

    class BloodpressureCallBack extends BaseCallBack {

        @Override
        public void bloodPressedMeasureReply(BPMeasureReply pressedMeasureReply) {
            super.bloodPressedMeasureReply(pressedMeasureReply);
            if (pressedMeasureReply != null) {
                DebugLog.i("血压数据111111：" + pressedMeasureReply.toString());
            }
            if (pressedMeasureReply != null) {
                if (pressedMeasureReply.status == 1 || pressedMeasureReply.status == 0) {
                    initTitle(getResources().getString(R.string.testing) + "...");
                    if (!isTest) {
                        simulateData();
                        startAnim();
                        isTest = true;
                    }
                } else if (pressedMeasureReply.status == 2) {
                    // Only stored here; the values are shown and saved on the next timer tick, up
                    // to about one second later.
                    bpMeasureReplys = pressedMeasureReply;
                } else if (pressedMeasureReply.status == 3) {
                    DialogUtil.showToast(getResources().getString(R.string.measure_fail));
                    finish();
                } else if (pressedMeasureReply.status == 4) {
                    DialogUtil.showToast(R.string.device_is_sopot);
                    finish();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (isTest) {
            // While measuring, back asks first; choosing yes ends the measurement, and the result
            // screen still opens if a reply has already arrived.
            dialog = DialogUtil.showNormalDialog(this, getResources().getString(R.string.is_finish_measure),
                    getResources().getString(R.string.no), getResources().getString(R.string.yes),
                    new DialogUtil.OnNormalDialogListener() {

                        @Override
                        public void OnYes() {
                            endMeasure();
                        }

                        @Override
                        public void OnNo() {

                        }
                    });
        } else {
            activity.finish();
        }

    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing state extra defaults to STATE_OFF, so it is treated the same as
                    // Bluetooth being switched off.
                    int stata = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                            BluetoothAdapter.STATE_OFF);
                    if (stata == BluetoothAdapter.STATE_OFF) {
                        DialogUtil.showToast(R.string.measure_fail);
                        endMeasure();
                    }
                    break;
                default:
                    break;
            }
        }
    };

}
