/*
 * Drives one sport session through a shared instance. startRun either starts timing at once or
 * sends a start command to the bound device and waits for its reply. After that, a one-second
 * handler tick adds to the duration, reports progress to the UI callback and, on every second
 * tick, sends duration, calories, GPS status and distance to the device. Device replies and
 * device-initiated pause, resume and stop notices come in through the exchange-data callback, are
 * passed to ThreadUtil.runOnMainThread, and fold heart rate, steps, calories and distance into the
 * shared ProHealthActivity record. EventBus location messages are filtered by the native Protocol
 * GPS routine to build a track and a running distance, and stopping unregisters everything and,
 * when saving was chosen, writes the record, the heart-rate series and the track.
 */
package com.vallelia.veryfitpro.common.ble;

import android.os.Handler;
import android.text.format.Time;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.ThreadUtil;
import com.vallelia.ble.protocol.model.AppExchangeDataIngDeviceReplyData;
import com.vallelia.ble.protocol.model.AppExchangeDataIngPara;
import com.vallelia.ble.protocol.model.AppExchangeDataPauseDeviceReplyData;
import com.vallelia.ble.protocol.model.AppExchangeDataResumeDeviceReplyData;
import com.vallelia.ble.protocol.model.AppExchangeDataStartDeviceReplyData;
import com.vallelia.ble.protocol.model.AppExchangeDataStartPara;
import com.vallelia.ble.protocol.model.AppExchangeDataStopDeviceReplyData;
import com.vallelia.ble.protocol.model.DeviceNoticeAppExchangeDataPauseAppReplyData;
import com.vallelia.ble.protocol.model.DeviceNoticeAppExchangeDataPausePara;
import com.vallelia.ble.protocol.model.DeviceNoticeAppExchangeDataResumeAppReplyData;
import com.vallelia.ble.protocol.model.DeviceNoticeAppExchangeDataResumePara;
import com.vallelia.ble.protocol.model.DeviceNoticeAppExchangeDataStopAppReplyData;
import com.vallelia.ble.protocol.model.DeviceNoticeAppExchangeDataStopPara;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.common.bean.LatLngBean;
import com.vallelia.veryfitpro.common.bean.SportBackup;
import com.vallelia.veryfitpro.common.location.LocationMessage;
import com.vallelia.veryfitpro.common.map.MapHelper;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProAppGpsTrace;
import com.vallelia.veryfitpro.data.database.bean.ProHealthActivity;
import com.vallelia.veryfitpro.data.database.bean.ProHealthGps;
import com.vallelia.veryfitpro.data.database.bean.ProHealthGpsItem;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthGpsDataPresenter;
import com.vallelia.veryfitpro.data.database.presenter.device.ProHealthGpsItemDataPresenter;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.EventBusHelper;
import com.solmeza.multi.nativeprotocol.Protocol;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @说明 运动公共类 跑步\骑行\徒步
 */
public class DeviceSportRunPresenter {
    private static final String TAG = "DeviceSportRunPresenter";

    /**
     * Created lazily by getDefault; callers that use it share this one instance and so share the
     * state of one session.
     */
    static DeviceSportRunPresenter defaultInstance;
    /**
     * Values for sportState: RunTimerTask counts time only in RUNNING, and continueOnPauseRun
     * resumes only from PAUSE.
     */
    private final int SPORT_STATE_NONE = 0;
    private final int SPORT_STATE_RUNNING = 1;
    private final int SPORT_STATE_STOP = 2;
    private final int SPORT_STATE_PAUSE = 3;
    /**
     * Tick period in milliseconds for RunTimerTask; changeCmd runs on every second tick, so about
     * every 2000 ms.
     */
    private final int UPDATE_DATA_INTEVALE = 1000;
    /**
     * Delay in milliseconds from the first connection break to disConnRun, armed only when
     * setConTimeOut is true.
     */
    private static final int TIME_OUT_CONNECT = 15000;

    /**
     * 判断当前运动是否是由APP发起的  true：是  false：不是
     */
    private boolean mIsApp;

    /**
     * Holds one of the SPORT_STATE_* values; it is written by initSportValue, sportStartSuccess,
     * pauseSuccess, resumeSuccess, stopSuccess and startRestore.
     */
    private int sportState;

    /**
     * Record being built for the current session; initTrainDomain replaces it on each start,
     * startRestore loads it from a backup, and saveSportRunData writes it.
     */
    private ProHealthActivity trainDomain;

    private String fileName;

    /**
     * Every point accepted by the GPS filter, in arrival order, including points with a zero
     * coordinate; at save time only its size is logged.
     */
    public List<LatLngBean> latLngDomainList = new ArrayList<LatLngBean>();
    /**
     * Track items for the ProHealthGps tables; a point is added only when both of its coordinates
     * are nonzero.
     */
    List<ProHealthGpsItem> proItemList = new ArrayList<>();
    /**
     * Trace rows stored by ProHealthDataManager on save; they follow the same nonzero-coordinate
     * rule as proItemList.
     */
    List<ProAppGpsTrace> proAppGpsTraceList = new ArrayList<>();
    /**
     * A single reusable tick; startUpdateTimer removes it before posting, so repeated starts do
     * not stack extra ticks.
     */
    RunTimerTask runTimerTask = new RunTimerTask();
    private int type;

    //以下对应API协议里交换数据命令：[开始运动命令]的结构体 AppExchangeDataStart
    private int target_type;
    private int target_value;
    /**
     * Header of the start command; its day, hour, minute and second also tag the pause, resume and
     * end commands and set trainDomain's start time.
     */
    private AppExchangeDataStartPara switchDataAppStart = new AppExchangeDataStartPara();


    // 以下对应API协议里交换数据命令：对应结构体 AppExchangeData
    private AppExchangeDataIngPara switchDataAppIng = new AppExchangeDataIngPara();
    /**
     * Built in the constructor; it is registered for device sessions and dropped by stopSuccess,
     * close and unRegisterConnectCallBcak.
     */
    private BaseConnCallBack connCallBack;
    /**
     * Built in the constructor; it is registered for device sessions by startRun and startRestore,
     * and unregistered by stopSuccess and close.
     */
    private AppExchangeDataCallBackWrapper changCallBack;
    /**
     * Latest gpsAccuracyStatus from a location message; changeCmd maps 1, 0 and any other value to
     * device statuses 0, 1 and 2.
     */
    private int gpsSignValue = 0;

