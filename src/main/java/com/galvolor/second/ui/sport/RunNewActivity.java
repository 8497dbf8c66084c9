/*
 * Runs a live workout screen. It times a session and shows distance, pace, calories, heart rate
 * and target progress over a map. It either mirrors a connected wearable through protocol commands
 * or records on its own from location fixes. A shared-preferences data type picks the mode: 3
 * exchanges data with the device every 2 s through changeCmd, 1 lets the app compute distance and
 * calories itself, and 0 is the value set at start and on every reset. A once-per-second Timer
 * adds elapsed seconds and redraws on the UI thread, while fixes arrive by broadcast and go to the
 * map model, which holds a MyLocationChanged listener. Pause, resume and end either go out as
 * device commands whose reply callbacks stop or restart the timers, or are handled locally; ending
 * stores track points and a SportData record keyed by the start timestamp, then opens the detail
 * screen or leaves.
 */
package com.galvolor.second.ui.sport;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMsg;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.SupportMapFragment;
import com.baidu.mapapi.model.LatLng;
import com.google.myjson.Gson;
import com.solmeza.multi.config.Constants;
import com.solmeza.multi.entity.SportData;
import com.solmeza.multi.entity.SwitchDataAppBleEnd;
import com.solmeza.multi.entity.SwitchDataAppBleEndReply;
import com.solmeza.multi.entity.SwitchDataAppBlePause;
import com.solmeza.multi.entity.SwitchDataAppBlePauseReply;
import com.solmeza.multi.entity.SwitchDataAppBleRestore;
import com.solmeza.multi.entity.SwitchDataAppBleRestoreReply;
import com.solmeza.multi.entity.SwitchDataAppEnd;
import com.solmeza.multi.entity.SwitchDataAppEndReply;
import com.solmeza.multi.entity.SwitchDataAppIng;
import com.solmeza.multi.entity.SwitchDataAppIngReply;
import com.solmeza.multi.entity.SwitchDataAppPause;
import com.solmeza.multi.entity.SwitchDataAppPauseReply;
import com.solmeza.multi.entity.SwitchDataAppRestore;
import com.solmeza.multi.entity.SwitchDataAppRestoreReply;
import com.solmeza.multi.entity.SwitchDataAppStart;
import com.solmeza.multi.entity.SwitchDataAppStartReply;
import com.solmeza.multi.nativedatabase.ActivityData;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.solmeza.multi.util.TimeUtils;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseAppBleListener;
import com.galvolor.second.common.base.BaseCallBack;
import com.galvolor.second.common.base.BaseMapModel;
import com.galvolor.second.common.model.MapModel;
import com.galvolor.second.common.model.db.LatLngDb;
import com.galvolor.second.common.model.web.SportModel;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.FileUtil;
import com.galvolor.second.common.utils.GpsUtil;
import com.galvolor.second.common.utils.ImageUtil;
import com.galvolor.second.common.utils.LogUtil;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.PageDataUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.ScreenUtil;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.UnitUtil;
import com.vallelia.veryfitpro.customview.CustomGPSView;
import com.galvolor.second.common.view.RunBottomView;
import com.galvolor.second.common.view.RunTargetView;
import com.galvolor.second.common.view.SlideUnLockView;
import com.vallelia.veryfitpro.customview.UnlockView;
import com.galvolor.second.ui.services.LocationService;
import com.galvolor.second.ui.services.SportService;

import io.codetail.animation.SupportAnimator;
import io.codetail.animation.ViewAnimationUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Implements the slide-lock and unlock listeners so the lock panel calls land in unLock and
 * lockSuccess; much of the state below is changed both on the main thread and on Timer threads.
 */
public class RunNewActivity extends BaseActivity implements View.OnClickListener, SlideUnLockView.SlideUnLockListener, UnlockView.UnLockListener {

    private View view_transparent;

    private SlideUnLockView mSlideUnLockView;
    private RelativeLayout lock_layout;
    private RelativeLayout unlock_layout;
    private ImageView open_or_close_iv;
    private TextView tv_total_time;
    private RunBottomView tv_total_distance;
    private RunBottomView tv_av_pace;
    private RunBottomView tv_calorie;
    private RunBottomView tv_header_rate;
    private LinearLayout run_bottom_rl;
    private TextureMapView mapView;
    private MapModel mapModel;
    private CustomGPSView gps_view;
    private CustomGPSView gps_view2;
    private TextView signal_tv;
    private TextView signal_tv2;
    private TextView target_tv;
    private UnlockView unlock_view;
    private LinearLayout set_single_target_layout;
    private ImageView no_mapView;
    private TextView mDistance;
    private TextView mTime;

    /**
     * Gate for RunTimerTask: while false, ticks add no time and skip redraws; pauseHandler clears
     * it and restoreHandler sets it.
     */
    private boolean isRun = true;//是否在运行

    private boolean isSave = true;//是否保存运动记录

    public RunHistoryBean runHistoryBean = new RunHistoryBean();

    RunTimerTask runTimerTask;

    private Timer timer;
    private Timer changeTimer;
    /**
     * Together with data type 3, allows the 2-second changeCmd exchange; a Bluetooth drop clears
     * it and a reconnect sets it again.
     */
    private boolean isChangeData = false;
    private boolean isLocked = true;//是否处于锁定状态
    private Dialog endRunDialog;
    /**
     * Once true, onKeyDown passes the back key on to the default handling.
     */
    private boolean isRunEnd = false;//运动记录是否结束
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    private LatLngDb latLngDb;
    private Activity activity;
    private Dialog endDialog;
    private LinearLayout bottom_view;
    private int botHeight;
    private boolean isShowBottomLayout = true;
    /**
     * Start timestamp from TimeUtils.dateToStamp; it tags saved track points as rid, dates the
     * SportData record and is the key passed to getSportDataData to read that record back.
     */
    private long time;//保存记录的时间戳

    /**
     * true means running and false means paused; the continue button flips it before acting, so
     * its new value is the state being requested.
     */
    private boolean startOrContinue = true;//最开始开始运动是默认是开始
    private SwitchDataAppStart switchDataAppStart;
    private SportData appSportData;
    private Gson gson = new Gson();
    private boolean iszoom = true;//地图缩放

    /**
     * Shared protocol singleton; onCreate registers this screen's callback and Bluetooth listener
     * on it and onDestroy removes them.
     */
    private static ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    public static String data = "data";
    public static String contrailId = "contrailId";
    /**
     * Target in the unit setWidgetData divides by: metres for a metric distance target, the stored
     * British value for an imperial one, seconds for a time target, raw calories for type 2; it
     * stays 0 when no target text is saved.
     */
    private float targetValue;//目标值

    /**
     * Device-side target code and value put into the start structure; initTarget fills target_type
     * and resets target_value to 0.
     */
    int target_type;
    int target_value;
    /**
     * Latest location-derived distance in metres, kept outside data type 1 and reported to the
     * device by changeCmd.
     */
    private int distance = 0;

    boolean isLowpower;
    private View end_iv;
    private RelativeLayout rl_run;
    /**
     * Signal status sent by changeCmd, mapped from GPS_SIGN_VALUE; it keeps its previous value
     * when the signal value is outside -1 to 1.
     */
    private int status = 1;
    private int GPS_SIGN_VALUE = 1;

    /**
     * Number of the next tip: a tip plays once progress reaches recordDistance or recordTime times
     * count, then count grows by one.
     */
    private int count = 1;
    private String unit;
    private boolean isForceStart;
    private FrequencySetting bean;
    /**
     * Tip interval in seconds or metres, chosen by FrequencySetting.type in initData; only the one
     * that matches the type gets set.
     */
    private long recordTime = 0;
    private int recordDistance = 0;
    /**
     * Count received in the launch intent; startToDetailsActivity forwards it plus one.
     */
    private int countValue;
    private Timer mTimer;
    private static final int TIME_INTERVAL = 1000;
    private static final long DURATION = 100L;

    private View fl_googlemap;
    private ImageView fl_location;

    private MediaPlayer mMediaPlayer;

    private RelativeLayout left_lock_layout;
    private TextView progress_bar_value;

    private ImageView continue_iv;

    private View state_bar_view;

    /**
     * Set when the user declines to continue after a Bluetooth drop; while it is set in data type
     * 1, the continue button reopens the disconnect dialog instead of toggling the timer.
     */
    private boolean isContinueConnect;

    int height;
    int width;

    private ScheduledExecutorService scheduledExecutorService;

    private Dialog appOvertimelog;
    private Bitmap hidMapBitmap;

    private Handler handler = new Handler();
    private Dialog showRunBLEDisConnectedDialog;
    /**
     * Debounce mark: continue presses within 500 ms of the last accepted one are ignored.
     */
    private long lastOnclickTime;
    /**
     * Seconds counted by the disconnect countdown; reset to 0 when the countdown fires or the
     * device reconnects.
     */
    private int bleDisconnectTime;
    private Timer bleIsConnectTime;
    /**
     * Last seen link state; the Bluetooth listener acts only when an event changes it, so repeated
     * connect or disconnect events do nothing.
     */
    private boolean bleIsConnect = true;
    private long lastTime;
    /**
     * Set once a device start path has run; end and reconnect logic use device commands only when
     * it is true.
     */
    private boolean isStartCmd;


    private ImageView mShowMap;
    private ImageView mHideMap;
    private SupportMapFragment fragmentBaidu;
    private MapView textureMapViewBaidu;
    private RunTargetView runTargetView;
    private TextView mDistanceUnit;

    private SportModel sportModel;
    /**
     * Clock captured when the activity object is built; its fields feed the start timestamp and
     * SportData date, with month + 1 because android.text.format.Time months run 0 to 11.
     */
    Time t = TimeUtil.getTime();

