/*
 * Shows the bound wearable's settings page. It holds the header (name, sync time, firmware, MAC,
 * battery), feature rows whose visibility follows the stored function table, and controls for
 * firmware update, AGPS file transfer, the raise-wrist switch, the camera and bind or unbind. The
 * view is inflated once and reused: lazyLoad fills it from ProtocolUtils' stored data and
 * registers baseCallBack, and cancelLoad removes that callback together with the update-check
 * listener. Device replies arrive through baseCallBack, the server firmware check through
 * MyListener, and connection and version changes through EventBus subscribers that redraw the red
 * dot on the update row. The isVisible flag, set in lazyLoad and onHiddenChanged, gates clicks and
 * asynchronous results, while static flags on MyApplication and HomeActivity coordinate the AGPS
 * transfer with other screens.
 */
package com.galvolor.second.ui.device;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.config.Constants;
import com.solmeza.multi.entity.Alarm;
import com.solmeza.multi.entity.GpsStatus;
import com.solmeza.multi.entity.Menstrual;
import com.solmeza.multi.jsonprotocol.SleepPeriod;
import com.solmeza.multi.jsonprotocol.UpHandGestrue;
import com.solmeza.multi.nativedatabase.BasicInfos;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativedatabase.NoticeOnOff;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.AGpsFileTranslateManager;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseCallBack;
import com.galvolor.second.common.base.BaseFragment;
import com.galvolor.second.common.event.BLEConnectedEvent;
import com.galvolor.second.common.event.BLEDisConnectedEvent;
import com.galvolor.second.common.event.FindNewVersionEvent;
import com.galvolor.second.common.event.UpdateEvent;
import com.galvolor.second.common.model.PariModel;
import com.galvolor.second.common.model.web.OtaModel;
import com.vallelia.veryfitpro.common.notification.AppNotifedPersenter;
import com.galvolor.second.common.presenter.UpdatePrestener;
import com.galvolor.second.common.utils.AppConstant;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.AppVersionUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.FileUtil;
import com.galvolor.second.common.utils.LogHelper;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.MusicUtil;
import com.galvolor.second.common.utils.NetWorkUtil;
import com.vallelia.veryfitpro.module.NormalToast;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.TimeUtil;
import com.galvolor.second.common.utils.Util;
import com.galvolor.second.common.utils.net.OkHttpUtil;
import com.galvolor.second.common.utils.permission.PermissionGen;
import com.galvolor.second.common.utils.permission.internal.Utils;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.galvolor.second.ui.HomeActivity;
import com.galvolor.second.ui.main.MainFragment;
import com.vallelia.veryfitpro.common.bean.DeviceUpdateInfo;
import com.galvolor.second.ui.others.ScanDeviceActivity;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Rows whose clicks need checks beyond navigation are dispatched by view id in onClick; the plain
 * navigation rows use JumpActivityListener instead.
 */
