/*
 * Drives the add-device screen: it scans for BLE devices, lists them, connects to the one the user
 * taps, binds it, and then moves on to profile setup or the main screen. The presenter
 * (mPersenter) does the BLE work and reports back through the IDeviceScanView callbacks. Those
 * callbacks switch between the searching panel (startScanDevice) and the results panel
 * (afterScanDevice) and reset or fill the ScanAdapter. A scan starts only once Bluetooth is on
 * and, depending on API level, either location permission with GPS on or the API 31 Bluetooth
 * permissions are granted. Each refusal ends in the noFindDevice failure state with a refresh
 * button. Binding needs a prior connect that set adapter.checkDevice, and its result shows a
 * dialog and then either leaves the screen or rescans.
 */
package com.vallelia.veryfitpro.module.bind;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.PermissionUtil;
import com.id.app.comm.lib.utils.PhoneInfoUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.bluetooth.device.BLEDevice;
import com.vallelia.ble.protocol.model.BasicInfo;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.ble.BleHelper;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.common.dialog.CommonDialog;
import com.vallelia.veryfitpro.module.bind.adapter.ScanAdapter;
import com.vallelia.veryfitpro.module.bind.helper.CommonTitleBarUtil;
import com.vallelia.veryfitpro.module.bind.personinfo.PersonInfoActivity;
import com.vallelia.veryfitpro.module.device.DeviceUpdateActivity;
import com.vallelia.veryfitpro.module.home.MainActivity;
import com.vallelia.veryfitpro.module.home.MainPresenter;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.FunctionHelper;

import java.util.Collections;

public class ScanDeviceActivity extends BaseActivity<ScanDevicePresenter> implements IDeviceScanView, View.OnClickListener {
    /**
     * Used only to report the buried-point event when the dialog in syncSolmeZaWatchReport goes
     * from hidden to shown.
     */
    private MainPresenter mainPresenter;

    ListView lvDevice;
    FrameLayout scanDeviceProgress;
    Button btnRefresh;
    Button btnBind;
    Button btnAdd;
    RelativeLayout layoutScan;
    TextView scanTitlestrTv;
    LinearLayout layoutRight;
    ProgressBar scanProgress;
    RelativeLayout scanDeviceMid;
    LinearLayout afterScanDevice;
    LinearLayout startScanDevice;
    RelativeLayout layoutRoot;
    TextView scanTitleTv;
    ImageView scanFailIv;
    LinearLayout layoutParent;
    LinearLayout layoutLeft;
    LinearLayout layoutMid;
    ImageView scanDeviceDot;
    /**
     * Result dialog built by showBandResultDialog; jumpActivity closes it, or a delayed close
     * posted by bindFail does.
     */
    private Dialog bandResultDialog = null;

    /**
     * Stays non-null after the user answers no, so showDeviceUpgradeDialog never prompts again;
     * only the yes path clears it.
     */
    Dialog deviceUpgradeTipDialog;
    private Dialog bleEnabledialog;

    private AlertDialog bindDialog;

    private Dialog solmeZaTipDialog;
    private Dialog biggerFiveTipDialog;
    private Dialog bindCodeDialog;

    /**
     * When true, onScanPrepare starts the dot animation; refresh and declining the upgrade set it
     * true, and nothing in this class sets it false.
     */
    private boolean isShowAnimation = true;

    private AnimationDrawable animation = null;
    private ScanAdapter adapter;

    /**
     * Set when the user declines the upgrade prompt; after that, DFU-mode devices found by
     * showList no longer trigger the prompt.
     */
    private boolean isCancelUpgrade = false;

    private Handler mHandler = new Handler();

    /**
     * Address of the device being bound, captured in bindDevice and passed to
     * PermissionsSettingActivity from jumpActivity.
     */
    private String mDeviceAddr = "";
    private LinearLayout mTitleLayoutRight;
    private Dialog mOpenGpsDialog;
    /**
     * Set by the GPS dialog's success callback, so that onResume can dismiss that dialog once the
     * user comes back.
     */
    private boolean isOpenGpsSetting = false;
    /**
     * True once showList has added a device in the current scan; onScanPrepare and noFindDevice
     * reset it.
     */
    private boolean hasFindOne = false;
    /**
     * True once mReScanRunnable has run; from then on, showList switches to the results panel as
     * soon as a device is found.
     */
    private boolean isDelay = false;
    /**
     * Runs 1200 ms after a find (see showList). It shows refresh if the list is non-empty,
     * switches to the results panel when a device was found, and sets isDelay so later finds
     * switch at once. onScanPrepare and onDestroy cancel it.
     */
    private Runnable mReScanRunnable = new Runnable() {
        @Override
        public void run() {
            if (adapter.getEntities() != null && adapter.getEntities().size() != 0) {
                btnRefresh.setVisibility(View.VISIBLE);
            }
            if (hasFindOne && null != btnRefresh) {
                btnRefresh.setVisibility(View.VISIBLE);
                startScanDevice.setVisibility(View.GONE);
                afterScanDevice.setVisibility(View.VISIBLE);
                scanTitleTv.setText(R.string.select_device_str);
                btnBind.setVisibility(View.INVISIBLE);
            }
            isDelay = true;
        }
    };

