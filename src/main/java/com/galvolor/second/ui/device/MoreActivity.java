/*
 * Shows a settings screen for the connected device. On each resume it reads stored device state
 * from ProtocolUtils to set switch positions, row visibility and value labels, and it opens
 * sub-screens for detailed settings. The weather, anti-lost and find-phone switches write to the
 * device when it is connected and spring back otherwise. Restart is a chained flow: confirming the
 * dialog starts a health-data sync under a two-minute timer, sync events through the shared
 * protocol callback update a progress dialog, reaching 100% sends the reboot command, and a
 * successful reboot broadcasts ACTION_RESTART_SUCEESS and finishes. Delayed UI work runs through
 * one Handler that onDestroy clears.
 */
package com.galvolor.second.ui.device;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.google.myjson.Gson;
import com.solmeza.multi.config.Constants;
import com.solmeza.multi.entity.Shortcut;
import com.solmeza.multi.entity.WeatherSetData;
import com.solmeza.multi.jsonprotocol.SleepPeriod;
import com.solmeza.multi.nativedatabase.AntilostInfos;
import com.solmeza.multi.nativedatabase.DoNotDisturb;
import com.solmeza.multi.nativedatabase.FindPhoneOnOff;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseCallBack;
import com.galvolor.second.common.beans.SwitchesBean;
import com.galvolor.second.common.model.web.AngleFitSdk;
import com.galvolor.second.common.model.web.LoginModel;
import com.galvolor.second.common.model.web.StateModel;
import com.galvolor.second.common.model.web.WeatherModel;
import com.galvolor.second.common.presenter.BlePresenter;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DateUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.FunctionsUnit;
import com.galvolor.second.common.utils.LanguageUtil;
import com.galvolor.second.common.utils.NetWorkUtil;
import com.vallelia.veryfitpro.module.NormalToast;
import com.galvolor.second.common.utils.SPUtils;
import com.vallelia.veryfitpro.util.SystemStateUtil;
import com.galvolor.second.common.utils.TipsDialog;
import com.galvolor.second.common.utils.permission.PermissionFail;
import com.galvolor.second.common.utils.permission.PermissionGen;
import com.galvolor.second.common.utils.permission.PermissionSuccess;
import com.galvolor.second.common.utils.permission.internal.Utils;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.galvolor.second.ui.HomeActivity;
import com.vallelia.veryfitpro.common.keeplive.AssistService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Registers itself as the click listener for only the restart and brightness rows; every other row
 * gets its own anonymous listener in setIsDisplayByFunctionInfos.
 */
public class MoreActivity extends BaseActivity implements View.OnClickListener {
    private Activity mActivity;
    private int[] levelValue = new int[]{20, 40, 60, 80, 100};
    private boolean isQuery = true;
    /**
     * Broadcast action sent once the device reports a successful reboot, just before the activity
     * finishes.
     */
    public static final String ACTION_RESTART_SUCEESS = "com.solmeza2.2.restart.success";
    private static final String TURN_OFF = "2";
    private static final String TURN_ON = "1";
    private boolean weatherSwitch;
    private TipsDialog restartDialog;
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    /**
     * Holds the sync-in-progress flag that gates the progress branch of baseCallBack;
     * restartDevice raises it, and it is cleared on reaching 100% or by the timeout message.
     */
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();

