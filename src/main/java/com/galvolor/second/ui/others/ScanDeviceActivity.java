/*
 * Scans for Bluetooth LE wristband devices, lists them, connects to the one the user taps and
 * binds it, then saves defaults and moves to the next screen. startScanDevice resets the list and
 * starts the scan; scanDeviceListener feeds found devices to showList, and noFindDevice handles a
 * scan that ends with nothing found. After a tap, baseAppBleListener requests device info once
 * connected, baseCallBack turns that reply into a function-table request, and the table's arrival
 * shows the Bind button. bindDevice sends the bind command and arms either a 10 second countdown
 * dialog or a timeout runnable, and mIBindCodeCallBack or a refuse event ends in bindDeviceSuccess
 * or bindDeviceFail. The flags bindStatus, isBindSuccess and connectTime, together with
 * adapter.checkDevice, are shared by all of these paths, and every listener registered here is
 * removed in onDestroy.
 */
package com.galvolor.second.ui.others;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.entity.BleDevice;
import com.solmeza.multi.entity.CalorieAndDistanceGoal;
import com.solmeza.multi.entity.DeviceBind;
import com.solmeza.multi.entity.SportModeSort;
import com.solmeza.multi.event.stat.EventStat;
import com.solmeza.multi.inter.IBindCodeCallBack;
import com.solmeza.multi.nativedatabase.BasicInfos;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativedatabase.Units;
import com.solmeza.multi.nativeprotocol.Protocol;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.BleScanTool;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.base.BaseAppBleListener;
import com.galvolor.second.common.base.BaseCallBack;
import com.galvolor.second.common.model.PariModel;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.AsyncTaskUtil;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.DisplayUtil;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.vallelia.veryfitpro.util.SystemStateUtil;
import com.galvolor.second.common.utils.TipsDialog;
import com.galvolor.second.common.utils.permission.internal.Utils;
import com.galvolor.second.ui.HomeActivity;
import com.galvolor.second.ui.device.DeviceUpateActivity;
import com.galvolor.second.ui.myself.WebViewActivity;
import com.galvolor.second.ui.others.personinfo.PersonInfoActivity;
import com.galvolor.second.ui.services.IntelligentNotificationService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Description 扫描手环页
 */
