/*
 * Runs one blood pressure measurement on the connected band. initData registers a Bluetooth-state
 * receiver and the measurement callback, then asks the device to start. The first in-progress
 * reply starts a one-second Timer and the rotation animation. Each tick goes through the handler
 * to measureSuccess on the UI thread, which polls for data and advances the ring. A success reply
 * is stored in bpMeasureReplys, and the next tick saves it; endMeasure then stops the timer and
 * the device and opens the result screen. Failure, interruption, Bluetooth off, timeout and a
 * confirmed back press all end in finish, and onDestroy unregisters everything.
 */
package com.vallelia.veryfitpro.module.bloodpressure;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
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

import butterknife.BindView;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.ble.protocol.model.BloodPressureMeasureDeviceReplyData;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.BloodDataBean;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.BloodPressureMeasureCallBackWrapper;
import com.vallelia.veryfitpro.common.dialog.CommonDialog;
import com.vallelia.veryfitpro.customview.CircleProgressBar;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.module.UIAutoTest;
import com.vallelia.veryfitpro.util.DebugLog;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class BloodpressureStartTestActivity extends BaseActivity {
    /**
     * Read from the stored basic info in initData; it stays 0 when none is stored, and 0 takes the
     * 60-step path.
     */
    private int mDeviceId;
    @BindView(R.id.custom_progress_bar)
    public CircleProgressBar mCircle;
    @BindView(R.id.image)
    public ImageView mImage;
    @BindView(R.id.data)
    public TextView mData;
    @BindView(R.id.webview)
    public WebView webView;

    private Timer mTimer;
    /**
     * Set by the first in-progress reply so the timer and animation start only once; while it is
     * set, back press asks for confirmation.
     */
    private boolean isTest;
    /**
     * Count of one-second ticks without a result; it drives the ring progress and the timeout at
     * 23 or 60.
     */
    private int step = 0;
    private Dialog dialog;

    @Override
    public void initViews() {
        // Default range; initData resets it once the device id is known.
        mCircle.setMaxValue(60);
        setTitle(getResources().getString(R.string.device_blood_pressure));
        commonTitleBarHelper.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        DebugLog.i("屏幕宽高：宽：" + ScreenUtil.getScreenW() + "     高：" + ScreenUtil.getScreenH());
        //设置WebView的加载策略，使其图片自适应WebView
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // HTML page whose only content is the animated asset image, scaled to the full WebView
        // width.
        String data = "<HTML><Div align=\"center\" margin=\"0px\">" + "<IMG src=\"file:///android_asset/blood.gif\" margin=\"0px\"" + "width=\"100%\"/></Div>";
        webView.loadDataWithBaseURL("file:///android_asset/blood.gif", data, "text/html", "utf-8", null);
        webView.scrollTo(0, webView.getMeasuredHeight() + (int) (getResources().getDimension(R.dimen.y500)));
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setScrollContainer(false);
    }

    @Override
    public void initData() {
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        if (basicInfo != null) {
            mDeviceId = basicInfo.deivceId;
        }

        // Device id 625 gets a 23-step ring and a 22-second rotation; every other id, including 0
        // when no info is stored, gets 60 of each.
        if (mDeviceId == 625) {
            mCircle.setMaxValue(23);
        } else {
            mCircle.setMaxValue(60);
        }

        // The receiver and callback are in place before the start command, so any reply to it
        // reaches onReply; onDestroy releases both.
        registerReceiver(broadcastReceiver, addFilter(), Context.RECEIVER_NOT_EXPORTED);
        BleSdkWrapper.registerBloodPressureMeasureCallBack(callback);
        BleSdkWrapper.startMeasureBloodPressure();
    }

    private IntentFilter addFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return filter;
    }

    private void startAnim() {
        // Full turn around the image centre; the duration follows the same device split as the
        // ring.
        RotateAnimation ra = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        if (mDeviceId == 625) {
            ra.setDuration(22 * 1000);
        } else {
            ra.setDuration(60 * 1000);
        }
        mImage.startAnimation(ra);
        ra.setInterpolator(new LinearInterpolator());//不停顿
        ra.startNow();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_bloodpressure_start;
    }

    // 测量数据
    private BloodPressureMeasureDeviceReplyData bpMeasureReplys;
    BloodPressureMeasureCallBackWrapper callback = new BloodPressureMeasureCallBackWrapper() {
        @Override
        public void onReply(BloodPressureMeasureDeviceReplyData replys) {
            if (replys == null) return;
            DebugLog.i("血压数据111111：" + replys.toString());
            // 开始测量
            if (replys.status == 1 || replys.status == 0) {
                //测量中动画
                setTitle(getResources().getString(R.string.testing) + "...");
                // Status 0 and 1 can arrive repeatedly; the flag keeps a second timer and
                // animation from being created.
                if (!isTest) {
                    simulateData();
                    startAnim();
                    isTest = !isTest;
                }
                // 测量成功
            } else if (replys.status == 2) {
                // Only stored here; the next timer tick picks it up in measureSuccess, which saves
                // it and ends the measurement.
                bpMeasureReplys = replys;
                // UIAutoTest.UI_CODE is set to 401 on success; 402 below marks failure.
                UIAutoTest.UI_CODE = 401;
                // 测量失败
            } else if (replys.status == 3) {
                showToast(R.string.measure_fail);
                UIAutoTest.UI_CODE = 402;
                finish();
                // 测量中断
            } else if (replys.status == 4) {
                showToast(R.string.device_is_sopot);
                finish();
            }
        }
    };

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // EXTRA_STATE defaults to STATE_OFF, so a broadcast without the extra counts
                    // as Bluetooth switched off.
                    if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                            BluetoothAdapter.STATE_OFF) == BluetoothAdapter.STATE_OFF) {
                        showToast(R.string.measure_fail);
                        endMeasure();
                    }
                    break;
            }
        }
    };

    /**
     * Created while the activity is constructed on the UI thread, so messages sent from the
     * Timer's background thread are handled there, where views may be touched.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                measureSuccess();
            }
        }
    };

    /**
     * Fires at once and then every 1000 ms; each tick posts message 1, which runs measureSuccess.
     */
    public void simulateData() {
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }, 0, 1000);
    }

    /**
     * Runs once per tick. With a stored result it shows the result, saves it and ends; otherwise
     * it requests data again and counts toward the timeout.
     */
    private void measureSuccess() {
        if (bpMeasureReplys != null) {
            mData.setText(bpMeasureReplys.systolic_bp + "/" + bpMeasureReplys.diastolic_bp);
            Calendar calendar = Calendar.getInstance();
            int sYear = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so March reads as 2 and is stored as 3.
            int sMonth = calendar.get(Calendar.MONTH) + 1;
            int sDay = calendar.get(Calendar.DATE);
            int sHour = calendar.get(Calendar.HOUR_OF_DAY);
            int sMinute = calendar.get(Calendar.MINUTE);
            LogUtil.d("bpMeasureReplys==" + bpMeasureReplys);
            // A systolic value of 0 is not saved, but the result screen still opens with it.
            if (bpMeasureReplys.systolic_bp != 0) {
                LogUtil.d("dda==" + bpMeasureReplys);
                ProHealthDataManager.addProHealthBloodPressedItemData(sYear, sMonth, sDay, sHour, sMinute, bpMeasureReplys.systolic_bp, bpMeasureReplys.diastolic_bp);
            }

            endMeasure();
        } else {
            // Asks the device for the reading again on each tick while waiting.
            BleSdkWrapper.getBloodPressureData();
            step++;
            mCircle.setProgress(step);
            // Example: with device 625 and no result, ticks 1 to 23 raise progress to 23 of 23; at
            // tick 23 the failure toast shows and the measurement ends. Other devices wait for 60
            // ticks.
            if (mDeviceId == 625) {
                //如果规定时间内没有数据，则停止测算
                if (step == 23) {
                    // 测量失败
                    if (null == bpMeasureReplys) {
                        showToast(R.string.measure_fail);
                    }
                    endMeasure();
                }
            } else {
                //如果规定时间内没有数据，则停止测算
                if (step == 60) {
                    // 测量失败
                    if (null == bpMeasureReplys) {
                        showToast(R.string.measure_fail);
                    }
                    endMeasure();
                }
            }
        }
    }


    /**
     * Shared exit for success, timeout, Bluetooth off and a confirmed back press. It stops the
     * timer before telling the device to stop, opens the result screen only when a reading exists,
     * then closes this screen.
     */
    private void endMeasure() {
        closeTimer();
        BleSdkWrapper.endMeasureBloodPressed();
        if (bpMeasureReplys != null) {
            Intent intent = new Intent(BloodpressureStartTestActivity.this, BloodpressureResultActivity.class);
            BloodDataBean data = new BloodDataBean();
            data.systolic = bpMeasureReplys.systolic_bp;
            data.diastolic = bpMeasureReplys.diastolic_bp;
            // The date comes from DateUtil.getDay when the result screen is opened, not from the
            // reading.
            data.date = DateUtil.getDay();
            intent.putExtra("BLOOD_BEAN", data);
            startActivity(intent);
        }

        finish();
    }

    /**
     * Does nothing before the timer exists; endMeasure and onDestroy may both cancel the same
     * timer.
     */
    public void closeTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases what initData and onBackPressed set up: the dialog, the timer, the receiver,
        // pending handler messages and the device callback.
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        closeTimer();
        unregisterReceiver(broadcastReceiver);
        handler.removeCallbacksAndMessages(null);
        BleSdkWrapper.unregisterBloodPressureMeasureCallBack(callback);
    }

    @Override
    public void onBackPressed() {
        //因为正在测量中所以要给提示
        if (isTest) {
            // While measuring, back asks for confirmation; Yes ends through endMeasure, which
            // keeps any reading already received.
            dialog = new CommonDialog.Builder(mActivity)
                    .setMessage(R.string.is_finish_measure)
                    .setCancelable(false)
                    .setRightButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            endMeasure();
                        }
                    }).setLeftButton(R.string.no, null).create();
            dialog.show();

        } else {
            finish();
        }

    }
}
