/*
 * Shows the device settings screen and sends the changes the user makes to the band over BLE.
 * initData takes a snapshot of the supported-function flags and wires the row listeners. onStart
 * and onResume then hide or show each row and fill in its value from locally stored settings. The
 * toggles send BLE setting commands, and the results come back through onSuccess and onFailed. A
 * restart first runs a data sync through iSynchDeviceCallback and only then sends the reboot
 * command. All delayed work goes through one handler and is listed in mRunnableList so that
 * onDestroy can cancel it.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.NetworkUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.callback.SettingCallBack;
import com.vallelia.ble.protocol.model.AntiLostMode;
import com.vallelia.ble.protocol.model.DisplayMode;
import com.vallelia.ble.protocol.model.SupportFunctionInfo;
import com.vallelia.veryfitpro.GlobalParas;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.base.BaseMessage;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.DeviceSynchPresenter;
import com.vallelia.veryfitpro.common.dialog.CommonDialog;
import com.vallelia.veryfitpro.common.keeplive.AssistService;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.vallelia.veryfitpro.data.sp.ProSpDataManager;
import com.vallelia.veryfitpro.module.device.DevicePresenter;
import com.vallelia.veryfitpro.module.device.DisturbModelActivity;
import com.vallelia.veryfitpro.module.device.IDeviceSetView;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.module.me.DeviceSetPresenter;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.EventBusHelper;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.LanguageUtil;
import com.vallelia.veryfitpro.util.SystemStateUtil;
import com.vallelia.veryfitpro.util.WeatherHelper;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity extends BaseActivity implements View.OnClickListener, SettingCallBack.ICallBack {

    /**
     * These rows are assigned by the generated view binder; initData and initEvent dereference
     * them, so binding must already have happened.
     */
    ItemLableValue sportModel;
    ItemLableValue biaoPan;
    ItemLableValue shortCut;
    ItemLableValue showModel;
    ItemLableValue settingLanguage;
    ItemToggleLayout noticeWeather;
    ItemToggleLayout noticeLost;
    ItemToggleLayout noticeFoundPhone;

    ItemLableValue settingTime;
    ItemLableValue setStepDistance;


    ItemLableValue heartRate;
    ItemLableValue disturbModel;
    ItemLableValue brightnessModel;
    ItemLableValue brightnessTime;

    ItemLableValue restart;
    ItemLableValue restDevice;
    ItemLableValue il_auto_light;
    ItemLableValue il_breath;

    /**
     * Answers the connection checks made before every device action and sends the reboot command.
     */
    private DeviceMorePresenter morePresenter;
    /**
     * Read once in initData; onResume reuses this snapshot, and when it is null none of the rows
     * is shown, hidden or given a value.
     */
    private SupportFunctionInfo functionInfo;
    /**
     * Reloaded from local storage on every onResume; setNoticeLost changes its mode in place and
     * sends this same object to the device.
     */
    private AntiLostMode antilostInfos;

    /**
     * Shared by the sync/restart progress display and the factory-reset wait, so whichever flow
     * ran last owns it.
     */
    private Dialog progressDialog;
    private List<String> languageList;
    /**
     * The most recent task that flips the anti-lost or find-phone toggle back after an attempt
     * made while disconnected.
     */
    private Runnable mDisconnectRunnable;
    private Runnable mWeatherRunnable;
    /**
     * The text view inside the current progress dialog; it is assigned in showProgressDialog and
     * later rewritten by restartDevice.
     */
    TextView contentProgressTv;
    /**
     * The 60-second guard that closes the progress dialog. A new one is created with each new
     * dialog and armed again in restartDevice.
     */
    private SettingTimeoutRunnable mSettingTimeoutRunnable = null;
    private ReBootOutTimeRunable reBootOutTimeRunable = null;
    private Runnable mRestartRunnable;
    /**
     * Created while the activity is constructed on the main thread, so every posted task runs on
     * the UI thread and can touch views.
     */
    private Handler handler = new Handler();
    /**
     * Every delayed task that should die with the screen is recorded here, because
     * removeAllCallbacks cancels only what this list holds.
     */
    private List<Runnable> mRunnableList = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_more;
    }

    @Override
    public void initData() {
        commonTitleBarHelper.setTitle(R.string.more);
        // Capability flags from the band; the language list below and all later visibility
        // decisions depend on them.
        functionInfo = BleSdkWrapper.getSupportFunctionInfo();
        morePresenter = new DeviceMorePresenter();
        languageList = LanguageUtil.getLanguageList(mActivity, functionInfo);
        initEvent();
        setBaiduStat("G20", "更多");

        if (FunctionHelper.isScreenBrightness()) {
            brightnessModel.setVisibility(View.VISIBLE);
        } else {
            brightnessModel.setVisibility(View.GONE);
        }
        // This row is only switched on here; when the feature is unsupported, the row keeps
        // whatever visibility the layout gives it.
        if (FunctionHelper.isSupportRestDevice()) {
            restDevice.setVisibility(View.VISIBLE);
        }
        brightnessTime.setVisibility(FunctionHelper.isScreenBrightnessTime() ? View.VISIBLE : View.GONE);
        il_auto_light.setVisibility(FunctionHelper.isV3AutoLight() ? View.VISIBLE : View.GONE);
        il_breath.setVisibility(FunctionHelper.isBreatheTrain() ? View.VISIBLE : View.GONE);
    }

    private void initEvent() {

        // The statistics event is logged on every flip, even when setNoticeWeather then reverts
        // the toggle because of missing connection, GPS or network.
        noticeWeather.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout view, boolean open) {
                setNoticeWeather(open);
                if (open) {
                    setBaiduStat("G24", "天气预报开");
                } else {
                    setBaiduStat("G25", "天气预报关");
                }
            }
        });

        noticeLost.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout view, boolean open) {
                setNoticeLost(open);
            }
        });


        noticeFoundPhone.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            @Override
            public void onToggle(ItemToggleLayout view, boolean open) {
                setNoticeFoundPhone(open);
            }
        });

        // Each sub-screen is opened through jumpAcitvity, which refuses and shows a toast when the
        // band is disconnected.
        setStepDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpAcitvity(StepDistanceActivity.class);
            }
        });

        settingTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpAcitvity(TimeSettingActivity.class);
            }
        });
        settingLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBaiduStat("G23", "多语言环境");
                jumpAcitvity(LanguageActivity.class);
            }
        });

        showModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpAcitvity(ShowModelActivity.class);
            }
        });
        shortCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpAcitvity(ShortCutActivity.class);
            }
        });

        biaoPan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBaiduStat("G22", "表盘设置");
                jumpAcitvity(DialSettingActivity.class);
            }
        });

        sportModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBaiduStat("G21", "活动模式");
                jumpAcitvity(SportModelActivity.class);
            }
        });

        heartRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBaiduStat("G26", "心率区间");
                jumpAcitvity(HeartRateRegionActivity.class);
            }
        });

        disturbModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBaiduStat("G31", "勿扰模式");
                jumpAcitvity(DisturbModelActivity.class);
            }
        });
        brightnessModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpAcitvity(BrightnessModelActivity.class);
            }
        });

        brightnessTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpAcitvity(BrightScreenTimeActivity.class);
            }
        });

        // Restart and factory reset need confirmation dialogs, so they share the activity's
        // onClick instead of opening a screen directly.
        restart.setOnClickListener(this);
        restDevice.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so values changed in sub-screens, such as the time
        // format or display mode, show up again.
        setIsDisplayByFunctionInfos(functionInfo);

    }

    @Override
    protected void onStart() {
        super.onStart();

        initBrightnessLevle();
    }

    /**
     * Maps the stored brightness level to a label from the brightness_level array. For example, a
     * stored 2 shows leveles[2]. The value -1 means nothing is stored, and the default label is
     * then index 1 on 3-level devices and index 4 otherwise. A level at or past the array length
     * leaves the value empty.
     */
    private void initBrightnessLevle() {
        String[] leveles = getResources().getStringArray(R.array.brightness_level);
        int level = ProSpDataManager.getDeciveBrightnessLevle();
        String levelstr = "";
        if (level == -1){ //默认值
            if (FunctionHelper.isScreenBrightness3level()){ //3级亮度
                levelstr = leveles[1];
            }else {
                levelstr = leveles[4];
            }
        }else  if (level < leveles.length) {
            levelstr = leveles[level];
        }
        brightnessModel.setValue(levelstr);

    }

    private void setIsDisplayByFunctionInfos(SupportFunctionInfo functionInfo) {
        if (functionInfo == null) {
            return;
        }
        //活动模式
        isShow(sportModel, FunctionHelper.isSupportSportMode());
        //显示模式
        isShow(showModel, functionInfo.displayMode);
        // A missing stored display mode is treated as mode 1. Mode 1 shows the horizontal label
        // and mode 2 the vertical one; any other mode leaves the row's current value.
        if (functionInfo.displayMode) {
            DisplayMode displayMode = LocalDataManager.getDisplayMode();
            if (displayMode == null) {
                displayMode = new DisplayMode();
                displayMode.mode = 1;
            }
            if (displayMode.mode == 1) {
                showModel.setValue(getString(R.string.show_model_hor));
            } else if (displayMode.mode == 2) {
                showModel.setValue(getString(R.string.show_model_ver));
            }

        }

        //天气预报，寻找手机
        isShow(noticeWeather, functionInfo.weather);
        // This is the only place that registers for setting results, so the weather, find-phone
        // and factory-reset replies reach onSuccess and onFailed only when one of these features
        // is present.
        if (functionInfo.weather || functionInfo.findPhone||FunctionHelper.isSupportRestDevice()) {
            BLEManager.registerSettingCallBack(this);
        }

        //防丢提醒
        isShow(noticeLost, functionInfo.antilost);

        //寻找手机
        isShow(noticeFoundPhone, functionInfo.findPhone);

        // The heart-rate row needs heart-rate support. The device flag noShowHRInterval hides the
        // row only when it is explicitly true; a null flag counts as show.
        if (FunctionHelper.isHr()){
            Boolean isNoShowHRInterval = functionInfo.noShowHRInterval;
            DebugLog.d("心率区间是否显示用这个字段-isNoShowHRInterval= "+isNoShowHRInterval);
            if (isNoShowHRInterval != null && isNoShowHRInterval) {
                isShow(heartRate, false);
            } else {
                isShow(heartRate, true);
            }
        } else {
            isShow(heartRate, false);
        }

        //勿扰模式
        isShow(disturbModel, functionInfo.doNotDisturb);
        // Reads the stored do-not-disturb switch for the row value; handleMessage repeats this
        // when message 1002 arrives.
        boolean dot = new DeviceSetPresenter().getDoNotDisturb().getOnOFf();
        disturbModel.setValue(getString((dot ? R.string.remind_state_open : R.string.remind_state_close)));

        //表盘
        boolean isShowWatchDial = functionInfo.WatchDial && !FunctionHelper.isSupportCloudDial() && !FunctionHelper.isSupportWallpaper();
        if (FunctionHelper.isPulseLife205s()) { //205s固定显示表盘
            isShowWatchDial = true;
        }
        isShow(biaoPan,isShowWatchDial);
        //快捷方式
        isShow(shortCut, functionInfo.shortcut);
        shortCut.setValue("");
        //时间制
        isShow(setStepDistance, functionInfo.fineTImeControl);
        isShow(settingTime, functionInfo.fineTImeControl);
        // Stored time mode 1 shows "12" plus the hour unit and 2 shows "24"; any other value shows
        // the follow-system label.
        if (functionInfo.fineTImeControl) {
            int timemode = AppSharedPreferencesUtils.getInstance().getTimemode();
            switch (timemode) {
                case 1:
                    settingTime.setValue("12" + getString(R.string.unit_hour));
                    break;
                case 2:
                    settingTime.setValue("24" + getString(R.string.unit_hour));
                    break;
                default:
                    settingTime.setValue(getString(R.string.follow_system));
                    break;
            }
        }

        //多语言
        if (FunctionHelper.isLanguageDown()) {
            settingLanguage.setVisibility(View.GONE);
        } else {
            List<String> languageLists = LanguageUtil.getLanguageList(mActivity, functionInfo);
            if (languageLists.size() != 1) {
                int language = AppSharedPreferencesUtils.getInstance().getLanguage();
                settingLanguage.setValue(languageLists.get(language));
            } else {
                settingLanguage.setVisibility(View.GONE);
            }
        }
        boolean weatherSwitch = LocalDataManager.getWeatherSwitch();
        noticeWeather.setOpen(weatherSwitch);

        antilostInfos = LocalDataManager.getAntiLostMode();
        if (antilostInfos == null) {
            antilostInfos = new AntiLostMode();
        }
        // Anti-lost mode 0 means off; any other stored mode shows the toggle as on.
        if (antilostInfos.mode == 0) {
            DebugLog.d("不防丢");
            noticeLost.setOpen(false);
        } else {
            noticeLost.setOpen(true);
        }

        boolean switchOn = LocalDataManager.getFindPhoneSwitch();
        // The find-phone toggle is only set when the stored switch is on; when it is off, the
        // toggle is left in its current state.
        if (switchOn) {
            DebugLog.d("寻找手机设置");
            noticeFoundPhone.setOpen(switchOn);
        }


    }

    protected void jumpAcitvity(Class c) {
        // Debug builds open sub-screens without checking the connection.
        if (!GlobalParas.isDebug()){
            //判断当前设备是否连接
            boolean deviceConnected = morePresenter.isDeviceConnected();
            if (!deviceConnected) {
                showToast(R.string.disConnected);
                return;
            }
        }
        startActivity(new Intent(MoreActivity.this, c));
    }

    private void isShow(View view, boolean isShow) {
        view.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 防丢设置
     */
    private void setNoticeLost(boolean isOpen) {
        // When connected, the requested state is written into the cached antilostInfos as mode 1
        // or 0 and sent to the band. When disconnected, the toggle is flipped back shortly
        // afterwards.
        boolean deviceConnected = morePresenter.isDeviceConnected();
        if (deviceConnected) {
            if (isOpen) {
                antilostInfos.mode = 1;
            } else {
                antilostInfos.mode = 0;
            }
            BLEManager.setAntiLostMode(antilostInfos);
        } else {
            setNotConnectedNoticeSwitchState(isOpen, noticeLost);
            showToast(R.string.disConnected);
        }
    }

    /**
     * 寻找手机
     */
    private void setNoticeFoundPhone(boolean isOpen) {
        boolean deviceConnected = morePresenter.isDeviceConnected();
        if (deviceConnected) {
            if (!isOpen) {
                // Switching find-phone off posts event 102 before the off command goes to the
                // band.
                EventBusHelper.post(102);
            }
            BLEManager.setFindPhoneSwitch(isOpen);
        } else {
            setNotConnectedNoticeSwitchState(isOpen, noticeFoundPhone);
            showToast(R.string.disConnected);
        }
    }

    /**
     * Schedules a revert 200 ms later that sets the toggle to the opposite of what the user chose;
     * for example, switching on while disconnected is undone to off. The delay lets the toggle's
     * own state change settle before it is overwritten.
     */
    private void setNotConnectedNoticeSwitchState(boolean isOpen, ItemToggleLayout noticetogglayout) {
        if (mRunnableList.contains(mDisconnectRunnable)) {
            mRunnableList.remove(mDisconnectRunnable);
        }
        mDisconnectRunnable = new Runnable() {
            @Override
            public void run() {
                noticetogglayout.setOpen(!isOpen);
            }
        };
        mRunnableList.add(mDisconnectRunnable);
        handler.postDelayed(mDisconnectRunnable, 200);
    }

    /**
     * 天气提醒
     */
    private void setNoticeWeather(boolean isOpen) {
        // While disconnected, any pending weather revert is cancelled both on the handler and in
        // the list, so only one revert task exists at a time. A new revert is then posted 200 ms
        // later.
        boolean deviceConnected = morePresenter.isDeviceConnected();
        if (!deviceConnected) {
            if (mWeatherRunnable != null) {
                handler.removeCallbacks(mWeatherRunnable);
                mRunnableList.remove(mWeatherRunnable);
            }
            mWeatherRunnable = new Runnable() {
                @Override
                public void run() {
                    noticeWeather.setOpen(!isOpen);
                }
            };
            mRunnableList.add(mWeatherRunnable);
            handler.postDelayed(mWeatherRunnable, 200);
            showToast(R.string.disConnected);
            return;
        }
        // Turning weather on needs GPS enabled, a network connection and the location permissions,
        // checked in that order. A failed GPS or network check reverts the toggle at once.
        if (isOpen) {
            boolean isOpenGPS = SystemStateUtil.isOpenGPS(MoreActivity.this);
            if (!isOpenGPS) {
                DialogUtil.showOpenGpsDialog2(MoreActivity.this);
                noticeWeather.setOpen(!isOpen);
                return;
            }

            if (!NetworkUtil.checkNetworkConnect(mActivity)){
                noticeWeather.setOpen(!isOpen);
                showToast(R.string.no_network_tips);
                return;
            }
            boolean permissionByAndroidVersion = checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
            if (permissionByAndroidVersion) {
                DebugLog.d("------------天气预报打开------------");
                BLEManager.setWeatherSwitch(true);
            } else {
                // Request code 100 ties the permission result back to requestPermissionsSuccess
                // and requestPermissionsFail, which send the weather switch.
                requestPermissions(100, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION});
            }
        } else {
            DebugLog.d("------------天气预报关闭------------");
            BLEManager.setWeatherSwitch(false);
        }
    }

    @Override
    public void requestPermissionsSuccess(int requestCode) {
        super.requestPermissionsSuccess(requestCode);
        if (requestCode == 100) {
            BLEManager.setWeatherSwitch(true);
        }
    }

    @Override
    public void requestPermissionsFail(int requestCode) {
        super.requestPermissionsFail(requestCode);
        // Denied location permission turns the weather switch off on the band as well as on
        // screen.
        if (requestCode == 100) {
            BLEManager.setWeatherSwitch(false);
            noticeWeather.setOpen(false);
        }
    }

    /**
     * Besides dismissing the dialog, this cancels the 60-second guard and unregisters the sync
     * callback, so later sync events no longer lead to restartDevice.
     */
    private void closeProgressDialog() {
        if (!isDestroyed() && progressDialog != null) {
            progressDialog.dismiss();
        }
        handler.removeCallbacks(mSettingTimeoutRunnable);
        DeviceSynchPresenter.getInstance().removeiSynchDeviceCallback(iSynchDeviceCallback);
    }

    /**
     * 超时
     */
    class SettingTimeoutRunnable implements Runnable {
        /**
         * Fires 60 s after a progress dialog appears or after restartDevice, when the flow has not
         * finished by then.
         */
        @Override
        public void run() {
            closeProgressDialog();
        }
    }

    //恢复出厂设置
    private Dialog resetDialog;

    //重新启动设备
    private Dialog restartDialog;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.restart: //重启
                restartDialog();
                setBaiduStat("G33", "重启设备");
                break;
            case R.id.restDevice: //恢复出厂设置
                // A factory reset is refused while a data sync is running.
                if (DeviceSynchPresenter.getInstance().isSynchDataIng()){
                    showToast(R.string.in_syncing);
                }else {
                    resetDialog();
                }
                break;
            default:
                break;
        }
    }

    private void resetDialog() {

        // A second tap while the dialog is already showing does nothing, so dialogs do not stack.
        if (resetDialog != null && resetDialog.isShowing()) {
            return;
        }
        resetDialog = new CommonDialog.Builder(mActivity)
                .setCancelable(false)
                .setMessage(R.string.device_tip_confirm_unbind)
                .setLeftButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setRightButton(R.string.sys_rest_device, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The progress dialog is shown and a 15-second timeout is armed before the
                        // restore command is sent. The RESTORE_FACTORY result in onSuccess or
                        // onFailed cancels that timeout. Removing an earlier timeout first keeps
                        // only one armed.
                        if (morePresenter.isDeviceConnected()) {
                            progressDialog = DialogUtil.showBoundResultDialog(mActivity, 0, 0.9F, true);
                            progressDialog.show();
                            handler.removeCallbacks(mFactoryResetRunnable);
                            //15秒超时
                            handler.postDelayed(mFactoryResetRunnable, 15000);
                            BLEManager.setRestoreFactory();
                        } else {
                            showToast(R.string.disConnected);
                        }
                    }
                })
                .setLeftTextColor(R.color.device_restart_botton_color)
                .setRightTextColor(R.color.device_restart_botton_color)
                .create();
        resetDialog.show();

    }

    private void restartDialog() {
        if (restartDialog != null && restartDialog.isShowing()) {
            return;
        }
        restartDialog = new CommonDialog.Builder(mActivity)
                .setCancelable(false)
                .setMessage(R.string.cancelRestart)
                .setLeftButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setBaiduStat("G34", "取消");
                    }
                })
                .setRightButton(R.string.dialog_reopen, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming does not reboot at once. It registers the sync callback,
                        // starts a sync and arms the two-minute reboot timer. The reboot itself
                        // starts from restartDevice once the sync succeeds or fails.
                        if (morePresenter.isDeviceConnected()) {
                            DeviceSynchPresenter.getInstance().addSynchDeviceCallback(iSynchDeviceCallback);
                            DeviceSynchPresenter.getInstance().startSynchCallBackOnMainThread();
                            setBaiduStat("G35", "确认");
                            startSyncScanTimer(true);
                        } else {
                            showToast(R.string.disConnected);
                        }
                    }
                })
                .setLeftTextColor(R.color.device_restart_botton_color)
                .setRightTextColor(R.color.device_restart_botton_color)
                .create();
        restartDialog.show();
    }

    /**
     * Called from the sync callback. It clears the handler, updates the dialog text and arms the
     * 60-second guard, then asks the presenter to reboot the band.
     */
    private void restartDevice() {
        if (isDestroyed()) {
            return;
        }
        // Drops every pending runnable on this handler, including the two-minute reboot timeout
        // and any delayed toggle reverts. After this, only the text update and the 60 s timeout
        // posted next stay armed.
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                //这里要重新设置最新的显示信息
                contentProgressTv.setText(getString(R.string.device_rebooting));
            }
        });
        handler.postDelayed(mSettingTimeoutRunnable, 60 * 1000);
        //重启设备
        morePresenter.reStartDevice(new IDeviceSetView() {

            @Override
            public void success(Object o) {
                //恢复强制同步
                GlobalParas.isRebootSyn = true;
                //断开连接
                BLEManager.disConnect();
                startSyncScanTimer(false);
                //正在设置中...
                contentProgressTv.setText(R.string.restart_param_setting);
                SPUtils.put("FIRST_SYNC", true);
                // The restart task is created and added to mRunnableList only once; later
                // successes only post it again.
                if (mRestartRunnable == null) {
                    mRestartRunnable = new Runnable() {
                        @Override
                        public void run() {
                            closeProgressDialog();
                            DebugLog.d("跳到主页中...");
                            MainActivity.startActivityAndRefresh(mActivity);
                            MoreActivity.this.finish();
                        }
                    };
                    mRunnableList.add(mRestartRunnable);
                }
                handler.postDelayed(mRestartRunnable, 2000);
            }

            @Override
            public void error(Exception exception) {
                // On failure the dialog closes and the sync callback is dropped; the toast is
                // posted to the handler.
                closeProgressDialog();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showToast(R.string.reboot_failure);
                    }
                });
            }
        });
    }

    private void showProgressDialog(String s) {
        if (isDestroyed()) {
            return;
        }
        // A new dialog is created only when none is showing. Each one gets its own 60-second
        // guard, which is recorded for cleanup. For example, synchStart opens the dialog at "0%",
        // and a later progress of 40 only changes the text.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = DialogUtil.showBoundResultDialog(MoreActivity.this, R.string.restart_param_setting, 0.9F, true);
            contentProgressTv = (TextView) progressDialog.findViewById(R.id.bound_result_dialog_tv);
            mSettingTimeoutRunnable = new SettingTimeoutRunnable();
            mRunnableList.add(mSettingTimeoutRunnable);
            handler.postDelayed(mSettingTimeoutRunnable, 60 * 1000);
            progressDialog.show();
        }
        contentProgressTv.setText(s);
    }

    /**
     * Fires when two minutes pass after the restart confirmation without the reboot succeeding.
     */
    class ReBootOutTimeRunable implements Runnable {

        @Override
        public void run() {
            closeProgressDialog();
            showToast(R.string.reboot_failure);
        }
    }

    // 重启超时计时
    private void startSyncScanTimer(boolean isStart) {
        // One instance is created lazily and added to the list once. true arms it for two minutes
        // and false cancels it.
        if (reBootOutTimeRunable == null) {
            reBootOutTimeRunable = new ReBootOutTimeRunable();
            mRunnableList.add(reBootOutTimeRunable);
        }
        if (isStart) {
            //重启两分钟超时
            handler.postDelayed(reBootOutTimeRunable, 2 * 60 * 1000L);
        } else {
            handler.removeCallbacks(reBootOutTimeRunable);
        }
    }

    @Override
    public void handleMessage(BaseMessage message) {
        super.handleMessage(message);
        switch (message.getType()) {
            // Message 1002 refreshes the do-not-disturb value, for example after the
            // do-not-disturb screen changed it.
            case 1002: //勿扰模式
                boolean dot = new DeviceSetPresenter().getDoNotDisturb().getOnOFf();
                disturbModel.setValue(getString((dot ? R.string.remind_state_open : R.string.remind_state_close)));
                break;

        }
    }

    @Override
    public void onSuccess(SettingCallBack.SettingType settingType, Object o) {
        switch (settingType) {
            // A confirmed weather switch sends the current weather to the band, and a confirmed
            // find-phone switch starts AssistService.
            case WEATHER_SWITCH:
                WeatherHelper.sendWeather();
                break;
            case FIND_PHONE_SWITCH:
                Intent intent = new Intent(IdoApp.getAppContext(), AssistService.class);
                startService(intent);
                break;
            case RESTORE_FACTORY:
                // After a successful factory reset the timeout is cancelled, the band is
                // force-unbound and the screen closes.
                handler.removeCallbacks(mFactoryResetRunnable);
                new DevicePresenter().forceUnbind();
                showToast(R.string.set_success);
                finish();
                break;
        }
    }

    @Override
    public void onFailed(SettingCallBack.SettingType settingType) {
        switch (settingType) {
            case RESTORE_FACTORY:
                // A failed reset dismisses the progress dialog opened in resetDialog and cancels
                // its timeout.
                progressDialog.dismiss();
                handler.removeCallbacks(mFactoryResetRunnable);
                showToast(R.string.set_fail);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runnables in mRunnableList and the factory-reset timeout are cancelled here. The sync and setting callbacks are
        // unregistered as well, so no callback reaches this destroyed activity.
        removeAllCallbacks();
        handler.removeCallbacks(mFactoryResetRunnable);
        DeviceSynchPresenter.getInstance().removeiSynchDeviceCallback(iSynchDeviceCallback);
        BLEManager.unregisterSettingCallBack(this);
    }

    /**
     * Only tasks recorded in mRunnableList are cancelled; anonymous tasks posted directly, such as
     * the text update or failure toast, are not.
     */
    private void removeAllCallbacks() {
        if (mRunnableList != null && mRunnableList.size() > 0) {
            for (Runnable runnable : mRunnableList) {
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
            }
        }
    }

    /**
     * Runs when 15 s pass after the restore command without a RESTORE_FACTORY result.
     */
    private final Runnable mFactoryResetRunnable = () -> {
        progressDialog.dismiss();
        showToast(R.string.set_fail);
    };

    /**
     * Registered only from the restart confirmation. Sync start and positive progress drive the
     * progress dialog. Both success and failure lead to restartDevice, so the reboot happens
     * whatever the sync outcome.
     */
    DeviceSynchPresenter.ISynchDeviceCallback iSynchDeviceCallback = new DeviceSynchPresenter.ISynchDeviceCallback() {
        @Override
        public void synchStart() {
            DebugLog.d("同步开始");
            showProgressDialog(getString(R.string.device_sync_progress, "0%"));
        }

        @Override
        public void synchProgress(int progress) {
            // A progress of 0 is skipped because synchStart has already shown "0%".
            if (progress > 0) {
                DebugLog.d("正在同步数中,进度为" + progress + "%");
                showProgressDialog(getString(R.string.device_sync_progress, progress + "%"));
            }
        }

        @Override
        public void synchFaild() {
            restartDevice();
        }

        @Override
        public void synchSuccess() {
            restartDevice();
        }
    };

}