public class ScanDeviceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Preference key written as true on a successful bind, together with FIRST_BIND_SYN, so later
     * screens can tell that this bind was the first.
     */
    public static final String FIRST_BIND_SETTING = "first_bind_setting";
    public static final String FIRST_BIND_SYN = "FIRST_BIND";
    /**
     * Preference key set to true when the location permission request is denied;
     * checkLocationPermission then shows a dialog leading to app settings instead of asking again.
     */
    public static final String IS_FORBID = "IS_FORBID";
    /**
     * Defaults to true when read in noFindDevice; showPopWindow writes false, so the scan-failure
     * highlight appears only after the first failed scan.
     */
    private static final String IS_FIRST_SCAN_FAIL = "isFirstScanFail";
    private LinearLayout startScanDevice;
    private LinearLayout afterScanDevice;
    private TextView scanTitleTv;
    private Resources res;
    /**
     * 列表
     **/
    private ListView lView;
    /**
     * 绑定扫描设备
     **/
    private Button btnBind;
    /**
     * 重新扫描
     **/
    private Button btnRefresh;
    /**
     * loading图标
     **/
    private FrameLayout scanDeviceProgress;
    private ImageView scanDeviceDot;
    private ImageView scanFailIv;
    /**
     * 提示框
     **/
    private TipsDialog mTipsDialog;
    private TipsDialog isUpdatingDeviceDialog;
    private TipsDialog updateAppDialog;
    private TipsDialog showIsUpdateTipsDialog;
    /**
     * Created with the activity on the main thread, so every runnable posted here runs on the UI
     * thread; scan, Bluetooth and protocol callbacks use it to touch views.
     */
    private Handler mHandler = new Handler();
    /**
     * The same list object is handed to ScanAdapter, so changes here show after
     * notifyDataSetChanged; showList keeps it free of duplicates and sorted, and it is emptied
     * when a scan restarts or a bind fails.
     */
    private ArrayList<BleDevice> mDeviceList = new ArrayList<>();
    private ScanAdapter adapter;
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils
            .getInstance();
    private int levelValue[] = {20, 40, 60, 80, 100};
    private int i = 0;
    /**
     * Set when the user answers no to the firmware upgrade dialog; showList then stops offering
     * the upgrade for devices found in DFU mode.
     */
    private boolean isCancelUpgrade = false;
    private BasicInfos mBasicInfos;
    private boolean isOpenUpdate = false;//是否开启升级通知
    /**
     * 是否获取功能列表
     **/
    private boolean isGetFunList = false;
    private ArrayList<String> isUpdateLists = new ArrayList<>();
    private Activity activity;
    /**
     * Controls whether startScanDevice plays the scanning dot animation; Refresh and declining the
     * upgrade both set it back to true.
     */
    private boolean isShowAnimation = true;
    private RelativeLayout mLayout;
    /**
     * Highlight and tips popups shown after the first failed scan; while either is showing,
     * startScanDevice does nothing.
     */
    private PopupWindow mHighLightPop;
    /**
     * Measured size of the highlight popup content, filled in once by createHighLightPop and used
     * to center it over the title bar's right area.
     */
    private int hLwidth;
    private int hLheigh;
    private LinearLayout mTitleLayoutRight;
    private int tipHeigh;
    private int tipWidth;
    private PopupWindow mTipsPop;
    private TipsDialog bleEnabledialog;
    private BleScanTool bleScanTool = BleScanTool.getInstance();
    private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
    private Protocol protocol = Protocol.getInstance();
    /**
     * Address of the device being bound, copied from the selected row when Bind is pressed; when
     * it is empty, the success and jump paths fall back to the address already stored in
     * BleSharedPreferences.
     */
    private String mDeviceAddr = "";
    /**
     * Scanning dot animation; stays null until the first animated scan, and is stopped when a
     * device appears or the scan fails.
     */
    private AnimationDrawable ad = null;
    private Dialog bandResultDialog = null;
    private AlertDialog bindDialog;
    private TipsDialog permissionDialog;
    /**
     * 是否绑定成功
     **/
    private boolean isBindSuccess = false;
    /**
     * Only state 0 lets the disconnect handler retry, and in state 0 any Bluetooth state broadcast
     * fails the connection; bindDevice moves to 3 before the bind command goes out.
     */
    private int bindStatus = 0;//0:未知，1:绑定成功，2:绑定失败，3:绑定中
    /**
     * Disconnect counter for the current selection, reset on each row tap. It is incremented
     * before the check against 6, so disconnects 1 to 5 each trigger a rescan and reconnect, and
     * the sixth calls connFail.
     */
    private int connectTime = 0;
    /**
     * Seconds left on the bind countdown, set to 10 by startTimerBind, decremented on the Timer
     * thread and shown as text in the bind dialog.
     */
    private int bindTime = 10;
    /**
     * Once the countdown has run out, bindSuccess is ignored for devices that need bind
     * authorization, so a late confirmation cannot follow the failure already shown.
     */
    private boolean bindTimeOut = false;//绑定是否超时
    private Timer timerBind;
    /**
     * Set when startScanDevice stops and restarts the scan, so the finish event of the stopped
     * scan is consumed in onFinish instead of being reported as "no device found"; the delayed
     * scan start clears it again.
     */
    boolean isFresh = false;
    /**
     * Posted 5 seconds after each scan begins, it shows Refresh only if a device has already been
     * listed; with nothing found, the scan finish path shows the failure screen instead.
     */
    private Runnable mReScanRunnable = new Runnable() {

        @Override
        public void run() {

            if (hasFind)
                btnRefresh.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Fails the bind attempt if no success has arrived when it runs.
     */
    private Runnable mBindTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Armed only on the path without bind authorization, 60 or 80 seconds after Bind;
            // bindDeviceSuccess sets isBindSuccess, which turns this into a no-op.
            if (!isBindSuccess) {
                bindDeviceFail();
            }
        }
    };
    /**
     * Added in onResume and again on Refresh, and removed when a row is tapped and in onDestroy,
     * so scan results stop reshuffling the list while a connection and bind are in progress.
     */
    private BleScanTool.ScanDeviceListener scanDeviceListener = new BleScanTool.ScanDeviceListener() {

        @Override
        public void onFind(BleDevice bleDevice) {

            showList(bleDevice);
        }

        @Override
        public void onFinish() {
            // A finish while isFresh is set is the stop issued by startScanDevice itself; it only
            // clears the flag and leaves the UI alone.
            if (!isFresh) {
                // Counted as a bind failure for statistics only when nothing at all was found;
                // noFindDevice still runs and checks the list size again on the UI thread.
                if (mDeviceList.size() == 0) {//失败
                    EventStat.onBindFailedByNotFindDevice();
                }
                noFindDevice();
            } else {
                isFresh = false;
            }
        }
    };
    /**
     * Registered in initData and unregistered in onDestroy; it listens only for adapter state
     * changes (see addFilter).
     */
    private BroadcastReceiver bloothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    int blueState = intent.getIntExtra(
                            BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                    // Bluetooth turning off always resets the selection; while bindStatus is still
                    // 0, a state change of any kind does the same. During and after binding, only
                    // turning off counts.
                    if (blueState == BluetoothAdapter.STATE_OFF || (bindStatus == 0)) {
                        connFail();
                    }
                    break;
            }
        }
    };
    /**
     * True once showList has listed at least one device since the last failed scan;
     * mReScanRunnable reads it to decide whether to show Refresh.
     */
    private boolean hasFind = false;
    /**
     * Set only by a successful service discovery; the delayed watchdog posted in onBLEConnected
     * reads it, and Refresh and bind failure clear it.
     */
    private boolean isServiceDiscover = false;
    /**
     * Set by the fast-sync-complete event and cleared on Refresh and bind failure; sendBindCmd
     * only logs it.
     */
    private boolean isFastSync = false;
    private boolean isSendCmding = false;
    /**
     * Holds at most one pending reconnect, because each disconnect clears it before posting, so
     * quick repeated disconnects do not stack reconnect attempts.
     */
    private Handler scanHandler = new Handler();
    private BaseAppBleListener baseAppBleListener = new BaseAppBleListener() {
        @Override
        public void onServiceDiscover(BluetoothGatt bluetoothGatt, int status) {
            super.onServiceDiscover(bluetoothGatt, i);
            DebugLog.d("服务发现......isSendBindCmd:" + isServiceDiscover + ",isSendCmding:" + isSendCmding);
            // A discovery result, whatever its status, cancels the 10 second disconnect watchdog
            // armed in onBLEConnected.
            serviceDiscoverHandler.removeCallbacksAndMessages(null);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                isServiceDiscover = true;
            }
        }

        @Override
        public void onInDfuMode(BleDevice bleDevice) {
            super.onInDfuMode(bleDevice);
            DebugLog.d("DFU模式的设备===>" + bleDevice.toString());
        }

        @Override
        public void onBLEConnectTimeOut() {
            super.onBLEConnectTimeOut();
            DebugLog.d("连接超时,i=" + i);
        }

        @Override
        public void onBLEDisConnected(String action) {
            LogUtil.writeBindErrorInfo("onBLEDisConnected:");
            DebugLog.d("connectTime:" + connectTime + ",bindStatus:" + bindStatus);
            // Runs only while a row is selected; connFail clears the selection, so disconnects
            // after a given-up or reset connection change nothing here.
            if (adapter.checkDevice != null) {
                connectTime++;
                if ((connectTime < 6) && (bindStatus == 0)) {
                    DebugLog.d("connecte........" + adapter.checkDevice.mDeviceAddress);
                    // Each retry runs a 1.5 second scan, stops scanning 2 seconds after the
                    // disconnect, and then reconnects to the selected address if the selection
                    // still exists at that moment.
                    ProtocolUtils.getInstance().scanDevices(true, 1500L);
                    scanHandler.removeCallbacksAndMessages(null);
                    scanHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ProtocolUtils.getInstance().scanDevices(false);
                            if ((adapter.checkDevice != null) && (adapter.checkDevice.mDeviceAddress != null)) {
                                ProtocolUtils.getInstance().connect(adapter.checkDevice.mDeviceAddress);
                            }
                        }
                    }, 2000);
                } else {
                    connFail();
                }
            }
            serviceDiscoverHandler.removeCallbacksAndMessages(null);
        }

        @Override
        public void onBLEConnected(BluetoothGatt bluetoothGatt) {
            super.onBLEConnected(bluetoothGatt);
            DebugLog.d("onBLEConnected...........");
            // For one specific phone model only, a watchdog disconnects if no successful service
            // discovery arrives within 10 seconds, which turns the stall into a normal disconnect
            // and retry.
            if (Build.MODEL.equalsIgnoreCase("OPPO A33m")) {
                DebugLog.d("OPPO A33m ");
                serviceDiscoverHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DebugLog.d("OPPO A33m ");
                        if (!isServiceDiscover) {
                            BleManager.getInstance().disconnectBluethoothConnection();
                        }
                    }
                }, 10000);
            }
            // Device info is requested 1.5 seconds after connecting; its reply (GET_DEVICE_INFO)
            // triggers the function-table request, and onFuncTable then shows the Bind button.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    protocolUtils.getDeviceInfo();
                }
            }, 1500L);
        }
    };

    private Handler serviceDiscoverHandler = new Handler();

    /**
     * 发送验证码指令的次数
     **/
    private int bindCount = 0;

    /**
     * Installed on ProtocolUtils in initData and removed in onDestroy; bindAuth has no handling
     * here.
     */
    private IBindCodeCallBack mIBindCodeCallBack = new IBindCodeCallBack() {
        @Override
        public void bindAuth() {

        }

        @Override
        public void bindSuccess() {
            // Success is accepted at once when the device needs no bind authorization; when it
            // does, it is accepted only if the 10 second countdown has not run out yet.
            if ((!protocolUtils.getFunctionInfosByDb().BindAuth) || (!bindTimeOut)) {
                bindDeviceSuccess();
            }
        }

        @Override
        public void bindFail() {
            // Devices with bind authorization do not retry here; for them, failure comes from the
            // countdown or from the refuse event.
            if (!protocolUtils.getFunctionInfosByDb().BindAuth) {
                bindCount++;
                if (bindCount < 3) {
                    sendBindCmd();
                }
                LogUtil.writeBindErrorInfo("error:");
            }
        }
    };
    /**
     * Installed on each onResume and removed in onDestroy; the system events are posted to
     * mHandler because the branches touch views and shared flags.
     */
    private BaseCallBack baseCallBack = new BaseCallBack() {
        @Override
        public void onSysEvt(final int evt_base, final int evt_type, final int error, int value) {
            super.onSysEvt(evt_base, evt_type, error, value);
            DebugLog.d("evt_type ===> " + evt_type);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (evt_type == ProtocolEvt.BIND_CMD_REQUEST.toIndex()) {

                    } else if (evt_type == ProtocolEvt.SYNC_EVT_CONFIG_FAST_SYNC_COMPLETE.toIndex()) {
                        isFastSync = true;
                    } else if (evt_type == ProtocolEvt.BIND_CMD_REFUSE.toIndex()) {
                        DebugLog.d("绑定设备的回调方法，取消绑定");
                        bindStatus = 2;
                        bindDeviceFail();
                    } else if (evt_type == ProtocolEvt.GET_FUNC_TABLE.toIndex()) {
                        if (error == 13) {
                            BleManager.getInstance().disconnectBluethoothConnection();
                        }
                    } else if (evt_type == ProtocolEvt.GET_DEVICE_INFO.toIndex()) {
                        protocolUtils.getFunctionInfos();
                    }
                }
            });
        }

        @Override
        public void onFuncTable(FunctionInfos functionInfos) {
            super.onFuncTable(functionInfos);
            DebugLog.d("functionInfos.unitSet:" + functionInfos.unitSet);
            DebugLog.d("获取功能列表:" + functionInfos.toString());
            DebugLog.d("functionInfos.hidPhoto:" + functionInfos.hidPhoto);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The function table's arrival ends the connecting phase: Bind becomes visible
                    // and the row's connecting indicator is cleared.
                    btnBind.setVisibility(View.VISIBLE);
                    adapter.setConnecting(false);
                }
            });
        }

        @Override
        public void onDeviceInfo(BasicInfos basicInfos) {
            super.onDeviceInfo(basicInfos);
            // Kept for bindDevice and initDefaultData, which branch on its device id and firmware
            // version; stays null if no device info reply arrived.
            mBasicInfos = basicInfos;
        }
    };

    /**
     * Builds the bind request with fixed field values and sends it through ProtocolUtils; the
     * outcome comes back through mIBindCodeCallBack or a BIND_CMD_REFUSE event, and bindFail can
     * call this again for a resend.
     */
    private void sendBindCmd() {
        DebugLog.d("isSendCmding:" + isSendCmding);
        DebugLog.d("isFastSync:" + isFastSync);

        DeviceBind deviceBind = new DeviceBind();
        deviceBind.os_type = 1;
        deviceBind.os_version = 2;
        deviceBind.is_clean_data = 1;
        deviceBind.bind_version = 1;

        protocolUtils.setBind(deviceBind);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_scan);
        lView = (ListView) findViewById(R.id.lv_device);

        btnBind = (Button) findViewById(R.id.btn_bind);

        btnRefresh = (Button) findViewById(R.id.btn_refresh);

        scanDeviceDot = (ImageView) findViewById(R.id.scan_device_dot);

        scanFailIv = (ImageView) findViewById(R.id.scan_fail_iv);

        scanDeviceProgress = (FrameLayout) findViewById(R.id.scan_device_progress);

        startScanDevice = (LinearLayout) findViewById(R.id.start_scan_device);

        afterScanDevice = (LinearLayout) findViewById(R.id.after_scan_device);

        scanTitleTv = (TextView) findViewById(R.id.scan_title_tv);

        mLayout = (RelativeLayout) findViewById(R.id.layout_scan);
    }

    @Override
    public void initData() {
        activity = this;
        res = activity.getResources();

        // Title bar with a help action on the right that opens the web view screen with type 3.
        CommonTitleBarUtil.addMiddleAndRightText(activity, res.getString
                        (R.string.add_device),
                res.getString(R.string.help),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        Intent intent = new Intent(activity, WebViewActivity
                                .class);
                        intent.putExtra("type", 3);
                        startActivity(intent);
                        setBaiduStat("A10", "帮助");
                    }
                });
        mTitleLayoutRight = CommonTitleBarUtil.getTitleLayoutRight(activity);
        // The right title area stays hidden until a scan fails; noFindDevice shows it and points
        // the first-failure popups at it.
        mTitleLayoutRight.setVisibility(View.INVISIBLE);
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity, res
                .getDrawable(R.drawable.scan_device_bg));
        TextView tv = (TextView) findViewById(1);
        tv.setTextSize(20);

        // The adapter holds a reference to mDeviceList, so the list and the adapter must share the
        // same object for notifyDataSetChanged to show changes.
        adapter = new ScanAdapter(this, mDeviceList);
        lView.setAdapter(adapter);
        isUpdateLists.add(getResources().getString(R.string.is_update_item1_str));
        isUpdateLists.add(getResources().getString(R.string.is_update_item2_str));
        isUpdateLists.add(getResources().getString(R.string.is_update_item3_str));
        protocolUtils.setIBindCodeCallBack(mIBindCodeCallBack);

        // The receiver stays registered for the activity's whole life, until onDestroy.
        registerReceiver(bloothReceiver, addFilter());
    }

    @Override
    protected void onStart() {
        super.onStart();
        startScanDevice();
    }

    @NonNull
    private IntentFilter addFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return intentFilter;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 3 matches the location request sent by checkLocationPermission.
        if (3 == requestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                startScanDevice();
                setBaiduStat("A8", "定位权限允许");

            } else {
                // Remembering the denial makes the next checkLocationPermission show the settings
                // dialog instead of the system prompt.
                SPUtils.put(IS_FORBID, true);
                setBaiduStat("A9", "定位权限拒绝");
            }
        }
    }

    @Override
    public void initEvent() {
        btnBind.setOnClickListener(this);
        btnRefresh.setOnClickListener(this);
        lView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Stops listening for scan results so the list stays the same while this device
                // connects; Refresh adds the listener back.
                bleScanTool.removeScanDeviceListener(scanDeviceListener);
                BleDevice bleDevice = (BleDevice) parent.getItemAtPosition(position);
                SPUtils.put("", bleDevice.mDeviceId);
                // Tapping the row already selected while still connected does nothing, so an open
                // connection is not torn down.
                if ((adapter.checkDevice != null) && (adapter.checkDevice == bleDevice) && (isDeviceConnected())) {
                    DebugLog.d("已经连接了......");
                } else {
                    adapter.checkDevice = (BleDevice) parent
                            .getItemAtPosition(position);
                    adapter.notifyDataSetChanged();
                    // Drops any previous connection before connecting to the newly selected
                    // address; the scan is stopped as well before connecting.
                    protocolUtils.setUnConnect();
                    adapter.binding = true;
                    btnBind.setEnabled(true);
                    // Bind stays hidden until onFuncTable reports the device's function table.
                    btnBind.setVisibility(View.INVISIBLE);
                    adapter.setConnecting(true);
                    connectTime = 0;
                    protocolUtils.scanDevices(false);
                    protocolUtils.connect(adapter.checkDevice.mDeviceAddress);
                    // Back to state 0 so disconnect retries and the Bluetooth receiver apply to
                    // this new connection.
                    bindStatus = 0;
                    // If Bluetooth is already off, the attempt is reset at once with a toast
                    // instead of waiting for disconnect events.
                    if (!BleScanTool.getInstance().isBluetoothOpen()) {
                        DialogUtil.showToast(R.string.fresh_ble_close);
                        connFail();
                    }
                }
            }
        });
    }

    /**
     * Common reset after a failed connection: clears the selection, hides Bind, shows Refresh and
     * records the failure. Callers are the Bluetooth receiver, exhausted reconnect retries, and
     * Bluetooth being off at tap time.
     */
    private void connFail() {
        adapter.checkDevice = null;
        adapter.binding = false;
        adapter.notifyDataSetChanged();
        btnRefresh.setEnabled(true);
        btnBind.setEnabled(true);
        btnRefresh.setVisibility(View.VISIBLE);
        btnBind.setVisibility(View.INVISIBLE);
        scanDeviceProgress.setVisibility(View.GONE);
        EventStat.onBindFailedByConnectFailed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scan, connection and protocol listeners are set again on each resume, so they point back
        // at this activity after another screen has replaced them.
        bleScanTool.addScanDeviceListener(scanDeviceListener);
        protocolUtils.setBleListener(baseAppBleListener);
        protocolUtils.setProtocalCallBack(baseCallBack);
        //检测地理位置权限
        checkLocationPermission();
    }

    private boolean isOpenBluethooth() {
        // Besides returning the state, this shows the enable-Bluetooth dialog when it is off, so
        // each failed check asks the user.
        boolean iSOpen = BleScanTool.getInstance().isBluetoothOpen();
        if (!iSOpen) {
            showBleEnableDialog(ScanDeviceActivity.this);
        }
        return iSOpen;
    }

    private boolean isNotificationEnabled() {
        // Reads the secure setting that lists enabled notification listeners; access counts as
        // granted when this app's IntelligentNotificationService class name appears in it, and an
        // empty or missing value means not granted.
        String enabledListeners = Settings.Secure.getString(getContentResolver(),
                "enabled_notification_listeners");
        DebugLog.d("enabledListeners:" + enabledListeners);
        return (!TextUtils.isEmpty(enabledListeners)) ? enabledListeners.contains(IntelligentNotificationService.class.getName()) : false;
    }

    /**
     * 蓝牙开关对话框
     **/
    public void showBleEnableDialog(final Context context) {
        final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The dialog and its button handlers are built once and reused, so later calls only show
        // it again when it is hidden.
        if (bleEnabledialog == null) {
            bleEnabledialog = new TipsDialog(context, getResources().getString(R.string.open_bluetools_to_connect_to_the_device),
                    getResources().getColor(R.color.tips_grey_color), getResources().getString(R.string.cancel),
                    getResources().getColor(R.color.tips_grey_color), getResources().getString(R.string.sure),
                    getResources().getColor(R.color.tips_blue_color),
                    new TipsDialog.IOnclickListener() {

                        @Override
                        public void rightButton() {
                            if (bluetoothAdapter == null) {
                                Toast.makeText(context, R.string.ble_not_support, Toast.LENGTH_LONG).show();
                            } else if (!bluetoothAdapter.isEnabled()) {
                                // enable() returning true only starts the switch-on, so a
                                // background task polls every 100 ms for up to 10 seconds and then
                                // starts the scan whether or not Bluetooth came up.
                                if (bluetoothAdapter.enable()) {
                                    bleEnabledialog.dismiss();
                                    new AsyncTaskUtil(new AsyncTaskUtil.IAsyncTaskCallBack() {

                                        @Override
                                        public Object doInBackground(String... arg0) {
                                            long startTime = System
                                                    .currentTimeMillis();
                                            while (!BleScanTool.getInstance()
                                                    .isBluetoothOpen()) {
                                                try {
                                                    Thread.sleep(100L);
                                                    long endTime = System
                                                            .currentTimeMillis();
                                                    if (endTime - startTime > 10 * 1000L) {
                                                        break;
                                                    }
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            return null;
                                        }

                                        @Override
                                        public void onPostExecute(Object result) {
                                            startScanDevice();
                                        }
                                    }).execute("");

                                } else {
                                    // If enabling is refused, the flow goes to the not-found
                                    // screen, as it does when the user cancels.
                                    noFindDevice();
                                }
                            }
                        }

                        @Override
                        public void leftButton() {
                            noFindDevice();
                        }
                    });
        }
        if (!bleEnabledialog.isShowing()) {
            bleEnabledialog.setCancelable(false);
            bleEnabledialog.show();
        }
    }

    /**
     * 开始扫描,并播放动画
     */
    private void startScanDevice() {
        // A scan starts only with Bluetooth on and neither first-failure popup showing, so the
        // tips stay visible until they are dismissed.
        if (isOpenBluethooth() && (mHighLightPop == null || !mHighLightPop.isShowing()) && (mTipsPop == null || !mTipsPop.isShowing())) {
            if (isShowAnimation) {
                scanDeviceDot.setImageResource(R.drawable.scan_dot);
                ad = (AnimationDrawable) scanDeviceDot.getDrawable();
                ad.start();
            }
            mTitleLayoutRight.setVisibility(View.INVISIBLE);
            // Marks the stop on the next line as intentional, so the listener's onFinish does not
            // report "no device found".
            isFresh = true;
            protocolUtils.scanDevices(false);
            mDeviceList.clear();
            adapter.clear();
            adapter.checkDevice = null;
            adapter.notifyDataSetChanged();
            scanTitleTv.setText(res.getString(R.string.search_device_str));
            scanFailIv.setVisibility(View.GONE);
            afterScanDevice.setVisibility(View.GONE);
            scanDeviceProgress.setVisibility(View.GONE);
            btnRefresh.setVisibility(View.INVISIBLE);
            btnBind.setVisibility(View.INVISIBLE);
            // Actual scanning waits 2 seconds after the reset; during that time the list is empty
            // and the searching title and animation are shown.
            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    isFresh = false;
                    if (!isOpenBluethooth()) {
                        return;
                    }
                    // Bonded devices whose hidden isConnected method (called by reflection)
                    // returns true are listed with RSSI 0 without waiting for the scan; an
                    // exception stops checking the remaining bonded devices.
                    BluetoothManager manager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
                    BluetoothAdapter adapter = manager.getAdapter();
                    Set<BluetoothDevice> bluetoothDeviceSet = adapter.getBondedDevices();
                    DebugLog.d("bluetoothDeviceSet:" + bluetoothDeviceSet.size());
                    try {
                        for (BluetoothDevice device : bluetoothDeviceSet) {
                            Method localMethod = device.getClass().getMethod("isConnected");
                            boolean isConn = (Boolean) localMethod.invoke(device);
                            DebugLog.d(device.getAddress() + "," + isConn);
                            if (isConn) {
                                BleDevice bd = new BleDevice();
                                bd.mDeviceName = device.getName();
                                bd.mDeviceAddress = device.getAddress();
                                bd.mRssi = 0;
                                showList(bd);
                            }
                        }
                    } catch (Exception e) {

                    }
                    DebugLog.d("android.os.Build.MANUFACTURER:" + Build.MANUFACTURER);
                    DebugLog.d("android.os.Build.MANUFACTURER:" + Build.MODEL);
                    // Phones from two manufacturers get an explicit 15 second scan, others use the
                    // default scan call.
                    if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi") || Build.MANUFACTURER.equalsIgnoreCase("meizu")) {
                        protocolUtils.scanDevices(true, 15000L);
                    } else {
                        protocolUtils.scanDevices();
                    }
                    mHandler.removeCallbacks(mReScanRunnable);
                    // Each scan start re-arms the 5 second check that shows Refresh once something
                    // has been found.
                    mHandler.postDelayed(mReScanRunnable, 5000L);
                }
            }, 2000L);
            // Runs right away, before the delayed scan starts, so any previous connection is
            // dropped first.
            protocolUtils.setUnConnect();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_refresh:
                bleScanTool.addScanDeviceListener(scanDeviceListener);
                // Refresh clears the per-attempt state (resend count, discovery and sync flags)
                // before starting a new scan.
                bindCount = 0;
                isServiceDiscover = false;
                isFastSync = false;
                isSendCmding = false;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        isBindSuccess = false;
                        isShowAnimation = true;
                        startScanDevice();
                    }
                });
                break;
            case R.id.btn_bind:
                bindDevice();
                break;
        }
    }

    /**
     * Starts the bind on the UI thread: it locks the list and buttons, stops scanning, records the
     * address, arms one of two timeout paths and sends the command.
     */
    private void bindDevice() {
        setBaiduStat("A11", "确认绑定");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // State 3 means a later disconnect calls connFail instead of retrying, and the
                // Bluetooth receiver reacts only to Bluetooth turning off.
                bindStatus = 3;
                btnBind.setEnabled(false);
                btnRefresh.setEnabled(false);
                adapter.binding = true;
                PariModel.getInstance().isResolver = true;
                adapter.notifyDataSetChanged();
                lView.setEnabled(false);

                if (protocolUtils == null)
                    protocolUtils = ProtocolUtils.getInstance();
                protocolUtils.scanDevices(false);

                if ((adapter != null) && (adapter.checkDevice != null))
                    mDeviceAddr = adapter.checkDevice.mDeviceAddress;

                // Timeout for the path without authorization: 60000 ms, or 60000 * 4 / 3 = 80000
                // ms for two listed phone models.
                int timeOutTime = 60000;
                String model = Build.MODEL;
                if ((model.contains("SM-J5008") || (model.contains("HTC M9et")))) {
                    timeOutTime = 60000 * 4 / 3;
                }
                DebugLog.d("model:" + model + ",bindTimeOut:" + timeOutTime);
                // Authorization path when the stored function table says BindAuth, or when device
                // info matches one device id and firmware pair: a dialog with the 10 second
                // countdown replaces the progress view and the 60 second runnable.
                if (((protocolUtils.getFunctionInfosByDb() != null) && (protocolUtils.getFunctionInfosByDb().BindAuth)) ||
                        ((mBasicInfos != null) && (mBasicInfos.deivceId == 17) && (mBasicInfos.getFirmwareVersion() == 44))) {
                    bindDialog = DialogUtil.showBindDialog(ScanDeviceActivity.this);
                    startTimerBind();

                    // A few device ids get the long tip text in the authorization dialog.
                    if ((mBasicInfos != null) && ((mBasicInfos.deivceId == 650) || (mBasicInfos.deivceId == 5597) || (mBasicInfos.deivceId == 652))) {
                        ((TextView) bindDialog.findViewById(R.id.tvBindTips)).setText(R.string.bind_tips_long);
                    }
                } else {
                    scanDeviceProgress.setVisibility(View.VISIBLE);
                    mHandler.removeCallbacks(mBindTimeoutRunnable);
                    mHandler.postDelayed(mBindTimeoutRunnable, timeOutTime);
                }

                sendBindCmd();
            }
        });
    }

    /**
     * Any earlier timer is cancelled first. The Timer ticks 1 second after start and every second
     * after that: 10 counts down to 0 on the tenth tick and to -1 on the eleventh, which marks the
     * timeout, closes the dialog and posts bindDeviceFail.
     */
    private void startTimerBind() {
        closeTimeBind();
        bindTime = 10;
        bindTimeOut = false;
        timerBind = new Timer();
        timerBind.schedule(new TimerTask() {
            @Override
            public void run() {
                // Changed on the Timer thread and read by the UI runnable that updates the dialog
                // text.
                bindTime--;
                if (bindTime < 0) {
                    bindTimeOut = true;
                    closeTimeBind();
                    if (bindDialog != null) {
                        bindDialog.dismiss();
                        bindDialog = null;
                    }
                    if (ScanDeviceActivity.this != null) {
                        ScanDeviceActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                bindDeviceFail();
                            }
                        });
                    }
                }
                if (ScanDeviceActivity.this != null) {
                    ScanDeviceActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bindDialog != null) {
                                ((TextView) bindDialog.findViewById(R.id.tvTime)).setText(bindTime + "S");
                            }
                        }
                    });
                }
            }
        }, 1000, 1000);
    }

    /**
     * Safe to call repeatedly; it cancels and forgets the timer so a later startTimerBind starts
     * fresh.
     */
    private void closeTimeBind() {
        if (timerBind != null) {
            timerBind.cancel();
            timerBind = null;
        }
    }

    private void noFindDevice() {
        // Posted to the UI thread, and it does anything only if the list is still empty by the
        // time it runs.
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                if (mDeviceList.size() == 0) {
                    if (ad != null) {
                        ad.stop();
                    }
                    mTitleLayoutRight.setVisibility(View.VISIBLE);
                    // Popups are offered only while the stored first-failure flag is still true
                    // (its default).
                    boolean isFirstScanFail = (boolean) SPUtils.get(IS_FIRST_SCAN_FAIL, true);
                    if (isFirstScanFail) {
                        showPopWindow(mTitleLayoutRight);
                    }
                    scanDeviceDot.setImageResource(R.drawable.scan_dot7);
                    startScanDevice.setVisibility(View.VISIBLE);
                    DebugLog.i("设置可见");
                    afterScanDevice.setVisibility(View.GONE);
                    btnRefresh.setEnabled(true);
                    btnBind.setEnabled(true);
                    hasFind = false;
                    btnRefresh.setVisibility(View.VISIBLE);
                    btnBind.setVisibility(View.INVISIBLE);
                    scanFailIv.setVisibility(View.VISIBLE);
                    scanTitleTv.setText(res.getString(R.string.scan_fail_str));
                    // Location off: on API 23 and above a dialog offers to enable it and rescans
                    // on confirm; below that the scan restarts at once.
                    if (!SystemStateUtil.isOpenGPS(ScanDeviceActivity.this)) {//没有开启定位
                        if (MyApplication.getInstance().getSystemVersionCode() >= 23) {
                            DialogUtil.showOpenGpsDialog(activity,
                                    new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            startScanDevice();
                                        }
                                    });
                        } else {
                            startScanDevice();
                            return;
                        }
                    } else {//开启定位
                        // Location on: the failure may come from missing location permission, so
                        // it is checked or requested.
                        checkLocationPermission();
                    }
                }
            }
        });
    }

    /**
     * 显示扫描失败的高亮
     **/
    private void showPopWindow(LinearLayout mTitleLayoutRight) {
        // The highlight is centered on the right title area and the tips sit just below it,
        // right-aligned. For example, x 900, width 120 and popup width 80 give 900 + 60 - 40 =
        // 920.
        mLayout.setVisibility(View.VISIBLE);
        createHighLightPop();
        createTipsPop();
        int[] location1 = new int[2];
        mTitleLayoutRight.getLocationInWindow(location1); //获取在当前窗口内的绝对坐标
        mTitleLayoutRight.getLocationOnScreen(location1);//获取在整个屏幕内的绝对坐标
        mHighLightPop.showAtLocation(mTitleLayoutRight, Gravity.NO_GRAVITY, location1[0] + mTitleLayoutRight.getWidth() / 2 - hLwidth / 2, location1[1] + mTitleLayoutRight.getHeight() / 2 - hLheigh / 2);
        mTipsPop.showAtLocation(mTitleLayoutRight, Gravity.NO_GRAVITY, location1[0] + mTitleLayoutRight.getWidth() - tipWidth, location1[1] + mTitleLayoutRight.getHeight());
        // Cleared so the highlight and tips appear only on the first failed scan.
        SPUtils.put(IS_FIRST_SCAN_FAIL, false);
    }

    /**
     * 创建弹出的提示
     **/
    private void createTipsPop() {
        // Built once: the content is measured with an upper bound of 1000 px and the text limited
        // to 3/4 of the screen width (810 px on a 1080 px wide screen), and the popup takes the
        // measured size.
        if (mTipsPop == null) {
            View contentView = LayoutInflater
                    .from(activity)
                    .inflate(R.layout.popuwindow_tips, null,
                            false);

            TextView textView = (TextView) contentView.findViewById(R.id.textView);
            Point point = DisplayUtil.getScreenMetrics(this);
            textView.setMaxWidth(point.x * 3 / 4);
            int w = View.MeasureSpec.makeMeasureSpec(1000,
                    View.MeasureSpec.AT_MOST);
            int h = View.MeasureSpec.makeMeasureSpec(1000,
                    View.MeasureSpec.AT_MOST);
            contentView.measure(w, h);
            tipWidth = contentView.getMeasuredWidth();
            tipHeigh = contentView.getMeasuredHeight();
            mTipsPop = new PopupWindow(contentView, tipWidth,
                    tipHeigh, true);
            mTipsPop.setBackgroundDrawable(new ColorDrawable(0));
            mTipsPop.setOutsideTouchable(true);
            mTipsPop.setTouchable(true);
            // Dismissing either popup hides the dimming layout and dismisses the other one, so the
            // pair always closes together.
            mTipsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mLayout.setVisibility(View.GONE);
                    mHighLightPop.dismiss();
                }
            });
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTipsPop.dismiss();
                }
            });
        }
    }

    /**
     * 创建高亮提示框
     **/
    private void createHighLightPop() {
        if (mHighLightPop == null) {
            View contentView = LayoutInflater
                    .from(activity)
                    .inflate(R.layout.popuwindow_high_light, null,
                            false);
            int w = View.MeasureSpec.makeMeasureSpec(1000,
                    View.MeasureSpec.AT_MOST);
            int h = View.MeasureSpec.makeMeasureSpec(1000,
                    View.MeasureSpec.AT_MOST);
            contentView.measure(w, h);
            hLwidth = contentView.getMeasuredWidth();
            hLheigh = contentView.getMeasuredHeight();
            mHighLightPop = new PopupWindow(contentView, hLwidth,
                    hLheigh, true);
            mHighLightPop.setBackgroundDrawable(new ColorDrawable(0));
            mHighLightPop.setOutsideTouchable(true);
            mHighLightPop.setTouchable(true);
            mHighLightPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mLayout.setVisibility(View.GONE);
                    mTipsPop.dismiss();
                }
            });
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mHighLightPop.dismiss();
                }
            });
        }
    }

    /**
     * Three outcomes: granted does nothing; not granted and previously denied shows a dialog that
     * opens the app settings page; not granted otherwise asks the system with request code 3.
     */
    private void checkLocationPermission() {
        boolean isPermissions = ContextCompat.checkSelfPermission(ScanDeviceActivity.this,
                "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED;
        DebugLog.d("isPermissions:" + isPermissions);
        if (isPermissions
                && ((boolean) SPUtils.get(IS_FORBID, false))) {
            permissionDialog = new TipsDialog(this,
                    getResources().getString(
                            R.string.access_fine_location),
                    getResources()
                            .getColor(
                                    R.color.tips_grey_color),
                    getResources().getString(
                            R.string.cancel),
                    getResources()
                            .getColor(
                                    R.color.tips_grey_color),
                    getResources().getString(
                            R.string.sure),
                    getResources()
                            .getColor(
                                    R.color.tips_blue_color),
                    new TipsDialog.IOnclickListener() {
                        @Override
                        public void rightButton() {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // From API 9 the standard application details settings screen is
                            // opened; older versions use the settings app's installed-app details
                            // component by name.
                            if (android.os.Build.VERSION.SDK_INT >= 9) {
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            } else if (Build.VERSION.SDK_INT <= 8) {
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                                intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                            }
                            startActivity(intent);
                        }

                        @Override
                        public void leftButton() {
                            permissionDialog.dismiss();
                        }
                    });
            permissionDialog.setCancelable(false);
            permissionDialog.show();
        } else if (isPermissions) {
            ActivityCompat.requestPermissions(ScanDeviceActivity.this,
                    new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 3);
        }
    }

    /**
     * May be called from the scan thread: hasFind is set at once, and the list and view changes
     * are posted to the UI thread.
     */
    private void showList(final BleDevice device) {
        hasFind = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ad != null) {
                    ad.stop();
                }
                startScanDevice.setVisibility(View.GONE);
                afterScanDevice.setVisibility(View.VISIBLE);
                scanTitleTv.setText(res
                        .getString(R.string.select_device_str));
                btnBind.setVisibility(View.INVISIBLE);
                // Duplicates are skipped through BleDevice.equals, and the list is re-sorted by
                // BleDevice's natural order after each addition.
                if (!mDeviceList.contains(device)) {
                    mDeviceList.add(device);
                }
                Collections.sort(mDeviceList);
                adapter.notifyDataSetChanged();
                Log.i("扫描到的id信息,一个还是多个", device.mDeviceId + "");
                // Overwritten by every reported device, so it holds the device id of the most
                // recently reported one.
                share.setDeviceId(device.mDeviceId);
                String myDeviceAdd = BleSharedPreferences.getInstance()
                        .getBindDeviceAddr();
                // Seeing the stored bound address advertise outside DFU mode clears the stored DFU
                // flag.
                if (device.mDeviceAddress.equals(myDeviceAdd) && (!device.mInDfuMode)) {
                    DebugLog.d("设置设备.DFU模式 false");
                    SPUtils.put("DFU_MODEL", false);

                }
                // A device in DFU mode triggers the upgrade offer only if its RSSI is above -75
                // (for example -60 prompts, -80 does not) and only until the user declines once.
                if ((device.mInDfuMode) && (!isCancelUpgrade)) {
                    //扫描DFU模式的设备，升级
                    DebugLog.d("...............device.mRssi:" + device.mRssi);
                    if (device.mRssi > -75) {
                        showIsUpdateDialog(device.mDeviceId, device.mDeviceAddress, device.mDeviceName);
                    }
                    return;
                }
            }
        });

    }

    private void showIsUpdateDialog(final int mDeviceId, final String mDeviceAddress, final String mDeviceName) {
        // A new dialog is built only when none exists; only the "yes" path sets the field back to
        // null.
        if ((showIsUpdateTipsDialog == null) && (showIsUpdateTipsDialog == null)) {
            showIsUpdateTipsDialog = new TipsDialog(activity, getResources().getString(R.string.otaContinueUpgrade),
                    getResources().getString(R.string.no),
                    0xFF4B4B4B,
                    getResources().getString(R.string.yes), 0xFF30B0FB,
                    new TipsDialog.IOnclickListener() {

                        @Override
                        public void rightButton() {

                            if (activity != null)
                                activity.runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        // Scanning is stopped before opening the upgrade screen,
                                        // which receives the DFU flag, device id, address and
                                        // name.
                                        protocolUtils.scanDevices(false);
                                        showIsUpdateTipsDialog.dismiss();
                                        showIsUpdateTipsDialog = null;
                                        Intent mIntent = new Intent(
                                                ScanDeviceActivity.this,
                                                DeviceUpateActivity.class);
                                        mIntent.putExtra("isDfuMode", true);
                                        mIntent.putExtra("deviceId", mDeviceId);
                                        mIntent.putExtra("deviceAddr", mDeviceAddress);
                                        mIntent.putExtra("deviceName", mDeviceName);

                                        startActivity(mIntent);
                                    }
                                });
                        }

                        @Override
                        public void leftButton() {
                            isCancelUpgrade = true;
                            isShowAnimation = true;
                        }
                    });
            showIsUpdateTipsDialog.setCancelable(false);
            showIsUpdateTipsDialog.show();
        }
    }

    /**
     * 显示绑定结果
     */
    private void showBandResultDialog(int strId) {

        // Without bind authorization a generic result dialog shows the given string. With it, the
        // countdown dialog and any earlier result are closed, then the success or failure dialog
        // is chosen by whether strId is the success string.
        if (!protocolUtils.getFunctionInfosByDb().BindAuth) {
            bandResultDialog = DialogUtil.showBoundResultDialog(activity, strId, 0.0F, false);
        } else {
            if ((bindDialog != null) && (bindDialog.isShowing())) {
                bindDialog.dismiss();
                bindDialog = null;
            }
            if ((bandResultDialog != null) && (bandResultDialog.isShowing())) {
                bandResultDialog.dismiss();
                bandResultDialog = null;
            }
            if (strId == R.string.bind_param_setting)
                bandResultDialog = DialogUtil.showBindOkDialog(this);
            else {
                bandResultDialog = DialogUtil.showBindFaildDialog(this);
            }
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing; the field itself is left as it is.
     */
    private void closeDialog(Dialog dialog) {
        if ((dialog != null) && (dialog.isShowing())) {
            dialog.dismiss();
        }
    }

    /**
     * 绑定设备成功
     */
    private void bindDeviceSuccess() {
        DebugLog.d("绑定成功处理");
        closeTimeBind();
        if (adapter.checkDevice != null) {
            SPUtils.put("DEVICE_NAME", adapter.checkDevice.mDeviceName);
        }
        if (!isBindSuccess) {
            bindStatus = 1;
            isBindSuccess = true;
            adapter.binding = true;
            adapter.notifyDataSetChanged();
            scanDeviceProgress.setVisibility(View.INVISIBLE);
            // Records the bind mode, marks first-bind flags for sync and settings, and stores the
            // bound address, falling back to the stored one when none was recorded.
            protocolUtils.setBindMode(1);
            SPUtils.put(FIRST_BIND_SYN, true);
            SPUtils.put(FIRST_BIND_SETTING, true);
            if (!TextUtils.isEmpty(mDeviceAddr)) {
                share.setBindDeviceAddr(mDeviceAddr);
            } else {
                share.setBindDeviceAddr(BleSharedPreferences.getInstance()
                        .getBindDeviceAddr());
            }
            share.setSyncData(false);
            // Default units depend on region: inside China IS_CM is true with weight unit 1,
            // elsewhere false with 2; the temperature unit is 2 when isEn is true and 1 otherwise.
            if (MyApplication.isInChina()) {
                SPUtils.put("IS_CM", true);
                SPUtils.put("WEIGHT_UNIT", 1);

            } else {
                SPUtils.put("IS_CM", false);
                SPUtils.put("WEIGHT_UNIT", 2);
            }
            if (MyApplication.getInstance().isEn())
                SPUtils.put("TEMPERATURE_UNIT", 2);
            else {
                SPUtils.put("TEMPERATURE_UNIT", 1);
            }
            showBandResultDialog(R.string.bind_param_setting);
            SPUtils.put("is_first_bind", true);
            SPUtils.put("DFU_MODEL", false);
            // Defaults are written before the 500 ms delay, so the next screen already sees them
            // while the success dialog is shown briefly.
            initDefaultData();
            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    jumpActivity();
                }
            }, 500L);

            return;
        }
    }

    /**
     * Writes defaults only for features the stored function table reports; with no table, nothing
     * is written.
     */
    private void initDefaultData() {
        FunctionInfos functionInfos = protocolUtils.getFunctionInfosByDb();
        if (functionInfos != null) {
            if (functionInfos.sport_mode_sort) {
                // Eight sort items get index 1 to 8 and the type at the same array position, for
                // example index 1 gets type 2 and index 2 gets type 1.
                int[] types = new int[]{2, 1, 3, 4, 6, 12, 10, 18};
                SportModeSort sort = new SportModeSort();
                sort.items = new SportModeSort.SportModeSortItem[8];
                for (int i = 0; i < sort.items.length; i++) {
                    sort.items[i] = new SportModeSort.SportModeSortItem();
                    sort.items[i].index = i + 1;
                    sort.items[i].type = types[i];
                }
                BleSharedPreferences.getInstance().saveSportModeSort(sort);
            }
            // Only the goals the device supports are set: calorie 1000 and distance 10000.
            if (functionInfos.ex_main3_calorie_goal || functionInfos.ex_main3_distance_goal) {
                CalorieAndDistanceGoal goal = new CalorieAndDistanceGoal();
                if (functionInfos.ex_main3_calorie_goal) {
                    goal.calorie = 1000;
                }
                if (functionInfos.ex_main3_distance_goal) {
                    goal.distance = 10000;

                }
                BleSharedPreferences.getInstance().saveCalorieAndDistanceGoal(goal);
            }
            // One device id also gets fixed unit settings sent to the device, starting from the
            // current units or a new Units object if there are none.
            if ((mBasicInfos != null) && (mBasicInfos.deivceId == 6713)) {
                Units units = protocolUtils.getUnits();
                if (units == null) {
                    units = new Units();
                }
                units.weekStartDate = 0;
                AppSharedPreferencesUtils.getInstance().setWeekStartIndex(2);
                units.timeMode = 1;
                AppSharedPreferencesUtils.getInstance().setTimemode(2);
                protocolUtils.setUnit(units, false);
            }
        }
    }

    /**
     * Closes the result dialog, marks that a first sync is due, and goes on to setup screens on
     * the app's first start or to the home screen otherwise, finishing this activity each time.
     */
    private void jumpActivity() {
        closeDialog(bandResultDialog);
        share.setFirstSync(true);
        if (share.isFirstStartApp()) {//首次进入app
            // On first start with this name fragment, the permission screen opens only if a
            // permission is denied or notification access is off. Otherwise the person info
            // screen opens.
            if ((adapter.checkDevice != null) && (adapter.checkDevice.mDeviceName.contains("Pom2222"))) {
                List<String> deniedPermissions = Utils.findDeniedPermissions(activity, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE);
                if ((!deniedPermissions.isEmpty()) || (!isNotificationEnabled())) {
                    Intent intent = new Intent(this, PermissionsSettingActivity.class);
                    intent.putExtra("mDeviceAddr", mDeviceAddr);
                    startActivity(intent);
                    finish();
                } else {
                    share.setBindDeviceAddrTemp(mDeviceAddr);
                    final Intent intent = new Intent(this, PersonInfoActivity.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                share.setBindDeviceAddrTemp(mDeviceAddr);
                final Intent intent = new Intent(this, PersonInfoActivity.class);
                startActivity(intent);
                finish();
            }
        } else {

            // A bind outside the first start opens the home screen on its main page and stores the
            // bound address, with the same fallback as bindDeviceSuccess.
            HomeActivity.homePageType = HomeActivity.HomePageType.MAIN;

            if (!TextUtils.isEmpty(mDeviceAddr)) {
                share.setBindDeviceAddr(mDeviceAddr);
            } else {
                share.setBindDeviceAddr(BleSharedPreferences.getInstance().getBindDeviceAddr());
            }
            final Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 绑定设备失败
     */
    private void bindDeviceFail() {
        // All failure handling runs on the UI thread, because callers include the Timer thread and
        // protocol callbacks.
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                DebugLog.d("绑定失败处理");
                closeTimeBind();
                showBandResultDialog(R.string.bind_failed);
                isBindSuccess = false;
                // Drops the connection, empties the list and starts a new scan so the user can
                // pick again.
                protocolUtils.setUnConnect();
                mDeviceList.clear();
                protocolUtils.scanDevices(true);
                scanDeviceProgress.setVisibility(View.GONE);
                if (ad.isRunning()) {
                    ad.stop();
                }
                startScanDevice.setVisibility(View.GONE);
                afterScanDevice.setVisibility(View.VISIBLE);
                scanTitleTv.setText(res
                        .getString(R.string.select_device_str));
                btnRefresh.setVisibility(View.VISIBLE);
                btnBind.setVisibility(View.INVISIBLE);
                btnRefresh.setEnabled(true);
                // Unlocks the list and clears the selection that bindDevice locked, so another row
                // can be tapped.
                lView.setEnabled(true);
                adapter.binding = false;
                adapter.checkDevice = null;
                adapter.notifyDataSetChanged();
                isFastSync = false;
                isServiceDiscover = false;
                mHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The failure dialog closes itself after 1 second.
                        closeDialog(bandResultDialog);
                    }
                }, 1000L);
                // The failed state is set last, after the UI reset.
                bindStatus = 2;
                return;
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Removes every listener, callback, pending runnable, timer and receiver set up by this
        // activity, so late BLE or protocol events cannot reach the destroyed views.
        super.onDestroy();
        DebugLog.d("onDestroy..............");
        bleScanTool.removeScanDeviceListener(scanDeviceListener);
        protocolUtils.removeListener(baseAppBleListener);
        protocol.removeCallBack(baseCallBack);
        serviceDiscoverHandler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null);
        if ((showIsUpdateTipsDialog != null) && (showIsUpdateTipsDialog.isShowing()))
            showIsUpdateTipsDialog.dismiss();
        closeTimeBind();
        ProtocolUtils.getInstance().removeIBindCodeCallBack();
        unregisterReceiver(bloothReceiver);
    }

    @Override
    public void onBackPressed() {
        // The superclass already finishes the activity; the extra finish() has no further effect.
        super.onBackPressed();
        finish();
    }
}