    /**
     * Point handed to the UI on each tick; before any point is accepted it may be an unfiltered
     * placeholder fix.
     */
    private LatLngBean currentLatLng;
    /**
     * Previous accepted point used for distance; startRun resets it to null, so the first accepted
     * point adds no distance.
     */
    protected LatLngBean lastLatlng;
    /**
     * Turns true once the first usable location arrives, so only the first low-status fix is shown
     * as a placeholder.
     */
    private boolean mIsLoadMap;
    /**
     * Tells the UI that currentLatLng is the unfiltered placeholder; it is set true at session
     * start and by the placeholder, and false after the first accepted point.
     */
    private static boolean mIsRemoveFirstPoint;

    /**
     * Tick counter, reset by sportStartSuccess; even values trigger changeCmd.
     */
    private long changeIndex;

    private ISportConnectCallBack connectCallBack;
    private ISportStartCallBack iSportStart;
    private ISportRunCallBack sportRunCallBack;

    /**
     * Current heart rate last reported by the device, passed to the UI on every tick.
     */
    private int heartRate;
    /**
     * Heart-rate packets keyed by their serial, used to spot repeated packets so that their values
     * are counted only once.
     */
    private LinkedHashMap<Integer, int[]> serialHeartRate = new LinkedHashMap<>();
    /**
     * Built with no arguments, so RunTimerTask runs on the looper of the thread that created the
     * presenter.
     */
    private Handler updateHandler = new Handler();
    /**
     * True for app-only sessions and after the disconnect timeout; in that state no commands are
     * sent, and calories and distance are computed locally.
     */
    private boolean isAppComplete;

    /**
     * Every heart-rate value from new packets, in arrival order; it feeds the average and maximum
     * and is stored as JSON on save.
     */
    private List<Integer> heartRateList = new ArrayList<>();
    /**
     * Epoch seconds of the last tick, used to measure the real gap between ticks.
     */
    private long lastCurrentTimeMillis = 0;

    /**
     * Carries the disconnect timeout and the stop fallback.
     */
    private Handler handler = new Handler();
    /**
     * Decides whether stopSuccess writes data; it is set by stopRun and by the device's is_save
     * flag.
     */
    private boolean isSaveData = true;
    /**
     * Set on the first break so that later break events neither repeat bleDisconnect nor post the
     * timeout again; onInitCompleted and disConnectRunning clear it.
     */
    private boolean isFirstDisConnt = false;
    private boolean setConTimeOut;
    private boolean isLocation = false;

    /**
     * 是否可以发起命令
     */
    private boolean isSendCmd = true;

    public boolean isAppComplete() {
        return isAppComplete;
    }

    public boolean isLocation() {
        return isLocation;
    }

    public void setLocation(boolean location) {
        isLocation = location;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void setRunning(boolean running) {
        isRunning = running;
    }

    protected boolean isRunning = false;

    /**
     * False from sportStartSuccess until stopSuccess or close.
     */
    protected boolean isCompleteRun = true;


    /**
     * Running sum of distances between accepted points; it is truncated to an int before it is
     * sent or stored.
     */
    protected double totalDistance = 0d;


    public boolean isCompleteRun() {
        return isCompleteRun;
    }



    public boolean isApp() {
        return mIsApp;
    }

    public AppExchangeDataStartPara getSwitchDataAppStart() {
        return switchDataAppStart;
    }


    public boolean isSetConTimeOut() {
        return setConTimeOut;
    }

    public ProHealthActivity getTrainDomain() {
        return trainDomain;
    }

    public void setSetConTimeOut(boolean setConTimeOut) {
        this.setConTimeOut = setConTimeOut;
    }

    /**
     * Runs TIME_OUT_CONNECT ms after the first break unless onInitCompleted or
     * unRegisterConnectCallBcak removes it first; setting isAppComplete switches the session to
     * local timing and calorie and distance work.
     */
    private Runnable disConnRun = new Runnable() {
        @Override
        public void run() {
            DebugLog.d("超时了........");
            isAppComplete = true;
            if (connectCallBack != null) {
                connectCallBack.connecetTimeOut();
            }
        }
    };
    /**
     * 运动中数据回调
     **/
    public interface ISportRunCallBack {

        /**
         * @param trainDomain        当前运动数据（时长、卡路里、步数、距离等）
         * @param heartRate          当前心率
         * @param latLngModel        当前经纬度
         * @param gpsSignValue       GPS信号状态
         * @param isRemoveFirstPoint 是否需要移除第一个无效点
         */
        void sportRunning(ProHealthActivity trainDomain, int heartRate, LatLngBean latLngModel,int gpsSignValue, boolean isRemoveFirstPoint);

        void sportResume(boolean temp);

        void sportStop(boolean temp);

        void sportPause(boolean temp);
    }

    /**
     * app端运动启动回调
     */
    public interface ISportStartCallBack {

        /**
         * 开启成功
         */
        void sportStartSuccess();


        /**
         * 开启失败
         */
        void sportStartFaild();


        /**
         * 开启失败 因电量不足
         */
        void sportStartFaildByLowPower();

        /**
         * 开启失败 因充电状态
         */
        void sportChagerPower();
    }

    public interface ISportConnectCallBack {

        void bleDisconnect();

        void connecetTimeOut();

        void bleConnect();
    }

    public void setConnectCallBack(ISportConnectCallBack connectCallBack) {
        this.connectCallBack = connectCallBack;
    }

    /**
     * Cancels any pending timeout as well as dropping connection events.
     */
    public void unRegisterConnectCallBcak() {
        handler.removeCallbacks(disConnRun);
        BleSdkWrapper.unregisterConnectCallBack(connCallBack);
    }

    /**
     * Re-arms break reporting and listens for connection events again.
     */
    public void disConnectRunning() {
        isFirstDisConnt = false;
        BleSdkWrapper.registerConnectCallBack(connCallBack);
    }

    /**
     * Builds both callbacks once; they read and write this instance's fields, so registering them
     * is what links device events to the session.
     */
    public DeviceSportRunPresenter() {
        connCallBack = new BaseConnCallBack() {

            @Override
            public void onInitCompleted(String mac) {
                super.onInitCompleted(mac);
                DebugLog.d("onInitCompleted....");
                isFirstDisConnt = false;
                isAppComplete = false;
                // Reconnecting cancels the pending timeout and returns the session to
                // device-driven mode.
                handler.removeCallbacks(disConnRun);
                if (connectCallBack != null) {
                    connectCallBack.bleConnect();
                }
            }

            @Override
            public void onConnectBreak(String mac) {
                DebugLog.d("断线了....:" + setConTimeOut);
                // Only the first break after a connect or disConnectRunning is reported and can
                // arm the timeout.
                if (!isFirstDisConnt) {
                    isFirstDisConnt = true;
                    if (connectCallBack != null) {
                        connectCallBack.bleDisconnect();
                    }
                    if (setConTimeOut) {
                        handler.postDelayed(disConnRun, TIME_OUT_CONNECT);
                    }
                }
            }
        };

        changCallBack = new AppExchangeDataCallBackWrapper() {
            @Override
            public void onReplyExchangeDataStart(final AppExchangeDataStartDeviceReplyData appExchangeDataStartDeviceReplyData) {
                // The reply is handed to ThreadUtil.runOnMainThread, and handlerReplay then maps
                // its ret_code.
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        handlerReplay(appExchangeDataStartDeviceReplyData.ret_code);
                    }
                });
            }