    /**
     * Counts consecutive connect failures; connFail shows the timeout tip on every third one, and
     * connectSuccsee resets the count to 0.
     */
    private int mConnectFailedCount = 0;
    private CommonDialog mCommonDialog;
    private Dialog permissionDialog;
    /**
     * Request codes for the QR scanner result and the two permission requests; onActivityResult
     * and onRequestPermissionsResult match on these values.
     */
    private static final int REQUEST_CODE_QCODE = 4;

    private static final int REQUEST_CODE_ACCESS_FINE_LOCATION = 3;
    private static final int REQUEST_CODE_BLUETOOTH_CONNECT = 5;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_scan;
    }

    PopupWindowHelper popupWindowHelper = new PopupWindowHelper();

    /**
     * Builds the title bar with a help link and hides both of its sides until a scan fails. It
     * then attaches the device list adapter and the button listeners, and asks the presenter for
     * getSolmeZaAppWatchData before any scan runs.
     */
    @Override
    public void initData() {
        mainPresenter = new MainPresenter();
        mPersenter.getSolmeZaAppWatchData();
        CommonTitleBarUtil.addMiddleAndRightText(mActivity, getString(R.string.add_device), getString(R.string.help),
                new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View v) {
                        WebViewActivity.startActivity(mActivity, 3);
                    }
                });
        mTitleLayoutRight = CommonTitleBarUtil.getTitleLayoutRight(mActivity);
        mTitleLayoutRight.setVisibility(View.INVISIBLE);
        CommonTitleBarUtil.getTitleLayoutLeft(mActivity).setVisibility(View.INVISIBLE);
        CommonTitleBarUtil.setTitleLayoutAllBackground(mActivity,getResources().getDrawable(R.drawable.scan_device_bg));
        adapter = new ScanAdapter(this);
        lvDevice.setAdapter(adapter);
        // A tap records the device on the presenter before Bluetooth is checked, so the choice is
        // kept even when the enable dialog interrupts. DFU-mode devices the presenter marks as
        // either watch type get the matching redirect dialog. Every other tap, including a null
        // item, goes to connect.
        lvDevice.setOnItemClickListener((parent, view, position, id) -> {
            BLEDevice device = (BLEDevice) parent.getItemAtPosition(position);
            mPersenter.setNowClickBleDevice(device);
            if (!isOpenBluetooth()) {
                return;
            }
            if (null != device && device.mIsInDfuMode && mPersenter.isSolmeZaWatch(device)) {
                syncSolmeZaWatchReport(device);
            } else if (null != device && device.mIsInDfuMode && mPersenter.isBiggerFiveWatch(device)) {
                showBiggerFiveWatchDialog();
            } else {
                mPersenter.connect(device);
            }
        });
        // The add button stays visible until the first onScanPrepare hides it, and tapping it
        // starts a scan.
        btnAdd.setVisibility(View.VISIBLE);
        btnBind.setOnClickListener(this);
        btnRefresh.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
    }

    /**
     * Gate for every scan. Bluetooth must be on. On API 31 and above, the three permissions from
     * getBluetoothScan are required; below that, fine location permission and enabled GPS are
     * required. A missing piece triggers its dialog or permission request, and
     * onRequestPermissionsResult continues from there.
     */
    private void startScanBle(){
        if (!isOpenBluetooth()) {
            return;
        }
        if (PhoneInfoUtil.getSystemVersion() >= 31) {
            if (checkSelfPermission(getBluetoothScan())) {
                mPersenter.startScanBle();
            } else {
                requestPermissions(REQUEST_CODE_BLUETOOTH_CONNECT, getBluetoothScan());
            }
        }else {
            if (!checkSelfPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})) {
                checkLocationPermission(this);
            } else {
                // Permission is held at this point, so a rationale dialog left open by
                // checkLocationPermission is closed.
                if (null != permissionDialog && permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }

                if(!AppUtil.isFineGpsOpen(this)){
                    checkFineGpsState();
                } else {
                    mPersenter.startScanBle();
                }
            }
        }
    }

    /**
     * Shows the dialog asking to turn on GPS, reusing it once it is built. Below API M, only the
     * second block runs; its success callback sets isOpenGpsSetting before showing the failure
     * state. From API M, the first block builds a dialog whose callbacks only show the failure
     * state, and the second block then reshows it if it is hidden.
     */
    public void checkFineGpsState(){
        if (PhoneInfoUtil.getSystemVersion() >= Build.VERSION_CODES.M) {
            if (null == mOpenGpsDialog) {
                mOpenGpsDialog = DialogUtil.showOpenGpsDialog(mActivity, new IHttpCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        noFindDevice();
                    }

                    @Override
                    public void onFaild(HttpException error) {
                        noFindDevice();
                    }
                });
            } else {
                mOpenGpsDialog.dismiss();
                mOpenGpsDialog.show();
            }
        }
        if (null == mOpenGpsDialog) {
            mOpenGpsDialog = DialogUtil.showOpenGpsDialog(mActivity, new IHttpCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    isOpenGpsSetting = true;
                    noFindDevice();
                }

                @Override
                public void onFaild(HttpException error) {

                }
            });
        } else if (!mOpenGpsDialog.isShowing()) {
            mOpenGpsDialog.show();
        }
    }

    /**
     * Binds the device that connecting() stored in adapter.checkDevice; without one, the tap does
     * nothing. Refresh and bind are disabled so the user cannot rescan or bind twice while the
     * presenter works. Later result handlers enable them again.
     */
    private void bindDevice() {
        if (!isOpenBluetooth()) {
            return;
        }
        //未连接成功前绑定点击无效
        if (null == adapter.checkDevice) {
            return;
        }

        btnBind.setEnabled(false);
        btnRefresh.setEnabled(false);
        adapter.notifyDataSetChanged();
        mDeviceAddr = adapter.checkDevice.mDeviceAddress;
        BasicInfo info = LocalDataManager.getBasicInfo();

        // Devices that need bind authorisation, plus one specific id and firmware pair, get the
        // countdown bind dialog that bindAutoProgress updates. All other devices get only the
        // progress overlay.
        if (BleSdkWrapper.getSupportFunctionInfo().BindAuth || (info != null && info.deivceId == 17 && info.firmwareVersion == 44)) {
            bindDialog = DialogUtil.showBindDialog(this);
            // For these four device ids, the dialog's tip text is replaced with the longer
            // variant.
            if (info != null && (info.deivceId == 650 || info.deivceId == 5597 || info.deivceId == 652 || info.deivceId == 5598)) {
                TextView tvBindTips = bindDialog.findViewById(R.id.tvBindTips);
                tvBindTips.setText(R.string.bind_tips_long);
            }
        } else {
            scanDeviceProgress.setVisibility(View.VISIBLE);
        }

        // Called in both branches; the result arrives later through bindComplete.
        mPersenter.bindDevice();
    }


    /**
     * Shows the timeout tip on the 3rd, 6th, 9th and later failures: with the counter at 2, ++
     * makes 3, and 3 % 3 == 0. A new scan starts after every failure.
     */
    private void connFail() {
        if (++mConnectFailedCount % 3 == 0) {
            showTips();
        }
        LogUtil.d("connFail");
        startScanBle();
    }

    /**
     * The dialog is built once and reused, and the isShowing check stops repeated failures from
     * stacking copies.
     */
    private void showTips() {
        LogUtil.dAndSave("扫描页重连3n(n>=1)次都失败，弹窗告诉用户", LogPath.BLE_INFO_PATH);
        if (mCommonDialog == null) {
            mCommonDialog = new CommonDialog.Builder(this)
                    .setCancelable(false)
                    .setTitle(R.string.device_connect_timeout)
                    .setMessage(R.string.device_connect_tip)
                    .setRightButton(R.string.dialog_sure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mCommonDialog.dismiss();
                        }
                    })
                    .create();
        }
        if (!mCommonDialog.isShowing()) {
            mCommonDialog.show();
        }

    }

    /**
     * Resets the screen for a new scan: it empties the list and the checked device, shows the
     * searching panel, hides the result buttons and clears the found flags. It also cancels any
     * pending mReScanRunnable, so an old timer cannot flip the panel mid-scan.
     */
    @Override
    public void onScanPrepare() {
        if (!isOpenBluetooth()) {
            return;
        }
        btnAdd.setVisibility(View.GONE);
        // 显示弹窗时，不再刷新数据
        if (popupWindowHelper.isShowPop()) {
            return;
        }

        // The animation starts only when isShowAnimation is set; the drawable is read back from
        // the ImageView to get the AnimationDrawable to start.
        if (isShowAnimation) {
            scanDeviceDot.setImageResource(R.drawable.scan_dot);
            animation = (AnimationDrawable) scanDeviceDot.getDrawable();
            animation.start();
        }

        mTitleLayoutRight.setVisibility(View.INVISIBLE);
        adapter.clear();
        adapter.checkDevice = null;
        adapter.notifyDataSetChanged();
        scanTitleTv.setText(R.string.search_device_str);
        startScanDevice.setVisibility(View.VISIBLE);
        scanFailIv.setVisibility(View.GONE);
        afterScanDevice.setVisibility(View.GONE);
        scanDeviceProgress.setVisibility(View.GONE);
        btnRefresh.setVisibility(View.GONE);
        btnBind.setVisibility(View.GONE);
        hasFindOne = false;
        isDelay = false;
        mHandler.removeCallbacks(mReScanRunnable);
    }

    @Override
    public void onFindOne(BLEDevice device) {
        showList(device);
    }

    /**
     * Reports failure only when nothing was found, so a scan that found devices leaves the list on
     * screen; onNeedOpenGPS below behaves the same way.
     */
    @Override
    public void scanFinished() {
        if (adapter.getCount() == 0) {
            noFindDevice();
        }
    }

    /**
     * Asks for location access and shows the failure state at once; a grant later restarts
     * scanning through onRequestPermissionsResult.
     */
    @Override
    public void onNeedBluetoothPermission() {
        checkLocationPermission(this);
        noFindDevice();
    }

    /**
     * Bluetooth may have been turned on since the presenter asked. If it is on, scanning resumes
     * directly; otherwise isOpenBluetooth has already shown the enable dialog, and the failure
     * state follows.
     */
    @Override
    public void onNeedOpenBluetooth() {
        if (isOpenBluetooth()) {
            mPersenter.startScanBle();
        } else {
            noFindDevice();
        }
    }

    @Override
    public void onNeedOpenGPS() {
        if (adapter.getCount() == 0) {
            noFindDevice();
        }
    }

    /**
     * Once the stored isRequestGpsFailed flag is set, as it is after a denial, the system prompt
     * is no longer used. Instead, a dialog offers the app settings, and both of its buttons show
     * the failure state. Until then, the system request is made with
     * REQUEST_CODE_ACCESS_FINE_LOCATION.
     */
    public void checkLocationPermission(Activity activity) {
        if (!checkSelfPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})) {
            if ((boolean) SPUtils.get("isRequestGpsFailed", false)) {
                if (null == permissionDialog) {
                    permissionDialog = new CommonDialog.Builder(activity)
                            .setCancelable(false)
                            .setMessage(R.string.access_fine_location)
                            .setMessageTextColor(R.color.tips_grey_color)
                            .setLeftTextColor(R.color.tips_grey_color)
                            .setRightTextColor(R.color.tips_blue_color)
                            .setLeftButton(R.string.cancel, (dialog, which) -> noFindDevice(true))
                            .setRightButton(R.string.sure, (dialog, which) -> {
                                noFindDevice(true);
                                AppUtil.jumpSetting(activity);
                            })
                            .create();
                }
                permissionDialog.show();
            } else {
                requestPermissions(REQUEST_CODE_ACCESS_FINE_LOCATION, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
            }
        } else {
            SPUtils.put("isRequestGpsFailed", true);
        }
    }

    @Override
    public void onNeedOpenLocation() {
        checkLocationPermission(this);
    }

    /**
     * Stores the target device so bindDevice can use it and marks its row as connecting; the bind
     * button stays invisible until connectSuccsee shows it.
     */
    @Override
    public void connecting(BLEDevice device) {
        adapter.checkDevice = device;
        adapter.notifyDataSetChanged();
        btnBind.setEnabled(true);
        btnBind.setVisibility(View.INVISIBLE);
        adapter.setConnecting(true);
    }

    @Override
    public void connectComplete(boolean isSuccess) {
        if (isSuccess) {
            connectSuccsee();
        } else {
            connFail();
        }
    }

    /**
     * The countdown dialog is closed first in both cases. On success, a fixed custom byte string
     * is sent to the device after bindSuccess runs.
     */
    @Override
    public void bindComplete(boolean isSuccess) {
        if (null != bindDialog && bindDialog.isShowing()) {
            bindDialog.dismiss();
        }

        if (isSuccess) {
            bindSuccess();
            BLEManager.sendCustomBytesDataToDevice("F2-F6");
        } else {
            bindFail(1);
        }
    }

    /**
     * Updates the countdown text of the bind dialog, so a time of 12 shows as 12S; the call is
     * ignored when no bind dialog was shown.
     */
    @Override
    public void bindAutoProgress(int time) {
        if (null == bindDialog) {
            return;
        }
        TextView tvTime = bindDialog.findViewById(R.id.tvTime);
        tvTime.setText(time + "S");
    }

    /**
     * The dialog is built once. Its left button acts like refresh, and its right button leaves
     * through AppUtil. The event is reported only when the dialog goes from hidden to shown, so
     * calls made while it is open report nothing.
     */
    @Override
    public void syncSolmeZaWatchReport(BLEDevice device) {
        if (solmeZaTipDialog == null) {
            solmeZaTipDialog = DialogUtil.showGetSolmeZaDialog(this, new DialogUtil.IOnclickListener() {
                @Override
                public void leftButton() {
                    onClick(btnRefresh);
                }

                @Override
                public void rightButton() {
                    AppUtil.jumpToSolmeZa(ScanDeviceActivity.this);
                }
            });
        }
        if (!solmeZaTipDialog.isShowing()) {
            solmeZaTipDialog.show();
            //bury 上报 设置的标识
            if (device != null) {
                mainPresenter.updateBuriedPoint(true, true, device.mDeviceId + "", device.mDeviceName);
            }
        }
    }

    /**
     * Uses the same build-once and show-if-hidden pattern as syncSolmeZaWatchReport, without the
     * event report.
     */
    @Override
    public void showBiggerFiveWatchDialog() {
        if (biggerFiveTipDialog == null) {
            biggerFiveTipDialog = DialogUtil.showGetBiggerFiveDialog(this, new DialogUtil.IOnclickListener() {
                @Override
                public void leftButton() {
                    onClick(btnRefresh);
                }

                @Override
                public void rightButton() {
                    AppUtil.jumpToBiggerFive(ScanDeviceActivity.this);
                }
            });
        }
        if (!biggerFiveTipDialog.isShowing()) {
            biggerFiveTipDialog.show();
        }
    }

    /**
     * Asks for a bind code and sends valid input digit by digit. Cancelling marks the bind failed
     * on the presenter and calls bindFail(2), which keeps the list and the bind button. Both paths
     * null the field, so the next call builds a fresh dialog.
     */
    @Override
    public void showBindCodeDialog() {
        if (bindCodeDialog == null) {
            bindCodeDialog = DialogUtil.showBindingCodeDialog(this, new DialogUtil.OnDialogListener() {

                @Override
                public void getResult(String result) {
                    bindCodeDialog.dismiss();
                    // Empty or non-numeric input sends a one-element array holding 0, so "12a"
                    // becomes [0], while "0482" becomes [0, 4, 8, 2].
                    if (TextUtils.isEmpty(result) || !result.matches("[0-9]+")) {
                        int[] pairAndAuthCode = new int[1];
                        mPersenter.sendBindAndAuthCode(pairAndAuthCode);
                    } else {
                        // 将每个数字字符转换为对应的整数值
                        char[] chars = result.toCharArray();
                        int[] pairAndAuthCode = new int[chars.length];
                        for (int i = 0; i < chars.length; i++) {
                            pairAndAuthCode[i] = Character.digit(chars[i], 10);
                        }
                        mPersenter.sendBindAndAuthCode(pairAndAuthCode);
                    }

                    bindCodeDialog = null;
                }

                @Override
                public void dialogCancel() {
                    bindCodeDialog.dismiss();
                    mPersenter.setBindFailed();
                    Log.d("scanbind", "bindFail(2);");
                    bindFail(2);
                    bindCodeDialog = null;
                }
            });
        }
        if (bindCodeDialog != null) {
            bindCodeDialog.show();
        }
    }

    /**
     * Shows first-failure guidance: a highlight centred on the help button and a tips popup at its
     * bottom-right corner, with layoutScan as the overlay. Storing isFirstScanFail as false makes
     * this a one-time display. Any exception hides the overlay so the screen is not left covered.
     */
    private void showPopWindow(LinearLayout titleLayoutRight) {
        try {
            if (isDestroyed() || isFinishing()) {
                return;
            }
            createHighLightPop();
            createTipsPop();
            int[] location = new int[2];
            titleLayoutRight.getLocationInWindow(location); //获取view距离当前window的高度
            // Screen coordinates overwrite the window coordinates just read. For a help button at
            // x=900 with width 120, the highlight is centred at x=960 and the tips popup is
            // anchored at x=1020.
            titleLayoutRight.getLocationOnScreen(location); //获取view距离当前屏幕的高度

            popupWindowHelper.showAtLocationHighLightPop(titleLayoutRight, location[0] + titleLayoutRight.getWidth() / 2, location[1] + titleLayoutRight.getHeight() / 2);
            SPUtils.put("isFirstScanFail", false);

            popupWindowHelper.showAtLocationTipsPop(titleLayoutRight, location[0] + titleLayoutRight.getWidth(), location[1] + titleLayoutRight.getHeight());
            layoutScan.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            layoutScan.setVisibility(View.GONE);
        }

    }

    /**
     * Closing either popup hides the overlay and dismisses the other popup, so the pair goes away
     * together.
     */
    private void createTipsPop() {
        popupWindowHelper.initTipsPop(this, () -> {
            layoutScan.setVisibility(View.GONE);
            popupWindowHelper.dismissHighLightPop();
        });
    }

    private void createHighLightPop() {
        popupWindowHelper.initHighLightPop(this, () -> {
            layoutScan.setVisibility(View.GONE);
            popupWindowHelper.dismissTipsPop();
        });
    }

    /**
     * When Bluetooth is off, this returns false and shows the enable dialog, so callers only need
     * to return; the dialog's buttons continue the flow.
     */
    private boolean isOpenBluetooth() {
        if (!BleHelper.isBluetoothOpen()) {
            showBleEnableDialog(mActivity);
            return false;
        }
        return true;
    }

    /**
     * Built once and reused. Cancel shows the failure state. Confirm tries to enable Bluetooth and
     * tells the presenter to scan if Bluetooth is on, or otherwise falls back to
     * BleHelper.openBLE(activity). If the direct openBLE() returns false, the system Bluetooth
     * settings screen opens and the failure state is shown.
     */
    private void showBleEnableDialog(Context context) {
        if (null == bleEnabledialog) {
            bleEnabledialog = new CommonDialog.Builder(context)
                    .setCancelable(false)
                    .setMessage(R.string.open_bluetools_to_connect_to_the_device)
                    .setMessageTextColor(R.color.tips_grey_color)
                    .setLeftTextColor(R.color.tips_grey_color)
                    .setRightTextColor(R.color.tips_blue_color)
                    .setLeftButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ScanDeviceActivity.this.noFindDevice();
                        }
                    })
                    .setRightButton(R.string.sure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 红米k40通过intent打开蓝牙
                            if (AppUtil.isRedmiK40()) {
                                LogUtil.dAndSave("红米k40，通过intent打开蓝牙", LogPath.BUG_PATH);
                                if (BleHelper.isBluetoothOpen()) {
                                    mPersenter.setBleOnNeedScan(true);
                                } else {
                                    BleHelper.openBLE(ScanDeviceActivity.this);
                                }
                            } else {
                                if (BleHelper.openBLE()) {
                                    if (BleHelper.isBluetoothOpen()) {
                                        mPersenter.setBleOnNeedScan(true);
                                    } else {
                                        BleHelper.openBLE(ScanDeviceActivity.this);
                                    }
                                } else {
                                    ScanDeviceActivity.this.startActivity(new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS));
                                    ScanDeviceActivity.this.noFindDevice();
                                }
                            }
                        }
                    })
                    .create();
        }

        if (bleEnabledialog.isShowing()) {
            return;
        }

        bleEnabledialog.show();
    }


    // 使用户再回到页面后，直接启动蓝牙搜索
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 rescans only if Bluetooth is now on and otherwise shows the failure
        // state. Returning from the QR scanner always rescans, and startScanBle checks Bluetooth
        // again on its own.
        if (requestCode == 101) {
            if (BleHelper.isBluetoothOpen()) {
                startScanBle();
            } else {
                noFindDevice();
            }
        } else if (requestCode == REQUEST_CODE_QCODE) {
            startScanBle();
        }
    }

    private void noFindDevice() {
        noFindDevice(true);
    }

    //未搜索到设备
    private void noFindDevice(boolean isDelay) {
        runOnUiThread(() -> {
            if (animation != null) {
                animation.stop();
            }
            mTitleLayoutRight.setVisibility(View.VISIBLE);
            // isFirstScanFail defaults to true, so the guidance appears on failures until
            // showPopWindow stores false.
            if ((boolean) SPUtils.get("isFirstScanFail", true)) {
                showPopWindow(mTitleLayoutRight);
            }
            scanDeviceDot.setImageResource(R.drawable.scan_dot7);
            startScanDevice.setVisibility(View.VISIBLE);
            afterScanDevice.setVisibility(View.GONE);
            btnRefresh.setEnabled(true);
            // Re-enables both buttons, undoing the disable done in bindDevice.
            btnBind.setEnabled(true);
            hasFindOne = false;
            btnRefresh.setVisibility(View.VISIBLE);
            btnBind.setVisibility(View.GONE);
            scanFailIv.setVisibility(View.VISIBLE);
            scanTitleTv.setText(R.string.scan_fail_str);
        });
    }

    @Override
    protected void onResume() {
        // When the user returns from the GPS settings opened through the dialog, the dialog that
        // is still showing is closed.
        if (isOpenGpsSetting && null != mOpenGpsDialog && mOpenGpsDialog.isShowing()) {
            mOpenGpsDialog.dismiss();
        }
        super.onResume();
    }

    /**
     * Adds a found device. Until mReScanRunnable has fired, the searching panel stays up; after
     * that, each new find switches to the results panel at once. Duplicates are skipped using
     * contains, and the list is re-sorted in the devices' natural order. A sort error is logged
     * rather than thrown.
     */
    private void showList(BLEDevice device) {
        if (isDelay) {
            if (animation != null) {
                animation.stop();
            }
            startScanDevice.setVisibility(View.GONE);
            afterScanDevice.setVisibility(View.VISIBLE);
            btnBind.setVisibility(View.INVISIBLE);
            scanTitleTv.setText(R.string.select_device_str);
        }

        hasFindOne = true;
        // Each find schedules another run 1200 ms later, and earlier posts are not removed, so the
        // first run fires 1200 ms after the first find.
        mHandler.postDelayed(mReScanRunnable, 1200);
        if (!adapter.getEntities().contains(device)) {
            adapter.setAdapterData(device);
        }

        try {
            Collections.sort(adapter.getEntities());
        } catch (Exception e) {
            LogUtil.dAndSave("设备列表排序错误:", Constants.BUG_PATH);
            LogUtil.dAndSave(e.toString(), Constants.BUG_PATH);
        }

        adapter.notifyDataSetChanged();

        // At most one prompt follows. The showGetBiggerFiveDialog dialog appears when
        // FunctionHelper.isBiggerfiveBand() is true. Otherwise the showGetSolmeZaDialog dialog
        // appears for that watch type, and failing both, the DFU checks run.
        if (FunctionHelper.isBiggerfiveBand()) {
            if (biggerFiveTipDialog == null) {
                biggerFiveTipDialog = DialogUtil.showGetBiggerFiveDialog(this, new DialogUtil.IOnclickListener() {
                    @Override
                    public void leftButton() {
                        onClick(btnRefresh);
                    }

                    @Override
                    public void rightButton() {
                        AppUtil.jumpToBiggerFive(ScanDeviceActivity.this);
                    }
                });
            }
            if (!biggerFiveTipDialog.isShowing()) {
                biggerFiveTipDialog.show();
            }
        } else if (mPersenter.isSolmeZaWatch(device)) {
            if (solmeZaTipDialog == null) {
                solmeZaTipDialog = DialogUtil.showGetSolmeZaDialog(this, new DialogUtil.IOnclickListener() {
                    @Override
                    public void leftButton() {
                        onClick(btnRefresh);
                    }

                    @Override
                    public void rightButton() {
                        AppUtil.jumpToSolmeZa(ScanDeviceActivity.this);
                    }
                });
            }
            if (!solmeZaTipDialog.isShowing()) {
                solmeZaTipDialog.show();
            }
        } else {
            BLEDevice dev = LocalDataManager.getLastConnectedDeviceInfo();
            String lastAddress = null;
            if (null != dev) {
                lastAddress = dev.mDeviceAddress;
            }
            // Seeing the last connected device outside DFU mode clears the stored DFU_MODEL flag.
            if (device.mDeviceAddress.equals(lastAddress) && !device.mIsInDfuMode) {
                SPUtils.put("DFU_MODEL", false);
            }

            // Prompts an upgrade only for a DFU-mode device the user hasn't declined and whose
            // RSSI is above -75 dBm; for example, -60 prompts and -80 does not.
            if (device.mIsInDfuMode && !isCancelUpgrade && device.mRssi > -75) {
                showDeviceUpgradeDialog(device.mDeviceId, device.mDeviceAddress, device.mDeviceName);
            }
        }
    }

    /**
     * Shows at most one prompt while the field is set. Yes stops scanning, clears the field and
     * opens DeviceUpdateActivity for this device. No sets isCancelUpgrade, so showList stops
     * prompting.
     */
    private void showDeviceUpgradeDialog(int mDeviceId, String mDeviceAddress, String mDeviceName) {
        if (deviceUpgradeTipDialog != null) {
            return;
        }
        deviceUpgradeTipDialog = new CommonDialog.Builder(mActivity)
                .setCancelable(false)
                .setMessage(R.string.otaContinueUpgrade)
                .setLeftTextColor(R.color.color_4b4b4b)
                .setRightTextColor(R.color.color_30B0FB)
                .setLeftButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isCancelUpgrade = true;
                        isShowAnimation = true;
                    }
                })
                .setRightButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (null != mActivity) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mPersenter.stopScanDevice();
                                    deviceUpgradeTipDialog = null;
                                    DeviceUpdateActivity.startActivity(mActivity, mDeviceId, mDeviceAddress, mDeviceName);
                                }
                            });
                        }
                    }
                })
                .create();
        deviceUpgradeTipDialog.show();
    }

    @Override
    protected void onDestroy() {
        // The dialogs are dismissed before the window goes away. The pending mReScanRunnable is
        // removed so it cannot touch views after the activity is destroyed.
        if (solmeZaTipDialog != null) {
            solmeZaTipDialog.dismiss();
            solmeZaTipDialog = null;
        }

        if (biggerFiveTipDialog != null) {
            biggerFiveTipDialog.dismiss();
            biggerFiveTipDialog = null;
        }
        super.onDestroy();
        mHandler.removeCallbacks(mReScanRunnable);
    }

    @Override
    public void onClick(View view) {
        // Refresh also turns the scan animation back on, while the add button scans without
        // changing it. The QR entry opens the scanner, and onActivityResult rescans on return.
        switch (view.getId()) {
            case R.id.btn_refresh: // 重连
                isShowAnimation = true;
                startScanBle();
                break;
            case R.id.btn_bind:
                bindDevice();
                break;
            case R.id.btn_add: // 搜索
                startScanBle();
                break;
            case R.id.tv_scan_qcode:
                startActivityForResult(ScanZxingActivity.class, REQUEST_CODE_QCODE);
                break;
        }
    }

    /**
     * Resets the failure counter so the three-failure tip counts from zero again, and shows the
     * bind button for the connected device.
     */
    public void connectSuccsee() {
        mConnectFailedCount = 0;
        LogUtil.d("connectSuccsee");
        btnBind.setVisibility(View.VISIBLE);
        adapter.setConnecting(false);
    }

    /**
     * Leaves the scan screen after binding and records that a device is connected. On first app
     * start it goes to profile setup, except that a device whose name contains the checked literal
     * goes first to PermissionsSettingActivity when either check fails. Later starts return to
     * MainActivity with a refresh.
     */
    private void jumpActivity() {
        closeDialog(bandResultDialog);
        SPUtils.put("CONNECT_USER_DEVICE", true);
        boolean isFirstStart = (boolean) SPUtils.get("first_start_app", true);
        if (isFirstStart) {
            if (adapter.checkDevice != null && adapter.checkDevice.mDeviceName.contains("Pom2222")) {
                // 需要检查通知和通话权限
                boolean notifyState = PermissionUtil.checkSelfPermission(this, PermissionUtil.getOnlyPhonePermission());
                boolean callState = AppUtil.isNotificationEnabled(this);
                if (!notifyState || !callState) {
                    PermissionsSettingActivity.startActivity(this, mDeviceAddr);
                    finish();
                } else {
                    startActivityAndSelfFinish(PersonInfoActivity.class);
                }
            } else {
                startActivityAndSelfFinish(PersonInfoActivity.class);
            }
        } else {
            MainActivity.startActivityAndRefresh(this);
            finish();
        }
    }

    private void closeDialog(Dialog dialog) {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * Returns an empty array below API 31, where these permissions don't exist; from API 31 it
     * lists the scan, advertise and connect permissions.
     */
    String[] getBluetoothScan(){
        String[] qArr = new String[]{};
        if (PhoneInfoUtil.getSystemVersion() >= 31 ) {
            qArr = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT};
        }
        return qArr;
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // When location is granted, GPS must be on, then on API 31 and above the Bluetooth
        // permissions must be held, and then scanning starts. When it is denied, the stored flag
        // switches checkLocationPermission to the settings dialog next time, and the failure state
        // is shown.
        if (REQUEST_CODE_ACCESS_FINE_LOCATION == requestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LogUtil.dAndSave("定位权限允许", LogPath.BUG_PATH);
                setBaiduStat("A8", "定位权限允许");
                if(!AppUtil.isFineGpsOpen(this)) {
                    checkFineGpsState();
                } else if(PhoneInfoUtil.getSystemVersion() >= 31) {
                    if (checkSelfPermission(getBluetoothScan())) {
                        mPersenter.startScanBle();
                    } else {
                        LogUtil.dAndSave("请求蓝牙权限",LogPath.BUG_PATH);
                        requestPermissions(REQUEST_CODE_BLUETOOTH_CONNECT, getBluetoothScan());
                    }
                } else {
                    mPersenter.startScanBle();
                }

            } else {
                LogUtil.dAndSave("定位权限拒绝", LogPath.BUG_PATH);
                SPUtils.put("isRequestGpsFailed", true);
                setBaiduStat("A9", "定位权限拒绝");
                // 请求失败
                noFindDevice();
            }
        } else if (REQUEST_CODE_BLUETOOTH_CONNECT == requestCode) {
            // The Bluetooth result is judged by rechecking the permissions rather than reading
            // grantResults, and the outcome is stored through PermissionUtil. A denial starts no
            // scan and shows no failure state.
            if (checkSelfPermission(getBluetoothScan())) {
                LogUtil.dAndSave("蓝牙权限授权成功", LogPath.BUG_PATH);
                PermissionUtil.setBlePermissionGranted(true);
                mPersenter.startScanBle();
            } else {
                PermissionUtil.setBlePermissionGranted(false);
                LogUtil.dAndSave("用户拒绝授权蓝牙权限", LogPath.BUG_PATH);
            }
        }
    }

    /**
     * Hides the progress overlay, stores the bind time under LAST_SYS_TIME and shows the success
     * dialog; 500 ms later, jumpActivity closes that dialog and leaves the screen.
     */
    public void bindSuccess() {
        adapter.notifyDataSetChanged();
        scanDeviceProgress.setVisibility(View.INVISIBLE);
        SPUtils.put("LAST_SYS_TIME",TimeUtil.timeStamp2Date(System.currentTimeMillis()));
        DebugLog.d("bindSuccess()    " + "scanlog : " + TimeUtil.timeStamp2Date(System.currentTimeMillis()));
        showBandResultDialog(R.string.bind_success);
        mHandler.postDelayed(() -> jumpActivity(), 500);
    }

    /**
     * isDialogCancel 2, meaning code entry was cancelled, keeps the list and checked device, shows
     * bind again and closes the result dialog after 300 ms. Any other value, such as 1 from
     * bindComplete, clears the list and checked device, closes the dialog after 1000 ms and starts
     * a new scan.
     */
    public void bindFail(int isDialogCancel) {
        Log.d("scanbind", "R.string.bind_failed");
        showBandResultDialog(R.string.bind_failed);
        scanDeviceProgress.setVisibility(View.GONE);

        if (null != animation && animation.isRunning()) {
            animation.stop();
        }

        startScanDevice.setVisibility(View.GONE);
        afterScanDevice.setVisibility(View.VISIBLE);
        btnRefresh.setVisibility(View.VISIBLE);
        btnRefresh.setEnabled(true);
        lvDevice.setEnabled(true);
        if (isDialogCancel == 2) {
            btnBind.setVisibility(View.VISIBLE);
            btnBind.setEnabled(true);
            mHandler.postDelayed(() -> closeDialog(bandResultDialog), 300);
        } else {
            btnBind.setVisibility(View.INVISIBLE);
            scanTitleTv.setText(R.string.select_device_str);
            adapter.clear();
            adapter.checkDevice = null;
            adapter.notifyDataSetChanged();
            mHandler.postDelayed(() -> closeDialog(bandResultDialog), 1000);

            startScanBle();
        }
    }

    /**
     * 显示绑定结果
     *
     * @param resId 绑定结果描述
     */
    private void showBandResultDialog(int resId) {
        // Without BindAuth, any old result dialog is dismissed and a new one is built with the
        // given text. With BindAuth, the countdown and any old result dialog are dismissed and
        // replaced by the success or timeout dialog.
        if (!BleSdkWrapper.getSupportFunctionInfo().BindAuth) {
            closeDialog(bandResultDialog);
            bandResultDialog = DialogUtil.showBoundResultDialog(mActivity, resId, 0, false);
        } else {
            if (bindDialog != null && bindDialog.isShowing()) {
                bindDialog.dismiss();
                bindDialog = null;
            }

            if (bandResultDialog != null && bandResultDialog.isShowing()) {
                bandResultDialog.dismiss();
                bandResultDialog = null;
            }
            if (resId == R.string.bind_success) {
                bandResultDialog = DialogUtil.showBindOkDialog(this);
            } else {
                bandResultDialog = DialogUtil.showBindOverTimeDialog(this);
            }

        }
        // bandResultDialog is assigned in both branches above, so it is non-null here; show runs
        // only if the builder didn't already show it.
        if (!bandResultDialog.isShowing()) {
            bandResultDialog.show();
        }
    }
}