    private StateModel stateModel = new StateModel();
    /**
     * Mirrors the anti-lost and find-phone switch states as "1" for on and "2" for off, the same
     * codes held by TURN_ON and TURN_OFF.
     */
    private SwitchesBean switchesBean = new SwitchesBean();
    private FindPhoneOnOff findPhoneOnOff;
    private ItemLableValue mSettingLanguage;
    private ItemLableValue mSettingtime;
    private ItemLableValue biaoPan;
    /**
     * Built once by showCircleDialog and never reset to null, so it is shown at most once per
     * activity instance.
     */
    private Dialog dialogCircle = null;
    private boolean reboot = false;
    private boolean isOutTime = false;
    private WeatherModel weatherModel = new WeatherModel();
    /**
     * Bound to the looper of the thread that constructs the activity, so posted runnables run
     * there; onDestroy drops everything still queued. Message 4 is the restart timeout sent by the
     * task in startSyncScanTimer.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Arrives 120 s after a restart starts unless the successful-reboot path has
                // cancelled the timer; it undoes the restart state so the progress branch of
                // baseCallBack stops reacting.
                case 4:// 同步设备超时
                    closeCircleDialog();
                    isOutTime = true;
                    NormalToast.showToast(mActivity, getResources().getString(R.string.reboot_failure), 2000);
                    share.setSyncData(false);
                    closeProgressDialog();
                    isAllowRemindSetsuccess = true;
                    break;
            }
        }
    };
    private int getWeatherCount = 0;
    private Timer syncTimer = new Timer();
    private ProgressDialog mProgressDialog;
    private SettingTimeoutRunnable mSettingTimeoutRunnable = null;
    private ProgressTimeoutRunnable progressTimeoutRunnable = null;
    /**
     * Set false once the reboot command has been sent, and back to true when the reboot fails or
     * times out.
     */
    private boolean isAllowRemindSetsuccess = true;
    private Gson mGson = new Gson();
    private Resources res;
    private AntilostInfos antilostInfos;
    private FunctionInfos functionInfos;
    private DoNotDisturb disturb;
    /**
     * Language display names, looked up by the stored language index in onResume; rebuilt in
     * initData from the device's function table.
     */
    private List<String> list = new ArrayList<>();
    private ItemLableValue mShowModel;
    private ItemLableValue mSportModel;
    private ItemLableValue shortCut;
    private ItemLableValue restart;
    private ItemToggleLayout notice_lost;
    private ItemToggleLayout notice_weather;
    private ItemToggleLayout notice_found_phone;
    private ItemLableValue mHeartRate;
    private ItemLableValue mDisturbModel;
    private ItemLableValue mBrightnessModel;
    /**
     * Receives protocol events while registered. Branches are tested in order: the three specific
     * command types come first, and while a restart sync runs, any other event except a failed
     * health-sync progress event is read as a sync percentage.
     */
    private BaseCallBack baseCallBack = new BaseCallBack() {
        @Override
        public void onSysEvt(int evt_base, int evt_type, int error, int value) {
            super.onSysEvt(evt_base, evt_type, error, value);
            // Anti-lost and find-phone results are only logged; the switches moved when they were
            // tapped.
            if (evt_type == ProtocolEvt.SET_CMD_LOST_FIND.toIndex()) {// 防丢提醒
                if (error == 0) {
                    DebugLog.d("防丢提醒设置成功");
                } else {
                    DebugLog.d("防丢提醒设置失败");
                }

            } else if (evt_type == ProtocolEvt.SET_CMD_FIND_PHONE.toIndex()) {// 寻找手机
                if (error == 0) {
                    DebugLog.d("寻找手机设置成功");
                } else {
                    DebugLog.d("寻找手机设置失败");
                }

            } else if (evt_type == ProtocolEvt.REBOOT_CMD.toIndex()) {// 重启设备
                // On success the next connection is marked as a first sync and the home screen's
                // synced flag is cleared; the dialog work is posted so it runs on the handler's
                // thread.
                if (error == 0) {
                    DebugLog.d("重启成功...");
                    share.setFirstSync(true);
                    SPUtils.put(HomeActivity.ISSYN_DATA, false);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            closeProgressDialog();
                            showCircleDialog();
                            // Passing false cancels the two-minute timer, so message 4 no longer
                            // arrives.
                            startSyncScanTimer(false);
                            isOutTime = false;
                            // Leaves the restart dialog up for 2000 ms, then broadcasts
                            // ACTION_RESTART_SUCEESS and closes this screen.
                            handler.postDelayed(new Runnable() {

                                public void run() {
                                    DebugLog.d("跳到主页中...");
                                    closeCircleDialog();
                                    sendBroadcast(new Intent(
                                            ACTION_RESTART_SUCEESS));
                                    mActivity.finish();
                                }
                            }, 2000);
                        }
                    });
                } else {
                    // The progress dialog is not closed here; its 60 s timeout or the restart
                    // timeout closes it.
                    isAllowRemindSetsuccess = true;
                    DebugLog.d("重启失败...");
                }
            } else if (share.isSyncData() && restartDialog != null
                    && !(evt_type == ProtocolEvt.SYNC_EVT_HEALTH_PROGRESS.toIndex() && error != 0)) {
                // value is a percentage. For example, 40 shows the sync-progress message with
                // "40%". Zero or negative values change nothing.
                if (value > 0) {
                    DebugLog.d("正在同步数中,进度为" + value + "%");
                    showProgressDialog(getString(R.string.device_sync_progress, value + "%"));
                    // At 100 the sync flag is cleared first, so later events skip this branch. The
                    // end time is then stored and the reboot command is sent from the handler
                    // thread.
                    if (value == 100) {
                        share.setSyncData(false);
                        share.setDeviceSyncEndTime(Calendar.getInstance());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                DebugLog.d("设备正在重启中...");
                                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                    mProgressDialog.setMessage(getString(R.string.device_rebooting));
                                }
                                protocolUtils.reStartDevice();
                                isAllowRemindSetsuccess = false;
                            }
                        });
                    }
                }
            } else if (evt_type == ProtocolEvt.JSON_SET_WEATHER_DATA.toIndex() && error == 0) {// 设置天气
                DebugLog.d("设置天气成功");
                if (!isAllowRemindSetsuccess) {
                }
            } else if (evt_type == ProtocolEvt.SYNC_EVT_HEALTH_PROGRESS.toIndex()
                    && error != 0) {// 同步数据
                closeProgressDialog();
            }
        }

    };

    @Override
    public void initViews() {
        setContentView(R.layout.activity_more);
        mSportModel = findViewById(R.id.sport_model);
        mShowModel = findViewById(R.id.show_model);
        notice_lost = findViewById(R.id.notice_lost);
        notice_weather = findViewById(R.id.notice_weather);
        notice_found_phone = findViewById(R.id.notice_found_phone);
        mHeartRate = findViewById(R.id.heart_rate);
        mDisturbModel = findViewById(R.id.disturb_model);
        restart = findViewById(R.id.restart);
        shortCut = findViewById(R.id.shortCut);
        biaoPan = findViewById(R.id.biaoPan);
        mSettingLanguage = (ItemLableValue) findViewById(R.id.setting_language);
        mSettingtime = (ItemLableValue) findViewById(R.id.setting_time);
        mBrightnessModel = (ItemLableValue) findViewById(R.id.brightness_model);
        // The brightness row appears only when the stored function table reports screen-brightness
        // support; its label is then filled by updateBrightnessValue.
        if (isSupportBrightness()) {
            mBrightnessModel.setVisibility(View.VISIBLE);
            updateBrightnessValue();
        } else {
            mBrightnessModel.setVisibility(View.GONE);
        }
        MyApplication.getInstance();
        setBaiduStat("G20","更多");
    }

    @Override
    public void initData() {
        mActivity = this;
        res = mActivity.getResources();
        CommonTitleBarUtil.addTitleLeftAndMid(mActivity,
                0,
                res.getString(R.string.more),
                null);
        CommonTitleBarUtil.setTitleLayoutAllBackground(mActivity,
                res.getDrawable(R.drawable.scan_device_bg));
        list.clear();
        functionInfos = ProtocolUtils.getInstance().getFunctionInfosByDb();
        list = LanguageUtil.initLanguageList(mActivity, functionInfos, list);
    }

    /**
     * baseCallBack is registered with the shared ProtocolUtils here and removed in onDestroy, so
     * events stop reaching this screen once it is gone.
     */
    @Override
    public void initEvent() {
        // 设置消息回调
        protocolUtils.setProtocalCallBack(baseCallBack);
        notice_weather.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                setNoticeWeather(isSwitchOn);
                if (isSwitchOn) {
                    setBaiduStat("G24", "天气预报开");
                } else {
                    setBaiduStat("G25", "天气预报关");
                }
            }
        });
        notice_lost.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                setNoticeLost(isSwitchOn);
                // The bean records the requested state even when the device is disconnected and
                // the switch is about to spring back.
                switchesBean.wrist = isSwitchOn ? "1" : "2";
                isQuery = false;
            }
        });
        notice_found_phone.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout toggleLayout, boolean isSwitchOn) {
                setNoticeFoundPhone(isSwitchOn);
                // The value comes from findPhoneOnOff, the object loaded in onResume, not from the
                // tapped state.
                switchesBean.findPhones = findPhoneOnOff.getOnOff() ? "1"
                        : "2";
                isQuery = false;
            }
        });
        restart.setOnClickListener(this);
        mBrightnessModel.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        functionInfos = ProtocolUtils.getInstance().getFunctionInfosByDb();
        DebugLog.d("显示模式提示语=" + functionInfos.displayMode);
        if (functionInfos.displayMode) {
            // Only the horizontal and vertical constants set the label; any other mode keeps the
            // previous text.
            if (protocolUtils.getDisplayMode() == Constants.HORIZONTAL_SCREEN_MODE) {
                mShowModel.setValue(getResources().getString(R.string.show_model_hor));
            } else if (protocolUtils.getDisplayMode() == Constants.VERTICAL_SCREEN_MODE) {
                mShowModel.setValue(getResources().getString(R.string.show_model_ver));
            }
        }
        // 天气
        weatherSwitch = protocolUtils.getWeatherOnOff();
        notice_weather.setOpen(weatherSwitch);

        // 防丢提醒
        antilostInfos = protocolUtils.getAntilostInfos();
        // Mode 0 means off; any other mode counts as on.
        if (antilostInfos.getMode() == 0) {
            DebugLog.d("不防丢");
            notice_lost.setOpen(false);
            switchesBean.wrist = "2";
        } else {
            switchesBean.wrist = "1";
            notice_lost.setOpen(true);
        }
        // 寻找手机
        findPhoneOnOff = protocolUtils.getFindPhone();
        // The switch is set to match the stored find-phone state.
        if (findPhoneOnOff.getOnOff()) {
            DebugLog.d("寻找手机设置");
            notice_found_phone.setOpen(true);
        } else {
            notice_found_phone.setOpen(false);
        }
        switchesBean.findPhones = findPhoneOnOff.getOnOff() ? "1" : "2";
        //根据联合体设置显示哪些UI
        setIsDisplayByFunctionInfos(functionInfos);
        // 勿扰模式
        disturb = protocolUtils.getDoNotDisturb();
        // A null do-not-disturb record leaves the row's label unchanged.
        if (disturb != null) {
            disturb.getOnOFf();
            mDisturbModel.setValue(disturb.getOnOFf() ? res.getString(R.string.remind_state_open) : res.getString(R.string.remind_state_close));
        }
        functionInfos = protocolUtils.getFunctionInfosByDb();
        //设置语言
        int language = (int) SPUtils.get("languageKey", 0);
        if (list != null && list.size() > language) {
            mSettingLanguage.setValue(list.get(language));
        }
        // Mode 0 follows the system, and 1 and 2 show the 12-hour and 24-hour labels; any other
        // value changes nothing.
        switch (AppSharedPreferencesUtils.getInstance().getTimemode()) {
            case 0:
                mSettingtime.setValue(res.getString(R.string.follow_system));
                break;
            case 1:
                mSettingtime.setValue("12" + getResources().getString(R.string.unit_hour));
                break;
            case 2:
                mSettingtime.setValue("24" + getResources().getString(R.string.unit_hour));
                break;
        }
    }

    /**
     * Unregisters the protocol callback, drops every pending handler message and runnable
     * (including the delayed finish and the dialog timeouts) and cancels the restart timer.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        protocolUtils.removeProtocalCallBack(baseCallBack);
        handler.removeCallbacksAndMessages(null);
        syncTimer.cancel();
    }

    /**
     * Reuses one dialog per round: it is created when none exists, and its message is updated on
     * each call. Each call posts the same timeout runnable again, and closeProgressDialog removes
     * all pending posts of it, so the dialog closes 60 s after the first show of the round unless
     * it is closed sooner.
     */
    private void showProgressDialog(String content) {
        // Progress events can still arrive after the screen is destroyed, so this returns early
        // then.
        if (isDestroyed()) return;
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mActivity);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
            progressTimeoutRunnable = new ProgressTimeoutRunnable();
        }
        mProgressDialog.setMessage(content);
        mProgressDialog.show();
        handler.postDelayed(progressTimeoutRunnable, 1 * 60 * 1000);
    }

    /**
     * Nulling the dialog makes the next showProgressDialog build a fresh one with a fresh timeout
     * runnable.
     */
    private void closeProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
            handler.removeCallbacks(progressTimeoutRunnable);
        }
    }

    /**
     * Dismisses without nulling dialogCircle and cancels its 60 s auto-close.
     */
    private void closeCircleDialog() {
        if (dialogCircle != null)
            dialogCircle.dismiss();
        if (mSettingTimeoutRunnable != null) {
            handler.removeCallbacks(mSettingTimeoutRunnable);
        }
    }

    /**
     * Builds and shows the dialog only on the first call, and schedules SettingTimeoutRunnable to
     * close it after 60 s if the finishing step has not.
     */
    private void showCircleDialog() {
        if (dialogCircle == null) {
            // 重启参数设置中，请耐心等待
            dialogCircle = DialogUtil.showBoundResultDialog(this, R.string.restart_param_setting, 0.9f, true);
            mSettingTimeoutRunnable = new SettingTimeoutRunnable();
            handler.postDelayed(mSettingTimeoutRunnable, 1 * 60 * 1000);
        }
    }

    //寻找手机
    private void setNoticeFoundPhone(boolean isSwitchOn) {
        // When connected, the setting goes straight to the device and turning it on also starts
        // AssistService; when disconnected, the switch is flipped back.
        if (isDeviceConnected()) {
            protocolUtils.setFindPhone(isSwitchOn);
            if (isSwitchOn) {//开
                DebugLog.d("------------寻找手机打开------------");
                startService(new Intent(MoreActivity.this, AssistService.class));
            } else {//关
                DebugLog.d("------------寻找手机关闭------------");
            }
        } else {//没有连接
            setNotConnectedNoticeSwitchState(isSwitchOn, notice_found_phone);
        }
    }

    //天气预报
    private void setNoticeWeather(final boolean isSwitchOn) {
        // The checks run 100 ms after the tap. When disconnected, the switch is reset to its
        // previous state and a toast is shown. Turning on also needs GPS on, a network connection
        // and both location permissions. A GPS or network failure turns the switch off; missing
        // permissions start a request with code 100.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDeviceConnected()) {//没有连接
                    if (isSwitchOn) {
                        notice_weather.setOpen(false);
                    } else {
                        notice_weather.setOpen(true);
                    }
                    DialogUtil.showToast(R.string.fresh_disConn);
                } else {
                    if (isSwitchOn) {
                        if (!SystemStateUtil.isOpenGPS(MoreActivity.this)) {
                            DialogUtil.showOpenGpsDialog2(MoreActivity.this, null);
                            notice_weather.setOpen(false);
                            return;
                        }
                        if (!NetWorkUtil.isNetWorkConnected()) {
                            notice_weather.setOpen(false);
                            DialogUtil.showToast(R.string.no_network_tips);
                            return;
                        }
                        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                        List<String> deniedPermissions = Utils.findDeniedPermissions(MoreActivity.this, permissions);
                        // The switch stays on while the permission prompt is open;
                        // permissionSuccess or permissionFail then calls this method again with
                        // true or false.
                        if (!deniedPermissions.isEmpty()) {
                            PermissionGen.needPermission(MoreActivity.this, 100, permissions);
                            return;
                        }
                    }
                    if (isSwitchOn) {
                        DebugLog.d("------------天气预报打开------------");
                        ProtocolUtils.getInstance().setWeatherOnOff(true);
                        getWeatherCount = 0;
                        // Uses the cached weather JSON when present; an empty cache calls
                        // AngleFitSdk.getWeather with a null argument instead. A parse or send
                        // failure is only logged.
                        String WeatherStr = (String) SPUtils.get("weather_data", "");
                        if ("".equals(WeatherStr)) {
                            AngleFitSdk.getInstance().getWeather(null);
                        } else {
                            try {
                                //通过Gson直接转化为对象
                                WeatherSetData weatherBean = mGson.fromJson(WeatherStr, WeatherSetData.class);
                                ProtocolUtils.getInstance().setWeather(weatherBean);
                            } catch (Exception e) {
                                DebugLog.d(e.getMessage());
                            }
                        }
                    } else {
                        DebugLog.d("------------天气预报关闭------------");
                        ProtocolUtils.getInstance().setWeatherOnOff(false);
                    }
                }

            }
        }, 100);
    }

    //防丢提醒
    private void setNoticeLost(boolean isSwitchOn) {
        // Writes mode 1 for on or 0 for off into the cached AntilostInfos, then sends that mode to
        // the device.
        if (isDeviceConnected()) {
            if (isSwitchOn) {
                antilostInfos.setMode(1);
            } else {
                antilostInfos.setMode(0);
            }
            protocolUtils.setAntilost(antilostInfos.getMode());
            if (isSwitchOn) {//开
                DebugLog.d("------------防丢提醒打开------------");
            } else {//关
                DebugLog.d("------------防丢提醒关闭------------");
            }
        } else {//没有连接
            setNotConnectedNoticeSwitchState(isSwitchOn, notice_lost);
        }
    }

    /**
     * After 500 ms, sets the switch to the opposite of the requested state, which is where it was
     * before the tap.
     */
    private void setNotConnectedNoticeSwitchState(final boolean isSwitchOn, final ItemToggleLayout itemToggleLayout) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                itemToggleLayout.setOpen(!isSwitchOn);
            }
        }, 500);
    }

    //按照联合体显示哪些UI
    private void setIsDisplayByFunctionInfos(FunctionInfos functable) {
        // Rows are shown or hidden by the matching function-table flags; a null table leaves
        // visibility untouched and attaches no row listeners. This runs on every resume, so each
        // listener is set again and replaces the previous one.
        if (functable != null) {
            boolean isSupportSportModel = FunctionsUnit.isSupportSportMode();
            mSportModel.setVisibility(isSupportSportModel ? View.VISIBLE : View.GONE);
            boolean isSupportShowModel = functable.getDisplayMode();
            mShowModel.setVisibility(isSupportShowModel ? View.VISIBLE : View.GONE);
            boolean isSupportWeather = functable.weather;
            notice_weather.setVisibility(isSupportWeather ? View.VISIBLE : View.GONE);
            boolean isSupportLost = functable.getAntilost();
            notice_lost.setVisibility(isSupportLost ? View.VISIBLE : View.GONE);
            // The weather row draws its bottom divider only when the anti-lost row is visible.
            notice_weather.setHasBottomLine(isSupportLost);
            boolean isSupportFindPhone = functable.getFindPhone();
            notice_found_phone.setVisibility(isSupportFindPhone ? View.VISIBLE : View.GONE);
            boolean isSupportHeartRate = functable.getHeartRate();
            mHeartRate.setVisibility(isSupportHeartRate ? View.VISIBLE : View.GONE);
            boolean isSupportDisturbModel = functable.getDoNotDisturb();
            mDisturbModel.setVisibility(isSupportDisturbModel ? View.VISIBLE : View.GONE);
            //是否是手表
            biaoPan.setVisibility(BlePresenter.isWatch() ? View.VISIBLE : View.GONE);
            // The shortcut and fine-time rows read the functionInfos field rather than functable;
            // from onResume, both are the same object.
            shortCut.setVisibility(functionInfos.shortcut ? View.VISIBLE : View.GONE);
            Shortcut shortcut = protocolUtils.getShortCut();
            // Shortcut type 0 shows the closed label; any other type shows the open label.
            shortCut.setValue(shortcut.getType() == 0 ? getString(R.string.remind_state_close) : getString(R.string.remind_state_open));
            if (!functable.fineTImeControl) {
                //时间微调
            }
            // The step-distance and time-setting rows share the fineTImeControl flag.
            findViewById(R.id.set_step_distance).setVisibility(functionInfos.fineTImeControl ? View.VISIBLE : View.GONE);
            mSettingtime.setVisibility(functionInfos.fineTImeControl ? View.VISIBLE : View.GONE);
            findViewById(R.id.set_step_distance).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpAcitvity(StepDistanceActivity.class);
                }
            });

            findViewById(R.id.setting_time).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpAcitvity(TimeSettingActivity.class);
                }
            });

            findViewById(R.id.setting_language).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setBaiduStat("G23", "多语言环境");
                    jumpAcitvity(LanguageActivity.class);
                }
            });

            findViewById(R.id.show_model).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpAcitvity(ShowModelActivity.class);
                }
            });
            findViewById(R.id.shortCut).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpAcitvity(ShortCutActivity.class);
                }
            });
            findViewById(R.id.biaoPan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setBaiduStat("G22", "表盘设置");
                    jumpAcitvity(BiaoPanActivity.class);
                }
            });
            findViewById(R.id.sport_model).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setBaiduStat("G21", "活动模式");
                    jumpAcitvity(SportModelActivity.class);
                }
            });
            findViewById(R.id.heart_rate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setBaiduStat("G26", "心率区间");
                    jumpAcitvity(HeartRateRegionActivity.class);
                }
            });
            findViewById(R.id.disturb_model).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setBaiduStat("G31", "勿扰模式");
                    jumpAcitvity(DisturbModelActivity.class);
                }
            });
        }
    }

    /**
     * Brightness uses request code 100 so that onActivityResult can refresh its label; restart
     * opens the confirmation dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.brightness_model:
                startActivityForResult(new Intent(mActivity, BrightnessModelActivity.class), 100);
                break;
            case R.id.restart:
                setBaiduStat("G33", "重启设备");
                restartDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return refreshes the brightness label; a cancelled return leaves it as
        // it was.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            updateBrightnessValue();
        }
    }

    /**
     * Builds no new dialog while one is showing, so repeated taps do not stack dialogs. Once
     * created, the dialog also satisfies the restartDialog != null check that lets sync events
     * reach the progress branch.
     */
    private void restartDialog() {
        if (restartDialog == null || !restartDialog.isShowing()) {
            restartDialog = new TipsDialog(mActivity,
                    getResources().getString(R.string.cancelRestart),
                    getResources().getString(R.string.cancel),
                    getResources().getString(R.string.dialog_reopen),
                    new TipsDialog.IOnclickListener() {

                        @Override
                        public void rightButton() {
                            // Confirming starts the sync that comes before the reboot.
                            reboot = true;
                            restartDevice(null);
                            setBaiduStat("G35", "确认");
                        }

                        @Override
                        public void leftButton() {
                            setBaiduStat("G34", "取消");
                        }
                    });
            restartDialog.setButtoncolor(getResources().getColor(R.color.device_restart_botton_color));
            restartDialog.setCancelable(false);
            restartDialog.show();
        }
    }

    /**
     * true schedules a one-shot task that sends message 4 after 120000 ms (two minutes); false
     * cancels the whole Timer, dropping that task.
     */
    private void startSyncScanTimer(boolean open) {
        if (open) {
            TimerTask scantask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(4);
                }
            };
            syncTimer.schedule(scantask, 120000L);
        } else {
            if (syncTimer != null)
                syncTimer.cancel();
        }

    }

    /**
     * When connected, it arms the two-minute timeout, raises the sync flag that baseCallBack
     * checks and starts the health-data sync whose progress leads to the reboot. When
     * disconnected, it shows a toast and tries to connect to the bound device address.
     */
    private void restartDevice(View v) {
        isOutTime = false;
        if (isDeviceConnected()) {
            startSyncScanTimer(true);
            share.setSyncData(true);
            protocolUtils.StartSyncHealthData();
        } else {
            DebugLog.d("设备未连接");
            reboot = false;
            NormalToast.showToast(mActivity,
                    res.getString(R.string.disConnected), 2000);
            protocolUtils.connect(share.getBindDeviceAddr());
        }
    }


    /**
     * With location permissions granted, turning weather on is retried.
     */
    @PermissionSuccess(requestCode = 100)
    public void permissionSuccess(Object o) {
        DebugLog.d("permissionSuccess");
        setNoticeWeather(true);
    }

    /**
     * When permission is denied, weather-off is sent through setNoticeWeather.
     */
    @PermissionFail(requestCode = 100)
    private void permissionFail(Object o) {
        DebugLog.d("permissionFail");

        setNoticeWeather(false);
    }

    /**
     * Passes the result to PermissionGen, which dispatches to the methods above annotated with
     * request code 100.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    private void getWeatherFromService() {
    }

    /**
     * Reads the values stored under emailKey and pwdKey, defaulting to empty strings, and hands
     * them to LoginModel with a null callback.
     */
    private void login() {
        String email = (String) SPUtils.get("emailKey", "");
        String pwd = (String) SPUtils.get("pwdKey", "");
        new LoginModel().login(email,pwd,null);
    }

    /**
     * Closes the restart dialog if its 60 s limit passes first.
     */
    class SettingTimeoutRunnable implements Runnable {
        @Override
        public void run() {
            closeCircleDialog();
        }
    }

    /**
     * Closes the sync progress dialog 60 s after the first show of its round.
     */
    class ProgressTimeoutRunnable implements Runnable {
        @Override
        public void run() {
            closeProgressDialog();
        }
    }

    private void updateBrightnessValue() {
        ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
        String[] levels = getResources().getStringArray(R.array.brightness_level);
        int level = (int) SPUtils.get("BRIGHTNESS_LEVEL_KEY", -1);
        boolean isShowSleepTest = false;
        FunctionInfos functionInfos = protocolUtils.getFunctionInfosByDb();
        if (functionInfos != null) {
            isShowSleepTest = functionInfos.fineTImeControl;
        }
        // A stored level of -1 means none has been chosen. If a sleep period exists, the label
        // shows the last entry of the brightness_level array; with no sleep period, the label
        // stays as it is.
        if (level == -1) {
            SleepPeriod sleepPeriod = protocolUtils.getSleepPeriod();
            if (sleepPeriod != null) {
                String startDate = String.format("%02d", sleepPeriod.startHour) + ":" + String.format("%02d", sleepPeriod.startMinute) + ":00";
                String endDate = String.format("%02d", sleepPeriod.endHour) + ":" + String.format("%02d", sleepPeriod.endMinute) + ":00";
                if (isShowSleepTest && sleepPeriod.onOff == 170) {
                    DateUtil.isInDate(new Date(), startDate, endDate);
                }
                mBrightnessModel.setValue(levels[levels.length - 1]);
            }
        } else if (level < levels.length) {
            mBrightnessModel.setValue(levels[level]);
        }
    }

    /**
     * Returns false when no device record is stored; otherwise the result follows the
     * ex_screen_brightness flag of the stored function table. The device id is only logged.
     */
    private boolean isSupportBrightness() {
        boolean isSupport = false;
        if (ProtocolUtils.getInstance().getDeviceByDb() == null){
            return isSupport;
        }
        int deviceId = ProtocolUtils.getInstance().getDeviceByDb().deivceId;
        DebugLog.d("isSupportBrightness,deviceID=" + deviceId);
        FunctionInfos functionInfos = ProtocolUtils.getInstance().getFunctionInfosByDb();
        if (functionInfos.ex_screen_brightness){
            isSupport = true;
        }
        return isSupport;
    }
}