            @Override
            public void onReplyExchangeDateIng(final AppExchangeDataIngDeviceReplyData data) {

                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (data == null) return;
                        LogUtil.dAndSave("DeviceSportRunPresenter******onReplyExchangeDateIng :" + (data != null ? data.toString() : "null"), Constants.SPECIAL_PATH);
                        // Only status 1 packets update the record; other packets are logged and
                        // otherwise ignored.
                        if (data.status == 1) {
                            int[] hr_value = data.hr_value;
                            if (trainDomain == null) return;
                            // Heart rate is folded in only when the packet carries values and a
                            // positive interval.
                            if (hr_value != null && hr_value.length > 0 && data.interval_second > 0) {
                                // A repeated hr_value_serial replaces its map entry, and its
                                // values are appended to heartRateList only the first time.
                                if (serialHeartRate.put(data.hr_value_serial, hr_value) == null) {
                                    for (int i = 0; i < hr_value.length; i++) {
                                        heartRateList.add(hr_value[i]);
                                    }
                                }
                                // The average and maximum are recomputed over the whole list each
                                // time, so values 80, 82 and 90 give 252 / 3 = 84 with integer
                                // division and a maximum of 90. maxHeartRate is reset only by
                                // startRun.
                                int heartIndex = heartRateList.size();
                                int heartIndexTemp = 0;
                                for (int heart = 0; heart < heartIndex; heart++) {
                                    heartIndexTemp += heartRateList.get(heart);
                                    maxHeartRate = Math.max(maxHeartRate, heartRateList.get(heart));
                                }

                                trainDomain.setAvg_hr_value(heartIndexTemp / heartIndex);
                                trainDomain.setMax_hr_value(maxHeartRate);
                            }

                            trainDomain.setCalories(data.calories);
                            trainDomain.setStep(data.step);
                            // A zero distance keeps the previous value, so a packet without
                            // distance does not erase progress.
                            if (data.distance != 0) {
                                trainDomain.setDistance(data.distance);
                            }
                            LogUtil.dAndSave("固件返回给APP的距离data.distance==" + data.distance, LogPath.SPECIAL_PATH);
                            heartRate = data.cur_hr_value;
                        }
                    }

                });
            }

            @Override
            public void onReplyExchangeDateStop(final AppExchangeDataStopDeviceReplyData data) {
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any reply, success or error, cancels the 10000 ms stop fallback so that
                        // it cannot run stopSuccess a second time.
                        if (mTimeEndTask != null) {
                            handler.removeCallbacks(mTimeEndTask);
                            mTimeEndTask = null;
                        }
                        LogUtil.dAndSave("DeviceSportRunPresenter******onReplyExchangeDateStop :" + (data != null ? data.toString() : "null"), Constants.SPECIAL_PATH);
                        // On success, the device's final totals replace the local ones before
                        // saving with the flag chosen in stopRun.
                        if (data != null && data.errCode == 0) {
                            if (trainDomain != null) {
                                trainDomain.setAvg_hr_value(data.avg_hr_value);
                                trainDomain.setMax_hr_value(data.max_hr_value);
                                trainDomain.setCalories(data.calories);
                                trainDomain.setDistance(data.distance);
                                trainDomain.setStep(data.step);
                            }
                            stopSuccess(isSaveData);
                        } else {
                            // On error, the session is not stopped, and the UI receives
                            // sportStop(false).
                            DebugLog.d("onSysEvt_SWITCH_APP_PAUSE");
                            if (sportRunCallBack != null) {
                                sportRunCallBack.sportStop(false);
                            }
                        }
                    }
                });
            }


            @Override
            public void onReplyExchangeDatePause(final AppExchangeDataPauseDeviceReplyData data) {
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.dAndSave("DeviceSportRunPresenter******onReplyExchangeDatePause :" + (data != null ? data.toString() : "null"), Constants.SPECIAL_PATH);

                        // On err_code 0, pauseSuccess runs again here, although pauserRun already
                        // applied the pause before sending the command.
                        if (data.err_code == 0) {
                            pauseSuccess();
                        } else {
                            DebugLog.d("onSysEvt_SWITCH_APP_PAUSE");
                            if (sportRunCallBack != null) {
                                sportRunCallBack.sportPause(false);
                            }
                        }

                    }
                });
            }

            @Override
            public void onReplyExchangeDateResume(final AppExchangeDataResumeDeviceReplyData data) {
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.dAndSave("DeviceSportRunPresenter******onReplyExchangeDateResume :" + (data != null ? data.toString() : "null"), Constants.SPECIAL_PATH);

                        if (data.err_code == 0) {
                            // resumeRun sets RUNNING before it sends, so a successful reply
                            // restarts the timer only if the state has changed in the meantime.
                            if (sportState != SPORT_STATE_RUNNING) {
                                resumeSuccess(false);
                            }
                        } else {
                            DebugLog.d("onSysEvt_SWITCH_APP_PAUSE");
                            if (sportRunCallBack != null) {
                                sportRunCallBack.sportResume(false);
                            }
                        }

                    }
                });
            }


            @Override
            public void onDeviceNoticeAppStop(final DeviceNoticeAppExchangeDataStopPara data) {
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.dAndSave("DeviceSportRunPresenter******onDeviceNoticeAppStop :" + (data != null ? data.toString() : "null"), Constants.SPECIAL_PATH);

                        // The device asked to stop: the app replies with the current calories,
                        // duration and distance, then finishes, saving only when is_save is 1.
                        DeviceNoticeAppExchangeDataStopAppReplyData data2 = new DeviceNoticeAppExchangeDataStopAppReplyData();
                        data2.err_code = 0;
                        if (trainDomain != null) {
                            data2.calories = trainDomain.getCalories();
                            data2.duration = trainDomain.getDurations();
                            data2.distance = trainDomain.getDistance();
                        }
                        BleSdkWrapper.replyDeviceNoticeAppExchangeDataStop(data2);
                        isSaveData = (data.is_save == 1) ? true : false;
                        stopSuccess(isSaveData);
                    }
                });
            }

            @Override
            public void onDeviceNoticeAppPause(final DeviceNoticeAppExchangeDataPausePara data) {
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.dAndSave("DeviceSportRunPresenter******onDeviceNoticeAppPause :" + (data != null ? data.toString() : "null"), Constants.SPECIAL_PATH);

                        // A device-initiated pause is acknowledged with err_code 0 before the
                        // pause is applied locally.
                        DeviceNoticeAppExchangeDataPauseAppReplyData data2 = new DeviceNoticeAppExchangeDataPauseAppReplyData();
                        data2.err_code = 0;
                        BleSdkWrapper.replyDeviceNoticeAppExchangeDataPause(data2);
                        pauseSuccess();
                    }
                });
            }

            @Override
            public void onDeviceNoticeAppResume(final DeviceNoticeAppExchangeDataResumePara data) {
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.dAndSave("DeviceSportRunPresenter******onDeviceNoticeAppResume :" + (data != null ? data.toString() : "null"), Constants.SPECIAL_PATH);
                        // A device-initiated resume is acknowledged, then resumed with an
                        // immediate tick because force is false.
                        DeviceNoticeAppExchangeDataResumeAppReplyData data2 = new DeviceNoticeAppExchangeDataResumeAppReplyData();
                        data2.err_code = 0;
                        BleSdkWrapper.replyDeviceNoticeAppExchangeDataResume(data2);
                        resumeSuccess(false);
                    }
                });
            }
        };
    }



    /**
     * Creates the instance with double-checked locking on the class; the constructor only builds
     * callbacks and does no device work.
     */
    public static DeviceSportRunPresenter getDefault() {
        if (defaultInstance == null) {
            synchronized (DeviceSportRunPresenter.class) {
                if (defaultInstance == null) {
                    defaultInstance = new DeviceSportRunPresenter();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * Assigned only in initTrainDomain, so appGpsAlgProcessRealtime needs a session that was
     * started through sportStartSuccess.
     */
    public Protocol mProtocol;

    /**
     * 对实时GPS数据进行算法处理<br>
     * GPS输入格式(json):<br>
     * lat 纬度, lon 经度, accuracy gps精度, gpsaccuracystatus gps状态, timestamp 单位：秒<br>
     *
     * @return 经过算法处理后的gps(json)
     */
    public String appGpsAlgProcessRealtime(String gpsData) {
        LogUtil.dAndSave("appGpsAlgProcessRealtime, gpsData = " + gpsData, LogPath.LOCATION_PATH);
        // Passes the JSON to the native routine and returns its JSON as is; filterGps reads lat
        // and lon from that result.
        String result = mProtocol.appGpsAlgProcessRealtime(gpsData);
        LogUtil.dAndSave("appGpsAlgProcessRealtime, result = " + result, LogPath.LOCATION_PATH);
        return result;
    }


    /**
     * 开始运动<br>
     * isApp为true时APP直接开启运动，否则向设备发送开始命令并注册交换数据和连接回调
     */
    public void startRun(int type, int target_type, int target_value, final boolean isApp, ISportStartCallBack iSportStart) {
        // isAppComplete starts equal to isApp; for device sessions it can change later through
        // disConnRun and onInitCompleted.
        mIsApp = isApp;
        isAppComplete = isApp;
        this.type = type;
        LogUtil.dAndSave("startRun, type = " + type + ", isApp = " + isApp
                + ", target_type = " + target_type + ", target_value = " + target_value, LogPath.LOCATION_PATH);
        // initSwithchData stamps the current time into both headers, and startCmd then sends that
        // header.
        initSportValue(type, target_type, target_value);
        initSwithchData(type, target_type, target_value, AppExchangeDataStartPara.FORCE_START_INVALID);
        totalDistance = 0d;
        lastLatlng = null;
        this.iSportStart = iSportStart;
        maxHeartRate = 0;
        // Device sessions wait for onReplyExchangeDataStart, where handlerReplay calls
        // sportStartSuccess only for ret_code 0.
        if (!isApp) {
            startCmd(AppExchangeDataStartPara.FORCE_START_INVALID);
            BleSdkWrapper.registerAppExchangeDataCallBack(changCallBack);
            BleSdkWrapper.registerConnectCallBack(connCallBack);
        } else {
            sportStartSuccess();
        }
    }


    public void removeSportStartCallback() {
        this.iSportStart = null;
    }

    /**
     * Posts 200 to start location or 201 to stop it through EventBus, and only when isLocation is
     * true.
     */
    private void locationState(boolean isStart) {
        if (isLocation) {
            EventBusHelper.post(isStart ? 200 : 201);
        }
    }

    /**
     * 发送暂停命令
     */
    public void pauserRun() {
        // Re-enables the periodic exchange that setSendCmd may have turned off.
        isSendCmd = true;
        // App-only or disconnected sessions pause locally and send nothing.
        if (this.isAppComplete || !BleSdkWrapper.isConnected()) {
            pauseSuccess();
            return;
        }
        LogUtil.d("*************************pauserRun");
        // The pause is applied locally before the command is sent; a failed device reply later
        // reports sportPause(false) without undoing it.
        pauseSuccess();
        BleSdkWrapper.appSwitchPause(switchDataAppStart.day, switchDataAppStart.hour, switchDataAppStart.minute, switchDataAppStart.second);
    }

    /**
     * 暂停中则恢复，否则暂停
     */
    public void continueOnPauseRun() {
        isSendCmd = true;
        if (sportState == SPORT_STATE_PAUSE) {
            LogUtil.dAndSave("*************************resumeRun", Constants.SPECIAL_PATH);

            resumeRun();
        } else {
            LogUtil.dAndSave("*************************pauserRun", Constants.SPECIAL_PATH);

            pauserRun();
        }
    }

    /**
     * 暂停成功操作
     */
    private void pauseSuccess() {
        // Stopping the tick freezes the duration, and location is asked to stop.
        sportState = SPORT_STATE_PAUSE;
        LogUtil.d("*************************pauseSuccess");
        stopUpdateTimer();
        locationState(false);
        if (sportRunCallBack != null) {
            sportRunCallBack.sportPause(true);
        }
    }

    /**
     * 恢复后操作
     */
    private void resumeSuccess(boolean force) {
        sportState = SPORT_STATE_RUNNING;
        // force true delays the first tick by one interval, while false runs it at once.
        startUpdateTimer(force);
        locationState(true);
        if (sportRunCallBack != null) {
            sportRunCallBack.sportResume(true);
        }
    }

    /**
     * 发送恢复命令
     */
    public void resumeRun() {
        isSendCmd = true;
        if (this.isAppComplete || !BleSdkWrapper.isConnected()) {
            resumeSuccess(true);
            return;
        }
        // Resumes locally before sending; the timer restarts with a one-interval delay.
        resumeSuccess(true);
        BleSdkWrapper.appSwitchRestore(switchDataAppStart.day, switchDataAppStart.hour, switchDataAppStart.minute, switchDataAppStart.second);
    }


    public void setSportRunCallBack(ISportRunCallBack sportRunCallBack) {
        this.sportRunCallBack = sportRunCallBack;
    }

    public void stopRun(final boolean isSave) {

        LogUtil.dAndSave("结束运动------isAppComplete:" + isAppComplete + ",isConnected:" + BleSdkWrapper.isConnected(), Constants.SPECIAL_PATH);

        // Recorded first, so a stop reply or the fallback saves according to this choice.
        isSaveData = isSave;
        ThreadUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // With no device to wait for, the session finishes right away.
                if (isAppComplete || !BleSdkWrapper.isConnected()) {
                    stopSuccess(isSave);
                    return;
                }

                // Replaces any earlier fallback so that only one is pending.
                if (mTimeEndTask != null) {
                    handler.removeCallbacks(mTimeEndTask);
                }
                mTimeEndTask = new TimeoutEndTask(isSave);
                // If the device does not answer within 10000 ms, TimeoutEndTask finishes locally
                // with the same save flag.
                handler.postDelayed(mTimeEndTask, 10000);
                endCmd(isSave == true ? 1 : 0);
            }
        });
    }

    /**
     * Pending stop fallback, set by stopRun and cleared by onReplyExchangeDateStop.
     */
    private Runnable mTimeEndTask = null;

    /**
     * 发送结束命令
     */
    public void endCmd(int save) {
        // Without a record there are no totals to send, so nothing is sent, and the fallback
        // posted by stopRun ends the session.
        if (trainDomain == null) {
            LogUtil.dAndSave("结束运动------isAppComplete: trainDomain=null", Constants.SPECIAL_PATH);
            return;
        }
        int duarition = trainDomain.getDurations();
        int calories = trainDomain.getCalories();
        int distance = trainDomain.getDistance();
        // The start header identifies the session on the device; save is 1 to keep the data or 0
        // to discard it.
        BleSdkWrapper.appSwitchDataEnd(switchDataAppStart.day, switchDataAppStart.hour, switchDataAppStart.minute,
                switchDataAppStart.second, type, duarition, calories, distance, save);
    }

    /**
     * Fallback posted by stopRun; it calls stopSuccess when no stop reply arrived in time.
     */
    class TimeoutEndTask implements Runnable {
        boolean isSave;

        public TimeoutEndTask(boolean isSave) {
            this.isSave = isSave;
        }

        @Override
        public void run() {
            stopSuccess(isSave);
        }
    }


    /**
     * 运动结束后操作处理
     */
    private void stopSuccess(boolean isSave) {
        LogUtil.d("stopSuccess");

        // Stops location events first, so no more points are added to the lists that are about to
        // be saved.
        EventBusHelper.unregister(this);
        this.isCompleteRun = true;
        // The refresh flag takes isSaveData as it stands before isSave is assigned below.
        CacheHelper.getInstance().setNeedRefreshTimeLineData(isSaveData);
        sportState = SPORT_STATE_STOP;
        isSaveData = isSave;
        stopUpdateTimer();
        locationState(false);
        BleSdkWrapper.unregisterConnectCallBack(connCallBack);
        BleSdkWrapper.unregisterAppExchangeDataCallBack(changCallBack);
        LogUtil.dAndSave("是否保持数据，type ==" + type, LogPath.SPECIAL_PATH);
        // Writes only when isSaveData is true and a record exists; sportStop(true) follows.
        saveSportRunData();
        if (sportRunCallBack != null) {
            sportRunCallBack.sportStop(true);
        }

    }

    /**
     * 开始运动
     */
    public void sportStart() {
        // Applies a start locally without sending a start command or registering device callbacks.
        sportStartSuccess();
    }

    /**
     * Highest heart rate seen since startRun last reset it.
     */
    private int maxHeartRate = 0;

    /**
     * 开始运动后操作
     */
    private void sportStartSuccess() {
        LogUtil.dAndSave("sportStartSuccess", LogPath.LOCATION_PATH);
        // Counters, lists and heart-rate maps are reset here, so a new session never inherits the
        // previous track or samples.
        sportState = SPORT_STATE_RUNNING;
        isCompleteRun = false;
        initTrainDomain();
        // Starts receiving LocationMessage events; stopSuccess unregisters them.
        EventBusHelper.register(this);
        changeIndex = 0;
        gpsSignValue = 0;
        latLngDomainList.clear();

        proItemList.clear();
        proAppGpsTraceList.clear();
        heartRateList.clear();
        serialHeartRate.clear();

        // Clears any pending tick before posting one with a one-interval delay.
        stopUpdateTimer();
        startUpdateTimer(true);
        // Location is requested only for type values up to 4.
        if (type <= 4) {
            locationState(true);
        }
        if (null != iSportStart) {
            iSportStart.sportStartSuccess();
        }
    }

    private void initTrainDomain() {

        trainDomain = new ProHealthActivity();
        trainDomain.setType(type);
        // The start time uses the header's time of day through DateUtil, while year, month and day
        // come from today's date.
        trainDomain.setDate(DateUtil.getDateByHMS(switchDataAppStart.hour, switchDataAppStart.minute, switchDataAppStart.second));
        trainDomain.setDataFrom(1);
        int[] dates = DateUtil.todayYearMonthDay();
        trainDomain.setYear(dates[0]);
        trainDomain.setMonth(dates[1]);
        trainDomain.setDay(dates[2]);
        trainDomain.setHour(switchDataAppStart.hour);
        trainDomain.setMinute(switchDataAppStart.minute);
        trainDomain.setSecond(switchDataAppStart.second);
        trainDomain.setMacAddress(BleSdkWrapper.getBindMac());
        // The native engine is reset for this sport type before any GPS point is filtered.
        mProtocol = Protocol.getInstance();
        mProtocol.initType(type);
        mProtocol.initParameter();
        mIsLoadMap = false;
        mIsRemoveFirstPoint = true;
    }

    /**
     * 自算卡路里
     */

    private void completeCalorie() {
        // Returns when there is no record, so the tick does nothing to calories.
        if (trainDomain == null) {
            return;
        }

        int cal = trainDomain.getCalories();
        // Device-reported calories are kept while connected; otherwise they are recomputed on
        // every tick from type, distance and duration.
        if (isAppComplete || !BleSdkWrapper.isConnected()) {
            cal = SportDataHelper.
                    completCarloy(type, trainDomain.getDistance(), trainDomain.getDurations());
        }
        trainDomain.setCalories(cal);

    }

    public void startUpdateTimer(boolean force) {
        // Resetting the reference here means time spent paused is not counted by the next tick.
        lastCurrentTimeMillis = System.currentTimeMillis() / 1000;
        updateHandler.removeCallbacks(runTimerTask);
        if (force) {
            updateHandler.postDelayed(runTimerTask, UPDATE_DATA_INTEVALE);
        } else {
            updateHandler.post(runTimerTask);
        }
    }

    public void startRestore(SportBackup sportBackup) {
        // Rebuilds a session from a backup; device callbacks are registered again only for device
        // sessions.
        if (!sportBackup.isApp()) {
            BleSdkWrapper.registerAppExchangeDataCallBack(changCallBack);
            BleSdkWrapper.registerConnectCallBack(connCallBack);
        }
        trainDomain = sportBackup.getTrainDomain();
        // Duration becomes the seconds since the backup record's start date, computed before that
        // date is replaced by getSportDate; a start 600000 ms ago gives 600.
        int duration = (int) ((System.currentTimeMillis() - trainDomain.getDate().getTime()) / 1000);
        trainDomain.setDurations(duration);
        sportState = sportBackup.getSportState();
        trainDomain.setDate(new Date(sportBackup.getSportDate()));
        if (trainDomain != null) {
            type = trainDomain.getType();
        }
        mIsApp = sportBackup.isApp();
        isAppComplete = mIsApp;
        if (sportBackup.getStartPara() != null) {
            // When the backup has no header, the current one is kept, and the pause, resume and
            // end commands reuse it.
            switchDataAppStart = sportBackup.getStartPara();
        } else {
            LogUtil.dAndSave("startRestore== null", LogPath.SPORT_MODE_ADD_PATH);
        }
        LogUtil.dAndSave("startRestore==" + switchDataAppStart, LogPath.SPORT_MODE_ADD_PATH);
        // Runs the first tick at once rather than after an interval.
        startUpdateTimer(false);
    }

    /**
     * 运行中的计时线程
     */
    private class RunTimerTask extends TimerTask {
        @Override
        public void run() {
            long currentTime = System.currentTimeMillis() / 1000;
            // In any state other than RUNNING the task returns without posting itself again, so
            // only startUpdateTimer can restart the chain.
            if (sportState != SPORT_STATE_RUNNING) {
                return;
            }
            if (trainDomain == null) {
                return;
            }

            // Counts the real gap in whole seconds, with a minimum of 1; a tick delayed by 3 s
            // adds 3, and a tick in the same second adds 1.
            int duration = (int) (currentTime - lastCurrentTimeMillis);

            duration = Math.max(1, duration);
            trainDomain.setDurations(trainDomain.getDurations() + duration);
            lastCurrentTimeMillis = currentTime;
            LogUtil.d("duration:" + trainDomain.getDurations());
            completeCalorie();
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {

                    if (sportRunCallBack != null) {
                        sportRunCallBack.sportRunning(trainDomain,
                                heartRate, currentLatLng, gpsSignValue, mIsRemoveFirstPoint);
                    }
                }
            });

            // On every second tick, changeCmd runs while a connected device session allows
            // commands.
            changeIndex++;
            if (changeIndex % 2 == 0 && !isAppComplete && BleSdkWrapper.isConnected() && isSendCmd) {
                changeCmd();
            }
            // Posts itself again, keeping the one-second chain going until the state leaves
            // RUNNING or the timer is stopped.
            updateHandler.postDelayed(this, UPDATE_DATA_INTEVALE);
        }
    }

    /**
     * 关闭定时器 关闭回调
     */
    public void close() {

        // Drops UI listeners and stops timing and device events without saving or changing
        // sportState.
        sportRunCallBack = null;
        connectCallBack = null;

        isCompleteRun = true;
        mIsApp = false;
        unRegisterConnectCallBcak();
        stopUpdateTimer();
        BleSdkWrapper.unregisterAppExchangeDataCallBack(changCallBack);


    }

    /**
     * 向设备发送运动中交换数据（GPS状态、时长、卡路里、距离）
     */
    private void changeCmd() {
        if (trainDomain == null) {
            return;
        }
        int totalDuration = trainDomain.getDurations();
        int totalCalories = trainDomain.getCalories();
        // Maps gpsSignValue 1 to status 0, 0 to 1, and any other value to 2.
        switchDataAppIng.status = gpsSignValue == 1 ?
                0 :
                (gpsSignValue == 0 ? 1 : 2);

        switchDataAppIng.duration = totalDuration;
        switchDataAppIng.calories = totalCalories;
        // Distance comes from the app's GPS sum held in sendDistance, not from trainDomain.
        switchDataAppIng.distance = sendDistance;

        LogUtil.dAndSave("高德传给固件--交换命令-switchDataAppIng==" + switchDataAppIng, LogPath.SPORT_MODE_ADD_PATH);

        BleSdkWrapper.appSwitchDataIng(switchDataAppIng);
    }

    /**
     * Truncated GPS distance for device sessions; it stays unchanged while no point is accepted.
     */
    private int sendDistance;

    /**
     * Sends the existing start header again with force_start 1; the reply again goes through
     * handlerReplay.
     */
    public void forceStartRun() {
        startCmd(1);
    }

    /**
     * 关闭定时器
     */
    private void stopUpdateTimer() {
        updateHandler.removeCallbacks(runTimerTask);
    }

    /**
     * 发送开始运动命令
     */
    private void startCmd(int isForceStart) {
        switchDataAppStart.force_start = isForceStart;
        DebugLog.d("发送开始命令:" + switchDataAppStart.toString());
        BleSdkWrapper.appSwitchDataStart(switchDataAppStart);
    }


    private void initSportValue(int type, int target_type, int target_value) {
        this.target_type = target_type;
        this.target_value = target_value;
        this.type = type;
        // Returns the state to NONE until a start succeeds.
        sportState = SPORT_STATE_NONE;
    }

    /**
     * 初始化交换数据头数据
     */
    public void initSwithchData(int sportType, int target_type, int target_value, int isForceStart) {
        // The time of day and day of month in the current timezone become the stamp that tags the
        // session.
        Time time = new Time(Time.getCurrentTimezone());
        time.setToNow();
        switchDataAppStart.day = time.monthDay;
        switchDataAppStart.hour = time.hour;
        switchDataAppStart.minute = time.minute;
        switchDataAppStart.second = time.second;
        switchDataAppStart.sportType = sportType;
        switchDataAppStart.target_type = target_type;
        switchDataAppStart.target_value = target_value;
        switchDataAppStart.force_start = isForceStart;

        // The in-progress header copies the same stamp, so exchange packets match the start
        // command.
        switchDataAppIng.day = switchDataAppStart.day;
        switchDataAppIng.hour = switchDataAppStart.hour;
        switchDataAppIng.minute = switchDataAppStart.minute;
        switchDataAppIng.second = switchDataAppStart.second;

    }

    private void handlerReplay(int ret_code) {

        // ret_code 0 starts the session; 1, 2 and 3 report general failure, low power and
        // charging; any other code is ignored.
        switch (ret_code) {
            case 0: {
                sportStartSuccess();
            }
            break;
            case 1: {
                if (iSportStart != null) {
                    iSportStart.sportStartFaild();
                }
            }
            break;
            case 2: {
                if (iSportStart != null) {
                    iSportStart.sportStartFaildByLowPower();
                }
            }
            break;
            case 3: {
                if (iSportStart != null) {
                    iSportStart.sportChagerPower();
                }
            }
            break;
        }
    }

    /**
     * While registered, this runs on the main thread; only type 202 messages are treated as
     * location updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessage(LocationMessage message) {
        if (message.getType() == 202) {
            locationChange(message);
        }
    }

    public LatLngBean filterGps(LatLngBean sportSharedLatLong, double accuracy, int gpsStatus) {
        // Builds the JSON the native routine expects, with a timestamp in seconds parsed from the
        // point's time string.
        JsonObject gps = new JsonObject();
        gps.addProperty("lat", sportSharedLatLong.getLatitude());
        gps.addProperty("lon", sportSharedLatLong.getLongitude());
        gps.addProperty("accuracy", Float.valueOf((float) accuracy));
        gps.addProperty("gpsaccuracystatus", gpsStatus);
        long currentTime = 0;
        try {
            currentTime = DateUtil.getSimpleDateFormatByArea().parse(sportSharedLatLong.getCurrentTimeMillis()).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.dAndSave("filterGps ex: " + e, LogPath.LOCATION_PATH);
            // If the time string cannot be parsed, the point is returned unfiltered.
            return sportSharedLatLong;
        }
        gps.addProperty("timestamp", (int) (currentTime / 1000));

        String checkedGps = appGpsAlgProcessRealtime(gps.toString());
        try {
            JSONObject result = new JSONObject(checkedGps);
            double latitude = result.getDouble("lat");
            // 纬度为180表示该点被算法过滤
            if ((Math.abs(latitude - 180) < 0.1)) {
                return null;
            }
            // The input object is updated in place and returned.
            sportSharedLatLong.setLatitude(result.getDouble("lat"));
            sportSharedLatLong.setLongitude(result.getDouble("lon"));
            return sportSharedLatLong;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Malformed JSON from the routine drops the point.
        return null;
    }

    private void locationChange(LocationMessage locationMessage) {
        if (locationMessage == null || locationMessage.getData() == null) {
            return;
        }
        gpsSignValue = locationMessage.gpsAccuracyStatus;
        final LatLngBean temp = locationMessage.getData();
        // While the status is not 1, the first nonzero fix is shown as a placeholder and every
        // later one is ignored; none of them adds distance.
        if (gpsSignValue != 1 && (temp.getLongitude() != 0 || temp.getLatitude() != 0)){
            if (!mIsLoadMap) {
                LogUtil.dAndSave("locationChange, 先显示第一个无效点: " + gpsSignValue,LogPath.
                        LOCATION_PATH);
                currentLatLng = temp;
                mIsRemoveFirstPoint = true;
            }
            mIsLoadMap = true;
            return;
        }

        LogUtil.dAndSave("转换之前的点: " + temp, LogPath.LOCATION_PATH);
        // Points reach the filter when the status is 1 or when both coordinates are zero; a null
        // result drops the point.
        LatLngBean data = filterGps(temp, locationMessage.accurac, locationMessage.gpsAccuracyStatus);
        LogUtil.dAndSave("转换之后的点: " + data, LogPath.LOCATION_PATH);
        if (data == null) return;
        currentLatLng = data;
        if (lastLatlng == null) {
            lastLatlng = data;
            LogUtil.dAndSave("第一个有效点：" + currentLatLng, LogPath.LOCATION_PATH);
        } else {
            // Distance is measured from the previous accepted point; the first accepted point only
            // sets the anchor.
            double distance = MapHelper.getDistance(data, lastLatlng);
            LogUtil.dAndSave("距离----distance:" + distance, LogPath.LOCATION_PATH);
            lastLatlng = currentLatLng;
            totalDistance = totalDistance + distance;
        }
        LogUtil.dAndSave("距离----totalDistance:" + totalDistance, LogPath.LOCATION_PATH);
        // Truncated toward zero, so 12.7 becomes 12; device sessions send it through changeCmd,
        // and other sessions store it directly in the record.
        int roundDistance = (int) totalDistance;
        if (!isAppComplete && BleSdkWrapper.isConnected()) {

            sendDistance = roundDistance;
        } else {
            trainDomain.setDistance(roundDistance);
        }
        mIsLoadMap = true;
        mIsRemoveFirstPoint = false;
        if (currentLatLng != null) {
            latLngDomainList.add(currentLatLng);

            // Points with either coordinate at zero stay in latLngDomainList but are not stored as
            // track.
            if (currentLatLng.getLongitude() != 0 && currentLatLng.getLatitude() != 0) {
                ProAppGpsTrace appGpsTrace = new ProAppGpsTrace();
                appGpsTrace.setStartDate(trainDomain.getDate().getTime());
                appGpsTrace.setLatitude(currentLatLng.latitude);
                appGpsTrace.setLongitude(currentLatLng.longitude);
                appGpsTrace.setCreateTimeString(currentLatLng.currentTimeMillis);
                proAppGpsTraceList.add(appGpsTrace);


                ProHealthGpsItem item = new ProHealthGpsItem();
                item.setMacAddress(trainDomain.getMacAddress());
                item.setLongitude(currentLatLng.getLongitude());
                item.setLatitude(currentLatLng.getLatitude());

                long newDate = DateUtil.getLongFromDateStr(currentLatLng.currentTimeMillis);
                item.setDate(newDate);

                proItemList.add(item);
            }
        }
    }

    private void saveSportRunData() {
        LogUtil.dAndSave("开始保存运动数据" + (trainDomain != null), LogPath.SPECIAL_PATH);
        // Nothing is written when saving was declined or no record exists.
        if (isSaveData && trainDomain != null) {
            if (null != heartRateList && !heartRateList.isEmpty()) {
                // The whole session's heart-rate values are stored as a JSON array.
                trainDomain.setHr_data_vlaue_json(new Gson().toJson(heartRateList));

            }

            // Type 9 is always saved with zero distance.
            if (trainDomain.getType() == 9) {
                trainDomain.setDistance(0);
            }
            LogUtil.dAndSave("----经纬度条数---" + latLngDomainList.size(), LogPath.SPECIAL_PATH);
            if (proAppGpsTraceList.size() > 0) {
                ProHealthDataManager.addProAppGpsTraceData(proAppGpsTraceList);
            }
            if (proItemList.size() > 0) {
                // The GPS header takes the record's start fields, date and heart-rate interval;
                // its items are stored in one addTx call.
                ProHealthGps gps = new ProHealthGps();
                gps.setMacAddress(trainDomain.getMacAddress());
                gps.setYear(trainDomain.getYear());
                gps.setMonth(trainDomain.getMonth());
                gps.setDay(trainDomain.getDay());
                gps.setHour(trainDomain.getHour());
                gps.setMinute(trainDomain.getMinute());
                gps.setSecond(trainDomain.getSecond());
                gps.setData_interval(trainDomain.getHr_data_interval_minute());
                gps.setDate(trainDomain.getDate().getTime());
                ProHealthGpsDataPresenter.getPresenter().add(gps);
                LogUtil.dAndSave("保存app产生的轨迹数据：" + gps.toString(), LogPath.SPECIAL_PATH);
                ProHealthGpsItemDataPresenter.getPresenter().addTx(proItemList);
            }
            LogUtil.dAndSave("App保存的运动数据详情：" + trainDomain.toString(), LogPath.SPECIAL_PATH);
            ProHealthDataManager.addDataFromApp(trainDomain);
        }
    }

    /**
     * Setting false stops the periodic changeCmd until pauserRun, resumeRun or continueOnPauseRun
     * sets it to true again.
     */
    public void setSendCmd(boolean sendCmd) {
        isSendCmd = sendCmd;
    }

    public void savePicImg(String runPath) {

    }

    public int getSportState() {
        return sportState;
    }
}