    /**
     * Cancels any old exchange timer, then makes a new one that fires at once and every 2000 ms.
     * Each tick sends changeCmd only while isChangeData is set and the data type is 3. A cancelled
     * java.util.Timer cannot take new tasks, so stopChangeTimer drops it and a fresh one is built
     * here.
     */
    private void startChangeTimer() {
        DebugLog.d("开始交换数据定时器=" + share.getSportType());
        stopChangeTimer();
        if (changeTimer == null) {
            changeTimer = new Timer();
        }
        if (changeTimer != null) {
            changeTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (isChangeData && share.getDataType() == 3) {
                        changeCmd();
                    }
                }
            }, 0, 2000);
        }
    }

    /**
     * A null changeTimer after this is also what endHandler's continue choice checks for.
     */
    private void stopChangeTimer() {
        if (changeTimer != null) {
            changeTimer.cancel();
            changeTimer = null;
        }
    }

    /**
     * Starts the location service, lets the base class build the screen, then forwards the map
     * lifecycle and hooks the protocol callbacks. With a device connected it runs the start path
     * and picks device exchange or, in low-power mode, app-only recording. Without one it asks the
     * user: yes starts app-only recording through appDataStartHandler, no leaves. The location
     * start broadcast is posted 200 ms later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sportModel = new SportModel();
        startService(new Intent(this, LocationService.class));  //启动后台服务
        super.onCreate(savedInstanceState);
        // mapView is assigned in initViews, so this line needs initViews to have run already.
        mapView.onCreate(savedInstanceState);
        protocolUtils.setProtocalCallBack(baseCallBack);
        protocolUtils.setBleListener(runBaseAppBleListener);

        fl_googlemap = findViewById(R.id.fl_googlemap);

        // Builds the map model for the region; it uses fl_googlemap found just above and the Baidu
        // map view set in initViews.
        setMapSource(MyApplication.getInstance().isChina());

        // Starting from data type 0 keeps a flag left in preferences by an earlier session from
        // steering the branches below.
        share.setDataType(0);//初始化设置默认值
        isForceStart = getIntent().getBooleanExtra("isForceStart", false);
        isLowpower = getIntent().getBooleanExtra("isLowpower", false);

        initTarget();
        if (isDeviceConnected()) {
            // startCmd already sets the data type, starts the exchange timer and calls setData;
            // the branches below then set the flags again for the chosen mode.
            startCmd(0);
            if (!isLowpower && isForceStart) {
                // force_start is set on the structure startCmd built, and the start is sent with
                // it, only for a forced start outside low-power mode.
                switchDataAppStart.force_start = 1;
                protocolUtils.appSwitchDataStart(switchDataAppStart);
            }
            // Low-power mode turns exchange off; the exchange timer started in startCmd keeps
            // ticking but changeCmd is gated by isChangeData.
            if (isLowpower) {
                //弱蓝牙标记为1
                share.setDataType(1);
                isChangeData = false;
            } else {
                share.setDataType(3);
                isChangeData = true;
                startChangeTimer();
                // This second setData call rebuilds runHistoryBean and restarts the run timer that
                // startCmd had already started.
                setData();
            }
            isStartCmd = true;
        } else {
            // Marks the link as down so a later onBLEConnected is handled as a reconnect.
            bleIsConnect = false;
            DialogUtil.showRunDialog(activity, R.string.no, R.string.ble_disconnet,
                    R.string.yes, new DialogUtil.RunListener() {
                        @Override
                        public void left() {
                            backHome();
                        }

                        @Override
                        public void right() {
                            // This path never sends a start command to the device, so isStartCmd
                            // stays false and end paths work locally.
                            appDataStartHandler(0);
                        }
                    });
        }


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendStartLocationBroadcast();
            }
        }, 200);

        //注册广播
        if (myBroadcastReceiver != null) {
            // Receiver for location fixes and service restarts; it is unregistered in onDestroy.
            registerReceiver(myBroadcastReceiver, addIntentFilter());
        }

        share.setIsFlashData(true);
    }

    private int unitType;

    /**
     * Uses the unit mode from the protocol's units object and falls back to the user's stored unit
     * type when the protocol has none; initData treats unitType 2 as imperial when picking target
     * values.
     */
    private void initUnit() {
        unitType = protocolUtils.getUnits() == null ? share.getUserUnitType() : protocolUtils.getUnits().getMode(); //获取公英制
        unit = UnitUtil.getUnitByType(this, unitType);
    }

    int type;

    /**
     * Maps the stored target setting type to the device target code: 0 to 2, 1 to 4, 2 to 3; -1 or
     * any other value leaves 0, and target_value is reset to 0 every time.
     */
    private void initTarget() {
        type = share.getTargetSettingType();
        target_type = 0;
        target_value = 0;
        if (type != -1) {
            switch (type) {
                case 0:
                    target_type = 2;//距离类型 单位为m
                    break;
                case 1:
                    target_type = 4;//时间类型 单位为s
                    break;
                case 2:
                    target_type = 3;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Starts app-only recording when no device is connected. It builds the start structure for
     * later pause and end use, sets data type 1, and stamps time and a new or reused SportData
     * with the clock in t; setData then resets the bean and starts the timer and sport service.
     */
    private void appDataStartHandler(int force_start) {
        switchDataAppStart = SendCmdData.getSwitchDataAppStart(share.getRunChangeType(), target_type, target_value, force_start);
        share.setDataType(1);//单独计算
        time = TimeUtils.dateToStamp(t.year, t.month + 1, t.monthDay, t.hour, t.minute, t.second);
        if (appSportData == null) {
            appSportData = new SportData();
        }
        appSportData.setDate(time);
        appSportData.setYear(t.year);
        appSportData.setMonth(t.month + 1);
        appSportData.setDay(t.monthDay);
        appSportData.setHour(t.hour);
        appSportData.setMinute(t.minute);
        appSportData.setSecond(t.second);
        setData();

    }

    /**
     * isCn is passed to MapModel, which picks the provider that mapSouce() later reports as 0, 1
     * or another value; MyLocationChanged is registered as the model's location listener.
     */
    private void setMapSource(boolean isCn) {
        mapModel = new MapModel(this, isCn);
        mapModel.setIsLocation(false);
        mapModel.init(null, mapView, fl_googlemap, textureMapViewBaidu);
        mapModel.setiLocationChanged(new MyLocationChanged());
    }

    /**
     * Location listener for the map model. It zooms once to the first fix and updates both GPS
     * signal views. In data type 1 it also drives the displayed distance and pace; in other types
     * it stores the distance for changeCmd.
     */
    class MyLocationChanged implements BaseMapModel.ILocationChanged {

        @Override
        public void onLocationChanged(MyLatLng latLng) {
            DebugLog.d("onLocationChanged.........");
            no_mapView.setVisibility(View.GONE);

            LogUtil.writeLocationInfo("mapModel.mapSouce():" + mapModel.mapSouce());

            // iszoom is true only until the first fix, so later fixes leave the camera where it
            // is.
            if (iszoom) {
                // Source 0 animates the Baidu map, 1 the AMap view, and anything else the Google
                // map, but only once that map object exists.
                if (mapModel.mapSouce() == 0) {
                    textureMapViewBaidu.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(latLng.coordinateLeft, latLng.coordinateRight), mapModel.getZoomLevel()));
                } else if (mapModel.mapSouce() == 1) {
                    mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(new com.amap.api.maps.model.LatLng(latLng.coordinateLeft, latLng.coordinateRight), mapModel.getZoomLevel()), 1000L, null);
                } else {
                    if (mapModel.googleMapModel.mGoogleMap != null) {
                        mapModel.googleMapModel.mGoogleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(new com.google.android.gms.maps.model.LatLng(latLng.coordinateLeft, latLng.coordinateRight), mapModel.getZoomLevel()), 100, null);
                    }
                }
                iszoom = false;
            }

            GPS_SIGN_VALUE = latLng.signalValue;

            gps_view.setGPSSignalStrength(latLng.signalValue);
            gps_view2.setGPSSignalStrength(latLng.signalValue);
            // Signal value 1 hides both signal hint texts; any other value shows them.
            if (latLng.signalValue == 1) {
                signal_tv.setVisibility(View.GONE);
                signal_tv2.setVisibility(View.GONE);
            } else {
                signal_tv.setVisibility(View.VISIBLE);
                signal_tv2.setVisibility(View.VISIBLE);
            }

            // In app-only mode the location distance is the run distance and calories are set to 0
            // here; setWidgetData recomputes calories from weight and distance. Pace is minutes
            // per kilometre: 600 s over 2000 m gives 10 / 2 = 5.00.
            if (share.getDataType() == 1) {
                runHistoryBean.distance = "" + latLng.distance;
                runHistoryBean.calories = 0;
                runHistoryBean.pace = String.format("%.2f", (float) (runHistoryBean.time / (float) 60 / ((float) latLng.distance / (float) 1000)));

            } else {
                // With the device exchanging data, the location distance only goes to changeCmd,
                // and runHistoryBean.distance comes from the device replies.
                distance = latLng.distance; //单位是米
            }

        }

        @Override
        public void onLocationFailed() {
            // A failed fix sets speed and pace to zero at two decimals and keeps the distance.
            runHistoryBean.uniformSpeed = String.format("%.2f", (float) 0);
            runHistoryBean.pace = String.format("%.2f", (float) 0);

        }
    }

    /**
     * 记录日志
     *
     * @param distance
     */
    private void logData(String distance) {
        // Appends one summary line per call to the SD-card log through FileUtil; the unit label is
        // the metric one when UnitUtil mode is 1, the imperial one otherwise.
        StringBuffer logMsg = new StringBuffer();
        logMsg.append("time:");
        logMsg.append(runHistoryBean.time);
        logMsg.append(",isRun:");
        logMsg.append(isRun);
        logMsg.append(",distance:");
        logMsg.append(runHistoryBean.distance);
        logMsg.append(",calories:");
        logMsg.append(runHistoryBean.calories);
        logMsg.append(",cal distance:");
        logMsg.append(distance);
        logMsg.append(",unit:");
        logMsg.append(UnitUtil.getMode() == 1 ? "公制" : "英制");

        FileUtil.writeLocationInfoToSdCard(logMsg.toString());
    }


    /**
     * Cloud callback that closes this screen on success; on failure only error code 404 shows the
     * login suggestion, and other errors are ignored.
     */
    private class DeleteCallBack extends PayloadCallback<ACMsg> {
        @Override
        public void success(ACMsg value) {
            RunNewActivity.this.finish();
        }

        @Override
        public void error(ACException e) {
            if (e.getErrorCode() == 404) {
                DialogUtil.showToast(RunNewActivity.this, getString(R.string.suggest_login));
            }
        }
    }

    /**
     * On result code 200, reads the track id from the reply, stores it on runHistoryBean and
     * uploads the bean's point list under it; other codes and errors do nothing.
     */
    private class MyCallBack extends PayloadCallback<ACMsg> {
        @Override
        public void success(ACMsg value) {
            if (SportModel.getResultCode(value) == 200) {
                String contrailId = sportModel.getContrailId(value);
                RunNewActivity.this.runHistoryBean.contrailId = contrailId;
                sportModel.createSportContrailXY(RunNewActivity.this.runHistoryBean.latLngList, contrailId, null);
            }
        }

        @Override
        public void error(ACException e) {

        }
    }

    /**
     * Redraws every metric from runHistoryBean, once per timer tick on the UI thread. Distance is
     * kept in metres as a string and converted for display. Pace is recomputed, and calories come
     * from the device or from a weight-based estimate. The target ring shows progress, and a tip
     * sound plays each time an interval is crossed.
     */
    private void setWidgetData() {

        float distanceFloat;
        // Metres to kilometres, with a null or empty distance counted as 0; in imperial mode it
        // becomes miles and the unit labels switch.
        distanceFloat = NumUtil.parseFloat(getStrValue(runHistoryBean.distance)) / 1000;
        if (UnitUtil.getMode() != 1) {
            distanceFloat = UnitUtil.getKm2mile(distanceFloat);
            tv_total_distance.setUnitText(getResources().getString(R.string.run_unit_mi));
            mDistanceUnit.setText(getResources().getString(R.string.run_unit_mi));
            tv_av_pace.setUnitText(getResources().getString(R.string.run_pace_unit_british));
        }

        String distance;
        // Two decimals are the default, but values with more than two decimal digits are cut, not
        // rounded: 1.239 becomes the string "1.239" with 3 digits after the dot, so substring
        // keeps "1.23" where formatting would give "1.24"; 1.5 has 1 digit and stays "1.50".
        distance = String.format("%.2f", distanceFloat);
        String distanceStr = String.valueOf(distanceFloat);
        int kmDistanceLen = distanceStr.length();
        int kmDistanceIndex = kmDistanceLen - (String.valueOf(distanceFloat).indexOf(".") + 1);
        //计算距离
        if (kmDistanceIndex > 2) {
            distance = String.valueOf(distanceFloat).substring(0, String.valueOf(distanceFloat).indexOf(".") + 3);
        }

        logData(distance);

        tv_total_distance.setText(distance);

        mDistance.setText(distance);

        //运动时间
        String mTimeStr = DateUtil.computeTimeHMS(runHistoryBean.totalTime);

        tv_total_time.setText(mTimeStr);
        mTime.setText(mTimeStr);

        //平均配速
        int distanceValue = Integer.parseInt(getStrValue(runHistoryBean.distance));
        // Pace is computed only from 10 m upward and is 0.00 below that. For example, 300 s over
        // 1000 m gives 5 / 1 = 5.00 min/km. Imperial mode divides by miles instead, about 8.05 for
        // the same run.
        if (distanceValue >= 10) {
            runHistoryBean.pace = String.format("%.2f", (float) (runHistoryBean.time / (float) 60 / ((float) distanceValue / (float) 1000)));
            if (UnitUtil.getMode() == 2) {
                //英制的配速
                runHistoryBean.pace = String.format("%.2f", (float) (runHistoryBean.time / (float) 60 / (UnitUtil.getKm2mile((float) distanceValue / 1000))));
            }
        } else {
            runHistoryBean.pace = String.format("%.2f", (float) 0);
        }
        String paceStr = DateUtil.computeTimePace(runHistoryBean.pace);
        tv_av_pace.setText(paceStr);

        //卡路里
        String carlorValue;
        // App-only mode estimates calories from stored weight, distance in metres and the target
        // setting type; the other modes show the device's calories.
        if (share.getDataType() == 1) {
            float distanceValueFloat = NumUtil.parseFloat(getStrValue(runHistoryBean.distance));
            int carlorValueInt = PageDataUtil.getAppCarloy(share.getUserWeight(), distanceValueFloat, share.getTargetSettingType());
            carlorValue = String.valueOf(carlorValueInt);
        } else {
            carlorValue = String.valueOf(runHistoryBean.calories);
        }
        tv_calorie.setText(carlorValue);


        String currentHeaderRate;

        if (TextUtils.isEmpty(runHistoryBean.currentHeaderRate)) {

            currentHeaderRate = "--";

        } else {
            currentHeaderRate = runHistoryBean.currentHeaderRate;
        }
        //当前心率
        tv_header_rate.setText(currentHeaderRate);

        // Sets the target ring and the percentage by target type, and the percent is truncated:
        // 2999 m of a 3000 m target shows 99%. A metric distance target compares metres, an
        // imperial one compares miles with the British value, time compares seconds, and type 2
        // compares calories.
        int targetType = share.getTargetSettingType();
        switch (targetType)
        {
            case 0:
                if (UnitUtil.getMode() == 1) {
                    runTargetView.setData(NumUtil.parseFloat(runHistoryBean.distance) / targetValue);
                    progress_bar_value.setText(String.format("%d", (int) ((NumUtil.parseFloat(runHistoryBean.distance) / targetValue) * 100)) + "%");
                } else {
                    runTargetView.setData(distanceFloat / targetValue);
                    progress_bar_value.setText(String.format("%d", (int) ((distanceFloat / targetValue) * 100)) + "%");
                }
                break;

            case 1:
                DebugLog.i("runHistoryBean.time:" + runHistoryBean.time + "     targetValue:" + targetValue);
                runTargetView.setData((float) (runHistoryBean.time / targetValue));
                progress_bar_value.setText(String.format("%d", (int) (((float) runHistoryBean.time / targetValue) * 100)) + "%");
                break;

            case 2:
                runTargetView.setData((float) (runHistoryBean.calories) / targetValue);
                progress_bar_value.setText(String.format("%d", (int) (((float) runHistoryBean.calories / targetValue) * 100)) + "%");
                break;

            default:
                break;
        }

        DebugLog.d("--------------state:" + share.getOpenTipsMusic() + ",time" + runHistoryBean.time);
        //提示音
        if (share.getOpenTipsMusic() && bean != null) {
            if (bean.type == 0) {
                int historyDistance = Integer.parseInt(getStrValue(runHistoryBean.distance));
                DebugLog.i("historyDistance:" + historyDistance + "    recordDistance * count:" + (recordDistance * count) + "    count:" + count);
                if (historyDistance >= recordDistance * count) {
                    DebugLog.i("historyDistance:开始播放音乐count：" + count);
                    playTipsMusic();
                    count++;
                }
            } else {
                long historyTime = runHistoryBean.time;
                if (historyTime >= recordTime * count) {
                    playTipsMusic();
                    count++;
                }
            }
        }
    }

    /**
     * Plays the tip sound looped on the music stream and stops it 2000 ms later. The local copy
     * makes the delayed stop release the player this call started, even if another call has
     * replaced mMediaPlayer. The field is cleared only while it still points to that player.
     */
    private void playTipsMusic() {
        DebugLog.d("------------playTipsMusic--------------");
        mMediaPlayer = MediaPlayer.create(this, R.raw.target_tips_music);
        final MediaPlayer player = mMediaPlayer;
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                player.stop();
                player.release();
                if (mMediaPlayer == player) {
                    mMediaPlayer = null;
                }
            }
        }, 2000);
    }

    /**
     * Replaces runHistoryBean with a zeroed one: distance "0", calories 0, pace 0.00, rid -1,
     * placeholder positions, and dates from DateUtil.
     */
    private void initRunHistoryRean() {
        runHistoryBean = new RunHistoryBean();
        runHistoryBean.distance = "0";
        runHistoryBean.calories = 0;
        runHistoryBean.pace = String.format("%.2f", (float) 0);
        runHistoryBean.uniformSpeed = "0";
        runHistoryBean.year = DateUtil.getYearAndMouth();
        runHistoryBean.mouth = DateUtil.getMouthAndDay();
        runHistoryBean.sportDate = DateUtil.getDay();
        runHistoryBean.rid = -1;
        runHistoryBean.beginPosition = "1,1";
        runHistoryBean.endPosition = "2,2";
        runHistoryBean.beginTime = DateUtil.getDate();
    }

    /**
     * Inflates the layout, looks up the views and tunes both maps: AMap zooms around the centre
     * with no zoom buttons or rotation, and Baidu keeps all gestures except rotation.
     */
    @Override
    public void initViews() {
        setContentView(R.layout.activity_run_new);
        mapView = (TextureMapView) findViewById(R.id.textureMapView);

        mapView.getMap().getUiSettings().setGestureScaleByMapCenter(true);
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);

        fragmentBaidu = (SupportMapFragment) getSupportFragmentManager().findFragmentById(
                R.id.fragmentBaidu);
        // The Baidu map view comes from the fragment declared in the layout, so it exists only
        // after setContentView.
        textureMapViewBaidu = fragmentBaidu.getMapView();

        // 设置所有手势是否可用 true为可用
        textureMapViewBaidu.getMap().getUiSettings().setAllGesturesEnabled(true);
        textureMapViewBaidu.getMap().getUiSettings().setRotateGesturesEnabled(false);


        mSlideUnLockView = (SlideUnLockView) findViewById(R.id.slide_unlock_view_start_pause);
        mSlideUnLockView.setSlideUnLockListener(this);

        end_iv=findViewById(R.id.end_iv);
        end_iv.setOnClickListener(this);

        tv_total_distance = (RunBottomView) findViewById(R.id.tv_total_distance);
        tv_total_time = (TextView) findViewById(R.id.tv_total_time);
        tv_av_pace = (RunBottomView) findViewById(R.id.tv_av_pace);
        tv_calorie = (RunBottomView) findViewById(R.id.tv_calorie);
        tv_header_rate = (RunBottomView) findViewById(R.id.tv_header_rate);
        view_transparent = (View) findViewById(R.id.rl_transparent);

        // Consumes every touch on the transparent overlay so touches do not reach the views
        // beneath it.
        view_transparent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        View rl_run_click = new View(this);
        rl_run_click.setBackgroundResource(android.R.color.transparent);

        run_bottom_rl = (LinearLayout) findViewById(R.id.run_bottom_rl);
        bottom_view = (LinearLayout) findViewById(R.id.bottom_view);
        left_lock_layout = (RelativeLayout) findViewById(R.id.left_lock_layout);
        rl_run = (RelativeLayout) findViewById(R.id.rl_run);
        continue_iv = (ImageView) findViewById(R.id.continue_iv);
        unlock_layout = (RelativeLayout) findViewById(R.id.unlock_layout);
        unlock_view = (UnlockView) findViewById(R.id.unlock_view);
        lock_layout = (RelativeLayout) findViewById(R.id.lock_layout);

        gps_view = (CustomGPSView) findViewById(R.id.gps_view);
        gps_view2 = (CustomGPSView) findViewById(R.id.gps_view2);

        signal_tv = (TextView) findViewById(R.id.signal_tv);
        signal_tv2 = (TextView) findViewById(R.id.signal_tv2);

        runTargetView = (RunTargetView) findViewById(R.id.runTargetView);

        set_single_target_layout = (LinearLayout) findViewById(R.id.set_single_target_layout);
        target_tv = (TextView) findViewById(R.id.target_tv);
        progress_bar_value = (TextView) findViewById(R.id.progress_bar_value);

        fl_location = (ImageView) findViewById(R.id.fl_location);
        open_or_close_iv = (ImageView) findViewById(R.id.open_or_close_iv);
        fl_googlemap = findViewById(R.id.fl_googlemap);
        no_mapView = (ImageView) findViewById(R.id.no_mapView);

        state_bar_view = findViewById(R.id.state_bar_view);

        // Sizes the spacer view to the status bar height from ScreenUtil, so the content below
        // starts under the bar.
        ViewGroup.LayoutParams layoutParams = state_bar_view.getLayoutParams();
        int statusHeight = ScreenUtil.getStatusBarHeight(getResources());
        layoutParams.height = statusHeight;
        state_bar_view.setLayoutParams(layoutParams);

        mShowMap = (ImageView) findViewById(R.id.show_map);
        mHideMap = (ImageView) findViewById(R.id.zhankai);

        mTime = (TextView) findViewById(R.id.time);
        mDistance = (TextView) findViewById(R.id.distance);
        mDistanceUnit = (TextView) findViewById(R.id.distance_unit);

    }

    /**
     * Reads launch extras. Only when fine location permission is granted does it open GPS if it is
     * off, resolve units, load the target and tip interval from shared preferences, and read the
     * screen size for the reveal animation. Without the permission those fields keep their
     * defaults.
     */
    @Override
    public void initData() {
        activity = this;
        countValue = (Integer) getIntent().getSerializableExtra("count");
        int hasPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (hasPermission == PackageManager.PERMISSION_GRANTED) {
            if (!GpsUtil.isOPen(this)) {
                GpsUtil.openGPS(this);
            }
            initUnit();
            latLngDb = new LatLngDb(activity);
            if (UnitUtil.getMode() != 1) {
                tv_total_distance.setUnitText(getString(R.string.run_unit_mi));
                tv_av_pace.setUnitText(getString(R.string.run_pace_unit_british));
            }

            String returnValue;
            // Picks the target text shown in target_tv; empty text hides the target panel and
            // leaves targetValue at 0.
            if (unitType == 2) {
                if (share.getTargetSettingType() != 0) { //只有距离公英制百分百比例有区别
                    returnValue = share.getReturnValue();
                } else {
                    returnValue = share.getBritishReturnValue();
                }
            } else {
                returnValue = share.getReturnValue();
            }

            if (TextUtils.isEmpty(returnValue)) {
                set_single_target_layout.setVisibility(View.GONE);
            } else {
                set_single_target_layout.setVisibility(View.VISIBLE);
                int type = share.getTargetSettingType();
                target_tv.setText(returnValue);

                // Converts the stored target to the units setWidgetData uses. Metric kilometres
                // become metres (5 gives 5000), imperial distance stays as stored, minutes become
                // seconds (30 gives 1800), and calories stay raw. Mode 2 switches time and calorie
                // targets to the British values.
                switch (type) {
                    case 0://距离类型 单位为m
                        if (unitType == 2) {
                            targetValue = NumUtil.parseFloat(share.getBritishTargetSettingValue());
                        } else {
                            targetValue = NumUtil.parseFloat(share.getTargetSettingValue()) * 1000;
                        }
                        break;
                    case 1://时间类型 单位为s
                        DebugLog.i("share.getTargetSettingValue():" + share.getTargetSettingValue());
                        targetValue = NumUtil.parseFloat(share.getTargetSettingValue()) * 60;
                        if (UnitUtil.getMode() == 2) {
                            targetValue = NumUtil.parseFloat(share.getBritishTargetSettingValue()) * 60;
                        }
                        break;
                    case 2:
                        targetValue = NumUtil.parseFloat(share.getTargetSettingValue());//热量类型
                        if (UnitUtil.getMode() == 2) {
                            targetValue = NumUtil.parseFloat(share.getBritishTargetSettingValue());
                        }
                        break;
                    default:
                        break;
                }
            }
            // Tip settings are stored as JSON in shared preferences; an empty string falls back to
            // a default FrequencySetting.
            String settingBeanJson = share.getFrequencySetting();
            if (!TextUtils.isEmpty(settingBeanJson)) {
                bean = gson.fromJson(settingBeanJson, FrequencySetting.class);
            } else {
                bean = new FrequencySetting();
            }

            // Type 0 means distance tips and any other type means time tips; the index picks the
            // entry from FrequencySettingActivity's lists.
            String tipsValue = getTipsValue(bean.type, bean.index);

            // Distance intervals are kept in metres to match runHistoryBean.distance: metric 1
            // gives 1000, and imperial miles go through getmile2Km first, so 1 mile gives about
            // 1609 after truncation to int. Time intervals become seconds.
            if (bean.type == 0) {
                if (UnitUtil.getMode() == 1) {
                    recordDistance = (int) (NumUtil.parseFloat(tipsValue) * 1000);
                } else {
                    recordDistance = (int) (UnitUtil.getmile2Km(NumUtil.parseFloat(tipsValue)) * 1000);
                }
            } else {
                recordTime = Integer.parseInt(tipsValue) * 60;//换成秒
            }
            WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
            // Screen width and height; height is used as the reveal radius in showMap and hidMap.
            width = wm.getDefaultDisplay().getWidth();
            height = wm.getDefaultDisplay().getHeight();
        }

    }

    /**
     * Returns the entry at index from the distance list for type 0 and from the time list
     * otherwise; an index outside the list makes List.get throw IndexOutOfBoundsException.
     */
    private String getTipsValue(int type, int index) {
        String value;
        if (type == 0) {
            List<String> distances = FrequencySettingActivity.getDistanceList();
            value = distances.get(index);
        } else {
            List<String> times = FrequencySettingActivity.getTimeList();
            value = times.get(index);
        }
        return value;
    }

    /**
     * Wires the remaining click listeners; end_iv and the slide lock are wired in initViews.
     */
    @Override
    public void initEvent() {

        run_bottom_rl.setOnClickListener(this);
        continue_iv.setOnClickListener(this);
        unlock_view.setUnLockListener(this);
        fl_location.setOnClickListener(this);
        mShowMap.setOnClickListener(this);
        mHideMap.setOnClickListener(this);

    }

    public void d(String msg) {
        Log.d(getClass().getName(), ".................." + msg);
    }

    private void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Forwards resume to the AMap view, whose lifecycle calls are passed on by hand here and in
     * onCreate, onSaveInstanceState and onDestroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        mapView.onSaveInstanceState(bundle);
    }

    /**
     * Circular reveal of the stats panel from the map view's bottom-right corner, growing from
     * radius 0 to the screen height over 500 ms; the panel is made visible right after the start.
     */
    private void showMap() {
        int finalRadius = height;
        int centerX = mapView.getRight();
        int centerY = mapView.getBottom();
        SupportAnimator animator = ViewAnimationUtils.createCircularReveal(run_bottom_rl, centerX, centerY, 0, finalRadius);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(500);
        animator.start();
        run_bottom_rl.setVisibility(View.VISIBLE);
    }

    /**
     * Reverse reveal, shrinking from the screen height to 0; the panel becomes GONE only when the
     * animation ends, so it stays visible while it shrinks.
     */
    private void hidMap() {
        int finalRadius = height;
        int centerX = mapView.getRight();
        int centerY = mapView.getBottom();
        SupportAnimator animator = ViewAnimationUtils.createCircularReveal(run_bottom_rl, centerX, centerY, finalRadius, 0);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(500);
        animator.addListener(new SupportAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationEnd() {
                run_bottom_rl.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel() {
            }

            @Override
            public void onAnimationRepeat() {
            }
        });
        animator.start();
    }

    /**
     * Tears down in this order: map lifecycle and model, shared target settings and data type, the
     * exchange timer, protocol callback and Bluetooth listener, both services, the receiver, the
     * location stop broadcast, and the media player. Removing all handler callbacks drops pending
     * tip stops, screenshots and dialog posts, so none of them runs after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        mapModel.deactivate();
        share.setReturnValue("");
        share.setBritishReturnValue("");
        share.setTargetSettingValue("");
        share.setBritishTargetSettingValue("");
        share.setTargetSettingType(-1);
        share.setDataType(0);
        stopChangeTimer();
        protocolUtils.removeProtocalCallBack(baseCallBack);
        protocolUtils.removeListener(runBaseAppBleListener);
        stopService(new Intent(this, SportService.class));
        if (myBroadcastReceiver != null) {
            unregisterReceiver(myBroadcastReceiver);
        }
        stopService(new Intent(this, LocationService.class));
        sendStopLocationBroadcast();
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Until the run has ended, the back key returns false without reaching super, so the base
     * handling that would close the screen does not run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !isRunEnd) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Switches to the unlocked panel and resets the slider; lock() has an empty body, so isLocked
     * is the only lock state kept.
     */
    @Override
    public void unLock() {
        isLocked = false;
        lock();
        unlock_layout.setVisibility(View.VISIBLE);
        lock_layout.setVisibility(View.GONE);
        mSlideUnLockView.reset();
    }

    /**
     * Posts to the main-thread handler so the panel swap runs on the UI thread, whatever thread
     * makes this call.
     */
    @Override
    public void lockSuccess() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                unlock_layout.setVisibility(View.GONE);
                lock_layout.setVisibility(View.VISIBLE);
                isLocked = true;
                lock();
            }
        });
    }

    /**
     * Wall clock in seconds at the previous tick, used by RunTimerTask to measure elapsed time on
     * some devices.
     */
    private long lastCurrentTimeMillis = 0;

    /**
     * Runs on the Timer thread once a second. While isRun is set, it adds elapsed seconds to time
     * and totalTime and posts setWidgetData to the UI thread. While paused, the ticks do nothing.
     */
    private class RunTimerTask extends TimerTask {
        @Override
        public void run() {
            long cureentTimeMillis = System.currentTimeMillis() / 1000;
            if (isRun) {
                long space = 1;
                long currentTimeMillis = System.currentTimeMillis();
                // On these two manufacturers it adds the real seconds since the last tick, at
                // least 1, so a tick that arrives 3 s late adds 3; on other devices every tick
                // adds 1.
                if (Build.MANUFACTURER.equalsIgnoreCase("huawei") || Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
                    space = cureentTimeMillis - lastCurrentTimeMillis;
                    space = Math.max(1, space);
                }
                runHistoryBean.time = runHistoryBean.time + space;
                runHistoryBean.totalTime = runHistoryBean.totalTime + space;
                lastCurrentTimeMillis = cureentTimeMillis;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setWidgetData();
                    }
                });
            }
        }
    }

    /**
     * Restarts the run timer from scratch. closeTimer also cancels mTimer, so a pending delayed
     * finish is dropped. lastCurrentTimeMillis is set before scheduling, so the first tick, which
     * runs at once, measures about 0 s and adds the minimum of 1.
     */
    private void startTimer() {
        closeTimer();
        if (timer == null) {
            timer = new Timer();
        }

        runTimerTask = new RunTimerTask();
        if (timer != null) {
            lastCurrentTimeMillis = System.currentTimeMillis() / 1000;
            timer.schedule(runTimerTask, 0, 1000);
        }
    }

    /**
     * Cancels both the run timer and mTimer; a cancelled Timer cannot be reused, so each is set to
     * null and rebuilt on next use.
     */
    private void closeTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        //结束定时器
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

    }

    /**
     * End flow for device-exchange mode, which runs only if the end dialog is not already up.
     * Under 10 m the run is dropped. At 10 m or more it is saved: through the device end command
     * when the device is connected, started and not in low-power mode, and locally otherwise. The
     * continue choice resumes with a restore command.
     */
    private void endHandler() {
        final Float endDistance = NumUtil.parseFloat(runHistoryBean.distance);
        if (endDialog == null || !endDialog.isShowing()) {

            // Distance is in metres, so 9.9 takes the short-run branch and 10 takes the saving
            // branch.
            if (endDistance < 10) {
                endDialog = DialogUtil.showRunDialog(activity, R.string.comfirm_end, R.string.distance_too_short, R.string.continue_run,
                        new DialogUtil.RunListener() {

                            @Override
                            public void left() {
                                run_bottom_rl.setVisibility(View.GONE);

                                if (endRunDialog == null || !endRunDialog.isShowing()) {
                                    endRunDialog = DialogUtil.endRunTipDialog(activity,
                                            getResources().getString(R.string.end_run_tip));
                                    endRunDialog.show();
                                    share.setReturnValue("");
                                    share.setBritishReturnValue("");
                                    share.setTargetSettingValue("");
                                    share.setBritishTargetSettingValue("");
                                    share.setTargetSettingType(-1);
                                    share.setDataType(0);
                                    if (isDeviceConnected() && isStartCmd) {
                                        if (!isLowpower) {
                                            //结束运动
                                            endCmd(Constants.SWITCH_DATA_NOT_SAVE);
                                            // mTimer is scheduled only after endCmd, because
                                            // endCmd's closeTimer call would cancel it; backHome
                                            // then runs 5000 ms later on the Timer thread.
                                            if (mTimer == null) {
                                                mTimer = new Timer();
                                            }
                                            mTimer.schedule(mFinishTask, 5000);
                                        } else {
                                            backHome();
                                        }
                                    } else {
                                        backHome();
                                    }
                                }
                            }

                            @Override
                            public void right() {
                                // Continue resumes UI and location locally and sends the restore
                                // command; the run timer restarts in onSwitchDataAppRestore when
                                // the reply comes back.
                                restoreHandler();
                                continueCmd();
                            }
                        });
            } else {
                endDialog = DialogUtil.showRunDismissDialog(activity, R.string.comfirm_end, R.string.distance_normal_end, R.string.continue_run,
                        new DialogUtil.RunListener() {

                            @Override
                            public void left() {
                                if (endRunDialog == null || !endRunDialog.isShowing()) {
                                    endRunDialog = DialogUtil.endRunTipDialog(activity,
                                            getResources().getString(R.string.end_run_tip));
                                    endRunDialog.show();

                                    run_bottom_rl.setVisibility(View.GONE);
                                    // isRun false stops time from growing, and isRunEnd set below
                                    // lets the back key through from here on.
                                    isRun = false;
                                    if (isSave) {
                                        runHistoryBean.endTime = DateUtil.getDate();
                                        runHistoryBean.year_mouth_day = DateUtil.getFormatDate();
                                        List<MyLatLng> latLngs = mapModel.getLatLngList();
                                        runHistoryBean.latLngList.addAll(latLngs);
                                    }
                                    isRun = false;
                                    isRunEnd = true;
                                    setEndRunWidgetState();
                                    // With the device in the loop, the record is saved in
                                    // onSwitchDataAppEnd after the device replies; otherwise
                                    // everything below runs locally.
                                    if (isDeviceConnected() && isStartCmd && !isLowpower) {
                                        //结束运动
                                        endCmd(Constants.SWITCH_DATA_SAVE);
                                    } else {
                                        closeTimer();
                                        run_bottom_rl.setVisibility(View.GONE);
                                        isRun = false;
                                        if (isSave) {
                                            runHistoryBean.endTime = DateUtil.getDate();
                                            runHistoryBean.year_mouth_day = DateUtil.getFormatDate();
                                            List<MyLatLng> latLngs = mapModel.getLatLngList();
                                            runHistoryBean.latLngList.addAll(latLngs);
                                        }
                                        isRun = false;
                                        isRunEnd = true;
                                        setEndRunWidgetState();
                                        //保存数据
                                        List<MyLatLng> latLngs = mapModel.getLatLngList();
                                        // Track points get the start timestamp as rid before the
                                        // database insert, the same value used as the SportData
                                        // date.
                                        if (latLngs != null && latLngs.size() > 0) {
                                            for (MyLatLng l : latLngs) {
                                                l.rid = time;
                                            }
                                            latLngDb.insert(latLngs);
                                        }
                                        // Builds the record from runHistoryBean: distance parsed
                                        // as whole metres, duration from time, heart rate and
                                        // steps 0, and pace from the last two-decimal value.
                                        // activityData is filled, but only appSportData is passed
                                        // to updateActivityData.
                                        long did = protocolUtils.getBindId();
                                        ActivityData activityData = new ActivityData();
                                        activityData.setDId(did);
                                        activityData.setDate(time);
                                        if (appSportData == null) {
                                            appSportData = new SportData();
                                        }
                                        appSportData.setdId(did);
                                        appSportData.setType(share.getRunChangeType());
                                        appSportData.setDistance(Integer.parseInt(runHistoryBean.distance));
                                        appSportData.setDurations((int) runHistoryBean.time);
                                        appSportData.setCalories(runHistoryBean.calories);
                                        appSportData.setAvg_hr_value(0);
                                        appSportData.setMax_hr_value(0);
                                        appSportData.setWithSpeed(NumUtil.parseFloat(runHistoryBean.pace));
                                        appSportData.setStep(0);
                                        appSportData.setDate(time);
                                        activityData.setActivityData(gson.toJson(appSportData));
                                        protocolUtils.updateActivityData(appSportData);
                                        mapModel.saveMapViewToSdcard(time, false);
                                        //重置参数
                                        share.setReturnValue("");
                                        share.setBritishReturnValue("");
                                        share.setTargetSettingValue("");
                                        share.setBritishTargetSettingValue("");
                                        share.setTargetSettingType(-1);
                                        share.setDataType(0);
                                        // Reads the stored record back by the start timestamp,
                                        // opens the detail screen with it under "sportData", and
                                        // finishes this activity.
                                        SportData sportData = protocolUtils.getSportDataData(time);
                                        Intent intent = new Intent(activity, HistoryRecordDetailActivity.class);
                                        Bundle bundle = new Bundle();

                                        bundle.putSerializable("sportData", sportData);

                                        DebugLog.d("在轨迹运动界面获取sportData数据=" + sportData.toString());
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                        activity.finish();
                                    }

                                }
                            }

                            @Override
                            public void right() {
                                DebugLog.d("right..............changeTimer is null :" + (changeTimer == null));
                                // Continue is honoured only once changeTimer is null, as after
                                // stopChangeTimer in the pause reply; while the exchange timer
                                // still runs, the press does nothing and the dialog stays up.
                                if (changeTimer == null) {
                                    restoreHandler();
                                    continueCmd();
                                    endDialog.dismiss();
                                }
                            }
                        });
            }
            mSlideUnLockView.reset();
        }
    }

    /**
     * Single task that the short-run end path schedules on mTimer; it calls backHome from the
     * Timer thread.
     */
    TimerTask mFinishTask = new TimerTask() {
        @Override
        public void run() {
            backHome();
        }
    };


    /**
     * Local pause: records the pause moment in shared preferences, shows the stopped icon, hides
     * the lock panel, stops time from growing and stops location by broadcast. It neither stops
     * timers nor sends commands; callers do that.
     */
    private void pauseHandler() {
        startOrContinue = false;
        share.setStopSportTime(System.currentTimeMillis());
        continue_iv.setImageResource(R.drawable.run_stop);
        left_lock_layout.setVisibility(View.GONE);
        isRun = false;
        sendStopLocationBroadcast();
    }

    /**
     * Local resume, the mirror of pauseHandler without the timestamp; callers restart the timers
     * or send the restore command.
     */
    private void restoreHandler() {
        startOrContinue = true;
        continue_iv.setImageResource(R.drawable.continue_icon);
        left_lock_layout.setVisibility(View.VISIBLE);
        isRun = true;
        sendStartLocationBroadcast();
    }

    /**
     * LocationService is driven by broadcast actions; start and end use the same pattern.
     */
    private void sendStartLocationBroadcast() {
        DebugLog.d("sendStartLocationBroadcast......");
        sendBroadcast(new Intent(LocationService.START_LOCATION));
    }

    private void sendStopLocationBroadcast() {
        DebugLog.d("sendStopLocationBroadcast......");
        sendBroadcast(new Intent(LocationService.END_LOCATION));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_location:
                //设置到中心点
                if (mapModel.getLatLngList() != null && mapModel.getLatLngList().size() > 0) {
                    // Centres the map on the middle recorded point at index size / 2, so 7 points
                    // give index 3; a null or empty list does nothing.
                    mapModel.setCurrentLatLng(mapModel.getLatLngList().get(mapModel.getLatLngList().size() / 2));
                }
                break;
            case R.id.continue_iv:
                long nowTime = System.currentTimeMillis();
                // Presses within 500 ms of the last accepted one are ignored; startOrContinue is
                // flipped first, so true now means resume.
                if (nowTime - lastOnclickTime >= 500) {
                    lastOnclickTime = System.currentTimeMillis();
                    mSlideUnLockView.reset();
                    startOrContinue = !startOrContinue;
                    // App-only mode toggles the local timer. If the user earlier declined to
                    // continue after a disconnect, the same dialog is offered again instead.
                    // There, yes resumes with the stored SportData for this start time.
                    if (share.getDataType() == 1) {
                        if (isContinueConnect) {
                            if (showRunBLEDisConnectedDialog == null || !showRunBLEDisConnectedDialog.isShowing()) {
                                showRunBLEDisConnectedDialog = DialogUtil.showRunBLEDisConnectedDialog(activity, R.string.no, R.string.ble_halfway_off,
                                        R.string.yes, new DialogUtil.RunListener() {

                                            @Override
                                            public void left() {
                                                isContinueConnect = true;
                                                showRunBLEDisConnectedDialog.dismiss();
                                            }

                                            @Override
                                            public void right() {
                                                isContinueConnect = false;
                                                restoreHandler();
                                                appSportData = protocolUtils.getSportDataData(time);
                                                if (appSportData == null) {
                                                    DebugLog.d("*************appSportData null********************");
                                                    appSportData = new SportData();
                                                }
                                                isRun = true;
                                                showRunBLEDisConnectedDialog.dismiss();
                                            }
                                        });
                                showRunBLEDisConnectedDialog.show();
                            }
                        } else {
                            if (startOrContinue) {
                                startTimer();
                                restoreHandler();
                            } else {
                                closeTimer();
                                pauseHandler();
                            }
                        }
                    } else {
                        // In device mode with a link, this sends pause or restore, and the timers
                        // stop or restart in the reply callbacks; without a link it falls back to
                        // the local timer.
                        if (isDeviceConnected()) {
                            if (startOrContinue) {
                                restoreHandler();
                                continueCmd();
                            } else {
                                pauseHandler();
                                pauseCmd();
                            }
                        } else {
                            if (startOrContinue) {
                                startTimer();
                                restoreHandler();
                            } else {
                                closeTimer();
                                pauseHandler();
                            }
                        }
                    }
                }

                break;

            // Ending pauses first. Type 1 closes the timer and runs appDataEndHandler. Type 3
            // sends the pause command and runs endHandler. Any other type, such as 0, shows the
            // short-run dialog, whose end choice clears the settings and leaves.
            case R.id.end_iv:
                //结束运动相当于暂停运动后再结束
                if (share.getDataType() == 1) {//单独记录
                    DebugLog.d("APP单独记录轨迹的情况下");
                    pauseHandler();
                    closeTimer();
                    appDataEndHandler();
                } else if (share.getDataType() == 3) {//正常发送命令
                    DebugLog.d("正常发送命令的情况下");
                    pauseHandler();
                    pauseCmd();
                    endHandler();
                } else {
                    DialogUtil.showRunDialog(activity, R.string.comfirm_end, R.string.distance_too_short,
                            R.string.continue_run, new DialogUtil.RunListener() {

                                @Override
                                public void left() {
                                    if (endRunDialog == null || !endRunDialog.isShowing()) {
                                        endRunDialog = DialogUtil.endRunTipDialog(activity,
                                                getResources().getString(R.string.end_run_tip));
                                        endRunDialog.show();
                                        // The data type is read again when the choice is made,
                                        // because Bluetooth and reply callbacks can change it
                                        // while the dialog is open.
                                        if (share.getDataType() == 3) {
                                            run_bottom_rl.setVisibility(View.GONE);

                                            share.setReturnValue("");
                                            share.setBritishReturnValue("");
                                            share.setTargetSettingValue("");
                                            share.setBritishTargetSettingValue("");
                                            share.setTargetSettingType(-1);
                                            share.setDataType(0);

                                            if (isDeviceConnected() && isStartCmd) {
                                                //结束运动
                                                endCmd(Constants.SWITCH_DATA_NOT_SAVE);
                                            } else {
                                                //结束运动
                                                closeTimer();
                                                backHome();
                                            }
                                        } else {
                                            closeTimer();
                                            share.setReturnValue("");
                                            share.setBritishReturnValue("");
                                            share.setTargetSettingValue("");
                                            share.setBritishTargetSettingValue("");
                                            share.setTargetSettingType(-1);
                                            share.setDataType(0);
                                            backHome();
                                        }

                                    }
                                }

                                @Override
                                public void right() {
                                }
                            });
                }

                break;

            // The zhankai button reveals the stats panel and show_map hides it.
            case R.id.zhankai://展开地图
                showMap();
                break;
            case R.id.show_map://收起地图
                hidMap();
                break;
            default:
                break;
        }
    }

    /**
     * APP单独记录轨迹处理
     */
    private void appDataEndHandler() {
        // Both branches ask for confirmation, and continue restarts the timer and resumes only if
        // the run is paused, flipping startOrContinue back. Under 10 m, ending just clears the
        // settings and leaves without saving.
        final Float endDistance = NumUtil.parseFloat(runHistoryBean.distance);
        if (endDistance < 10) {
            DialogUtil.showRunDialog(activity, R.string.comfirm_end, R.string.distance_too_short,
                    R.string.continue_run, new DialogUtil.RunListener() {

                        @Override
                        public void left() {
                            closeTimer();

                            if (endRunDialog == null || !endRunDialog.isShowing()) {
                                endRunDialog = DialogUtil.endRunTipDialog(activity,
                                        getResources().getString(R.string.end_run_tip));
                                endRunDialog.show();
                                share.setReturnValue("");
                                share.setBritishReturnValue("");
                                share.setTargetSettingValue("");
                                share.setBritishTargetSettingValue("");
                                share.setTargetSettingType(-1);
                                share.setDataType(0);
                                setEndRunWidgetState();
                                // 关闭页面
                                backHome();
                            }

                        }

                        @Override
                        public void right() {
                            isContinueConnect = false;
                            DebugLog.d("startOrContinue:" + startOrContinue);
                            if (!startOrContinue) {
                                startOrContinue = !startOrContinue;
                                startTimer();
                                restoreHandler();
                            }
                        }
                    });
        } else {
            DialogUtil.showRunDialog(activity, R.string.comfirm_end, R.string.distance_normal_end,
                    R.string.continue_run, new DialogUtil.RunListener() {

                        @Override
                        public void left() {
                            // Sets the isBackUp flag and stops the timer before saving, so time no
                            // longer changes while the record is built.
                            SPUtils.put("isBackUp", true);
                            closeTimer();
                            endRunDialog = DialogUtil.endRunTipDialog(activity,
                                    getResources().getString(R.string.end_run_tip));
                            endRunDialog.show();

                            run_bottom_rl.setVisibility(View.GONE);
                            isRun = false;
                            if (isSave) {
                                runHistoryBean.endTime = DateUtil.getDate();
                                runHistoryBean.year_mouth_day = DateUtil.getFormatDate();
                                List<MyLatLng> latLngs = mapModel.getLatLngList();
                                runHistoryBean.latLngList.addAll(latLngs);
                            }
                            isRun = false;
                            isRunEnd = true;
                            setEndRunWidgetState();
                            //保存数据
                            final List<MyLatLng> latLngs = mapModel.getLatLngList();
                            // Every point is tagged with rid = time before the insert; a null or
                            // empty list is skipped.
                            if (latLngs != null && latLngs.size() > 0) {
                                for (MyLatLng l : latLngs) {
                                    l.rid = time;
                                }
                                latLngDb.insert(latLngs);
                            }
                            long did = protocolUtils.getBindId();
                            ActivityData activityData = new ActivityData();
                            activityData.setDId(did);
                            activityData.setDate(time);
                            // When no SportData exists yet, the date fields come from t, plus day
                            // and time from the start structure if one was built.
                            if (appSportData == null) {
                                DebugLog.d("...........appSportData null..............");
                                appSportData = new SportData();
                                appSportData.setDate(time);
                                appSportData.setYear(t.year);
                                appSportData.setMonth(t.month + 1);
                                if (switchDataAppStart != null) {
                                    appSportData.setDay(switchDataAppStart.day);
                                    appSportData.setHour(switchDataAppStart.hour);
                                    appSportData.setMinute(switchDataAppStart.minute);
                                    appSportData.setSecond(switchDataAppStart.second);
                                }
                            }
                            appSportData.setdId(did);
                            appSportData.setDate(time);
                            appSportData.setType(share.getRunChangeType());
                            appSportData.setDistance(Integer.parseInt(runHistoryBean.distance));
                            DebugLog.d("runHistoryBean.time---end=" + runHistoryBean.time);
                            appSportData.setDurations((int) runHistoryBean.time);
                            // Calories are recomputed from stored weight and distance, reading the
                            // target type before it is reset to -1 a few lines below.
                            int calories = PageDataUtil.getAppCarloy(share.getUserWeight(), NumUtil.parseFloat(getStrValue(runHistoryBean.distance)), share.getTargetSettingType());
                            appSportData.setCalories(calories);
                            appSportData.setWithSpeed(NumUtil.parseFloat(runHistoryBean.pace));
                            appSportData.setStep(runHistoryBean.step);
                            activityData.setActivityData(gson.toJson(appSportData));
                            protocolUtils.updateActivityData(appSportData);

                            //重置参数
                            share.setReturnValue("");
                            share.setBritishReturnValue("");
                            share.setTargetSettingValue("");
                            share.setBritishTargetSettingValue("");
                            share.setTargetSettingType(-1);
                            share.setDataType(0);


                            // With more than 5 points, the map is fitted to the track after 2000
                            // ms and captured to storage after another 1000 ms. The detail screen
                            // opens when the capture callback fires. With 5 or fewer points,
                            // capture and details are skipped and the screen just closes.
                            if (latLngs != null && latLngs.size() > 5) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mapModel.ajustMapEndRun();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                mapModel.saveMapViewToSdcard(time, false, new ImageUtil.IMapScreenShotCompletCallBack() {
                                                    @Override
                                                    public void shotComplet() {
                                                        startToDetailsActivity();
                                                    }
                                                });
                                            }
                                        }, 1000);
                                    }
                                }, 2000);
                            } else {
                                backHome();
                            }
                        }

                        @Override
                        public void right() {
                            DebugLog.d("startOrContinue:" + startOrContinue);
                            if (!startOrContinue) {
                                startOrContinue = !startOrContinue;
                                startTimer();
                                restoreHandler();
                            }
                        }
                    });
        }
    }

    /**
     * Opens the detail screen with a HashMap under "map": the SportData read back by the start
     * timestamp, backLastPage false, and the launch count plus one (a launch count of 2 passes 3).
     * This activity then finishes.
     */
    private void startToDetailsActivity() {
        if (endRunDialog != null && endRunDialog.isShowing()) {
            endRunDialog.dismiss();
            endRunDialog = null;
        }
        //生成完成，跳转历史轨迹界面
        share.setIsFlashData(true);
        SportData sportData = protocolUtils.getSportDataData(time);
        Intent intent = new Intent(activity, HistoryRecordDetailActivity.class);
        Bundle bundle = new Bundle();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("sportData", sportData);

        hashMap.put("backLastPage", false);
        hashMap.put("count", countValue + 1);

        bundle.putSerializable("map", hashMap);
        intent.putExtras(bundle);
        startActivity(intent);
        activity.finish();

    }

    /**
     * Common exit: dismisses the end tip dialog, stops both timers, tells LocationService to stop
     * and finishes; it is reached from dialogs, Timer threads and reply callbacks.
     */
    private void backHome() {

        if (endRunDialog != null && endRunDialog.isShowing()) {
            endRunDialog.dismiss();
            endRunDialog = null;
        }
        stopChangeTimer();
        closeTimer();
        sendBroadcast(new Intent(LocationService.END_LOCATION));
        activity.finish();

    }

    private void lock() {

    }

    /**
     * Only stops location updates.
     */
    private void setEndRunWidgetState() {
        sendStopLocationBroadcast();
    }


    /**
     * The bean is reset before startTimer because the first tick runs at once and must read fresh
     * values; SportService starts afterwards and is stopped in onDestroy.
     */
    private void setData() {
        initRunHistoryRean();
        startTimer();   //获取数据更新主界面UI
        startService(new Intent(this, SportService.class));  //启动后台服务
    }


    /**
     * Handles the two actions from addIntentFilter: LOCATION_SERVICE carries a serialized MyLatLng
     * that goes to the map model, and LOCATION_CLOCK restarts LocationService; other actions do
     * nothing.
     */
    private BroadcastReceiver myBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("LOCATION_SERVICE")) {
                MyLatLng myLatLng = (MyLatLng) intent.getSerializableExtra("myLatLng");
                DebugLog.d("定位服务类的回调=" + myLatLng.toString());
                mapModel.onLocationChanged(myLatLng);
            } else if (action.equals("LOCATION_CLOCK")) {
                DebugLog.d("重新开启闹钟服务");
                Intent intent1 = new Intent(context, LocationService.class);
                context.startService(intent1);
            }
        }
    };

    private IntentFilter addIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("LOCATION_SERVICE");
        intentFilter.addAction("LOCATION_CLOCK");
        return intentFilter;
    }

    /**
     * Device start path. The start structure comes from SendCmdData with run type, target and
     * force flag; unless the start is forced, its second is replaced by the "second" extra, 0 if
     * absent. Its day and time, with year and month from t, form the start timestamp. It then sets
     * the data type for the mode, enables exchange, starts the exchange timer and setData, and
     * sets isStartCmd.
     */
    public void startCmd(int force_start) {
        switchDataAppStart = SendCmdData.getSwitchDataAppStart(share.getRunChangeType(), target_type, target_value, force_start);
        if (!isForceStart) {
            int second = getIntent().getIntExtra("second", 0);//获取秒级单位
            switchDataAppStart.second = second;
        }

        time = TimeUtils.dateToStamp(t.year, t.month + 1, switchDataAppStart.day, switchDataAppStart.hour, switchDataAppStart.minute, switchDataAppStart.second);
        DebugLog.d("开始命令时间戳=" + time);
        if (isLowpower) {
            //弱蓝牙标记为1
            share.setDataType(1);
        } else {
            share.setDataType(3);
        }
        isChangeData = true;
        startChangeTimer();
        setData();
        isStartCmd = true;
    }

    /**
     * The restore command carries the start structure's day, hour, minute and second, so
     * switchDataAppStart must already have been built by startCmd or appDataStartHandler.
     */
    public void continueCmd() {
        SwitchDataAppRestore data = new SwitchDataAppRestore(switchDataAppStart.day, switchDataAppStart.hour, switchDataAppStart.minute, switchDataAppStart.second);
        protocolUtils.appSwitchRestore(data);
    }

    /**
     * Same fields as continueCmd, sent as the pause command.
     */
    public void pauseCmd() {

        SwitchDataAppPause data = new SwitchDataAppPause(switchDataAppStart.day, switchDataAppStart.hour, switchDataAppStart.minute, switchDataAppStart.second);
        DebugLog.d("data:" + data.toString());
        protocolUtils.appSwitchPause(data);
    }


    /**
     * Called from the exchange Timer thread every 2 s. It maps GPS_SIGN_VALUE to the status code
     * (-1 to 1, 0 to 2, 1 to 0, otherwise unchanged). It sends duration in seconds, calories and
     * the location-derived distance field, not runHistoryBean.distance.
     */
    public void changeCmd() {

        switch (GPS_SIGN_VALUE) {
            case -1:
                status = 1;
                break;
            case 0:
                status = 2;
                break;
            case 1:
                status = 0;
                break;
            default:
                break;
        }

        int duration = (int) runHistoryBean.time;
        int calories = runHistoryBean.calories;

        SwitchDataAppIng data = SendCmdData.getSwitchDataAppIng(status, duration, calories, distance, switchDataAppStart);
        DebugLog.d("数据调试数据调试=" + data.toString());
        protocolUtils.appSwitchDataIng(data);

    }

    /**
     * Stops both timers, then sends the end command with totalTime as duration and distance cut to
     * whole metres ("1234.7" gives 1234); the isSave parameter hides the field of the same name,
     * and the result returns in onSwitchDataAppEnd.
     */
    public void endCmd(int isSave) {
        stopChangeTimer();
        closeTimer();

        int sport_type = share.getRunChangeType();
        int durations = (int) runHistoryBean.totalTime;
        int calories = runHistoryBean.calories;
        int distance = (int) NumUtil.parseFloat(runHistoryBean.distance);

        SwitchDataAppEnd data = SendCmdData.getSwitchDataAppEnd(sport_type, durations, calories, distance, switchDataAppStart, isSave);
        DebugLog.d("数据调试数据调试=" + data.toString());
        protocolUtils.appSwitchDataEnd(data);
    }


    /**
     * Reports whether the keyguard currently restricts input.
     */
    private boolean screenClose() {
        KeyguardManager mKeyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        return mKeyguardManager.inKeyguardRestrictedInputMode();
    }


    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }


    /**
     * Protocol replies and device-initiated events; registered in onCreate and removed in
     * onDestroy.
     */
    private BaseCallBack baseCallBack = new BaseCallBack() {

        @Override
        public void onSysEvt(int base, int what, int reserver, int result) {
            super.onSysEvt(base, what, reserver, result);

            //命令超时后弹窗提示
            if (what == ProtocolEvt.SWITCH_APP_STAERT.toIndex() && reserver == 13) {
                // Each of the four command events with reserver 13 opens the same dialog, one at a
                // time through appOvertimelog. For start and restore, both buttons pause; for
                // pause, the yes button resumes.
                DebugLog.d("onSysEvt_SWITCH_APP_STAERT");
                if (appOvertimelog == null || !appOvertimelog.isShowing()) {
                    appOvertimelog = DialogUtil.showRunDialog(activity, R.string.no, R.string.ble_not_respond, R.string.yes,
                            new DialogUtil.RunListener() {

                                @Override
                                public void left() {
                                    pauseHandler();
                                }

                                @Override
                                public void right() {
                                    pauseHandler();
                                }
                            });
                }
            } else if (what == ProtocolEvt.SWITCH_APP_PAUSE.toIndex() && reserver == 13) {
                DebugLog.d("onSysEvt_SWITCH_APP_PAUSE");
                if (appOvertimelog == null || !appOvertimelog.isShowing()) {
                    appOvertimelog = DialogUtil.showRunDialog(activity, R.string.no, R.string.ble_not_respond, R.string.yes,
                            new DialogUtil.RunListener() {

                                @Override
                                public void left() {
                                    pauseHandler();
                                }

                                @Override
                                public void right() {
                                    restoreHandler();
                                }
                            });
                }
            } else if (what == ProtocolEvt.SWITCH_APP_RESTORE.toIndex() && reserver == 13) {
                DebugLog.d("onSysEvt_SWITCH_APP_RESTORE");
                if (appOvertimelog == null || !appOvertimelog.isShowing()) {
                    appOvertimelog = DialogUtil.showRunDialog(activity, R.string.no, R.string.ble_not_respond, R.string.yes,
                            new DialogUtil.RunListener() {

                                @Override
                                public void left() {
                                    pauseHandler();
                                }

                                @Override
                                public void right() {
                                    pauseHandler();
                                }
                            });
                }
            } else if (what == ProtocolEvt.SWITCH_APP_END.toIndex() && reserver == 13) {
                DebugLog.d("onSysEvt_SWITCH_APP_END");
                if (appOvertimelog == null || !appOvertimelog.isShowing()) {
                    appOvertimelog = DialogUtil.showRunDialog(activity, R.string.no, R.string.ble_not_respond, R.string.yes,
                            new DialogUtil.RunListener() {

                                @Override
                                public void left() {
                                    pauseHandler();
                                }

                                @Override
                                public void right() {
                                    // For end, yes only redraws the button and lock panel from
                                    // startOrContinue; running state and location are left as they
                                    // are.
                                    if (startOrContinue) {
                                        continue_iv.setImageResource(R.drawable.continue_icon);
                                        left_lock_layout.setVisibility(View.VISIBLE);
                                    } else {
                                        share.setStopSportTime(System.currentTimeMillis());
                                        continue_iv.setImageResource(R.drawable.run_stop);
                                        left_lock_layout.setVisibility(View.GONE);
                                    }
                                }
                            });
                }
            }
        }

        @Override
        public void onSwitchDataAppStart(final SwitchDataAppStartReply data, int result) {
            super.onSwitchDataAppStart(data, result);
        }

        // The device confirmed the pause, so both timers stop and time stays frozen until a
        // restore reply restarts them.
        @Override
        public void onSwitchDataAppPause(final SwitchDataAppPauseReply data, int result) {
            super.onSwitchDataAppPause(data, result);
            DebugLog.d("app发起暂停 " + data.toString() + ",i:" + result);
            stopChangeTimer();
            closeTimer();
        }

        // Stopping before starting keeps a single schedule on each timer; the data type goes back
        // to 3 for exchange.
        @Override
        public void onSwitchDataAppRestore(final SwitchDataAppRestoreReply data, int result) {
            super.onSwitchDataAppRestore(data, result);
            DebugLog.d("app发起恢复");
            share.setDataType(3);
            stopChangeTimer();//先取消定时器
            closeTimer();

            startChangeTimer();//恢复定时器
            startTimer();
        }

        // Device data replaces distance, calories, heart rate and steps in runHistoryBean, and
        // low-power mode ignores it. Pace follows the same minutes-per-kilometre rule as
        // setWidgetData, from 10 m up.
        @Override
        public void onSwitchDataAppIng(final SwitchDataAppIngReply data, int i) {
            super.onSwitchDataAppIng(data, i);
            //低电量模式下不进行数据的交换
            if (isLowpower) {
                return;
            }
            DebugLog.d("数据调试数据调试交换数据的回调----卡路里="
                    + data.getCalores()
                    + ",当前心率=" + data.getCur_hr_value()
                    + ",距离=" + data.getDistance()
                    + ",状态=" + data.getStatus()
                    + ",序列号=" + data.getHr_value_serial()
                    + ",心率间隔时间=" + data.getInterval_second()
                    + ",步数=" + data.getStep()
                    + ",心率数组=" + data.getHr_value());

            share.setDataType(3);
            runHistoryBean.distance = getStrValue(String.valueOf(data.getDistance()));
            runHistoryBean.calories = data.getCalores();
            runHistoryBean.currentHeaderRate = getStrValue(String.valueOf(data.getCur_hr_value()));
            runHistoryBean.step = data.getStep();
            int calDistance = Integer.parseInt(runHistoryBean.distance);
            if (calDistance >= 10) {
                runHistoryBean.pace = String.format("%.2f", (float) (runHistoryBean.time / (float) 60 / ((float) calDistance / (float) 1000)));
            } else {
                runHistoryBean.pace = String.format("%.2f", (float) 0);
            }
            // Heart rate samples are joined with commas and the trailing comma is removed, so [80,
            // 82] becomes "80,82"; the length check ensures there is a comma to remove.
            if (data.getHr_value() != null && data.getHr_value().length > 0) {
                HeartRate heartRate = new HeartRate();
                heartRate.time = time;
                heartRate.ser = data.getHr_value_serial() + "";
                StringBuffer heartBuffer = new StringBuffer();
                for (int j = 0; j < data.getHr_value().length; j++) {
                    heartBuffer.append(data.getHr_value()[j]);
                    heartBuffer.append(",");
                }
                //去掉末尾的逗号
                heartBuffer.deleteCharAt(heartBuffer.length() - 1);
                heartRate.value = heartBuffer.toString();
                runHistoryBean.heartrate.add(heartRate);
            }
        }

        // Final device totals. Speed in km/h is metres per second times 3.6, and pace is seconds
        // per metre times 1000 / 60 = 50 / 3, so 3000 m in 900 s gives 12.00 km/h and 5.00 min/km.
        // Both guards skip a zero divisor, then normalEndHanlder runs with isEnd true.
        @Override
        public void onSwitchDataAppEnd(final SwitchDataAppEndReply data, int result) {
            super.onSwitchDataAppEnd(data, result);
            DebugLog.d("数据调试数据调试交换数据结束的回调------"
                    + "步数=" + data.getStep()
                    + ",距离=" + data.getDistance()
                    + ",心肺锻炼=" + data.getAerobic_mins()
                    + ",平均心率=" + data.getAvg_hr_value()
                    + ",脂肪燃烧=" + data.getBurn_fat_mins()
                    + ",卡路里=" + data.getCalories()
                    + ",错误码=" + data.getErrCode()
                    + ",峰值锻炼=" + data.getLimit_mins()
                    + ",最大心率=" + data.getMax_hr_value()
            );
            stopChangeTimer();
            closeTimer();

            runHistoryBean.distance = getStrValue(String.valueOf(data.getDistance()));

            //花费时间秒
            if (runHistoryBean.time != 0) {
                //平均速度 km/h
                float currentSpeed = ((float) ((float) data.getDistance() / (float) runHistoryBean.time) * 3.6f);
                runHistoryBean.uniformSpeed = String.format("%.2f", currentSpeed);
            }
            if (data.getDistance() != 0) {
                float pace = (float) (runHistoryBean.time / (float) data.getDistance() * 50 / 3);
                runHistoryBean.pace = String.format("%.2f", pace);

            }
            runHistoryBean.calories = data.getCalories();
            runHistoryBean.currentHeaderRate = getStrValue(String.valueOf(data.getAvg_hr_value()));//平均心率

            runHistoryBean.step = data.getStep();
            //处理结束
            normalEndHanlder(Integer.parseInt(runHistoryBean.distance), true);
        }


        // Device-initiated pause: timers stop, the UI pauses and the reply carries 0.
        @Override
        public void onSwitchDataAppBlePause(final SwitchDataAppBlePause data, int i) {
            super.onSwitchDataAppBlePause(data, i);
            DebugLog.d("Ble通知app暂停");
            closeTimer();
            stopChangeTimer();
            pauseHandler();
            protocolUtils.bleSwitchAppPause(new SwitchDataAppBlePauseReply(0));
        }

        // Device-initiated resume also closes an open end dialog before restarting both timers.
        @Override
        public void onSwitchDataAppBleRestore(final SwitchDataAppBleRestore data, int i) {
            super.onSwitchDataAppBleRestore(data, i);
            if (endDialog != null && endDialog.isShowing()) {
                endDialog.dismiss();
            }
            DebugLog.d("Ble通知app恢复");
            startChangeTimer();
            startTimer();
            restoreHandler();
            protocolUtils.bleSwitchAppRestore(new SwitchDataAppBleRestoreReply(0));
        }

        // Device-initiated end: timers stop, and the reply reports time, calories and distance /
        // 10 in integer division (1234 m gives 123). is_save 1 saves through normalEndHanlder with
        // isEnd false, which never opens the detail screen; 0 leaves; any other value only stops
        // the timers.
        @Override
        public void onSwitchDataAppBleEnd(final SwitchDataAppBleEnd data, int i) {
            super.onSwitchDataAppBleEnd(data, i);
            DebugLog.d("Ble通知app结束交换数据,是否保存的情况=" + data.is_save + ",时间=" + time);
            stopChangeTimer();
            closeTimer();

            //结束运动
            protocolUtils.bleSwitchAppEnd(new SwitchDataAppBleEndReply(0, (int) runHistoryBean.time, runHistoryBean.calories, Integer.parseInt(runHistoryBean.distance) / 10));

            if (data.is_save == 1) {
                share.setIsFlashData(true);
                //处理结束
                normalEndHanlder(Integer.parseInt(runHistoryBean.distance), false);
            } else if (data.is_save == 0) {
                backHome();
            }
        }

    };

    //处理正常结束的逻辑
    private void normalEndHanlder(int distance, boolean isEnd) {
        // Clears the target settings and data type and stops location first. Under 10 m it leaves
        // without saving. Otherwise it sets isBackUp and inserts track points tagged with rid =
        // time, but only when there are more than 5. With isEnd and more than 5 points, it fits
        // the map, captures it after 1000 ms and opens the detail screen.
        share.setReturnValue("");
        share.setBritishReturnValue("");
        share.setTargetSettingValue("");
        share.setBritishTargetSettingValue("");
        share.setTargetSettingType(-1);
        share.setDataType(0);
        setEndRunWidgetState();
        if (distance < 10) {
            backHome();
        } else {
            SPUtils.put("isBackUp", true);
            final List<MyLatLng> latLngs = mapModel.getLatLngList();
            if (latLngs != null && latLngs.size() > 5) {
                for (MyLatLng l : latLngs) {
                    l.rid = time;
                }
                latLngDb.insert(latLngs);
            }

            if (isEnd && (latLngs != null && latLngs.size() > 5)) {
                //显示轨迹做截图并进入详情界面
                mapModel.ajustMapEndRun();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mapModel.saveMapViewToSdcard(time, false, new ImageUtil.IMapScreenShotCompletCallBack() {
                            @Override
                            public void shotComplet() {
                                startToDetailsActivity();
                            }
                        });
                    }
                }, 1000);
            } else {
                share.setIsFlashData(true);
                backHome();
            }

        }
    }

    /**
     * Maps null or empty to "0" so callers using Integer.parseInt or parseFloat get a number.
     */
    public String getStrValue(String str) {
        return TextUtils.isEmpty(str) ? "0" : str;
    }

    /**
     * Tracks link changes and acts only when an event differs from bleIsConnect.
     */
    private BaseAppBleListener runBaseAppBleListener = new BaseAppBleListener() {
        @Override
        public void onBLEConnected(BluetoothGatt gatt) {
            super.onBLEConnected(gatt);
            FileUtil.writeLocationInfoToSdCard("onBLEConnected.............");
            // A reconnect turns exchange and running back on. If the run had started, it also
            // closes the disconnect dialog and cancels the countdown. It then returns to data type
            // 3 outside low-power mode and resumes locally. The run timer is not restarted here.
            if (bleIsConnect == false) {
                DebugLog.d("轨迹运动蓝牙---重新连接了");
                bleIsConnect = true;
                isChangeData = true;
                isRun = true;
                if (isStartCmd) {
                    if (showRunBLEDisConnectedDialog != null && showRunBLEDisConnectedDialog.isShowing()) {
                        showRunBLEDisConnectedDialog.dismiss();
                    }
                    bleDisconnectTime = 0;
                    if (bleIsConnectTime != null) {
                        bleIsConnectTime.cancel();
                        bleIsConnectTime = null;
                    }
                    if (!isLowpower) {
                        share.setDataType(3);
                    }
                    //唤醒APP端数据可以重新交换了
                    restoreHandler();
                }
            }

        }

        @Override
        public void onBLEDisConnected(String macAddress) {
            super.onBLEDisConnected(macAddress);
            FileUtil.writeLocationInfoToSdCard("onBLEDisConnected.............");
            // A drop stops exchange and switches to app-only data type 1, so location distance
            // drives the display.
            if (bleIsConnect == true) {

                DebugLog.d("轨迹运动蓝牙---断开连接了");
                bleIsConnect = false;
                isChangeData = false;//不允许交换数据
                share.setDataType(1);

                //蓝牙断开15秒后暂停运动
                if (isStartCmd) {
                    //判断当前是否弹出重连的蓝牙弹窗,bleIsConnectTime = null确保只能调用一次。
                    if ((showRunBLEDisConnectedDialog == null || !showRunBLEDisConnectedDialog.isShowing()) && bleDisconnectTime == 0 && bleIsConnectTime == null) {
                        // Countdown that ticks every 1000 ms, the first tick at once. The counter
                        // reaches 15 on the tick about 14 s after the drop, which pauses, cancels
                        // the countdown and shows the disconnect dialog on the main thread.
                        bleIsConnectTime = new Timer();
                        bleIsConnectTime.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                bleDisconnectTime++;

                                if (bleDisconnectTime == 15) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            //直接暂停
                                            pauseHandler();
                                            isRun = false;

                                            if (bleIsConnectTime != null) {
                                                bleIsConnectTime.cancel();
                                                bleIsConnectTime = null;
                                            }

                                            bleDisconnectTime = 0;

                                            // The dialog is shown only while the activity is
                                            // alive.
                                            if (activity != null && !activity.isDestroyed()) {
                                                if (showRunBLEDisConnectedDialog == null || !showRunBLEDisConnectedDialog.isShowing()) {
                                                    showRunBLEDisConnectedDialog = DialogUtil.showRunBLEDisConnectedDialog(activity, R.string.no, R.string.ble_halfway_off,
                                                            R.string.yes, new DialogUtil.RunListener() {

                                                                @Override
                                                                public void left() {
                                                                    isContinueConnect = true;
                                                                    showRunBLEDisConnectedDialog.dismiss();
                                                                }

                                                                @Override
                                                                public void right() {
                                                                    isContinueConnect = false;
                                                                    restoreHandler();
                                                                    appSportData = protocolUtils.getSportDataData(time);
                                                                    if (appSportData == null) {
                                                                        DebugLog.d("*************appSportData null********************");
                                                                        appSportData = new SportData();
                                                                    }
                                                                    isRun = true;
                                                                    showRunBLEDisConnectedDialog.dismiss();
                                                                }
                                                            });
                                                    showRunBLEDisConnectedDialog.show();
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        }, 0, 1000);
                    }
                } else {
                    // With no start made, isRun is set so the local timer keeps counting.
                    isRun = true;
                }
            }
        }
    };


}
