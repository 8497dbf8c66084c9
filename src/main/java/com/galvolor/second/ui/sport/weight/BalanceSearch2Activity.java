/*
 * Scans for QN BLE scales, lists the ones found and connects to the row the user taps, using a
 * user profile built from stored preferences. initData creates the API, starts a scan and shows
 * the searching panel. The scan callbacks then swap that panel for the list or the failure panel,
 * and they fill the shared devices list that the adapter reads. Tapping a row stops the scan and
 * connects 150 ms later. The activity is its own connection callback: it saves the scale's MAC on
 * connect and closes, and it passes on live weights by broadcast and the final result through a
 * static field plus a broadcast.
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
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.SPUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BalanceSearch2Activity extends BaseActivity implements QNBleCallback {
    /**
     * Key under which onConnected saves the connected scale's MAC address through SPUtils.
     */
    public static final String BALANCE_DEVICE = "BALANCE_DEVICE";
    private QNBleApi qnBleApi;
    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    DeviceListAdapter deviceListAdapter;
    private ListView mLvDevice;
    private RelativeLayout mSearching;
    private RelativeLayout mSearchFail;
    private LinearLayout mSuccess;
    //连接秤
    private QNBleDevice device;
    QNUser user;
    /**
     * Shared by the scan callback, which appends, the click handler, which picks by position, and
     * the adapter, which reads size and rows. It is cleared at each new scan, and duplicates are
     * not filtered, so a device reported twice shows as two rows.
     */
    final List<QNBleDevice> devices = new ArrayList<>();
    /**
     * Latest finished measurement, kept static so receivers of the balance_final_data broadcast
     * can read it from another screen.
     */
    public static QNData data;
    private Resources res;
    private Activity activity;
    private Handler handler = new Handler();

    @Override
    public void initViews() {
        setContentView(R.layout.activity_balance_search);
        mLvDevice = (ListView) findViewById(R.id.lv_device);
        mSearching = (RelativeLayout) findViewById(R.id.balance_searching);
        mSearchFail = (RelativeLayout) findViewById(R.id.balance_search_fail);
        mSuccess = (LinearLayout) findViewById(R.id.balance_success);
    }

    @Override
    public void initData() {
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
        // Set after doStartScan returns, so this panel shows until the first onScan or onCompete
        // callback replaces it.
        mSearching.setVisibility(View.VISIBLE);
        intent.setAction("balance_final_data");
        // The second setAction replaces the first, so the reused intent sent from onUnsteadyWeight
        // carries the action balance_real_data.
        intent.setAction("balance_real_data");
    }

    @Override
    public void initEvent() {
        mLvDevice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
                // Stopping first means no more rows are appended while the chosen device is being
                // connected.
                BalanceSearch2Activity.this.doStopScan();

                // Kept in a field because the delayed runnable reads it when it runs. Two taps
                // within 150 ms therefore make both runnables connect to the last chosen device.
                device = devices.get(position);

                // A new main-thread Handler delays the connect call by 150 ms after the scan stop.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        BalanceSearch2Activity.this.doConnect(device);
                    }
                }, 150);
            }
        });

    }

    //===========================================================初始化======================================================================
    public void initApi() {
        qnBleApi = QNApiManager.getApi(this);
    }

    /**
     * Connects only when buildUser returns a profile; on failure buildUser has already shown a
     * toast and nothing is attempted. Progress and results come back through this activity's
     * QNBleCallback methods.
     */
    void doConnect(QNBleDevice qnBleDevice) {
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
        // Runs after super.onDestroy and only stops scanning; an open connection is not closed
        // here.
        doStopScan();
    }

    //===========================================================用户信息配置======================================================================

    QNUser buildUser() {
        // Builds the QNUser from the stored height, birth year and gender. It returns null after
        // showing a toast when a check fails. The id is the fixed text shown, and height is the
        // stored number turned into text and parsed back, e.g. 170 -> "170" -> 170.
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
                // The deprecated Date constructor counts years from 1900 and months from 0, so a
                // stored 1990 gives new Date(90, 0, 1), which is 1 January 1990; only the year of
                // birth is kept.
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
            // Gender is read only on success, replacing the default of 1 set above.
            gender = share.getUserGender();
            user = new QNUser(id, Integer.parseInt(height), gender, birthday);
        }
        return user;
    }

    //===========================================================扫描体重称======================================================================

    /**
     * @function doStartScan, 进行扫描
     */
    public void doStartScan() {
        // Starts a scan only when none is running; otherwise the current scan and its list are
        // left untouched.
        DebugLog.i("QN-ble是否在扫描：" + qnBleApi.isScanning());
        if (!qnBleApi.isScanning()) {

            // Clearing and refreshing before scanning keeps stale rows from being shown or tapped.
            devices.clear();
            deviceListAdapter.notifyDataSetChanged();

            qnBleApi.setScanMode(0);
            qnBleApi.startLeScan(null, null, new QNBleScanCallback() {

                // Called when the library ends the scan with code n. The failure panel is shown
                // for every code, even after devices were found, which hides the list.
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
                    // Each reported device switches to the list panel and appends exactly one row.
                    mSearching.setVisibility(View.GONE);
                    mSearchFail.setVisibility(View.GONE);
                    mSuccess.setVisibility(View.VISIBLE);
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
        // Checks isScanning first, so repeated calls or calls after the scan has ended do nothing.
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
        // The MAC is saved under BALANCE_DEVICE and the screen closes; the connection itself is
        // not ended here.
        SPUtils.put(BALANCE_DEVICE, bleDevice.getMac());
        finish();
    }

    @Override
    public void onDisconnected(QNBleDevice bleDevice) {
        DebugLog.i("QN-ble连接已断开");
        // A dropped connection only shows a toast; the screen stays open.
        Toast.makeText(BalanceSearch2Activity.this, "连接已断开", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReceivedStoreData(QNBleDevice bleDevice, List<QNData> qnDataList) {

    }

    /**
     * A single Intent is reused for every live-weight broadcast; initData sets its action, and
     * only the weight extra changes.
     */
    private Intent intent = new Intent();

    @Override
    public void onUnsteadyWeight(QNBleDevice bleDevice, float weight) {
        DebugLog.i("QN-ble实时体重：" + weight);
        // putExtra overwrites the previous value, so each broadcast carries only the latest
        // weight.
        intent.putExtra("weight", weight);
        sendBroadcast(intent);
    }

    @Override
    public void onReceivedData(QNBleDevice bleDevice, QNData qnData) {
        // The static field is set before the broadcast, so receivers of balance_final_data find
        // the new result.
        BalanceSearch2Activity.data = qnData;
        DebugLog.i("QN-ble测量完成");
        sendBroadcast(new Intent("balance_final_data"));
    }

    @Override
    public void onDeviceModelUpdate(QNBleDevice bleDevice) {
        DebugLog.i("QN-ble读取到了新的型号：" + bleDevice.getModel());
    }

    @Override
    public void onCompete(int reason) {
    }

    /**
     * Adapter over the outer devices list. getItem and getItemId return placeholders, so rows are
     * reached by position in devices.
     */
    public class DeviceListAdapter extends BaseAdapter implements View.OnClickListener {
        /**
         * Compared by reference in getView; stays null until something assigns it.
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

            // View-holder pattern: findViewById runs only for newly inflated rows, and recycled
            // rows reuse the holder stored in the tag.
            if (convertView == null) {
                convertView = View.inflate(BalanceSearch2Activity.this, R.layout.device_list_item, null);
                holder = new ViewHolder();
                holder.nameTv = (TextView) convertView.findViewById(R.id.nameTv);
                holder.macTv = (TextView) convertView.findViewById(R.id.macTv);
                holder.connectBtn = (ImageView) convertView.findViewById(R.id.connectBtn);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            holder.nameTv.setText(devices.get(position).getDeviceName());
            // This replaces the device name set just above, so every row shows the same fixed
            // label.
            holder.nameTv.setText("Yolanda云康宝");
            holder.macTv.setText(devices.get(position).getMac());

            // Identity comparison: the mark shows only for the exact QNBleDevice object held in
            // checkDevice, never for an equal copy.
            if (checkDevice != null && checkDevice == device) {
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