public class DeviceFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Preference key holding the time of the last successful device-info reply; setDeviceInfo()
     * compares it against a three-minute window before asking the device again.
     */
    private static final String UPDATE_DEVICE = "UPDATE_ DEVICE";
    /**
     * Preference key read here for the last sync time; a stored value of 0 makes the header fall
     * back to the device's own clock.
     */
    public static final String SYNCH_TIME_KEY = "SYNCH_TIME_KEY";
    /**
     * When true, lazyLoad skips the server check and enables the update row, and a click on that
     * row builds a DeviceUpdateInfo from the current firmware instead of using a server result.
     */
    public static boolean isLocalTestUpdate = false;
    /**
     * Local broadcast action that makes broadcastReceiver refresh the sleep-period label.
     */
    public static final String UPDATE_SLEEP = "updateSleepTest";
    private static final String TURN_OFF = "2";
    private static final String TURN_ON = "1";
    /**
     * Last device info given to setDeviceInfo or read in setUpdateInfo; its energe value must be
     * at least 20 before a firmware update may start.
     */
    private BasicInfos basicInfos;
    /**
     * Latest result from MyListener, passed on to DeviceUpateActivity as the deviceInfo extra.
     */
    private DeviceUpdateInfo deviceUpdateInfo;
    /**
     * mDialog is the AGPS progress dialog, built once and reused for later transfers; unBindDialog
     * is the confirm dialog that onSysEvt dismisses when the device confirms removal.
     */
    private Dialog mDialog, unBindDialog;
    private TextView mTextView;
    private boolean mMusicPlay = false;
    private ItemLableValue remind_phone, remind_sport;
    private ItemLableValue mDeviceUpdate, mSleepDetect, mHeartRateAutoDetect, mDisplayAndControl, mMusicControl, mRemindAlarm, mTakePhoto, mNighMode, mBloodPressureTest;
    private ItemLableValue intelligent_remind;
    private ItemToggleLayout notice_lift_wrist;
    private ItemLableValue notice_lift_wrist2;
    private NoticeOnOff noticeOnOff;
    private OtaModel otaModel;
    /**
     * True only when the server reports a version above the device firmware, or in local test
     * mode; the device_update click opens the update screen only while it is set.
     */
    private boolean isUpdate = false;
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    private static final int REQUEST_UPDATE_DEVICE = 1;
    /**
     * isPrepared is set once the view is built and isShowFinish once getFunctionList has run with
     * a table; lazyLoad needs one of them before it touches the views.
     */
    private boolean isPrepared = false;
    private boolean isShowFinish = false;
    private boolean canUpdata = true;    //true 为可更新，false 不可更新

    private View mRootView;
    private TextView deviceName, syncTime, deviceVersion, battery, app_version, unBind;
    private TextView mTvMac;

    /**
     * Handler created with the fragment; it carries the unbind confirmation, the AGPS watchdog and
     * the delayed switch reverts.
     */
    private Handler handler = new Handler();
    private UpdatePrestener updateModel = new UpdatePrestener();
    private MyListener myListener = new MyListener();

    private TextView mTvAGPSTips;
    /**
     * Name of the AGPS file under AppConstant.AGPS_PATH; it is deleted after a successful transfer
     * or an unbind and downloaded again after a failure.
     */
    private String mFileName = "cep_pak.bin";
    private Resources res;
    private View mDeviceLineView1, mDeviceLineView2;
    private ItemLableValue mAGPSItem;
    private ItemLableValue mHealthCare;
    /**
     * Loaded in lazyLoad from a string array; index 0 is used for automatic mode and index 1 for
     * manual in the heart rate, AGPS and blood pressure labels.
     */
    private String[] mAutoOrManuals;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached view survives view recreation, so it is first detached from its previous
        // parent; Android refuses to add a view that still has a parent.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            // Setup runs only on first inflation and in this order, because initEvent and initData
            // rely on the views and resources found by initViews.
            mRootView = inflater.inflate(R.layout.fragment_device, container, false);
            initViews();
            initData();
            initEvent();
            isPrepared = true;
        }
        // Registration runs on every view creation and is paired with the unregister in
        // onDestroyView, so each register has one matching unregister.
        EventBus.getDefault().register(this);
        return mRootView;
    }

    @Override
    protected void initViews() {
        // Resources are cached here and used throughout for strings and drawables, including from
        // callbacks.
        res = getActivity().getResources();
        remind_phone = (ItemLableValue) mRootView.findViewById(R.id.remind_phone);
        remind_sport = (ItemLableValue) mRootView.findViewById(R.id.remind_sport);
        mRemindAlarm = (ItemLableValue) mRootView.findViewById(R.id.remind_alarm);
        intelligent_remind = (ItemLableValue) mRootView.findViewById(R.id.intelligent_remind);
        mMusicControl = (ItemLableValue) mRootView.findViewById(R.id.contrl_music);
        mDisplayAndControl = (ItemLableValue) mRootView.findViewById(R.id.display_and_control);
        mDeviceUpdate = (ItemLableValue) mRootView.findViewById(R.id.device_update);
        mTakePhoto = (ItemLableValue) mRootView.findViewById(R.id.take_photos);
        mSleepDetect = (ItemLableValue) mRootView.findViewById(R.id.sleep_detect);
        mHeartRateAutoDetect = (ItemLableValue) mRootView.findViewById(R.id.heart_rate_auto_detect);
        mBloodPressureTest = (ItemLableValue) mRootView.findViewById(R.id.blood_pressure_test);
        mNighMode = (ItemLableValue) mRootView.findViewById(R.id.night_mode);

        //抬腕功能
        notice_lift_wrist = (ItemToggleLayout) mRootView.findViewById(R.id.notice_lift_wrist);
        notice_lift_wrist2 = (ItemLableValue) mRootView.findViewById(R.id.notice_lift_wrist2);

        deviceName = (TextView) mRootView.findViewById(R.id.deviceName);
        syncTime = (TextView) mRootView.findViewById(R.id.syncTime);
        deviceVersion = (TextView) mRootView.findViewById(R.id.deviceVersion);
        mTvMac = (TextView) mRootView.findViewById(R.id.tv_mac);
        battery = (TextView) mRootView.findViewById(R.id.battery);
        app_version = (TextView) mRootView.findViewById(R.id.app_version);
        unBind = (TextView) mRootView.findViewById(R.id.unbind);
        mDeviceLineView1 = (View) mRootView.findViewById(R.id.device_line1_view);
        mDeviceLineView2 = (View) mRootView.findViewById(R.id.device_line3_view);

        mLayoutAGPS = mRootView.findViewById(R.id.layout_apgs);
        mTvAGPSTips = (TextView) mRootView.findViewById(R.id.tv_update_tips);
        mLayputFail = mRootView.findViewById(R.id.layout_update_fail);
        mTvUpdateFail = (TextView) mRootView.findViewById(R.id.tv_update_fail);
        mIvUpdateOrCancel = (ImageView) mRootView.findViewById(R.id.iv_update_or_cancel);
        // Keeps the original update icon so the AGPS banner can restore it after agpsFailed
        // swapped in the cancel icon.
        mUpdateDrawable = mIvUpdateOrCancel.getDrawable();
        mAGPSItem = (ItemLableValue) mRootView.findViewById(R.id.agps_update);
        mHealthCare = (ItemLableValue) mRootView.findViewById(R.id.item_health_care);

        // Each of these rows opens its own settings screen through jumpActivity, which refuses
        // while a sync runs or the device is disconnected.
        mNighMode.setOnClickListener(new JumpActivityListener(NightModeActivity.class));
        mMusicControl.setOnClickListener(new JumpActivityListener(MusicControlActivity.class));
        mRootView.findViewById(R.id.display_and_control).setOnClickListener(new JumpActivityListener(MoreActivity.class));
        mRootView.findViewById(R.id.remind_phone).setOnClickListener(new JumpActivityListener(RemindPhoneActivity.class));
        mRootView.findViewById(R.id.remind_sport).setOnClickListener(new JumpActivityListener(RemindSportSetActivity.class));
        mRootView.findViewById(R.id.remind_alarm).setOnClickListener(new JumpActivityListener(AlarmListActivity.class));
        mRootView.findViewById(R.id.intelligent_remind).setOnClickListener(new JumpActivityListener(IntelligentRemindActivity.class));
        mRootView.findViewById(R.id.heart_rate_auto_detect).setOnClickListener(new JumpActivityListener(HeartRateAutoDetectActivity.class));
        mAGPSItem.setOnClickListener(new JumpActivityListener(AGPSUpdateModeSettingActivity.class));
        mHealthCare.setOnClickListener(new JumpActivityListener(HealthCareActivity.class));
        // Fills the sleep label from the stored period; it needs mSleepDetect and res, which are
        // set above.
        updateSleepValue();
        MyApplication.getInstance();
    }

    /**
     * Holds the target screen class so a single listener type serves every navigation row.
     */
    private class JumpActivityListener implements View.OnClickListener{
        private Class mClass;
        public JumpActivityListener(Class clz){
            mClass = clz;
        }

        @Override
        public void onClick(View v) {
            jumpActivity(mClass);
        }
    }

    /**
     * Checks run in order: a running sync blocks first with a toast, then a missing connection
     * shows the disconnected toast; only a connected, idle device opens the screen. Without a host
     * activity nothing happens at all.
     */
    private void jumpActivity(Class clazz) {
        if (getActivity() != null) {
            if (share.isSyncData()) {
                NormalToast.showToast(getActivity(), getResources().getString(R.string.in_syncing), 1000);
            } else if (BleManager.getInstance().isDeviceConnected()) {
                startActivity(new Intent(getActivity(), clazz));
            } else {
                DialogUtil.showToast(getActivity(), R.string.disConnected);
            }
        }
    }

    @Override
    protected void initData() {
        // Asks, with request code 100, for the contacts, phone-state and call-log permissions only
        // when at least one of them is still denied; this page does not read the result.
        if (!Utils.findDeniedPermissions(getActivity(), Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG).isEmpty()) {
            PermissionGen.with(getActivity())
                    .addRequestCode(100)
                    .permissions(
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_CALL_LOG
                    )
                    .request();
        }
    }

    /**
     * Shows or hides each feature row from the device's function table; a null table leaves every
     * row as it was and keeps isShowFinish false.
     */
    public void getFunctionList(FunctionInfos functable) {
        if (functable != null) {
            boolean isSupportCallingPhone = functable.getCalling();
            remind_phone.setVisibility(isSupportCallingPhone ? View.VISIBLE : View.GONE);
            boolean isSupportLongSit = functable.getSedentariness();
            remind_sport.setVisibility(isSupportLongSit ? View.VISIBLE : View.GONE);
            // An alarm count of 0 hides the alarm row; the count is also saved in shared
            // preferences for other screens.
            boolean isSupportAlarm = functable.getAlarmCount() == 0 ? false : true;
            mRemindAlarm.setVisibility(isSupportAlarm ? View.VISIBLE : View.GONE);
            AppSharedPreferencesUtils.getInstance().setSupportAlarmNum(functable.getAlarmCount());
            boolean isSupportNotice = functable.getNotice();
            intelligent_remind.setVisibility(isSupportNotice ? View.VISIBLE : View.GONE);
            boolean isSupportMusic = functable.getBleControlMusic();
            mMusicControl.setVisibility(isSupportMusic ? View.VISIBLE : View.GONE);
            boolean isSupportTakePhoto = functable.getBleControlTakePhoto();
            mTakePhoto.setVisibility(isSupportTakePhoto ? View.VISIBLE : View.GONE);
            // Sleep detection and night mode rows are hidden whatever the table says.
            mSleepDetect.setVisibility(View.GONE);
            boolean isSupportHeartRate = functable.getHeartRate();
            boolean isSupportHandGestrue = functable.getUpHandGestrue();
            mNighMode.setVisibility(View.GONE);


            ProtocolUtils.getInstance().getDeviceByDb();
            notice_lift_wrist.setVisibility(isSupportHandGestrue ? View.VISIBLE : View.GONE);
            mRootView.findViewById(R.id.device_line3_view).setVisibility(isSupportHandGestrue ? View.VISIBLE : View.GONE);
            mHeartRateAutoDetect.setVisibility(isSupportHeartRate ? View.VISIBLE : View.GONE);
            // A missing stored gesture setting is replaced by a fresh UpHandGestrue so the toggle
            // still receives a state.
            UpHandGestrue gestrue = protocolUtils.getUpHandGestrue();
            if(gestrue == null){
                gestrue = new UpHandGestrue();
            }
            notice_lift_wrist.setOpen(gestrue.isOpen());
            mTakePhoto.setHasBottomLine(true);
            // For device id 611 the toggle row is replaced by a label row showing open or closed,
            // whose click opens NoticeWristActivity through onClick.
            if(protocolUtils.getDeviceByDb() != null){
                if(protocolUtils.getDeviceByDb().deivceId == 611){
                    notice_lift_wrist.setVisibility(View.GONE);
                    notice_lift_wrist2.setVisibility(View.VISIBLE);
                    notice_lift_wrist2.setValue(gestrue.isOpen() ? getString(R.string.remind_state_open) : getString(R.string.remind_state_close));
                }
            }


            // Blood pressure is always hidden and display-and-control always shown, regardless of
            // the table.
            boolean isSupportBloodPressure = false;
            mBloodPressureTest.setVisibility(isSupportBloodPressure ? View.VISIBLE : View.GONE);
            boolean isSupportDisplayAndControl = true;
            mDisplayAndControl.setVisibility(isSupportDisplayAndControl ? View.VISIBLE : View.GONE);
            boolean isSupportDeviceUpdate = functable.getDeviceUpdate();
            mDeviceUpdate.setVisibility(isSupportDeviceUpdate ? View.VISIBLE : View.GONE);
            // The AGPS row needs both GPS support and a bound device; lazyLoad fills its value
            // only when this leaves it visible.
            mAGPSItem.setVisibility(protocolUtils.isSupportGpsFunction() && protocolUtils.getBindStatus() ? View.VISIBLE : View.GONE);
            // When the table reports version info, the stored algorithm version is shown under the
            // update row; unBindDeleteData clears it again.
            if(functable.versionInfo){
                mDeviceUpdate.setDescribe(AppVersionUtil.getArithmeticVersion());
            }
            mHealthCare.setVisibility(functable.ex_main3_menstruation ? View.VISIBLE:View.GONE);
            isShowFinish = true;
        }
    }

    /**
     * Receives device replies while registered between lazyLoad and cancelLoad.
     */
    private BaseCallBack baseCallBack = new BaseCallBack() {
        @Override
        public void onDeviceInfo(final BasicInfos basicInfo) {
            super.onDeviceInfo(basicInfo);
            setDeviceInfo(basicInfo);
            //获取成功，记录获取电量信息的时间
            SPUtils.put(UPDATE_DEVICE, System.currentTimeMillis());
        }

        @Override
        public void onGetGpsStatus(GpsStatus status) {
            super.onGetGpsStatus(status);
            // The banner is offered only when the device reports gps_run_status 0, a new AGPS file
            // is flagged, no transfer is running, and either the stored mode is 1 or
            // HomeActivity.agpsUpdateCount is 0; every other case hides it.
            if (status.gps_run_status == 0) {
                if (MyApplication.AGPS_have_new_version
                        && !HomeActivity.isAGPSUpdating
                        && (1 == (int)SPUtils.get("agps_update_mode", 0)
                                || 0 == HomeActivity.agpsUpdateCount)) {
                    // A banner that is already visible is left untouched, so a failure state set
                    // by agpsFailed is kept; a hidden banner is shown in its update state with
                    // canUpdata reset to true.
                    if (mLayoutAGPS.getVisibility() != View.VISIBLE) {
                        canUpdata = true;
                        mIvUpdateOrCancel.setImageDrawable(mUpdateDrawable);
                        mTvAGPSTips.setVisibility(View.VISIBLE);
                        mLayputFail.setVisibility(View.GONE);
                        mLayoutAGPS.setVisibility(View.VISIBLE);
                    }
                } else {
                    mLayoutAGPS.setVisibility(View.GONE);
                }
            } else {
                mLayoutAGPS.setVisibility(View.GONE);
            }
        }

        @Override
        public void onSysEvt(int evt_base, int evt_type, int evt_code, int evt_value) {
            super.onSysEvt(evt_base, evt_type, evt_code, evt_value);
            DebugLog.d("isVisible:" + isVisible);
            // Only a removal reply with code 0 while the page is visible is handled; the work is
            // posted to the handler so the dialog and navigation run from it.
            if (evt_type == ProtocolEvt.BIND_CMD_REMOVE.toIndex() && evt_code == 0 && isVisible) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (unBindDialog != null && !getActivity().isDestroyed()) {
                            // A removal sent while the time zone is being changed
                            // (CHANGE_TIME_ING) is not treated as a user unbind, and
                            // isSetUnBindSuccess keeps a second reply from repeating the teardown.
                            boolean isChange = (boolean) SPUtils.get("CHANGE_TIME_ING", false);
                            DebugLog.d("是否是切换时区发送的解绑命令,isChange:" + isChange);
                            if (!isChange) {
                                DebugLog.d("解除绑定成功");
                                if (!isSetUnBindSuccess) {
                                    unBindDialog.dismiss();
                                    unBindSuccess();
                                }
                            }
                        }
                    }
                });
            }
        }
    };

    /**
     * Caches the info and fills the header; a null info shows dashes for version, MAC and battery.
     * The app version line is written in both cases.
     */
    public void setDeviceInfo(BasicInfos basicInfos) {
        this.basicInfos = basicInfos;
        StringBuffer sb = new StringBuffer();
        sb.append(LogHelper.getBindState());
        sb.append("手环信息:");
        if (this.basicInfos != null) {
            sb.append(basicInfos.toString());
        } else {
            sb.append("null");
        }
        LogUtil.writeBugLog(sb.toString(), true);
        if (basicInfos != null) {
            // An empty stored DEVICE_NAME falls back to the name kept in
            // AppSharedPreferencesUtils.
            String name = (String) SPUtils.get("DEVICE_NAME", "");
            if (name.equals("")) {
                name = share.getDeviceName();
            }
            deviceName.setText(name);
            String format = "yy/MM/dd HH:mm";
            long time = (long) SPUtils.get(SYNCH_TIME_KEY, 0l);
            // A stored sync time wins; with 0 the device's own system time is shown instead, both
            // in yy/MM/dd HH:mm form with the 12 or 24 hour style from TimeUtil.is24Hour.
            if (time > 0) {
                String syntime = res.getString(R.string.sync_time, TimeUtil.timeStamp2Date(time, format, TimeUtil.is24Hour(getActivity()), getActivity()));
                syncTime.setText(syntime);
            } else {
                String synTime2 = res.getString(R.string.sync_time, TimeUtil.timeStamp2Date(basicInfos.getSysTime(), format, TimeUtil.is24Hour(getActivity()), getActivity()));
                DebugLog.d("synTime2:" + synTime2);
                syncTime.setText(synTime2);
            }
            deviceVersion.setText(res.getString(R.string.device_version) + "V" + basicInfos.getFirmwareVersion());
            mTvMac.setText(String.format(res.getString(R.string.device_mac), basicInfos.getMacAddress()));
            // Battery is shown only while connected; offline it shows dashes even when cached info
            // exists.
            if (isDeviceConnected()) {
                battery.setText(res.getString(R.string.battery, basicInfos.getEnerge() + "%"));
            } else {
                battery.setText(res.getString(R.string.battery, "--"));
            }
        } else {
            syncTime.setText(getResources().getString(R.string.sync_time_null));
            deviceVersion.setText(res.getString(R.string.device_version) + "--");
            mTvMac.setText(String.format(res.getString(R.string.device_mac), "--"));
            battery.setText(res.getString(R.string.battery, "--"));
        }
        app_version.setText(res.getString(R.string.app_version) + AppVersionUtil.getVersionName(getActivity()));
    }

    @Override
    protected void initEvent() {
        mTakePhoto.setOnClickListener(this);
        mDeviceUpdate.setOnClickListener(this);
        unBind.setOnClickListener(this);
        notice_lift_wrist2.setOnClickListener(this);
        // A toggle during a sync is undone after 500 ms with a syncing toast; otherwise
        // setNoticeLiftWrist sends or undoes it and the on code G18 or off code G19 is passed to
        // setBaiduStat with its label.
        notice_lift_wrist.setOnToggleListener(new ItemToggleLayout.OnToggleListener() {
            public void onToggle(ItemToggleLayout toggleLayout, final boolean isSwitchOn) {
                if (share.isSyncData()) {
                    // The toast and the revert are run on the UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            NormalToast.showToast(getActivity(), getResources().getString(R.string.in_syncing), 1000);
                            setNotConnectedNoticeSwitchState(isSwitchOn, notice_lift_wrist);
                        }
                    });
                } else {
                    setNoticeLiftWrist(isSwitchOn);
                    if (isSwitchOn) {
                        setBaiduStat("G18", "抬腕开");
                    } else {
                        setBaiduStat("G19", "抬腕关");
                    }

                }
            }
        });
        // Registered once together with the view and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver, new IntentFilter(UPDATE_SLEEP));

        mIvUpdateOrCancel.setOnClickListener(this);

        // Shows the stored firmware version on the update row right away when connected;
        // setUpdateInfo later replaces it with the check result.
        if (isDeviceConnected() && protocolUtils.getDeviceByDb() != null) {
            mDeviceUpdate.setValue(getString(R.string.device_version) + protocolUtils.getDeviceByDb().getFirmwareVersion());
        }

        initUpdateFailedContent();
    }


    /**
     * Builds the failure text as first message, a clickable retry span, then the second message;
     * LinkMovementMethod is required for the span to receive taps.
     */
    private void initUpdateFailedContent() {
        String retry = res.getString(R.string.retry);
        String text = res.getString(R.string.updata_fail2);
        SpannableString spanRetry = new SpannableString(retry);
        spanRetry.setSpan(new RetryClickableSpan(), 0, retry.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvUpdateFail.setText(R.string.updata_fail);
        mTvUpdateFail.append(spanRetry);
        mTvUpdateFail.append(text);
        mTvUpdateFail.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Retry link inside the AGPS failure text; it restarts the transfer through upDate and makes
     * the tap highlight transparent.
     */
    class RetryClickableSpan extends ClickableSpan{
        @Override
        public void onClick(View widget) {
            upDate();
            mTvUpdateFail.setHighlightColor(getResources().getColor(android.R.color.transparent));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Drawn in the tips blue without underline instead of the default link style.
            ds.setColor(res.getColor(R.color.tips_blue_color));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Refreshes the whole page: header, feature rows, status labels, update check, bind text and
     * AGPS banner. It runs only when the user-visible hint is set, setup or a function table has
     * finished, and the fragment is attached.
     */
    @Override
    public void lazyLoad() {
        DebugLog.d("lazyLoad");
        if (getUserVisibleHint() && (isPrepared || isShowFinish) && getActivity() != null) {
            setDeviceInfo();
            // baseCallBack is registered and isVisible set before the reads below, so replies
            // triggered by them and later clicks are accepted.
            protocolUtils.setProtocalCallBack(baseCallBack);
            isVisible = true;
            getFunctionList(protocolUtils.getFunctionInfosByDb());
            setIsOpenTips();
            mAutoOrManuals = getResources().getStringArray(R.array.auto_or_manual_array);

            // A heart rate mode other than automatic or manual leaves the label unchanged.
            if(protocolUtils.getHeartRateMode() == Constants.HEARTRATE_MODE_AUTOMATIC){
                mHeartRateAutoDetect.setValue(mAutoOrManuals[0]);   // auto
            }else if(protocolUtils.getHeartRateMode() == Constants.HEARTRATE_MODE_MANUAL){
                mHeartRateAutoDetect.setValue(mAutoOrManuals[1]);   // manual
            }
            // Only computed when getFunctionList left the AGPS row visible.
            if(mAGPSItem.getVisibility() == View.VISIBLE){
                setAGPSUpdateModeAndTime();
            }

            setBloodPressureTips(mAutoOrManuals);

            updateModel.setIGetDeviceUpdateInfoListener(myListener);
            // Test mode enables the update row without asking the server.
            if (isLocalTestUpdate) {
                isUpdate = true;
                mDeviceUpdate.setEnable(true);
            } else {
                setUpdateInfo();
            }
            // An empty bound address means no device is bound, so the button offers bind instead
            // of unbind.
            setBindText(TextUtils.isEmpty(share.getBindDeviceAddr()));
            setMusicTips();

            // Same banner rule as onGetGpsStatus: when it may apply, the device's GPS status is
            // requested and onGetGpsStatus makes the final choice; otherwise the banner is hidden
            // at once.
            if (MyApplication.AGPS_have_new_version && !HomeActivity.isAGPSUpdating
                    && (1 == (int) SPUtils.get("agps_update_mode", 0) || 0 == HomeActivity.agpsUpdateCount)) {
                protocolUtils.getGpsStatus();
            } else {
                mLayoutAGPS.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the AGPS row value: mode 0 uses the auto text, any other mode the manual text, and a
     * stored update time above 0 appends the formatted agps_update_time string. For example mode 1
     * with no saved time shows only the manual text.
     */
    private void setAGPSUpdateModeAndTime() {
        int mode = (int) SPUtils.get("agps_update_mode", 0);
        String format = "yy/MM/dd HH:mm";
        long timeStamp = (long) SPUtils.get("agps_update_time", 0l);
        String time = "";
        if (timeStamp > 0L) {
            time = TimeUtil.timeStamp2Date(timeStamp, format, TimeUtil.is24Hour(getActivity()), getActivity());
        }

        String value;
        if (TextUtils.isEmpty(time)) {
            if (mode == 0) {
                value = mAutoOrManuals[0];
            } else {
                value = mAutoOrManuals[1];
            }
        } else {
            if (mode == 0) {
                value = mAutoOrManuals[0] + String.format(getActivity().getString(R.string.agps_update_time), time);
            } else {
                value = mAutoOrManuals[1] + String.format(getActivity().getString(R.string.agps_update_time), time);
            }
        }
        mAGPSItem.setValue(value);
    }

    /**
     * Shows the stored info at once, then asks the device for fresh info only when no sync runs,
     * the device is connected and the last reply is over 180000 ms old. For example 100000 ms
     * since the last reply skips the request, 200000 ms sends it, and onDeviceInfo then stores the
     * new time.
     */
    private void setDeviceInfo() {
        BasicInfos basicInfos = protocolUtils.getDeviceByDb();
        setDeviceInfo(basicInfos);
        if (!share.isSyncData()) {
            long lastTime = (long) SPUtils.get(UPDATE_DEVICE, 0l);
            long dtime = System.currentTimeMillis() - lastTime;
            DebugLog.d("距离上一次获取设备信息:" + dtime);
            if (isDeviceConnected() && dtime > 3 * 60 * 1000) protocolUtils.getDeviceInfo();
        }
    }

    /**
     * Always shows the first, automatic entry.
     */
    private void setBloodPressureTips(String[] autoOrManuals) {
        mBloodPressureTest.setValue(autoOrManuals[0]);
    }

    /**
     * Clears isUpdate and the red dot first so a previous result does not linger, then starts a
     * server check for the stored device id when connected; the answer comes back through
     * MyListener. Without a connection or stored device the row shows disconnected.
     */
    private void setUpdateInfo() {
        isUpdate = false;
        EventBus.getDefault().post(new FindNewVersionEvent(false, null));

        if (isDeviceConnected() && protocolUtils.getDeviceByDb() != null) {
            updateModel.setDeviceId(protocolUtils.getDeviceByDb().deivceId);
            updateModel.checkUpdateInfo(false);
            basicInfos = protocolUtils.getDeviceByDb();
            if (basicInfos != null) mDeviceUpdate.setValue(getString(R.string.device_version) + basicInfos.getFirmwareVersion());
        } else {
            mDeviceUpdate.setValue(getString(R.string.disConnected));
            EventBus.getDefault().post(new FindNewVersionEvent(false, null));
        }
    }

    /**
     * When music control is on, the selected music is shown; otherwise the closed text.
     */
    private void setMusicTips() {
        if (protocolUtils.getMusicOnoff()) {
            mMusicControl.setValue(MusicUtil.getSelectedMusic());
        } else {
            mMusicControl.setValue(getResources().getString(R.string.remind_state_close));
        }
    }

    /**
     * Called with true when no address is bound; onClick compares this button text to choose
     * between the unbind dialog and going straight to scanning.
     */
    public void setBindText(boolean isUnbound) {
        if (isUnbound) {
            unBind.setText(res.getString(R.string.bind));
        } else {
            unBind.setText(res.getString(R.string.unbind));
        }
    }

    /**
     * Refreshes the open or closed labels of the reminder rows from stored settings.
     */
    private void setIsOpenTips() {
        setCallTips();
        setLongSitTips();
        setAlarmTips();
        setIntelligentRemidTips();
        setHealthCareTips();
    }

    private void setHealthCareTips() {
        Menstrual menstrual = BleSharedPreferences.getInstance().getMenstruation();
        // Only an on_off value of 0xAA counts as open; a missing setting shows closed.
        if(menstrual != null && menstrual.on_off == 0xAA){
            mHealthCare.setValue(getResources().getString(R.string.remind_state_open));
        }else{
            mHealthCare.setValue(getResources().getString(R.string.remind_state_close));
        }

    }

    private void setLongSitTips() {
        // With no stored sedentary setting the label is left as it is.
        if (protocolUtils.getLongSit() != null) {
            if (protocolUtils.getLongSit().isOnOff()) {
                remind_sport.setValue(getResources().getString(R.string.remind_state_open));
            } else {
                remind_sport.setValue(getResources().getString(R.string.remind_state_close));
            }

        }
    }

    private void setCallTips() {
        // With no stored notice setting the label is left as it is.
        if(protocolUtils.getNotice() != null){
            if (protocolUtils.getNotice().getCallonOff()) {
                remind_phone.setValue(getResources().getString(R.string.remind_state_open));
            } else {
                remind_phone.setValue(getResources().getString(R.string.remind_state_close));
            }
        }
    }

    /**
     * Shows open as soon as one alarm is on; a null or empty list shows closed.
     */
    private void setAlarmTips() {
        List<Alarm> alarms = protocolUtils.getAllAlarms();
        boolean alarmIsOpen = false;
        if (alarms != null && alarms.size() > 0) {
            for (int i = 0; i < alarms.size(); i++) {
                Alarm alarm = alarms.get(i);
                if (alarm.isOff_on()) {
                    alarmIsOpen = true;
                    break;
                }
            }
            if (alarmIsOpen)
                mRemindAlarm.setValue(getResources().getString(R.string.remind_state_open));
             else
                mRemindAlarm.setValue(getResources().getString(R.string.remind_state_close));
        } else {
            mRemindAlarm.setValue(getResources().getString(R.string.remind_state_close));
        }
    }

    private void setIntelligentRemidTips() {
        if (AppNotifedPersenter.getInstance().isOpenNotifed())
            intelligent_remind.setValue(getResources().getString(R.string.remind_state_open));
        else
            intelligent_remind.setValue(getResources().getString(R.string.remind_state_close));
    }

    /**
     * Counterpart of lazyLoad: device replies and check results stop reaching this page.
     */
    @Override
    protected void cancelLoad() {
        protocolUtils.removeProtocalCallBack(baseCallBack);
        updateModel.setIGetDeviceUpdateInfoListener(null);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Receives the server firmware check started in setUpdateInfo. Results are handled only while
     * visible and attached, and are moved to the UI thread, where visibility is checked again
     * because it may change before the runnable runs.
     */
    public class MyListener implements UpdatePrestener.IGetDeviceUpdateInfoListener {
        @Override
        public void getUpdateDeviceInfo(final DeviceUpdateInfo result) {
            deviceUpdateInfo = result;
            DebugLog.d("isVisible:" + isVisible);
            if (isVisible && getActivity() != null)
                getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    if (deviceUpdateInfo != null && isVisible) {
                        BasicInfos basicInfos = protocolUtils.getDeviceByDb();
                        if (basicInfos != null) {
                            DebugLog.d("deviceUpdateInfo.getVersion():" + deviceUpdateInfo.getVersion() + ",getDeviceFirmwareVersion:" + basicInfos.getFirmwareVersion());
                        }
                        DebugLog.d("isVisible:" + isVisible);
                        // A newer server version sets isUpdate, shows that version, posts a
                        // new-version event that draws the red dot and saves the version under
                        // update_version. For example server 52 against firmware 51 counts as
                        // newer, 51 against 51 does not.
                        if (basicInfos != null && deviceUpdateInfo.getVersion() > basicInfos.getFirmwareVersion()) {
                            mDeviceUpdate.setValue(getString(R.string.device_version) + deviceUpdateInfo.getVersion());
                            isUpdate = true;
                            EventBus.getDefault().post(new FindNewVersionEvent(true, deviceUpdateInfo));
                            SPUtils.put("update_version", deviceUpdateInfo.getVersion() + "");
                        } else {
                            if (basicInfos != null)
                                mDeviceUpdate.setValue(getString(R.string.device_version) + basicInfos.getFirmwareVersion());
                            EventBus.getDefault().post(new FindNewVersionEvent(false, deviceUpdateInfo));
                            isUpdate = false;
                        }

                        // A forced update shows a dialog in Chinese or English text only when the
                        // battery is at least 20, so 15 shows nothing; its update button opens
                        // DeviceUpateActivity with this result.
                        if (deviceUpdateInfo.isForceUpdate() && DeviceFragment.this.basicInfos.energe >= 20) {
                            final Dialog dialog = DialogUtil.showForceUpdateDialog(getActivity(), MyApplication.getInstance().isZh() ? deviceUpdateInfo.getInfo_ch() : deviceUpdateInfo.getInfo_en());
                            dialog.findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    Intent intent = new Intent(getActivity(), DeviceUpateActivity.class);
                                    intent.putExtra("deviceInfo", deviceUpdateInfo);
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            });
                        }
                    } else {
                        // With no result or a hidden page the dot is cleared.
                        EventBus.getDefault().post(new FindNewVersionEvent(false, deviceUpdateInfo));
                    }


                }
            });
        }

        @Override
        public void getUpdateDeviceFaild() {
            DebugLog.d("isVisible:" + isVisible);
            if (isVisible && getActivity() != null)
                getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    if (isVisible) {
                        BasicInfos basicInfos = protocolUtils.getDeviceByDb();
                        if (basicInfos != null)
                            mDeviceUpdate.setValue(getString(R.string.device_version) + basicInfos.getFirmwareVersion());
                        isUpdate = false;
                        EventBus.getDefault().post(new FindNewVersionEvent(false, null));
                    }
                }
            });
        }
    }

    /**
     * When connected, sends the gesture setting with onOff 170 for on and 85 for off; when
     * disconnected the switch is reverted instead.
     */
    private void setNoticeLiftWrist(boolean isSwitchOn) {
        if (isDeviceConnected()) {
            UpHandGestrue upHandGestrue = new UpHandGestrue();
            upHandGestrue.onOff = isSwitchOn ? 170 : 85;
            protocolUtils.setUpHandGestrue(upHandGestrue);
        } else {
            setNotConnectedNoticeSwitchState(isSwitchOn, notice_lift_wrist);
        }
    }

    /**
     * Flips the toggle back to its previous state after 500 ms.
     */
    private void setNotConnectedNoticeSwitchState(final boolean isSwitchOn, final ItemToggleLayout itemToggleLayout) {
        handler.postDelayed(new Runnable() {
            public void run() {
                itemToggleLayout.setOpen(!isSwitchOn);
            }
        }, 500);
    }

    /**
     * Guards the teardown against running twice for one unbind; it is cleared before the unbind
     * command is sent and set by unBindSuccess.
     */
    private boolean isSetUnBindSuccess = false;

    /**
     * Local teardown after unbinding: resets stored time labels, bind mode and button text, clears
     * per-device data, then opens the scan screen and finishes the host activity, so it runs as
     * the last step of every unbind path.
     */
    private void unBindSuccess() {
        share.setWristTime(res.getString(R.string.nosetting));
        share.setHeartTime(res.getString(R.string.nosetting));
        share.setSleepTime(res.getString(R.string.nosetting));
        share.setDisturbTime(res.getString(R.string.nosetting));
        isSetUnBindSuccess = true;
        protocolUtils.setBindMode(0);
        unBind.setText(res.getString(R.string.bind));
        share.setFirstSync(true);
        unBindDeleteData();
        Intent intent = new Intent(getActivity(), ScanDeviceActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Clears per-device data so a newly bound device starts with defaults.
     */
    private void unBindDeleteData() {
        share.setBindDeviceAddr("");
        share.setFirstSync(true);
        PariModel.getInstance().isResolver = false;
        // Unit defaults follow the locale country: CN gives WEIGHT_UNIT 1 with IS_CM true, any
        // other country WEIGHT_UNIT 2 with IS_CM false.
        if (Locale.getDefault().getCountry().equals("CN")) {
            SPUtils.put("WEIGHT_UNIT", 1);
            SPUtils.put("IS_CM", true);
        } else {
            SPUtils.put("WEIGHT_UNIT", 2);
            SPUtils.put("IS_CM", false);
        }
        SPUtils.remove(getActivity(), "TEMPERATURE_UNIT");

        MainFragment.data = null;
        AppSharedPreferencesUtils.getInstance().remove("REAL_STEP");
        SPUtils.put("languageKey", 0);
        BleSharedPreferences.getInstance().setLanguage(0);
        AppSharedPreferencesUtils.getInstance().setTimemode(0);

        // Removes the stored app list, the AGPS check code, the new-version flag and the AGPS
        // file, so the next device fetches its own.
        FileUtil.deleteFile(AppNotifedPersenter.APP_INFO_PATH);
        AppSharedPreferencesUtils.getInstance().setToggleSwitchState(false);
        AppSharedPreferencesUtils.getInstance().setAgpsCheckCode("");
        MyApplication.AGPS_have_new_version = false;
        FileUtil.deleteFile(AppConstant.AGPS_PATH + mFileName);
        SPUtils.put("is_first_setting", true);
        SPUtils.put("has_set_stride", false);
        SPUtils.put("downloadFailed", false);
        SPUtils.put("DFU_MODEL", false);
        AppVersionUtil.setArithmeticVersion("");
        mDeviceUpdate.setDescribe("");

        // OTA reminder keys carry the stored version code as a suffix, for example code 7 gives
        // ota_upgrade_remind_time_7; all three keys are reset for that code.
        int version = (int) SPUtils.get("ota_upgrade_version_code", 0);
        SPUtils.put("ota_upgrade_remind_time_" + version, 0l);
        SPUtils.put("ota_upgrade_dont_remind_" + version, false);
        SPUtils.put("ota_upgrade_remind_count_" + version, 0);
        int count = (int) SPUtils.get("ota_upgrade_remind_count_" + version, 0);
        DebugLog.d("ota_upgrade_remind_count_" + version + "===> " + count);
    }

    /**
     * These subscribers run on the main thread and, being sticky, also receive the latest sticky
     * event of their type at registration. A finished update clears the dot.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateSuccessEvent(UpdateEvent event) {
        cancelRedDot();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBLEDisConnectedEvent(BLEDisConnectedEvent event) {
        cancelRedDot();
        mDeviceUpdate.setValue(getString(R.string.disConnected));
        battery.setText(res.getString(R.string.battery, "--"));
    }
    
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBLEConnectedEvent(BLEConnectedEvent event){
        setUpdateInfo();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFindNewVersionEvent(FindNewVersionEvent event) {
        if (event.hasNewVersion) {
            setRedDot();
        } else {
            cancelRedDot();
        }
    }

    private Drawable drawableLeft = null;
    private Drawable drawableRight = null;

    /**
     * Drawables are loaded once and given bounds, which setCompoundDrawables needs to draw them;
     * the arrow sits to the right of the update row's value text.
     */
    private void cancelRedDot() {
        if (drawableRight == null) {
            drawableRight = res.getDrawable(R.drawable.v_right_s);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        }
        ((TextView) mDeviceUpdate.findViewById(R.id.value)).setCompoundDrawables(null, null, drawableRight, null);
    }

    /**
     * Same lazy loading as cancelRedDot, with the red dot added on the left of the value text.
     */
    private void setRedDot() {
        if (drawableLeft == null) {
            drawableLeft = res.getDrawable(R.drawable.dot_red);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        }
        if (drawableRight == null) {
            drawableRight = res.getDrawable(R.drawable.v_right_s);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        }
        ((TextView) mDeviceUpdate.findViewById(R.id.value)).setCompoundDrawables(drawableLeft, null, drawableRight, null);
    }

    /**
     * Unregisters the local receiver from initEvent and cancels a pending AGPS watchdog so it
     * cannot fire after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        myListener = null;
        isVisible = false;
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
        if (handler != null) {
            handler.removeCallbacks(agpsRunnable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles the views registered in initEvent and ignores every click while the page is hidden.
     */
    @Override
    public void onClick(View v) {
        DebugLog.d("isVisible:" + isVisible);
        if (isVisible) {
            switch (v.getId()) {
                case R.id.iv_update_or_cancel:
                    // After a failure the icon acts as cancel: it hides the banner and drops the
                    // new-version flag; otherwise it starts the transfer.
                    if (canUpdata) {
                        upDate();
                    } else {
                        mLayoutAGPS.setVisibility(View.GONE);
                        MyApplication.AGPS_have_new_version = false;
                    }
                    break;
                case R.id.take_photos:
                    setBaiduStat("G16", "拍照");
                    if (!isDeviceConnected()) {
                        NormalToast.showToast(getActivity(), getResources().getString(R.string.disConnected), 1000);
                    } else if (share.isSyncData()) {
                        NormalToast.showToast(getActivity(), getResources().getString(R.string.in_syncing), 1000);
                    } else {
                        // The camera permission is requested with code 3 when missing, and also on
                        // every device of one manufacturer; onRequestPermissionsResult then opens
                        // the camera once granted.
                        boolean isPermissions = ContextCompat.checkSelfPermission(getActivity(),
                                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
                        DebugLog.d("isPermissions:" + isPermissions);
                        boolean isMeizu = false;
                        if (Build.MANUFACTURER.equalsIgnoreCase("Meizu")) {
                            isMeizu = true;
                        }
                        if (isPermissions || isMeizu) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 3);
                        } else {
                            Intent closeCamera = new Intent(getActivity(), CameraActivity.class);
                            startActivity(closeCamera);
                        }
                    }
                    break;
                case R.id.notice_lift_wrist2:
                    // Same connection and sync checks as jumpActivity, shown before navigating.
                    if (!isDeviceConnected() && getActivity() != null) {
                        NormalToast.showToast(getActivity(), getResources().getString(R.string.disConnected), 1000);
                    } else if (share.isSyncData()) {
                        NormalToast.showToast(getActivity(), getResources().getString(R.string.in_syncing), 1000);
                    } else {
                        jumpActivity(NoticeWristActivity.class);
                    }
                    break;
                case R.id.device_update:

                    setBaiduStat("H36", "设备升级");
                    if (!isDeviceConnected() && getActivity() != null) {
                        NormalToast.showToast(getActivity(), getResources().getString(R.string.disConnected), 1000);
                    } else if (share.isSyncData()) {
                        NormalToast.showToast(getActivity(), getResources().getString(R.string.in_syncing), 1000);
                    } else if (isUpdate && getActivity() != null) {
                        DebugLog.d("升级设备升级设备");
                        if (basicInfos.energe < 20) {
                            DialogUtil.showToast(R.string.otaLowPower);
                        } else {
                            Intent intent = new Intent(getActivity(), DeviceUpateActivity.class);
                            // Test mode builds an update result from the current firmware and
                            // device id.
                            if (isLocalTestUpdate) {
                                deviceUpdateInfo = new DeviceUpdateInfo(basicInfos.getFirmwareVersion(),basicInfos.getDeivceId(), "1.更新了测试\n 2.更新了文件","1.shagadhgadga\n 2.sgajgajdhagjads");
                            }
                            intent.putExtra("deviceInfo", deviceUpdateInfo);
                            startActivity(intent);
                        }
                    } else {
                        // Without a known newer version the user is told the firmware is current.
                        DialogUtil.showToast(R.string.latest_version);
                    }

                    break;
                case R.id.unbind:
                    setBaiduStat("I1", "解除绑定");
                    if (share.isSyncData()) {
                        NormalToast.showToast(getActivity(), getResources().getString(R.string.in_syncing), 1000);
                    } else {
                        DebugLog.d("unBind:" + getTextStr(unBind) + ",unbind:" + res.getString(R.string.unbind));
                        // The bind-remove flag is set before either path below.
                        BleSharedPreferences.getInstance().setIsBindRemoveHande(true);
                        // The button's current text decides: the unbind text opens the confirm
                        // dialog, the bind text goes straight to unBindSuccess, which opens
                        // scanning.
                        if (getTextStr(unBind).equals(res.getString(R.string.unbind))) {
                            showUnBindDialog();
                        } else {
                            unBindSuccess();
                        }
                    }
                    break;
            }
        }
    }

    private ImageView mIvUpdateOrCancel;
    private View mLayoutAGPS;
    private View mLayputFail;
    private TextView mTvUpdateFail;
    private Drawable mUpdateDrawable;

    /**
     * Sends the AGPS file to the device when connected and idle. The watchdog agpsRunnable is
     * rearmed on each callback: 60000 ms after start, 20000 ms after each progress below 99 and
     * 60000 ms from 99 on. If it fires, the transfer stops and counts as failed, so a transfer
     * stuck at 40% fails 20 seconds later.
     */
    private void upDate(){
        if (!isDeviceConnected()) {
            NormalToast.showToast(getActivity(), getResources().getString(R.string.disConnected), 2000);
        } else if (share.isSyncData()) {
            NormalToast.showToast(getActivity(), getResources().getString(R.string.in_syncing), 2000);
        } else {
            final String path = AppConstant.AGPS_PATH + "cep_pak.bin";
            AGpsFileTranslateManager.getManager().start(path, new AGpsFileTranslateManager.IAGpsTranslateStateListener() {
                @Override
                public void onStart() {
                    // Marks the transfer as running app-wide so the banner checks stay off; the
                    // progress dialog is built once and reused with its text reset to 0%.
                    HomeActivity.isAGPSUpdating = true;
                    if (mDialog == null) {
                        mDialog = DialogUtil.showAgpsDialog(getActivity());
                    }
                    mTextView = (TextView) mDialog.findViewById(R.id.tv_progress);
                    mTextView.setText("0%");
                    mDialog.show();
                    handler.removeCallbacks(agpsRunnable);
                    handler.postDelayed(agpsRunnable, 1 * 60 * 1000);
                }

                @Override
                public void onProgress(int progress) {
                    mTextView.setText(progress + "%");
                    handler.removeCallbacks(agpsRunnable);
                    if (progress < 99) {
                        handler.postDelayed(agpsRunnable, 20 * 1000);
                    } else {
                        handler.postDelayed(agpsRunnable, 1 * 60 * 1000);
                    }
                }

                @Override
                public void onSuccess() {
                    // Success hides the banner, deletes the file, clears the new-version flag and
                    // stops the watchdog; the dialog closes one second later and the row shows the
                    // time, which is stored below before that runnable reads it.
                    HomeActivity.isAGPSUpdating = false;
                    mLayoutAGPS.setVisibility(View.GONE);
                    File file = new File(AppConstant.AGPS_PATH, mFileName);
                    if (file.exists()) {
                        file.delete();
                    }
                    MyApplication.AGPS_have_new_version = false;
                    handler.removeCallbacks(agpsRunnable);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mDialog.dismiss();
                            DialogUtil.showToast(getActivity(), R.string.Upgrade_success);
                            setAGPSUpdateModeAndTime();
                        }
                    }, 1000);
                    SPUtils.put("agps_update_time", System.currentTimeMillis());
                }

                @Override
                public void onFailed(String errorMsg) {
                    // A failure clears the running flag, switches the banner to its failure state
                    // and stops the watchdog.
                    HomeActivity.isAGPSUpdating = false;
                    agpsFailed();
                    handler.removeCallbacks(agpsRunnable);
                    DebugLog.d("agps errorMsg====> " + errorMsg);
                }
            });
        }
    }

    /**
     * Watchdog for a stalled AGPS transfer; cancelled on success, on failure and in onDestroy.
     */
    private Runnable agpsRunnable = new Runnable() {
        @Override
        public void run() {
            HomeActivity.isAGPSUpdating = false;
            agpsFailed();
            AGpsFileTranslateManager.getManager().stop();
        }
    };


    /**
     * Puts the banner into its failure state: canUpdata false turns the icon into cancel and the
     * retry text is shown. If a download URL is stored and the network is up, the file is fetched
     * again on a new thread, off the main thread.
     */
    private void agpsFailed() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        DialogUtil.showToast(getActivity(), R.string.Upgrade_fail);
        canUpdata = false;
        Drawable drawable = getActivity().getResources().getDrawable(R.drawable.icon_agps_cancel);
        mIvUpdateOrCancel.setImageDrawable(drawable);
        mTvAGPSTips.setVisibility(View.GONE);
        mLayputFail.setVisibility(View.VISIBLE);
        final String url = (String) SPUtils.get("agps_file_download_url", "");
        if (!TextUtils.isEmpty(url) && NetWorkUtil.isNetWorkConnected()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    OkHttpUtil.getInstance().downLoadAgpsFile(url, AppConstant.AGPS_PATH, mFileName, null);
                }
            }).start();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        DebugLog.d("onHiddenChanged..........hidden:" + hidden);
        // Keeps isVisible in step with show and hide, which gates clicks and asynchronous results.
        if (hidden) {
            isVisible = false;
        } else {
            isVisible = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        DebugLog.i("onResume().........");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        DebugLog.d("onRequestPermissionsResult.....");
        // Request code 3 is the camera request from onClick; only a first result of granted opens
        // the camera.
        if (requestCode == 3) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent closeCamera = new Intent(getActivity(), CameraActivity.class);
                startActivity(closeCamera);
                DebugLog.d("权限申请回来。。。。");
            } else {
                DebugLog.d("权限木有申请回来。。。。");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Confirming clears the balance-device key. When connected, the address is cleared and an
     * unbind command sent, and the teardown waits for the device's reply in onSysEvt; when
     * disconnected, the unbind is forced locally and the teardown runs at once.
     */
    private void showUnBindDialog() {
        DialogUtil util = new DialogUtil();
        unBindDialog = util.showUnbindDialog(getActivity(), new DialogUtil.OnUnBoundDeviceListener() {
            public void onUnBoundDevice() {
                SPUtils.put("BALANCE_DEVICE", "");
                if (isDeviceConnected()) {
                    share.setBindDeviceAddr("");
                    protocolUtils.setUnBind();
                    isSetUnBindSuccess = false;
                } else {
                    if (unBindDialog != null && !getActivity().isDestroyed()) {
                        unBindDialog.dismiss();
                        int[] yearMonthDay = TimeUtil.getCurrentYearMonthDay();
                        int year = yearMonthDay[0];
                        int month = yearMonthDay[1];
                        int day = yearMonthDay[2];
                        protocolUtils.enforceUnBind(true);
                        unBindSuccess();
                    }
                }
            }
        });
    }

    /**
     * Receives UPDATE_SLEEP through LocalBroadcastManager and refreshes the sleep label.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && !TextUtils.isEmpty(intent.getAction()) && intent.getAction().equals(UPDATE_SLEEP)) {
                updateSleepValue();
            }
        }
    };

    /**
     * When onOff is 0xAA the label shows start and end times joined by a hyphen, each formatted in
     * the 12 or 24 hour style from TimeUtil.is24Hour; any other value shows the not-set text, and
     * a missing period leaves the label unchanged.
     */
    private void updateSleepValue() {
        SleepPeriod sleepPeriod = protocolUtils.getSleepPeriod();
        if (sleepPeriod != null) {
            String period = Util.timeFormatter(sleepPeriod.startHour, sleepPeriod.startMinute, TimeUtil.is24Hour(getActivity()), getActivity()) + "-"
                    + Util.timeFormatter(sleepPeriod.endHour, sleepPeriod.endMinute, TimeUtil.is24Hour(getActivity()), getActivity());
            mSleepDetect.setValue(sleepPeriod.onOff != 0xAA ? res.getString(R.string.night_nosetting) : period);
        }
    }
}
