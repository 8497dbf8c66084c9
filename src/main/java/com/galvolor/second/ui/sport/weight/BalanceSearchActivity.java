/*
 * Runs the same scan-and-connect flow as the other balance search screen, and adds Bluetooth
 * checks, a 10-second timeout, a retry link and a check mark on the tapped row. Before connecting,
 * buildUser stores the profile through SPUtils. After a connect, the "enterActivity" extra from
 * the starting Intent decides where the user goes next. It also decides whether a dropped
 * connection closes the screen. The static activity and data fields expose the open instance and
 * the latest result to other code.
 */
package com.galvolor.second.ui.sport.weight;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.kitnew.ble.QNApiManager;
import com.kitnew.ble.QNBleApi;
import com.kitnew.ble.QNBleCallback;
import com.kitnew.ble.QNBleDevice;
import com.kitnew.ble.QNBleScanCallback;
import com.kitnew.ble.QNData;
import com.kitnew.ble.QNUser;
import com.kitnew.ble.utils.QNLog;
import com.solmeza.multi.util.BleScanTool;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.SPUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BalanceSearchActivity extends BaseActivity implements QNBleCallback {
    /**
     * Keys under which buildUser saves the profile it connects with, alongside the scale MAC
     * stored under BALANCE_DEVICE.
     */
    public static final String BALANCE_USER_ID = "BALANCE_USER_ID";
    public static final String BALANCE_USER_HEIGHT = "BALANCE_USER_HEIGHT";
    public static final String BALANCE_USER_GENDER = "BALANCE_USER_GENDER";
    public static final String BALANCE_USER_BIRTHDAY = "BALANCE_USER_BIRTHDAY";
    public static final String BALANCE_DEVICE = "BALANCE_DEVICE";
    private QNBleApi qnBleApi;
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    DeviceListAdapter deviceListAdapter;
    private ListView mLvDevice;
    private RelativeLayout mSearching;
    private RelativeLayout mSearchFail;
    private LinearLayout mSuccess;
    private TextView mTryAgain;
    //连接秤
    private QNBleDevice device;
    QNUser user;
    /**
     * Appended by onScan, cleared by each doStartScan, read by position in the click handler and
     * the adapter. The timeout checks its size.
     */
    final List<QNBleDevice> devices = new ArrayList<>();
    public static QNData data;
    private Resources res;
    /**
     * Public static reference to the current instance, set in initData and cleared in onDestroy.
     */
    public static Activity activity;
    private Handler handler = new Handler();
    /**
     * Null when the starting Intent has no "enterActivity" extra. It selects among the three
     * onConnected routes and whether onDisconnected closes the screen.
     */
    private String enterActivity;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_balance_search);
        mLvDevice = (ListView) findViewById(R.id.lv_device);
        mSearching = (RelativeLayout) findViewById(R.id.balance_searching);
        mSearchFail = (RelativeLayout) findViewById(R.id.balance_search_fail);
        mSuccess = (LinearLayout) findViewById(R.id.balance_success);
        mTryAgain = (TextView) findViewById(R.id.try_again);
    }

    @Override
    public void initData() {
        enterActivity = this.getIntent().getStringExtra("enterActivity");

        activity = this;
        res = activity.getResources();
        CommonTitleBarUtil.addTitleLeftAndMid(activity, 0,
                res.getString(R.string.balance_search), null);
        CommonTitleBarUtil.setTitleLayoutAllBackground(activity,
                res.getDrawable(R.drawable.scan_device_bg));
        deviceListAdapter = new DeviceListAdapter();
        mLvDevice.setAdapter(deviceListAdapter);
        this.initApi();//初始化QNapi，扫描及连接前必须初始化
        this.doStartScan();//开始扫描
        // Shown after the scan starts, so it stays until onScan, onCompete or the timeout replaces
        // it.
        mSearching.setVisibility(View.VISIBLE);
        intent.setAction("balance_final_data");
        // The second setAction replaces the first; this screen never sends the intent, since
        // onUnsteadyWeight only logs.
        intent.setAction("balance_real_data");
    }

    @Override
    public void initEvent() {
        mLvDevice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
                BalanceSearchActivity.this.doStopScan();
                // With Bluetooth off, only a bind_fail toast is shown and nothing is connected.
                boolean isOpen = BleScanTool.getInstance().isBluetoothOpen();
                if (!isOpen) {
                    Toast.makeText(BalanceSearchActivity.this, getResources().getString(R.string.bind_fail), Toast.LENGTH_LONG).show();
                    return;
                }

                device = devices.get(position);
                // Marks the chosen row for getView. It appears once the adapter is refreshed,
                // which onConnected does.
                deviceListAdapter.checkDevice = device;

                // Connects 150 ms after the scan stop. Because the runnable reads the field, a
                // second tap in that window makes both runnables connect to the later device.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        BalanceSearchActivity.this.doConnect(device);

                    }
                }, 150);
            }
        });

        // Retry: with Bluetooth off it only shows a toast. With it on, it resets the panels to
        // searching and calls doStartScan, which clears the list and restarts the 10-second timer.
        mTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isOpen = BleScanTool.getInstance().isBluetoothOpen();
                if (!isOpen) {
                    Toast.makeText(BalanceSearchActivity.this, "蓝牙未开启", Toast.LENGTH_LONG).show();
                } else {
                    mSearchFail.setVisibility(View.GONE);
                    mSuccess.setVisibility(View.GONE);
                    mSearching.setVisibility(View.VISIBLE);
                    doStartScan();
                }

            }
        });

    }

    //===========================================================初始化======================================================================
    public void initApi() {
        qnBleApi = QNApiManager.getApi(this);
    }

    void doConnect(QNBleDevice qnBleDevice) {
        // Nothing is connected when buildUser returns null, and its toast has already been shown.
        user = buildUser();
        if (user != null) {
            qnBleApi.connectDevice(qnBleDevice, user.getId(), user.getHeight(), user.getGender(), user.getBirthday(), this);
        }
    }

    /**
     * @function onDestroy, 停止扫描
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static reference is cleared before the scan stop.
        activity=null;
        doStopScan();
    }

    //===========================================================用户信息配置======================================================================

    QNUser buildUser() {
        // Same profile checks as the other screen, but a successful build also saves id, height,
        // gender and birth year. For example, a stored 1990 gives new Date(90, 0, 1), i.e. 1
        // January 1990, because this constructor counts years from 1900.
        String id = "1234";
        String errorString = null;
        String height = "" + share.getUserHeight();

        int birthdayStr = share.getUserBirthday();
        int gender = 1;
        Date birthday = null;

        if (id.trim().equals("")) {
            errorString = "请填写有效的用户id";
        } else if (height.length() == 0) {
            errorString = "请填写有效的身高";
        } else {
            try {
                birthday = new Date(birthdayStr - 1900, 0, 1);
            } catch (Exception e) {
                errorString = "请按照 yyyy-M-d 的格式输入生日";
            }
        }

        QNUser user;
        if (errorString != null) {
            Toast.makeText(this, errorString, Toast.LENGTH_SHORT).show();
            user = null;
        } else {
            gender = share.getUserGender();

            // Saved on every connect attempt; the birthday is stored as the raw year, not the
            // Date.
            SPUtils.put(BALANCE_USER_ID, id);
            SPUtils.put(BALANCE_USER_HEIGHT, Integer.parseInt(height));
            SPUtils.put(BALANCE_USER_GENDER, gender);
            SPUtils.put(BALANCE_USER_BIRTHDAY, birthdayStr);
            user = new QNUser(id, Integer.parseInt(height), gender, birthday);
        }
        return user;
    }

    //===========================================================扫描体重称======================================================================

    /**
     * @function doStartScan, 进行扫描
     */
    public void doStartScan() {
        DebugLog.i("QN-ble是否在扫描：" + qnBleApi.isScanning());
        // Stopping unconditionally first lets a retry begin a fresh scan instead of skipping it
        // because an earlier scan is still running.
        qnBleApi.stopScan();
        if (!qnBleApi.isScanning()) {
            // 10秒内未扫描到设备则显示搜索失败
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checks the list size when the timer fires, not when it was posted. A timer
                    // posted by an earlier call is removed before this one is posted.
                    if(devices.size()==0){
                        mSearchFail.setVisibility(View.VISIBLE);
                        mSuccess.setVisibility(View.GONE);
                        mSearching.setVisibility(View.GONE);
                        // The scan stops on timeout only when nothing was found; once any device
                        // shows up, scanning continues until a row is tapped, the library ends it
                        // or the screen is destroyed.
                        qnBleApi.stopScan();
                    }

                }
            },10000);

            // Cleared after the timer is posted but before scanning, so the timer sees only
            // devices from this scan.
            devices.clear();
            deviceListAdapter.notifyDataSetChanged();
            qnBleApi.setScanMode(0);
            qnBleApi.startLeScan(null, null, new QNBleScanCallback() {

                @Override
                public void onCompete(int n) {
                    QNLog.log("hdr-ble", "执行结果:" + n);
                    DebugLog.i("QN-ble执行结果:" + n);
                    mSearching.setVisibility(View.GONE);
                    mSearchFail.setVisibility(View.VISIBLE);
                    mSuccess.setVisibility(View.GONE);
                }

                @Override
                public void onScan(final QNBleDevice bleDevice) {
                    DebugLog.i("QN-blename:" + bleDevice.getDeviceName() + " mac:" + bleDevice.getMac() + " model:" + bleDevice.getModel() + " 是否开机:" + bleDevice.getDeviceState());
                    QNLog.log("hdr-ble", "name:" + bleDevice.getDeviceName() + " mac:" + bleDevice.getMac() + " model:" + bleDevice.getModel() + " 是否开机:" + bleDevice.getDeviceState());
                    mSearching.setVisibility(View.GONE);
                    mSearchFail.setVisibility(View.GONE);
                    mSuccess.setVisibility(View.VISIBLE);
                    // Duplicates are not filtered; each report adds one row.
                    devices.add(bleDevice);
                    deviceListAdapter.notifyDataSetChanged();
                }
            });

        }

    }

    /**
     * @function doStopScan, 关闭搜索
     */
    void doStopScan() {
        // Does nothing when no scan is running.
        if (qnBleApi.isScanning()) {
            qnBleApi.stopScan();
        }
    }

    @Override
    public void onConnectStart(QNBleDevice bleDevice) {
        DebugLog.i("QN-ble正在连接");
    }

    @Override
    public void onConnected(QNBleDevice bleDevice) {
        DebugLog.i("QN-ble连接成功:" + bleDevice.getMac());
        SPUtils.put(BALANCE_DEVICE, bleDevice.getMac());
        // Refreshing shows the check mark on the connected row before the screen changes.
        this.deviceListAdapter.notifyDataSetChanged();
        Toast.makeText(BalanceSearchActivity.this, getResources().getString(R.string.bind_success), Toast.LENGTH_SHORT).show();
        // Route after connecting: "MyselfFragment" opens UnbindBalanceActivity and closes this
        // screen, any other non-null value only closes it, and null saves WEIGHT_TYPE 1 and opens
        // BalanceData2Activity.
        if ("MyselfFragment".equals(enterActivity)) {
            startActivity(new Intent(this, UnbindBalanceActivity.class));
            finish();
        } else if (enterActivity != null) {
            this.finish();
        } else {
            SPUtils.put("WEIGHT_TYPE", 1);
            Intent intent = new Intent(this, BalanceData2Activity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onDisconnected(QNBleDevice bleDevice) {
        DebugLog.i("QN-ble连接已断开");
        // When opened with any enterActivity value, a dropped connection closes the screen;
        // otherwise it only shows a toast.
        if (enterActivity != null) {
            this.finish();
        } else {
            Toast.makeText(BalanceSearchActivity.this, getResources().getString(R.string.connection_dropped), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onReceivedStoreData(QNBleDevice bleDevice, List<QNData> qnDataList) {

    }

    private Intent intent = new Intent();

    @Override
    public void onUnsteadyWeight(QNBleDevice bleDevice, float weight) {
        // Live weights are only logged on this screen; no broadcast is sent.
        DebugLog.i("QN-ble实时体重：" + weight);
    }

    @Override
    public void onReceivedData(QNBleDevice bleDevice, QNData qnData) {
        // The finished result is kept in the static field and only logged.
        BalanceSearchActivity.data = qnData;
        DebugLog.i("QN-ble测量完成");
    }

    @Override
    public void onDeviceModelUpdate(QNBleDevice bleDevice) {
        DebugLog.i("QN-ble读取到了新的型号：" + bleDevice.getModel());
    }

    @Override
    public void onCompete(int reason) {
    }

    /**
     * Adapter over the outer devices list. getItem and getItemId return placeholders, so callers
     * use positions in devices directly.
     */
    public class DeviceListAdapter extends BaseAdapter implements View.OnClickListener {
        /**
         * The click handler sets this to the tapped device, and getView compares rows to it by
         * reference.
         */
        public QNBleDevice checkDevice;

        int position;

        @Override
        public int getCount() {
            return devices.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @SuppressWarnings("deprecation")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final QNBleDevice device = devices.get(position);

            ViewHolder holder;
            this.position = position;

            // View-holder pattern: views are looked up only when a row is first inflated and
            // reused through the tag afterwards.
            if (convertView == null) {
                convertView = View.inflate(BalanceSearchActivity.this, R.layout.device_list_item, null);
                holder = new ViewHolder();
                holder.nameTv = (TextView) convertView.findViewById(R.id.nameTv);
                holder.macTv = (TextView) convertView.findViewById(R.id.macTv);
                holder.connectBtn = (ImageView) convertView.findViewById(R.id.connectBtn);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            holder.nameTv.setText(devices.get(position).getDeviceName());
            // This overrides the device name set just above, so every row shows the same string
            // resource.
            holder.nameTv.setText(getResources().getString(R.string.search_yunkangbao));
            holder.macTv.setText(devices.get(position).getMac());

            // Identity match: while checkDevice is null no row matches, and after a tap only that
            // exact object's row shows the connect mark.
            if (device != null && checkDevice == device) {
                holder.connectBtn.setVisibility(View.VISIBLE);
            } else {
                holder.connectBtn.setVisibility(View.GONE);
            }
            return convertView;
        }

        class ViewHolder {
            TextView nameTv;
            TextView macTv;
            ImageView connectBtn;

        }

        @Override
        public void onClick(View v) {
        }
    }


}
