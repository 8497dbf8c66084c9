/*
 * Drives the home screen: a ListView whose header holds the pull-to-sync indicator and three
 * switchable cards (activity, sleep with blood oxygen, heart rate), and whose rows are a timeline
 * for the selected date. Card values come from the presenter for its committed date index. For
 * today, live device samples arriving through getLive override the activity totals and the heart
 * rate. A pull starts a chain of checks: Bluetooth on, scan permission, fine location, then GPS,
 * and only then does a sync or reconnect run, with flags carrying any settings round-trip back
 * into onStart. Sync callbacks refresh the current tab and then run the AGPS check, while EventBus
 * subscribers handle OTA offers and clear-data or share-dialog events.
 */
package com.vallelia.veryfitpro.module.home;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.NetUtils;
import com.id.app.comm.lib.utils.PermissionUtil;
import com.id.app.comm.lib.utils.PhoneInfoUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.ScreenUtil;
import com.id.app.comm.lib.utils.ThreadUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.id.app.comm.lib.utils.ToastUtil;
import com.id.app.comm.lib.utils.ViewUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.ble.protocol.model.HeartRateInterval;
import com.vallelia.ble.protocol.model.LiveData;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.GlobalParas;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseAnimationListener;
import com.vallelia.veryfitpro.base.BaseFragment;
import com.vallelia.veryfitpro.base.BaseMessage;
import com.vallelia.veryfitpro.common.bean.BloodOxygen;
import com.vallelia.veryfitpro.common.bean.DeviceUpdateInfo;
import com.vallelia.veryfitpro.common.bean.OtaEvent;
import com.vallelia.veryfitpro.common.ble.BleHelper;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.ble.IDeviceSynchView;
import com.vallelia.veryfitpro.common.dialog.CommonDialog;
import com.vallelia.veryfitpro.common.keeplive.MusicContrlService;
import com.vallelia.veryfitpro.common.share.LocalShareUtil;
import com.vallelia.veryfitpro.common.share.ShareHelper;
import com.vallelia.veryfitpro.customview.ButtomChangeView;
import com.vallelia.veryfitpro.customview.DataShowView;
import com.vallelia.veryfitpro.customview.HeartBarChart;
import com.vallelia.veryfitpro.customview.HeartPieView;
import com.vallelia.veryfitpro.customview.LuListView;
import com.vallelia.veryfitpro.customview.MainPopWindow;
import com.vallelia.veryfitpro.customview.PointLineView;
import com.vallelia.veryfitpro.customview.RefreshRelativeLayout;
import com.vallelia.veryfitpro.customview.SleepBarChart;
import com.vallelia.veryfitpro.customview.SleepPieView;
import com.vallelia.veryfitpro.customview.SportBarChart;
import com.vallelia.veryfitpro.customview.SportPieView;
import com.vallelia.veryfitpro.customview.TimeLineBloodOxygenChartView;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRate;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateItem;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSleep;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSport;
import com.vallelia.veryfitpro.module.bind.ScanDeviceActivity;
import com.vallelia.veryfitpro.module.device.DeviceUpdateActivity;
import com.vallelia.veryfitpro.module.home.adapter.TimeLineAdapter;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.LanguageUtil;
import com.vallelia.veryfitpro.util.NotificationHelper;
import com.vallelia.veryfitpro.util.ObjectUtil;
import com.vallelia.veryfitpro.util.OnDialogClickListener;
import com.vallelia.veryfitpro.util.SystemStateUtil;
import com.vallelia.veryfitpro.util.UpdateAgpsUtil;
import com.vallelia.veryfitpro.util.UpgradeAppVersionUtil;
import com.vallelia.veryfitpro.util.Util;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseFragment<MainDataPresenter> implements IDeviceSynchView, View.OnClickListener, ViewTreeObserver.OnScrollChangedListener {
    /**
     * Background threshold in milliseconds: 1800000 ms is 30 minutes. onResume resyncs only when
     * the app returns more than this long after onStop, unless a hot restart was flagged.
     */
    static final int TIME_BACKGROUND = 1800000;
    /**
     * Static, so it is shared by every MainFragment instance. It holds the special-upgrade OTA
     * dialog, which isOtaUpdateDialogShowing checks and onDestroyView dismisses and clears.
     */
    private static Dialog mDialog;
    /**
     * Static forced-upgrade dialog. isOtaUpdateDialogShowing also reads it, so a second OTA event
     * does not stack another dialog on top.
     */
    private static Dialog mForceUpdateDialog;
    /**
     * Dismissed by the "close_share_dialog" event in clearDataSuccess.
     */
    Dialog dialog;
    /**
     * Header view inflated in initView. It contains the sync indicator and every card view looked
     * up in findViewByHeader, so nearly every method here dereferences it.
     */
    RefreshRelativeLayout refreshRelativeLayout;
    @BindView(R.id.listView)
    LuListView mTimeLineLV;
    private ButtomChangeView activityBtn;
    View rlSport;

    private ButtomChangeView sleepBtn;
    View rlSleep;

    private ButtomChangeView heartRateBtn;
    View rlHeartRate;

    View ibShare;
    View contentView;
    SportPieView sportPieView;
    SportBarChart sportBarChart;

    DataShowView dataShowView;
    private SleepPieView sleepCenterDataPie;
    private SleepBarChart sleepBarChart;
    private HeartPieView heartRateCenterDataPie;
    private HeartBarChart heartRateBarChart;

    View emptyView;
    /**
     * Floating view shown or hidden by onScrollChanged; checkListView hides it when the device has
     * no timeline.
     */
    View suspensionView;

    /**
     * Date label that also toggles the date pop-up through changeListener; notifyDateChange writes
     * its text.
     */
    private CheckBox cbDate;
    private MainPopWindow mainPopWindow;
    int selColor;
    int unselColor;
    View bottomView;

    /**
     * Back-to-today link, visible only while a date other than index 0 is committed.
     */
    View llBackToday;
    View footerLayout;
    View footerViewNoData;
    @BindView(R.id.state_bar_view)
    View state_bar_view;
    RadioGroup rg_oxgen;

    /**
     * Singleton taken in initData and used by checkAgps after each sync.
     */
    private UpdateAgpsUtil updateAgpsUtil;
    /**
     * Wall-clock millis of the last onStop, -1 until the first stop. onResume subtracts it from
     * the current time.
     */
    long onBackTime = -1;
    ShareHelper shareHelper;

    /**
     * Bound to the looper of the thread that constructs the fragment. Used for the 1 s delayed
     * Bluetooth enable and for the 100 ms check in onStop.
     */
    Handler handler = new Handler();
    TimeLineAdapter timeLineAdapter;
    /**
     * Set 100 ms after onStop when AppUtil reports the app as not running; onResume then treats
     * the return as coming back from background.
     */
    boolean isMoniterBackToFore = false;
    private TimeLineBloodOxygenChartView bloodOxygenHrChartView;
    /**
     * Three heart-rate card models (resting, average, maximum), built in initDataShowViewDataMode
     * and filled by setHeartRateViewData.
     */
    DataShowView.DataMode[] heartRateArray;
    String[] heartRateTitle;

    /**
     * Blood-oxygen card models (max, min, average), shown in the sleep tab while isShowSleep is
     * false.
     */
    DataShowView.DataMode[] oxgenArray;
    String[] oxgenTitle;

    View bottom_myday_view;

    private CommonDialog mOpenBleDialog;
    private Dialog mNearbyDeviceAccessDialog;
    /**
     * Mirrors the check box of the special-upgrade dialog; read when the user taps "later".
     */
    private boolean mIsChecked = false;

    /**
     * Confirm action of the bind prompt: opens ScanDeviceActivity so a device can be paired.
     */
    View.OnClickListener okListener = v -> startActivity(ScanDeviceActivity.class);

    /**
     * Dismisses and nulls every dialog held by the fragment before its views are torn down. The
     * static dialogs are cleared as well, so isOtaUpdateDialogShowing reports false afterwards.
     */
    @Override
    public void onDestroyView() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (mCommonDialog != null) {
            mCommonDialog.dismiss();
            mCommonDialog = null;
        }
        if (mOpenBleDialog != null){
            mOpenBleDialog.dismiss();
            mOpenBleDialog = null;
        }
        if (mForceUpdateDialog != null) {
            mForceUpdateDialog.dismiss();
            mForceUpdateDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("hh","222");
    }

    /**
     * Checks GPS as soon as the fragment is created, before any view exists. When GPS is off,
     * checkFineGpsState shows the open-GPS prompt.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean fineGpsOpen = AppUtil.isFineGpsOpen(getActivity());
        if (!fineGpsOpen) {
            LogUtil.dAndSave("GPS开关没有开启", LogPath.BUG_PATH);
            checkFineGpsState();
        }
    }

    /**
     * 初始化刷新控件
     */
     private void initRefreshRelativeLayout() {
        // Called from initView and again from onResume after a long background stay. Each call
        // sets the indicator visibility, link state and pull callback again.
        LogUtil.dAndSave("initRefreshRelativeLayout", LogPath.BUG_PATH);
        // The indicator is shown only when Bluetooth is on and fine location is granted. With
        // Bluetooth off it is hidden, and an enable attempt is scheduled 1 s later.
        if (BleHelper.isBluetoothOpen()) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                refreshRelativeLayout.setFreshViewVisiable();
            } else {
                refreshRelativeLayout.setFreshViewVisiable(false);
                LogUtil.dAndSave("initRefreshRelativeLayout 没有定位权限", LogPath.BUG_PATH);
            }
        } else {
            refreshRelativeLayout.setFreshViewVisiable(false);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    openBLECompatDiffPhone();
                }
            }, 1000);
        }
        // Link state comes from the SDK connection. A disconnected device puts the indicator into
        // state 7, the same value onVisiable and bleStateChange use when there is no link.
        boolean isConnected = BleSdkWrapper.isConnected();
        refreshRelativeLayout.setLinkState(isConnected);
        if (!isConnected) {
            refreshRelativeLayout.setFreshViewState(7);
        }
        // Pull handler. An unbound device hides the indicator and gets the bind prompt. A bound
        // one marks the presenter's sync state and runs the Bluetooth, permission and GPS chain,
        // which ends in openBlueSuccessLayout starting a sync or reconnect.
        refreshRelativeLayout.setCallback(() -> {
            LogUtil.dAndSave("refresh....isBind:" + BleSdkWrapper.isBind() + ",isBluetoothOpen:" + BleHelper.isBluetoothOpen(), LogPath.SYCN_PATH);
            if (!BleSdkWrapper.isBind()) {
                refreshRelativeLayout.setFreshViewState(5);
                refreshRelativeLayout.setFreshViewinVisiable();
                DialogUtil.showBoundBleDialog(getActivity(),okListener);
            }else {
                LogUtil.dAndSave("MainFragment刷新了", LogPath.SYCN_PATH);
                mPersenter.setDeviceSyncState();
                    initBleLocationGps();
                }
        });
        // Posted to the view's queue, so the height is computed later on the UI thread rather than
        // in the middle of setup, when MainActivity's bottom bar has had a chance to be measured.
        refreshRelativeLayout.post(() -> reSetRefreshRelativeLayoutHeight());
    }

    /**
     * Final step of the permission chain. The "hava_bind_before" preference defaults to true when
     * absent; false resets the header and shows the bind prompt. Otherwise a disconnected device
     * triggers autoConnect and a connected one starts a sync.
     */
    protected void openBlueSuccessLayout() {
        Boolean hasBind = (Boolean) SPUtils.get("hava_bind_before", true);
        if (!hasBind) {
            refreshRelativeLayout.resetTopView();
            DialogUtil.showBoundBleDialog(getActivity(),okListener);
        } else {
            refreshRelativeLayout.setFreshViewVisiable(true);
            refreshRelativeLayout.setFreshViewState(7);
            if (!BLEManager.isConnected()) {
                refreshRelativeLayout.setLinkState(false);
                LogUtil.dAndSave("MainFragment-->autoConnect()", LogPath.SYCN_PATH);
                BleSdkWrapper.autoConnect();
            } else {
                refreshRelativeLayout.setLinkState(true);
                LogUtil.dAndSave("MainFragment-->startSynch()", LogPath.SYCN_PATH);
                mPersenter.startSynch();
            }
        }
    }

    /**
     * Entry point of the pull chain. With Bluetooth off, the enable path takes over, and it
     * continues into checkPermissionLocationGps once the adapter reports on.
     */
    public void initBleLocationGps() {
        boolean isBleOpen = BleHelper.isBluetoothOpen();
        if (!isBleOpen) {
            openBLECompatDiffPhone();
        } else {
            checkPermissionLocationGps();
        }
    }

    /**
     * Two ways to turn Bluetooth on. The model check in AppUtil selects openBLE(Activity)
     * directly. Otherwise the no-argument openBLE returns whether the request was accepted; an
     * accepted request whose adapter state still reads off falls back to the Activity variant
     * without continuing the chain.
     */
    @Override
    public void openBLECompatDiffPhone() {
        if (AppUtil.isRedmiK40()) {
            BleHelper.openBLE(getActivity());
        }else {
            boolean isOpened = BleHelper.openBLE();
            if (isOpened) {
                if (BleHelper.isBluetoothOpen()) {
//                    蓝牙开启成功
                    checkPermissionLocationGps();
                }else {
                    /*  针对部分手机手触发开启蓝牙后马上获取不准确，任然为false  */
                    BleHelper.openBLE(getActivity());
                }
            } else {
                // A refused request shows the Bluetooth-closed toast and, when the header exists,
                // resets its top view.
                ToastUtil.showToast(R.string.fresh_ble_close);
                if (refreshRelativeLayout != null) {
                    refreshRelativeLayout.resetTopView();
                }
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_main;
    }

    /**
     * Permission chain, re-entered from both permission callbacks and from onStart after a
     * settings visit. The order is: Bluetooth scan permission (request code 10000), then fine
     * location (request code 30), then GPS through checkFineGpsStateOrRefresh. Each missing step
     * either asks the system or, when asking already happened, shows a dialog pointing to app
     * settings.
     */
    public void checkPermissionLocationGps() {
        LogUtil.dAndSave("checkPermissionLocationGps, start", LogPath.PERMISSION_LOG);
        boolean hasBlePermission = checkSelfPermission(PermissionUtil.getBluetoothScan());
        if (!hasBlePermission) {
            // PermissionUtil's stored flag separates a permission that was granted and later
            // revoked (settings dialog) from one never granted (direct system request).
            // requestPermissionsSuccess and requestPermissionsFail keep this flag current.
            boolean blePermissionGranted = PermissionUtil.hasGrantedBlePermission();
            if (blePermissionGranted) {
//                用户授权过，但是现在没有权限了
                LogUtil.dAndSave("checkPermissionLocationGps, 用户授权过，但是现在没有权限了，提示用户", LogPath.PERMISSION_LOG);
                showNearbyDeviceAccessDialog();
            } else {
//                用户未授权过，直接申请
                LogUtil.dAndSave("checkPermissionLocationGps, 用户未授权过，直接申请", LogPath.PERMISSION_LOG);
                PermissionUtil.requestPermissions(this, 10000, PermissionUtil.getBluetoothScan());
            }
        } else {
            boolean locationPermission = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            if (!locationPermission) {
                // "isRequestGpsFailed" makes the chain skip the system request and show the
                // settings dialog. Example: first pull without location gives the system prompt;
                // the user denies, so requestPermissionsFail sets the flag and shows the dialog;
                // the next pull goes straight to the dialog.
                boolean jusMap = (Boolean) SPUtils.get("isRequestGpsFailed", false);
                if (!jusMap) {
                    LogUtil.dAndSave("checkPermissionLocationGps 申请定位权限", LogPath.PERMISSION_LOG);
                    PermissionUtil.requestPermissions(this, 30, Manifest.permission.ACCESS_FINE_LOCATION);
                } else {
                    LogUtil.dAndSave("checkPermissionLocationGps 提示用户去申请权限", LogPath.PERMISSION_LOG);
                    showLocationAccessDialog();
                }
            } else {
                LogUtil.dAndSave("checkPermissionLocationGps:have location permission ", LogPath.PERMISSION_LOG);
                // The flag is also set to true when location is already granted. If the permission
                // is revoked later, the next pass therefore shows the settings dialog rather than
                // the system prompt.
                SPUtils.put("isRequestGpsFailed", true);
                checkFineGpsStateOrRefresh();
            }
        }
    }

    /**
     * Dismisses any earlier nearby-device dialog before showing a new one, so the field always
     * holds the latest. Confirm sets isJumpBlePermissionSetting before opening app settings, and
     * onStart consumes that flag when the user returns.
     */
    private void showNearbyDeviceAccessDialog() {
        if (mNearbyDeviceAccessDialog != null) {
            mNearbyDeviceAccessDialog.dismiss();
        }
        mNearbyDeviceAccessDialog = DialogUtil.showNearbyDeviceAccessDialog(getContext(), new OnDialogClickListener() {
            @Override
            public void onCancelClick(DialogInterface dialog) {
                LogUtil.dAndSave("checkBlePermission, 用户点击取消授权蓝牙权限", LogPath.PERMISSION_LOG);
            }

            @Override
            public void onConfirmClick(DialogInterface dialog) {
                LogUtil.dAndSave("checkBlePermission, 用户点击确定去设置蓝牙权限", LogPath.PERMISSION_LOG);
                isJumpBlePermissionSetting = true;
                AppUtil.jumpSetting(getActivity());
            }
        });
    }

    private Dialog mLocationAccessDialog;

    /**
     * Shown after location was refused. Cancel falls back to syncing when already connected, or
     * resets the header otherwise. Confirm sets isJumpPermissionSetting and opens app settings,
     * which onStart handles on return.
     */
    private void showLocationAccessDialog() {
        DialogUtil.showLocationAccessDialog(getContext(), new OnDialogClickListener() {
            @Override
            public void onCancelClick(DialogInterface dialog) {
                LogUtil.dAndSave("checkBlePermission, 用户点击取消去授权定位权限", LogPath.PERMISSION_LOG);
                if (BLEManager.isConnected()) {
                    mPersenter.startSynch();
                }else {
                    refreshRelativeLayout.resetTopView();
                }
            }

            @Override
            public void onConfirmClick(DialogInterface dialog) {
                LogUtil.dAndSave("checkBlePermission, 用户点击确定去设置定位权限", LogPath.BUG_PATH);
                isJumpPermissionSetting = true;
                AppUtil.jumpSetting(getActivity());
            }
        });
    }

    /**
     * Set when the user leaves for settings from the location dialog. onStart clears it and
     * re-runs the chain if the permission is now granted.
     */
    public boolean isJumpPermissionSetting = false;
    /**
     * Same as above, for the nearby-device (Bluetooth scan) permission dialog.
     */
    public boolean isJumpBlePermissionSetting = false;

    /**
     * 如果没有打开GPS，提示用户打开GPS，如果已经打开了GPS，刷新界面
     */
    public void checkFineGpsStateOrRefresh() {
        // Last gate before syncing: GPS off shows the open-GPS prompt, GPS on proceeds to
        // openBlueSuccessLayout.
        boolean fineGpsOpen = AppUtil.isFineGpsOpen(getActivity());
        if (!fineGpsOpen) {
            checkFineGpsState();
        } else {
            openBlueSuccessLayout();
        }
    }

    public void checkFineGpsState() {
        LogUtil.dAndSave("checkFineGpsState start", LogPath.BUG_PATH);

        // The prompt is shown only on API level 23 and above, and never while a previous prompt is
        // still showing; below 23 the method only logs.
        if (PhoneInfoUtil.getSystemVersion() >= 23) {
            if (fineGpsStateDialog == null || (fineGpsStateDialog != null && !fineGpsStateDialog.isShowing())) {
                fineGpsStateDialog = DialogUtil.showOpenGpsDialog(mActivity, new IHttpCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Confirm path. The flag makes onStart re-check GPS once the user comes
                        // back from system settings.
                        isJumpFineGpsSetting = true;
                        LogUtil.dAndSave("checkFineGpsState，用户去设置", LogPath.BUG_PATH);
                    }

                    @Override
                    public void onFaild(HttpException e) {
                        // Cancel path. It clears the flag and, like the location dialog, syncs if
                        // already connected or resets the header.
                        LogUtil.dAndSave("checkFineGpsState，用户点击取消", LogPath.BUG_PATH);
                        isJumpFineGpsSetting = false;
                        if (BLEManager.isConnected()) {
                            mPersenter.startSynch();
                        }else {
                            refreshRelativeLayout.resetTopView();
                        }
                    }
                });
            }
        }
    }

    /**
     * Kept so checkFineGpsState can tell whether its prompt is still on screen.
     */
    private Dialog fineGpsStateDialog = null;
    public boolean isJumpFineGpsSetting = false;

    /**
     * Fits the header to the space above MainActivity's bottom bar. Example: screen height 2340
     * with a 160 bar gives 2180, which setContentViewHeight then splits. Returns early when
     * detached, since the activity cast and screen size both need the activity.
     */
    void reSetRefreshRelativeLayoutHeight() {
        if (getActivity() == null) {
            return;
        }
        int screenHeight = ScreenUtil.getScreenHeight(getActivity());
        int bottomHeight = ((MainActivity) getActivity()).getLlBottom().getMeasuredHeight();
        LogUtil.d("屏幕高度:" + screenHeight + ",底部菜单栏高度:" + bottomHeight);
        int tempHeight = Math.round(screenHeight - bottomHeight);
        ViewGroup.LayoutParams params = refreshRelativeLayout.getLayoutParams();
        // The header is a ListView child, so a missing LayoutParams is replaced with
        // AbsListView.LayoutParams, the type ListView children carry.
        if (params == null) {
            params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        params.height = tempHeight;
        refreshRelativeLayout.setLayoutParams(params);
//        计算header高度
        setContentViewHeight(tempHeight);
    }

    /**
     * 根据可用高度设置contentview和底部布局的高度
     */
    void setContentViewHeight(int screenHeight) {
        // Splits the given height between the card area and the bottom block. The card area gets
        // 62% when the device supports the timeline and 65% otherwise, rounded down, and the
        // bottom block gets the rest. Example: 2180 with timeline gives floor(1351.6) = 1351 and
        // 829; without it, 1417 and 763. Also caches isSupportTimeLine.
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        isSupportTimeLine = BleSdkWrapper.getSupportFunctionInfo().timeLine;
        if (isSupportTimeLine) {
            params.height = (int) Math.floor(0.62f * screenHeight);
        }else {
            params.height = (int) Math.floor(0.65f * screenHeight);
        }

        contentView.setLayoutParams(params);
        bottomView = refreshRelativeLayout.findViewById(R.id.main_bottom_ll);
        ViewGroup.LayoutParams bottomParams = bottomView.getLayoutParams();
        bottomParams.height = screenHeight - params.height;
        bottomView.setLayoutParams(bottomParams);
    }

    /**
     * Every later method that touches a card relies on these lookups inside the inflated header.
     * An id absent from layout_main_header would leave its field null.
     */
    void findViewByHeader() {
        ibShare = refreshRelativeLayout.findViewById(R.id.ib_share);
        contentView = refreshRelativeLayout.findViewById(R.id.main_content_ll);
        activityBtn = (ButtomChangeView) refreshRelativeLayout.findViewById(R.id.btn_activity);
        sleepBtn = (ButtomChangeView) refreshRelativeLayout.findViewById(R.id.btn_sleep);
        heartRateBtn = (ButtomChangeView) refreshRelativeLayout.findViewById(R.id.btn_heart_rate);

        rlSport = refreshRelativeLayout.findViewById(R.id.rl_sport);
        rlSleep = refreshRelativeLayout.findViewById(R.id.rl_sleep);
        rlHeartRate = refreshRelativeLayout.findViewById(R.id.rl_heart_rate);

        sportPieView = (SportPieView) refreshRelativeLayout.findViewById(R.id.sport_centerDataPie);
        sportBarChart = (SportBarChart) refreshRelativeLayout.findViewById(R.id.sport_sportBarChart);
        dataShowView = (DataShowView) refreshRelativeLayout.findViewById(R.id.dataShowView);
        cbDate = (CheckBox) refreshRelativeLayout.findViewById(R.id.cb_date);
        llBackToday = refreshRelativeLayout.findViewById(R.id.ll_back_today);
        sleepCenterDataPie = (SleepPieView) refreshRelativeLayout.findViewById(R.id.sleep_centerDataPie);
        sleepBarChart = (SleepBarChart) refreshRelativeLayout.findViewById(R.id.sleep_BarChart);
        bottom_myday_view = refreshRelativeLayout.findViewById(R.id.bottom_myday_view);
        heartRateCenterDataPie = (HeartPieView) refreshRelativeLayout.findViewById(R.id.heart_rate_centerDataPie);
        heartRateBarChart = (HeartBarChart) refreshRelativeLayout.findViewById(R.id.heart_rate_BarChart);
        rg_oxgen = (RadioGroup) refreshRelativeLayout.findViewById(R.id.rg_oxgen);
        bloodOxygenHrChartView = (TimeLineBloodOxygenChartView) refreshRelativeLayout.findViewById(R.id.bloodOxygenHrChartView);
    }

    @Override
    protected void initView() {
        // The header is inflated standalone and added as a ListView header, so it scrolls together
        // with the timeline rows.
        ScreenUtil.setImmersiveStatusBar(getActivity());
        View child = View.inflate(getContext(), R.layout.layout_main_header, null);
        refreshRelativeLayout = (RefreshRelativeLayout) child;
        findViewByHeader();//这一步要在下面的方法之前调用，后面的方法内使用到了相关布局控件
        initRefreshRelativeLayout();
        // Headers and footers are attached before setAdapter, the order ListView requires on older
        // Android versions.
        mTimeLineLV.addHeaderView(child);
        mTimeLineLV.setVisibleView(child);
        // The spacer at the top is sized to the status bar height, since the status bar was made
        // immersive above.
        ViewGroup.LayoutParams stateBarLp = state_bar_view.getLayoutParams();
        stateBarLp.height = ScreenUtil.getStatusBarHeight(getResources());
        state_bar_view.setLayoutParams(stateBarLp);

        initFootView();
        timeLineAdapter = new TimeLineAdapter(getActivity());
        mTimeLineLV.setAdapter(timeLineAdapter);
        initHeaderViewListener();
        // The radio group switches the sleep tab between the sleep view (rb_sleep sets
        // isShowSleep) and the blood-oxygen view (rb_oxgen clears it), then redraws through
        // toogle.
        rg_oxgen.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_oxgen:
                    isShowSleep = false;
                    toogle();
                    break;
                case R.id.rb_sleep:
                    isShowSleep = true;
                    toogle();
                    break;
            }
        });
    }

    /**
     * Timeline footers: the spacer that pads a short list and the "no data" view.
     */
    private void initFootView() {
        View foot = View.inflate(getContext(), R.layout.layout_main_foot, null);
        emptyView = foot.findViewById(R.id.emptyView);
        mTimeLineLV.addFooterView(foot);
        // footer_layout inside this second footer is the no-data message that checkListView shows
        // for an empty day. emptyView in the first footer is the padding view it stretches under
        // short lists.
        footerViewNoData = View.inflate(getContext(), R.layout.layout_main_foot_no_data, null);
        footerLayout = footerViewNoData.findViewById(R.id.footer_layout);
        mTimeLineLV.addFooterView(footerViewNoData);
    }

    /**
     * Applies the two sleep-tab flags. With isShowChar false the pie shows and both charts hide.
     * With it true the pie hides, and isShowSleep picks the sleep bar chart (true) or the
     * blood-oxygen chart (false). The pie is also told which of the two it shows, and
     * setSleepViewData refreshes the values for that mode.
     */
    void toogle() {
        sleepCenterDataPie.toogle(isShowSleep);
        sleepCenterDataPie.setVisibility(isShowChar ? View.GONE : View.VISIBLE);
        if (isShowChar) {
            bloodOxygenHrChartView.setVisibility((isShowSleep) ? View.GONE : View.VISIBLE);
            sleepBarChart.setVisibility((!isShowSleep) ? View.GONE : View.VISIBLE);
        } else {
            bloodOxygenHrChartView.setVisibility(View.GONE);
            sleepBarChart.setVisibility(View.GONE);
        }
        setSleepViewData();
    }

    /**
     * Runs each time the fragment becomes visible. It refreshes the link state, rebuilds the unit
     * strings and card models, and hides the oxygen radio group. When heart rate is unsupported it
     * drops the heart tab and falls back from tab 3 to 1. It then replays the current tab with
     * performClick so onClick reloads its data, and starts the presenter's live feed, which
     * oninVisiable and onStop stop.
     */
    @Override
    protected void onVisiable() {
        super.onVisiable();
        refreshRelativeLayout.setLinkState(BleSdkWrapper.isConnected());
        if (!BleSdkWrapper.isConnected()) {
            refreshRelativeLayout.setFreshViewState(7);
        }

        // initDataShowViewDataMode indexes these four strings. Index 1 comes from
        // MainDataHelper.getUnitStr; the last two are the hour and minute units of the active-time
        // card.
        sportUnit = new String[]{getString(R.string.unit_calory), MainDataHelper.getUnitStr(), getString(R.string.unit_hour_zh), getString(R.string.unit_minute_zh)};
        rg_oxgen.setVisibility(View.GONE);
        initDataShowViewDataMode();
        if (!FunctionHelper.isHr()) {
            heartRateBtn.setVisibility(View.GONE);
            if (selectType == 3) {
                selectType = 1;
            }
        } else {
            heartRateBtn.setVisibility(View.VISIBLE);
        }
        switch (selectType) {
            case 1:
                activityBtn.performClick();
                break;
            case 2:
                sleepBtn.performClick();
                break;
            case 3:
                heartRateBtn.performClick();
                break;
        }
        mPersenter.startGeLive();
        // Compared in onScrollChanged against the on-screen y of bottom_myday_view.
        mStateBarHeight = SystemStateUtil.getStateBarHeight();
    }

    private int mStateBarHeight;

    String[] sportUnit, sportTitle;
    String[] sleepTitle;

    /**
     * Decides which card notifyByType shows and whose values the date pop-up lists. onVisiable and
     * synchComplete replay it through performClick.
     */
    private int selectType = 1;//1-活动 2-睡眠 3-心率
    /**
     * Set by message 305 in handleMessage. The next onResume then resyncs without the 30-minute
     * wait and clears it.
     */
    private boolean isHotRestart = false;

    /**
     * Loads colors and titles, reads the four records for the presenter's selected date, and then
     * builds the card models. initDataShowViewDataMode needs sportTitle, sleepTitle,
     * heartRateTitle, oxgenTitle, sportUnit and sleepColor to be filled first, or indexing a null
     * array fails. The sync starts last.
     */
    @Override
    public void initData() {
        sleepColor = new int[]{getResources().getColor(R.color.sleep_deep_color), getResources().getColor(R.color.sleep_less_color), getResources().getColor(R.color.sleep_awake_color)};
        selColor = getResources().getColor(R.color.bcv_sel_color);
        unselColor = getResources().getColor(R.color.bcv_unsel_color);
        currentSport = mPersenter.getHealthSportBySelectDate();
        currentSleep = mPersenter.getHealthSleepBySelectDate();
        LogUtil.d(currentSleep.toString());
        currentHeartRate = mPersenter.getHealthHeartRateBySelectDate();
        currentBloodOxygen = mPersenter.getBloodOxygenBySelectDate();
        sportTitle = new String[]{getString(R.string.unit_calorie_title), getString(R.string.unit_kilometer_title), getString(R.string.unit_time_title)};
        sleepTitle = new String[]{getString(R.string.deep_sleep_title), getString(R.string.less_sleep_title), getString(R.string.no_sleep_title)};
        heartRateTitle = new String[]{getString(R.string.resting_heart_rate), getString(R.string.avg_heart_rate), getString(R.string.max_heart_rate)};
        sportUnit = new String[]{getString(R.string.unit_calory), MainDataHelper.getUnitStr(), getString(R.string.unit_hour_zh), getString(R.string.unit_minute_zh)};
        oxgenTitle = new String[]{getString(R.string.blood_oxygen_max), getString(R.string.blood_oxygen_min), getString(R.string.blood_oxygen_avg)};
        initDataShowViewDataMode();
        selectType = 1;
        updateAgpsUtil = UpdateAgpsUtil.getInstance();
        mPersenter.startSynch();
    }

    private LiveData liveData;

    /**
     * With no live sample (none received yet, or dropped by the clear-data event) the pie is given
     * 0.
     */
    private void setLiveHeartRate() {
        if (liveData != null) {
            heartRateCenterDataPie.setRealHeartRate(liveData.heartRate);
        }else {
            heartRateCenterDataPie.setRealHeartRate(0);
        }
    }

    /**
     * 设置心率卡片的数据
     */
    private void setHeartRateViewData() {
        // A missing record is replaced by an empty ProHealthHeartRate so the getters below have an
        // object; its date is then used to fetch that day's samples.
        if (currentHeartRate == null) {
            currentHeartRate = new ProHealthHeartRate();
        }
        List<ProHealthHeartRateItem> dayHeartRateItems = mPersenter.getHealthHeartRateItemByDate(currentHeartRate.getDate());
        Time currentTime = TimeUtil.getTime();
        int year = currentTime.year;
        int month = currentTime.month;
        int day = currentTime.monthDay;
        HeartRateInterval heartRateInterval = Util.getHeartRateInterval();
        int startTime = 0;
        if (currentHeartRate != null) {
            startTime = currentHeartRate.getStartTime();
        }
        // On the V3 heart-rate path the chart's start offset is forced to 0 instead of the
        // record's start time.
        if (FunctionHelper.isV3Hr()) {
            startTime = 0;
        }
        // The last argument tells the bar chart whether the committed date is today (index 0).
        heartRateBarChart.setDatas(heartRateInterval, dayHeartRateItems, startTime, mPersenter.getDateIndex() == 0 ? true : false);
        heartRateCenterDataPie.setDatas(currentHeartRate, dayHeartRateItems);
        // Resting rate is read from the record. Average and maximum are computed from the day's
        // samples by HealthDataHelper.
        heartRateArray[0].value = currentHeartRate.getSilentHeart();
        heartRateArray[1].value = HealthDataHelper.getAvHeartRate(dayHeartRateItems);
        heartRateArray[2].value = HealthDataHelper.getMaxHeartRate(dayHeartRateItems);
        dataShowView.updateDatas(heartRateArray);
    }

    /**
     * Icon arrays are index-aligned with the title arrays: card model i pairs resources[i],
     * colors[i] and titles[i].
     */
    private int[] sportResources = new int[]{R.drawable.calore2x, R.drawable.klometre, R.drawable.main_time};
    private int[] sleepResources = new int[]{R.drawable.deep_sleep, R.drawable.less_sleep, R.drawable.no_sleep};
    private int[] heartResources = new int[]{R.drawable.rest_heartrate, R.drawable.avg_heartrate, R.drawable.max_heartrate};
    private int[] oxgenResources = new int[]{R.drawable.oxgen_max, R.drawable.oxgen_min, R.drawable.oxgen_avg};
    /**
     * sportColor and heartColor hold three 0 entries, one per card; heartColor is also reused for
     * the blood-oxygen cards.
     */
    private int[] sportColor = new int[]{0, 0, 0};
    private int[] heartColor = new int[]{0, 0, 0};
    /**
     * Filled in initData with deep, light and awake colors, in the same order as sleepTitle.
     */
    private int[] sleepColor;
    DataShowView.DataMode[] sportArray;
    DataShowView.DataMode[] sleepArray;

    /**
     * Fills the activity card. Today's view (tempSelectIndex 0) with a live sample uses the
     * device's running totals; any other date, or no sample, uses the stored record. Active time
     * is in seconds and is divided by 60 with integer division, so 3725 s gives 62 min. The bar
     * chart is rebuilt only when isNeedAnim is true; live updates pass false, so only the totals
     * and pie change.
     */
    private void setSportViewData(boolean isNeedAnim) {
        int calValue, hasSportMin;
        float disValue;
        int stepCount;
        if (liveData != null && tempSelectIndex == 0) {
            calValue = liveData.totalCalories;
            disValue = MainDataHelper.getDistance(liveData.totalDistances);
            hasSportMin = liveData.totalActiveTime / 60;
            stepCount = liveData.totalStep;
        } else {
            calValue = currentSport.getTotalCalory();
            disValue = MainDataHelper.getDistance(currentSport.getTotalDistance());
            hasSportMin = currentSport.getTotalActiveTime() / 60;
            stepCount = currentSport.getTotalStepCount();
        }
        // The step goal is looked up by the record's date, not by the current day.
        sportPieView.setSportGoal(MainDataPresenter.getGoal(currentSport.getDate()).step);
        sportArray[0].value = calValue;
        sportArray[1].value = disValue;
        sportArray[2].value = hasSportMin;
        sportPieView.setSportSteps(stepCount, isNeedAnim);
        sportBarChart.setTotalSteps(stepCount);
        if (isNeedAnim) {
            sportBarChart.initDatas(mPersenter.getHealthSportItemByDate(currentSport.getDate()), mPersenter.getDateIndex() == 0,
                    true, currentSport.getTimeSpace());
        }
        dataShowView.updateDatas(sportArray);
    }

    /**
     * 设置睡眠卡片的数据
     */
    private void setSleepViewData() {
        // Awake minutes are derived rather than read: total minus light minus deep, e.g. 480 − 300
        // − 120 = 60. Both the sleep and blood-oxygen models are refreshed on every call. setType
        // (2 for sleep, 4 for oxygen) and updateDatas then show the one chosen by isShowSleep.
        sleepArray[0].value = currentSleep.getDeepSleepMinutes();
        sleepArray[1].value = currentSleep.getLightSleepMinutes();
        sleepArray[2].value = currentSleep.getTotalSleepMinutes() - currentSleep.getLightSleepMinutes() - currentSleep.getDeepSleepMinutes();
        sleepBarChart.setDatas(currentSleep, mPersenter.getHealthSleepItemByDate(currentSleep.getDate()));
        sleepCenterDataPie.setDatas(currentSleep, currentBloodOxygen.avgBloodOxygen);
        oxgenArray[0].value = currentBloodOxygen.maxBloodOxygen;
        oxgenArray[1].value = currentBloodOxygen.minBloodOxygen;
        oxgenArray[2].value = currentBloodOxygen.avgBloodOxygen;
        // The blood-oxygen chart is always given a fixed 00:00 to 06:00 window, filled with the
        // day's items from currentBloodOxygen.
        TimeLineBloodOxygenChartView.DataMode dataMode = new TimeLineBloodOxygenChartView.DataMode();
        dataMode.setStartTime("00:00");
        dataMode.setEndTime("06:00");
        dataMode.setItems(currentBloodOxygen.itemBeanList);
        bloodOxygenHrChartView.initDatas(dataMode);
        dataShowView.setType(isShowSleep ? 2 : 4);
        if (isShowSleep) {
            dataShowView.updateDatas(sleepArray);
        } else {
            dataShowView.updateDatas(oxgenArray);
        }
    }

    /**
     * 初始化dataShowView各卡片的数据模型
     */
    private void initDataShowViewDataMode() {
        //初始化DataShowView的数据
        // 运动的卡片
        sportArray = new DataShowView.DataMode[sportResources.length];
        // The last sport card (active time) gets two units, sportUnit[2] and sportUnit[3], so its
        // value can be shown as hours and minutes; the others get one. sportUnit must have one
        // more entry than sportResources (4 against 3) for the i + 1 index to stay in range.
        for (int i = 0; i < sportArray.length; i++) {
            DataShowView.DataMode mode;
            if (i == sportArray.length - 1) {
                mode = new DataShowView.DataMode(sportResources[i], sportColor[i], sportTitle[i], 0f, new String[]{sportUnit[i], sportUnit[i + 1]});
            } else {
                mode = new DataShowView.DataMode(sportResources[i], sportColor[i], sportTitle[i], 0f, new String[]{sportUnit[i]});
            }
            sportArray[i] = mode;
        }
        //睡眠的卡片
        sleepArray = new DataShowView.DataMode[sleepResources.length];
        // All sleep cards use hour and minute units, matching the minute values written in
        // setSleepViewData.
        for (int i = 0; i < sleepArray.length; i++) {
            DataShowView.DataMode mode = new DataShowView.DataMode(sleepResources[i], sleepColor[i], sleepTitle[i], 0f,
                    new String[]{getResources().getString(R.string.unit_hour_zh), getResources().getString(R.string.unit_minute_zh)});
            sleepArray[i] = mode;
        }
        //心率的卡片
        heartRateArray = new DataShowView.DataMode[heartResources.length];
        for (int i = 0; i < heartRateArray.length; i++) {
            DataShowView.DataMode mode = new DataShowView.DataMode(heartResources[i], heartColor[i], heartRateTitle[i], 0f,
                    new String[]{getResources().getString(R.string.heart_unit)});
            heartRateArray[i] = mode;
        }

        //血氧
        oxgenArray = new DataShowView.DataMode[oxgenResources.length];
        // Blood-oxygen cards take their colors from heartColor and a single empty unit string.
        for (int i = 0; i < oxgenArray.length; i++) {
            DataShowView.DataMode mode = new DataShowView.DataMode(oxgenResources[i], heartColor[i], oxgenTitle[i], 0f,
                    new String[]{""});
            oxgenArray[i] = mode;
        }
    }

    /**
     * Routes card taps to onClick. The date check box opens the pop-up through changeListener. The
     * heart bar chart reports taps through its own TouchOrClickListener rather than a click
     * listener. The ListView's tree observer drives onScrollChanged.
     */
    void initHeaderViewListener() {
        activityBtn.setOnClickListener(this);
        sleepBtn.setOnClickListener(this);
        heartRateBtn.setOnClickListener(this);
        sportBarChart.setOnClickListener(this);
        sportPieView.setOnClickListener(this);
        sleepCenterDataPie.setOnClickListener(this);
        sleepBarChart.setOnClickListener(this);
        ibShare.setOnClickListener(this);
        llBackToday.setOnClickListener(this);
        cbDate.setOnCheckedChangeListener(changeListener);
        heartRateCenterDataPie.setOnClickListener(this);
        heartRateBarChart.doClick(clickListener);
        bloodOxygenHrChartView.setOnClickListener(this);
        mTimeLineLV.getViewTreeObserver().addOnScrollChangedListener(this);
    }

    /**
     * Tapping the heart bar chart swaps back to the pie; the opposite swap is handled in onClick
     * for heart_rate_centerDataPie.
     */
    HeartBarChart.TouchOrClickListener clickListener = new HeartBarChart.TouchOrClickListener() {
        @Override
        public void doClick() {
            heartRateCenterDataPie.setEnabled(true);
            heartRateBarChart.setEnabled(true);
            heartRateCenterDataPie.setVisibility(View.VISIBLE);
            heartRateBarChart.setVisibility(View.GONE);
        }
    };

    /**
     * The pop-up is built on the first check and reused. Each open refreshes it with the current
     * tab, that tab's values and the committed date index. Scrolling only previews a date; the
     * go-to-day button commits it through notifyByDate. Dismissing rolls back an uncommitted
     * preview: with index 0 committed, scrolling to 3 and closing calls notifyDateChange(0),
     * restoring the label and tempSelectIndex. Dismiss also unchecks the box.
     */
    CompoundButton.OnCheckedChangeListener changeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                if (mainPopWindow == null) {
                    mainPopWindow = new MainPopWindow(getActivity(), new PointLineView.onDateScrolling() {
                        @Override
                        public void onScrolling(int position) {
                            notifyDateChange(position);
                        }
                    });
                    mainPopWindow.setOnDismissListener(() -> {
                        //要隐藏的时候，更新数据
                        if (mPersenter.getDateIndex() != tempSelectIndex) {
                            notifyDateChange(mPersenter.getDateIndex());
                        }
                        cbDate.setChecked(false);
                    });
                    mainPopWindow.setGoToTheDayOnClicKListener(v -> {
                        notifyByDate();
                        mainPopWindow.dismiss();
                    });
                }
                mainPopWindow.setDatas(selectType, mPersenter.getAllValueByType(selectType), mPersenter.getDateIndex());
                mainPopWindow.showAsDropDown(cbDate);
            } else {
                mainPopWindow.dismiss();
            }
        }
    };

    /**
     * Previews a date: it updates tempSelectIndex and the label only, leaving the presenter's
     * committed index and the cards unchanged.
     */
    void notifyDateChange(int tempIndex) {
        tempSelectIndex = tempIndex;
        String dateStr = mPersenter.getSelectDateStr(tempIndex);
        cbDate.setText(dateStr);
    }

    /**
     * Date index being previewed, 0 meaning today. setSportViewData also checks it to decide
     * whether live data applies.
     */
    int tempSelectIndex;

    /**
     * Commits the previewed index to the presenter, shows the back-to-today link for any other
     * day, and reloads the current tab for that date.
     */
    void notifyByDate() {
        llBackToday.setVisibility(tempSelectIndex == 0 ? View.GONE : View.VISIBLE);
        mPersenter.setDateIndex(tempSelectIndex);
        notifyByType(selectType);
    }

    /**
     * Central click handler. Tab buttons set selectType and reload through notifyByType; the
     * activity and heart tabs also reset to their pie. The sport pie animates out and then reveals
     * and animates the bar chart, and tapping that chart returns to the pie. The sleep pie and its
     * two charts flip isShowChar and call toogle. Back-to-today previews and commits index 0 in
     * one step.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_share:
                shareToThirdPlateform();
                break;
            case R.id.sport_centerDataPie:
                // The swap is done in onAnimationEnd, so the bar chart appears only after the
                // pie's animation has finished.
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.center_data_pie);
                animation.setAnimationListener(new BaseAnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        sportBarChart.setEnabled(true);
                        sportBarChart.setVisibility(View.VISIBLE);
                        sportPieView.setEnabled(true);
                        sportPieView.setVisibility(View.GONE);
                        sportBarChart.startAnimSet();
                    }
                });
                view.startAnimation(animation);
                break;
            case R.id.sport_sportBarChart:
                sportPieView.setEnabled(true);
                sportBarChart.setEnabled(true);
                sportBarChart.setVisibility(View.GONE);
                sportPieView.setVisibility(View.VISIBLE);
                sportPieView.startAnim();//继续动画
                break;
            case R.id.btn_activity:
                selectType = 1;
                sportPieView.setVisibility(View.VISIBLE);
                sportBarChart.setVisibility(View.GONE);
                notifyByType(selectType);
                break;
            case R.id.btn_sleep:
                selectType = 2;
                notifyByType(selectType);
                break;
            case R.id.btn_heart_rate:
                selectType = 3;
                heartRateBarChart.setVisibility(View.GONE);
                heartRateCenterDataPie.setVisibility(View.VISIBLE);
                notifyByType(selectType);
                break;
            case R.id.ll_back_today: {
                notifyDateChange(0);
                notifyByDate();
            }
            break;
            case R.id.sleep_BarChart:
            // The sleep bar chart and the blood-oxygen chart share this branch: a tap on either
            // returns to the pie.
            case R.id.bloodOxygenHrChartView:
                isShowChar = false;
                view.setVisibility(View.GONE);
                toogle();
                break;
            case R.id.sleep_centerDataPie:
                view.setVisibility(View.GONE);
                isShowChar = true;
                toogle();
                break;
            case R.id.heart_rate_centerDataPie:
                heartRateCenterDataPie.setVisibility(View.GONE);
                heartRateBarChart.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sleep-tab display flags: isShowChar picks chart over pie, and isShowSleep picks sleep over
     * blood oxygen. The starting values show the sleep pie.
     */
    boolean isShowChar = false, isShowSleep = true;

    /**
     * Requires a network connection. It shows MainActivity's wait dialog and takes a screenshot
     * through ShareHelper. The listener then hides the dialog, shares the image at
     * ShareHelper.tempPath and unregisters itself, so it runs once per shot. The helper is created
     * on first use and reused.
     */
    private void shareToThirdPlateform() {
        if (!NetUtils.isConnected()) {
            showToast(R.string.network_error);
        } else {
            if (shareHelper == null) {
                shareHelper = new ShareHelper();
            }
            shareHelper.setOnShareListener(() -> {
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).dismissWaitDialog();
                }
                LocalShareUtil.shareImg(mActivity, ShareHelper.tempPath, null);
                shareHelper.unRegisterShareListener();
            });
            if (getActivity() != null) {
                ((MainActivity) getActivity()).showWaitDialog("", false);
            }
            shareHelper.shot(getActivity());
        }
    }

    /**
     * Records for the committed date. notifyByType re-reads them on every tab switch and date
     * change, and the card setters read from these fields rather than querying again.
     */
    ProHealthSport currentSport;
    ProHealthSleep currentSleep;
    ProHealthHeartRate currentHeartRate;
    BloodOxygen currentBloodOxygen;

    /**
     * Reused buffer for getLocationOnScreen, so onScrollChanged allocates nothing per scroll
     * event.
     */
    private int[] position = new int[2];

    /**
     * Shows the indicator and puts it into state 3 when a sync begins; synchProgress then feeds it
     * progress values.
     */
    @Override
    public void synchStart() {
        LogUtil.dAndSave("同步开始synchStart", Constants.SYCN_PATH);
        refreshRelativeLayout.setFreshViewVisiable();
        refreshRelativeLayout.setFreshViewState(3);
    }

    /**
     * Single refresh path for the cards. It runs the presenter's isOverDay check and re-reads
     * sport, sleep, heart rate and blood oxygen for the committed date. It shows only the chosen
     * tab's container and highlights that tab's title and icon. It then sets the tab's background,
     * card type and values, and rebuilds the timeline through checkListView.
     */
    private void notifyByType(int selType) {
        mPersenter.isOverDay();
//        刷新数据&隐藏其他
        currentSport = mPersenter.getHealthSportBySelectDate();
        currentSleep = mPersenter.getHealthSleepBySelectDate();
        currentHeartRate = mPersenter.getHealthHeartRateBySelectDate();
        currentBloodOxygen = mPersenter.getBloodOxygenBySelectDate();
        rlSport.setVisibility(selType == 1 ? View.VISIBLE : View.GONE);
        rlSleep.setVisibility(selType == 2 ? View.VISIBLE : View.GONE);
        rlHeartRate.setVisibility(selType == 3 ? View.VISIBLE : View.GONE);
        activityBtn.setTitleTextColor(selType == 1 ? selColor : unselColor);
        activityBtn.setIconIsShow(selType == 1 ? true : false);
        sleepBtn.setTitleTextColor(selType == 2 ? selColor : unselColor);
        sleepBtn.setIconIsShow(selType == 2 ? true : false);
        heartRateBtn.setTitleTextColor(selType == 3 ? selColor : unselColor);
        heartRateBtn.setIconIsShow(selType == 3 ? true : false);

        switch (selType) {
            case 1:
                refreshRelativeLayout.setBackgroundResource(R.drawable.bg_day);
                dataShowView.setType(1);
                setSportViewData(true);
                break;
            case 2:
                refreshRelativeLayout.setBackgroundResource(R.drawable.bg_sleep);
                // For the sleep tab the card type (2 or 4) is set inside toogle through
                // setSleepViewData, so only the background is set here.
                toogle();
                break;
            case 3:
                dataShowView.setType(3);
                refreshRelativeLayout.setBackgroundResource(R.drawable.bg_heart);
                setHeartRateViewData();
                break;
        }
        checkListView();
    }

    boolean isSupportTimeLine = true;

    /**
     * Without timeline support, the footers, floating view and bottom block are hidden and the
     * adapter gets an empty list. Otherwise the entries for the sport record's date are loaded. A
     * clone of that Date is passed, so changes made to it cannot reach the record's own date
     * object.
     */
    private void checkListView() {
        if (getActivity() == null) {
            return;
        }
        if (!BleSdkWrapper.getSupportFunctionInfo().timeLine) {
            footerLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            if (suspensionView != null) {
                suspensionView.setVisibility(View.GONE);
            }
            bottom_myday_view.setVisibility(View.GONE);
            timeLineAdapter.setListDatas(new ArrayList<>());
            return;
        }
        bottom_myday_view.setVisibility(View.VISIBLE);
        timeLineAdapter.setListDatas(mPersenter.getTimeLineBeanByDate((Date) currentSport.getDate().clone()));

        if (!ObjectUtil.isCollectionEmpty(timeLineAdapter.getDadaList())) {
            footerLayout.setVisibility(View.GONE);

            // The list is measured against the screen height minus the y300 dimension. When the
            // helper reports it fills that height, the padding view is hidden. Otherwise emptyView
            // is stretched by the gap: screen 2000 and top 300 give 1700, and a 900 list gets 800
            // of padding.
            int topHeight = (int) getResources().getDimension(R.dimen.y300);
            int maxHeightofLV = ScreenUtil.getScreenHeight(getContext()) - topHeight;
            final boolean isHideFoot = ViewUtil.getTotalHeightOfListView(mTimeLineLV, timeLineAdapter, maxHeightofLV);
            DebugLog.d("isHideFoot:" + isHideFoot);

            if (isHideFoot) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                int realListHeight = ViewUtil.getTotalHeightOfListView(mTimeLineLV, timeLineAdapter);
                ViewGroup.LayoutParams params = emptyView.getLayoutParams();
                params.height = maxHeightofLV - realListHeight;
                emptyView.setLayoutParams(params);
            }
        } else {
            // A day with no entries shows the no-data footer instead of the padding view.
            footerLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Each progress value is logged and forwarded to the indicator.
     */
    @Override
    public void synchProgress(int progress) {
        LogUtil.dAndSave("同步进度 = " + progress, Constants.SYCN_PATH);
        refreshRelativeLayout.syncData(progress);
    }

    /**
     * The UI part is posted through ThreadUtil.runOnMainThread. It finishes the indicator, asks
     * MainActivity to rebuild its views, and replays the current tab's button so the cards reload
     * from freshly synced data. It also enters music mode the first time. checkAgps is called
     * directly, not inside the posted block.
     */
    @Override
    public void synchComplete(final boolean isSuccess) {
        LogUtil.dAndSave("同步完成, isSuccess = " + isSuccess, Constants.SYCN_PATH);
        ThreadUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                refreshRelativeLayout.onFinishUpdate(isSuccess);
                ((MainActivity) mActivity).initViews();
                switch (selectType) {
                    case 1:
                        activityBtn.performClick();
                        break;
                    case 2:
                        sleepBtn.performClick();
                        break;
                    case 3:
                        heartRateBtn.performClick();
                        break;
                }
                if (!isInitMusic) {
                    initMusicMode();
                }
            }
        });
        checkAgps();
    }

    /**
     * Picks one AGPS path by device capability. The first flag runs the file check; the second
     * enables a follow-up offline check and starts the offline update. Otherwise the bin update
     * runs at most once per MainActivity, guarded by its isCheckAgps flag.
     */
    private void checkAgps() {
        if (FunctionHelper.isSupportAirohaAGPS()) {
            updateAgpsUtil.checkAirohaAgpsFile(mActivity, false);
            return;
        } else if (FunctionHelper.isSupportUBloxAGPS()) {
            updateAgpsUtil.setNeedCheckOffLineAfterSuccess(true);
            updateAgpsUtil.checkAGPSOffLineUpdate(mActivity);
        } else {
            if (!((MainActivity) mActivity).isCheckAgps) {
                ((MainActivity) mActivity).isCheckAgps = true;
                LogUtil.d("checkAgpsUpdate...");
                updateAgpsUtil.checkAgpsBinUpdate(mActivity);
                LogUtil.d("checkAgpsUpdate...end");
            }
        }
    }

    boolean isInitMusic;

    /**
     * Runs once per fragment instance, guarded by isInitMusic. When the stored music switch is on,
     * the device enters music mode and MusicContrlService is started.
     */
    private void initMusicMode() {
        isInitMusic = true;
        boolean musicSwitch = LocalDataManager.getMusicSwitch();
        if (musicSwitch) {
            BLEManager.enterMusicMode();
            mActivity.startService(new Intent(mActivity, MusicContrlService.class));
        }
    }

    /**
     * A live sample from the presenter's feed, stored so later card refreshes can use it and then
     * applied to the current tab.
     */
    @Override
    public void getLive(LiveData liveData) {
        this.liveData = liveData;
        liveDataChange();
    }

    private void liveDataChange() {
            // Only the activity and heart tabs react to live data; the sleep tab ignores it. The
            // activity card passes false, so a sample updates the totals and pie without
            // rebuilding the bar chart.
            switch (selectType) {
                case 1:
                    setSportViewData(false);

                    break;
                case 2:
                    break;
                case 3:
                    setLiveHeartRate();
                    setHeartRateViewData();
                    break;
            }
    }

    /**
     * Mirrors the connection in the header: a disconnect puts the indicator into state 7, a
     * connect hides it and pushes the stored music switch to the device.
     */
    @Override
    public void bleStateChange(boolean isConnected) {
        DebugLog.d("bleStateChange:" + isConnected);
        refreshRelativeLayout.setLinkState(isConnected);
        if (!isConnected) {
            refreshRelativeLayout.setFreshViewState(7);
        } else {
            refreshRelativeLayout.setFreshViewinVisiable();
        }
        if (isConnected) {
            BLEManager.setMusicSwitch(LocalDataManager.getMusicSwitch());
        }
    }

    /**
     * Built once in connectTimeout and reused; dismissed and cleared in onDestroyView.
     */
    private CommonDialog mCommonDialog;

    /**
     * 首页重连5次，10次都失败，弹窗告诉用户
     */
    @Override
    public void connectTimeout() {
        // In the foreground, a non-cancelable dialog is built once and shown only if it is not
        // already on screen. In the background a notification with id 2 is posted instead.
        if (GlobalParas.isForeground) {
            LogUtil.dAndSave("首页重连5次，10次都失败，弹窗告诉用户", LogPath.BLE_INFO_PATH);
            if (mCommonDialog == null) {
                mCommonDialog = new CommonDialog.Builder(getContext())
                        .setCancelable(false)
                        .setTitle(R.string.device_connect_timeout)
                        .setMessage(R.string.device_connect_tip)
                        .setRightButton(R.string.dialog_sure, (dialog, which) -> mCommonDialog.dismiss()).create();
            }
            if (!mCommonDialog.isShowing()) {
                mCommonDialog.show();
            }
        } else {
            LogUtil.dAndSave("首页重连5次，10次都失败，弹通知告诉用户", LogPath.BLE_INFO_PATH);
            NotificationHelper.getInstance().setNotify(2, R.string.device_connect_tip);
        }
    }

    /**
     * Leaving view stops the live feed started in onVisiable.
     */
    @Override
    public void oninVisiable() {
        super.oninVisiable();
        mPersenter.stopGetLive();
    }

    /**
     * Records the stop time and stops the live feed. 100 ms later it asks AppUtil whether the app
     * is still running; if not, onResume treats the next return as coming from background.
     */
    @Override
    public void onStop() {
        super.onStop();
        onBackTime = System.currentTimeMillis();
        mPersenter.stopGetLive();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isMoniterBackToFore = !AppUtil.appIsRunning(IdoApp.getAppContext());
            }
        }, 100);
    }

    /**
     * Message 300 restarts the sync only while the indicator is shown. Message 301 marks the link
     * as down and hides the indicator. Message 305 flags a hot restart for onResume.
     */
    @Override
    protected void handleMessage(BaseMessage msg) {
        super.handleMessage(msg);
        switch (msg.getType()) {
            case 300:
                if (refreshRelativeLayout.isShowFreshView()) {
                    mPersenter.startSynch();
                }
                break;
            case 301:
                refreshRelativeLayout.setLinkState(false);
                refreshRelativeLayout.setFreshViewVisiable(false);
                break;
            case 305:
                isHotRestart = true;
                break;
        }
    }

    /**
     * Handles the return from the settings pages opened by the three dialogs. Only one flag is
     * handled per start, in the order GPS, location, Bluetooth scan, and it is cleared so the
     * check runs once. If what the user was sent to enable is now on, the permission chain runs
     * again; otherwise the header is reset.
     */
    @Override
    public void onStart() {
        super.onStart();

        LogUtil.dAndSave("on start，isJumpFineGpsSetting = " + isJumpFineGpsSetting
                + ", isJumpPermissionSetting = " + isJumpPermissionSetting
                + ", isJumpBlePermissionSetting = " + isJumpBlePermissionSetting,LogPath.BUG_PATH);

        if (isJumpFineGpsSetting) {
            final boolean fineGpsOpen = AppUtil.isFineGpsOpen(getActivity());
            if (fineGpsOpen) {
                checkPermissionLocationGps();
            } else {
                refreshRelativeLayout.resetTopView();
            }
            isJumpFineGpsSetting = false;
        } else if (isJumpPermissionSetting) {
            isJumpPermissionSetting = false;
            final boolean hasPermission = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            if (!hasPermission) {
                refreshRelativeLayout.resetTopView();
            } else {
                checkPermissionLocationGps();
            }
        } else if (isJumpBlePermissionSetting) {
            isJumpBlePermissionSetting = false;
            final boolean hasPermissions = checkSelfPermission(PermissionUtil.getBluetoothScan());
            if (!hasPermissions) {
                refreshRelativeLayout.resetTopView();
            } else {
                checkPermissionLocationGps();
            }
        }
    }

    /**
     * Resyncs after a long background stay or a hot restart. Example: resumed 1,900,000 ms after
     * onStop exceeds 1,800,000, so the header is re-initialised and a sync starts; after 600,000
     * ms nothing happens. isHotRestart bypasses the time check and is cleared once used.
     */
    @Override
    public void onResume() {
        super.onResume();
        DebugLog.d("isMoniterBackToFore:" + isMoniterBackToFore);
        if (isMoniterBackToFore || isHotRestart) {
            long dxTime = System.currentTimeMillis() - onBackTime;//大于30分钟才同步
            DebugLog.d("dxTime:" + dxTime);
            if (dxTime > TIME_BACKGROUND || isHotRestart) {
                initRefreshRelativeLayout();
                mPersenter.startSynch();
                isHotRestart = false;
            }
        }
    }

    /**
     * Shows the indicator and starts a sync directly, skipping the Bluetooth and permission
     * checks.
     */
    public void synch() {
        refreshRelativeLayout.setFreshViewVisiable();
        mPersenter.startSynch();
    }

    /**
     * Switches to the activity tab and reloads it for the committed date.
     */
    public void choiceSport() {
        selectType = 1;
        notifyByType(selectType);
    }

    /**
     * Handles OTA events of type 0 only. An offer is dropped when the fragment is hidden, when an
     * app-update or OTA dialog is already up, when no device info is stored, or when the battery
     * field is below 20. A forced update shows a dialog whose button opens DeviceUpdateActivity,
     * and it returns before any reminder bookkeeping.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ota(OtaEvent otaEvent) {
        if (otaEvent.getType() == 0) {
            if (!isVisible()) {
                return;
            }
            if (new UpgradeAppVersionUtil().isAppNewVersionDialogShowing()) {
                return;
            }
            if (isOtaUpdateDialogShowing()) {
                return;
            }

            DeviceUpdateInfo updateInfo = otaEvent.getInfo();
            BasicInfo basicInfo = LocalDataManager.getBasicInfo();
            if (basicInfo == null) {
                return;
            }
            LogUtil.dAndSave("MainFragment的basicInfo.firmwareVersion = " + basicInfo.firmwareVersion, LogPath.BUG_PATH);
            int battery = basicInfo.energe;
            if (battery < 20) {
                return;
            }
            if (updateInfo.isForceUpdate()) {
                mForceUpdateDialog = DialogUtil.showForceUpdateDialog(getActivity(), LanguageUtil.isZh() ? updateInfo.getInfo_ch() : updateInfo.getInfo_en(), v -> {
                    LogUtil.dAndSave("MainFragment ota 升级", LogPath.BUG_PATH);
                    DeviceUpdateActivity.startActivity(getActivity(), updateInfo);
                });
                return;
            }
            // Reminder state is kept per firmware version in SPUtils keys suffixed with the
            // version code. A newer version therefore starts with a zero count and no don't-remind
            // flag.
            final int upgradeVersionCode = updateInfo.getVersion();
            SPUtils.put("ota_upgrade_version_code", upgradeVersionCode);
            final int remindCount = (int) SPUtils.get("ota_upgrade_remind_count_" + upgradeVersionCode, 0);
            boolean dontRemind = (boolean) SPUtils.get("ota_upgrade_dont_remind_" + upgradeVersionCode, false);
            if (dontRemind) {
                return;
            }
            long remindTime = (long) SPUtils.get("ota_upgrade_remind_time_" + upgradeVersionCode, 0L);
            long currentTime = System.currentTimeMillis();
            // The optional prompt appears at most five times, at least 2×24×60×60×1000 =
            // 172,800,000 ms apart. Example: last reminder at T, event at T + 100,000,000 is
            // skipped; at T + 200,000,000 with count 4 it is shown; with count 5 it is never
            // shown. Math.abs makes a clock moved backwards count as elapsed time. Only special
            // upgrades get a dialog here.
            if (remindCount < 5 && (remindTime == 0 || Math.abs(currentTime - remindTime) >= 2 * 24 * 60 * 60 * 1000)) {//间隔两天提醒
                if (updateInfo != null && updateInfo.isSpecialUpgrade()) {
                    mDialog = DialogUtil.showSpecialUpgradeDialog(getActivity(), LanguageUtil.isZh() ? updateInfo.getInfo_ch() : updateInfo.getInfo_en());
                    mDialog.findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setBaiduStat("U3", "立即升级");
                            Intent intent = new Intent(getActivity(), DeviceUpdateActivity.class);
                            // In DFU mode the intent carries the device id from basicInfo and the
                            // last connected device's address and name; otherwise it carries the
                            // update info.
                            boolean isDfu = (boolean) SPUtils.get("DFU_MODEL", false);
                            DebugLog.d("isDfu:" + isDfu);
                            if (isDfu && basicInfo != null) {
                                BLEDevice bleDevice = LocalDataManager.getLastConnectedDeviceInfo();
                                intent.putExtra("isDfuMode", true);
                                int deviceId = basicInfo.deivceId;
                                intent.putExtra("deviceId", deviceId);
                                intent.putExtra("deviceAddr", bleDevice.mDeviceAddress);
                                intent.putExtra("deviceName", bleDevice.mDeviceName);
                            } else {
                                intent.putExtra("deviceInfo", updateInfo);
                            }
                            startActivity(intent);
                        }
                    });
                    //取消升级
                    mDialog.findViewById(R.id.tv_update_later).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With the box checked, "later" stores the per-version don't-remind
                            // flag. Without it, the count rises by one and the time is recorded,
                            // which starts the two-day wait. Both paths report "U1" and close the
                            // dialog.
                            if (mIsChecked) {
                                SPUtils.put("ota_upgrade_dont_remind_" + upgradeVersionCode, true);
                                setBaiduStat("U2", "不再提醒");
                            } else {
                                SPUtils.put("ota_upgrade_remind_count_" + upgradeVersionCode, remindCount + 1);
                                SPUtils.put("ota_upgrade_dont_remind_" + upgradeVersionCode, false);
                                SPUtils.put("ota_upgrade_remind_time_" + upgradeVersionCode, System.currentTimeMillis());
                            }
                            setBaiduStat("U1", "稍后升级");
                            mDialog.dismiss();
                        }
                    });
                    ((CheckBox) mDialog.findViewById(R.id.check_box)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            mIsChecked = isChecked;
                        }
                    });
                }
            }
        }
    }

    /**
     * String events. After a local data clear, the stored live sample is dropped and the current
     * tab redrawn, so the activity card falls back to the stored record and the heart pie shows 0.
     * "close_share_dialog" dismisses the share dialog when one is set; any other string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearDataSuccess(String msgName) {
        switch (msgName) {
            case "clear_localData_success":
                liveData = null;
                liveDataChange();
                break;
            case "close_share_dialog":
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
        }
    }

    /**
     * Static and reading the static dialogs, so it reports an OTA dialog shown by any instance.
     */
    public static boolean isOtaUpdateDialogShowing() {
        return (mForceUpdateDialog != null && mForceUpdateDialog.isShowing())
                || (mDialog != null && mDialog.isShowing());
    }

    /**
     * Shows the floating view once the top of bottom_myday_view reaches the status bar height read
     * in onVisiable, and hides it when it scrolls back below. The isShown checks avoid redundant
     * visibility changes, and the method returns early while suspensionView is unset.
     */
    @Override
    public void onScrollChanged() {
        bottom_myday_view.getLocationOnScreen(position);
        if (suspensionView == null) {
            return;
        }
        if (position[1] <= mStateBarHeight) {
            if (!suspensionView.isShown()) {
                suspensionView.setVisibility(View.VISIBLE);
            }
        } else {
            if (suspensionView.isShown()) {
                suspensionView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Code 30 (location) records that the location request was made and re-runs the chain. Code
     * 10000 (Bluetooth scan) sets PermissionUtil's granted flag, which later lets
     * checkPermissionLocationGps tell a revoked permission from one never granted, and then
     * re-runs the chain.
     */
    @Override
    public void requestPermissionsSuccess(int requestCode) {
        super.requestPermissionsSuccess(requestCode);
        if (requestCode == 30) {
            LogUtil.dAndSave("requestPermissionsSuccess.....FINE_LOCATION", LogPath.PERMISSION_LOG);
            SPUtils.put("first_request_location_permission", true);
            checkPermissionLocationGps();
        } else if (requestCode == 10000) {
            LogUtil.dAndSave("requestPermissionsSuccess.....蓝牙权限授权成功", LogPath.PERMISSION_LOG);
            PermissionUtil.setBlePermissionGranted(true);
            checkPermissionLocationGps();
        }
    }

    /**
     * A location refusal resets the header when no device is connected, and sets
     * isRequestGpsFailed so later passes use the settings dialog, which is shown now. A Bluetooth
     * refusal clears the granted flag and shows the nearby-device dialog.
     */
    @Override
    public void requestPermissionsFail(int requestCode) {
        super.requestPermissionsFail(requestCode);
        if (requestCode == 30) {
            if (!BLEManager.isConnected()) {
                refreshRelativeLayout.resetTopView();
            }
            LogUtil.dAndSave("requestPermissionsFail.....FINE_LOCATION", LogPath.PERMISSION_LOG);
            SPUtils.put("isRequestGpsFailed", true);
            showLocationAccessDialog();
        } else if (requestCode == 10000) {
            PermissionUtil.setBlePermissionGranted(false);
            LogUtil.dAndSave("requestPermissionsFail，用户拒绝授权蓝牙权限，提示", LogPath.PERMISSION_LOG);
            showNearbyDeviceAccessDialog();
        }
    }
}
