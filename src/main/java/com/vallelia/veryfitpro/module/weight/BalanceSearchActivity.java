/*
 * Scans for Bluetooth scales, lists each device it finds, connects to the one the user taps, and
 * then leaves by a route that depends on the enterActivity extra. initData starts a scan and wires
 * up the listeners. doStartScan empties the list, arms a 10-second timeout and gives the presenter
 * a discovery listener; that listener's callbacks switch between the searching, failed and found
 * panels. The presenter's isScanning and isConnected flags are shared state written by these
 * callbacks. isOnStart stops any view or navigation work while the activity is stopped.
 */
package com.vallelia.veryfitpro.module.weight;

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

import butterknife.BindView;

import com.facebook.stetho.common.LogUtil;
import com.id.app.comm.lib.IdoApp;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.id.app.comm.lib.utils.GsonUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.base.BaseMessage;
import com.vallelia.veryfitpro.common.ble.BleHelper;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.SystemStateUtil;
import com.dravanex.qnble.utils.QNLogUtils;
import com.yolanda.health.qnblesdk.listener.QNBleConnectionChangeListener;
import com.yolanda.health.qnblesdk.listener.QNBleDeviceDiscoveryListener;
import com.yolanda.health.qnblesdk.listener.QNScaleDataListener;
import com.yolanda.health.qnblesdk.out.QNBleBroadcastDevice;
import com.yolanda.health.qnblesdk.out.QNBleDevice;
import com.yolanda.health.qnblesdk.out.QNBleKitchenDevice;
import com.yolanda.health.qnblesdk.out.QNScaleData;
import com.yolanda.health.qnblesdk.out.QNScaleStoreData;
import com.yolanda.health.qnblesdk.out.QNUser;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity also serves as the presenter's connection and scale-data listener; of the
 * scale-data callbacks, only onGetUnsteadyWeight does anything.
 */
public class BalanceSearchActivity extends BaseActivity<WeightMesaurePresenter> implements QNBleConnectionChangeListener, QNScaleDataListener {

    @BindView(R.id.lv_device)
    public ListView mLvDevice;
    @BindView(R.id.balance_searching)
    public RelativeLayout mSearching;
    @BindView(R.id.balance_search_fail)
    public RelativeLayout mSearchFail;
    @BindView(R.id.balance_success)
    public LinearLayout mSuccess;
    @BindView(R.id.try_again)
    public TextView mTryAgain;
    DeviceListAdapter deviceListAdapter;
    /**
     * Holds the caller tag from the intent. A value of "MyselfFragment", any other non-null value,
     * or null each leads to a different exit in onConnected, and only a non-null value makes
     * onDisconnected finish.
     */
    private String enterActivity;
    QNUser user;

    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
    /**
     * The list is emptied at each scan start and grows by one entry per discovery; adapter row
     * positions index straight into it.
     */
    final List<QNBleDevice> devices = new ArrayList<>();
    private QNBleDevice device;

    /**
     * This handler carries the scan timeout; the back button clears all of its pending callbacks
     * so the timeout cannot fire after leaving.
     */
    private Handler handler = new Handler();
    /**
     * True between onStart and onStop; callbacks check it so that views are not changed and
     * screens are not started while the activity is stopped.
     */
    private boolean isOnStart;
    @Override
    public int getLayoutResID() {
        return R.layout.activity_balance_search;
    }

    @Override
    public void initData() {
        enterActivity = getIntent().getStringExtra("enterActivity");
        setTitle(R.string.balance_search);
        commonTitleBarHelper.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.removeCallbacksAndMessages(null);
                finish();
            }
        });
        deviceListAdapter = new DeviceListAdapter();
        mLvDevice.setAdapter(deviceListAdapter);

        // The searching panel is shown as soon as the scan is requested; onStartScan sets the same
        // panels again once the scan has actually begun.
        doStartScan();
        mSearching.setVisibility(View.VISIBLE);

        // initEvent runs after the adapter is created, because the item-click handler writes to
        // the adapter's checkDevice.
        initEvent();
    }

    @Override
    public void handleMessage(BaseMessage event) {
        super.handleMessage(event);
        // A message of type 603 closes this screen, whatever the scan or connection state.
        if (event.getType() == 603) {
            finish();
        }
    }

    public void initEvent() {
        // Registers this activity for scale data; onDestroy clears the registration again.
        mPersenter.setDataListener(this);

        mLvDevice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The scan is stopped before Bluetooth is checked, so a tap while Bluetooth is off
                // leaves the scan stopped and only shows a toast.
                doStopScan();
                if (!BleHelper.isBluetoothOpen()){
                    showToast(R.string.bind_failed);
                    return;
                }
                device = devices.get(position);
                // Marking the tapped device makes getView show the connect icon on that row the
                // next time the list is redrawn.
                deviceListAdapter.checkDevice = device;
                // A zero-delay post runs the connect on a later pass of the main loop instead of
                // inside the click callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doConnect(device);
                    }
                }, 0);
            }
        });

        mTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BleHelper.isBluetoothOpen()) {
                    showToast(R.string.fresh_ble_close);
                    return;
                }

                // All panels are reset to searching before the new scan, so a retry from the
                // failed state starts from a clean view.
                mSearchFail.setVisibility(View.GONE);
                mSuccess.setVisibility(View.GONE);
                mSearching.setVisibility(View.VISIBLE);
                doStartScan();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        isOnStart = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isOnStart = false;
    }

    void doConnect(QNBleDevice device) {
        mPersenter.connDevice(device,this);
    }

    @Override
    public void onConnecting(QNBleDevice qnBleDevice) {
        // isConnected becomes true as soon as connecting starts, before the link is up, and is set
        // back to false on disconnect or error.
        mPersenter.isConnected = true;
        LogUtil.i("QN-ble正在连接");
    }

    @Override
    public void onConnected(QNBleDevice qnBleDevice) {
        mPersenter.isConnected = true;
        // The flag is updated even while the activity is stopped, but saving, toasts and
        // navigation are skipped in that case.
        if (!isOnStart) return;
        DebugLog.d("------------轻牛 onConnected------------"+qnBleDevice.getName());
        LogUtil.i("QN-ble连接成功:" + qnBleDevice.getMac());
        // The MAC address and the device's JSON form are saved before navigating, so the next
        // screen can read the bound scale.
        SPUtils.put("BALANCE_DEVICE", qnBleDevice.getMac());
        SPUtils.put("QN_BLE_DEVICE", GsonUtil.toJson(qnBleDevice));
        deviceListAdapter.notifyDataSetChanged();

        showToast(R.string.bind_success);
        // Example: enterActivity "MyselfFragment" opens BalanceUnbindActivity; any other non-null
        // value just closes this screen; null stores WEIGHT_TYPE as 1 and opens
        // BalanceDataActivity.
        if ("MyselfFragment".equals(enterActivity)) {
            startActivity(BalanceUnbindActivity.class);
            finish();
        }else if(enterActivity != null) {
            finish();
        }else {
            SPUtils.put("WEIGHT_TYPE", 1);
            startActivity(BalanceDataActivity.class);
            finish();
        }
    }

    @Override
    public void onServiceSearchComplete(QNBleDevice qnBleDevice) {
        DebugLog.d("------------轻牛 onServiceSearchComplete------------"+qnBleDevice.getName());
    }

    @Override
    public void onDisconnecting(QNBleDevice qnBleDevice) {
        mPersenter.isConnected = false;
        DebugLog.d("------------轻牛 onDisconnecting------------"+qnBleDevice.getName());
    }

    @Override
    public void onDisconnected(QNBleDevice qnBleDevice) {
        mPersenter.isConnected = false;
        if (!isOnStart) return;
        DebugLog.d("------------轻牛 onDisconnected------------"+qnBleDevice.getName());
        // A disconnect closes the screen only when a caller tag came with the intent; with no tag
        // the user stays on the list.
        if(enterActivity != null) {
            finish();
        }
    }

    @Override
    public void onConnectError(QNBleDevice qnBleDevice, int i) {
        mPersenter.isConnected = false;
        DebugLog.d("------------轻牛 onConnectError------------code===> "+i+qnBleDevice.getName());
    }

    @Override
    public void onScaleStateChange(QNBleDevice qnBleDevice, int i) {
        DebugLog.d("------------轻牛 onScaleStateChange------------code===> "+i+qnBleDevice.getName());
    }

    @Override
    public void onPointerCaptureChanged(boolean b) {
        DebugLog.d("------------轻牛 onPointerCaptureChanged------------hasCapture===> "+b);
    }

    @Override
    protected void onDestroy() {
        // Stopping the scan and detaching the data listener here keeps presenter callbacks from
        // reaching a destroyed activity.
        if (null != mPersenter) {
            doStopScan();
            mPersenter.setDataListener(null);
        }
        super.onDestroy();
    }

    /**
     * 扫描超时：仍在扫描且未发现设备时显示失败并停止扫描
     */
    private Runnable mScanRunnable = new Runnable() {
        @Override
        public void run() {
            // If onStopScan or onScanFail has already cleared isScanning, those callbacks have
            // already set the panels, so the timeout does nothing.
            if(!mPersenter.isScanning) return;
            // Example: the scan starts at 0 s; at 10 s, an empty list shows the failed panel and
            // stops the scan, while a list with one device leaves everything as it is.
            if (devices.size() == 0 && !isFinishing()) {
                mSearchFail.setVisibility(View.VISIBLE);
                mSuccess.setVisibility(View.GONE);
                mSearching.setVisibility(View.GONE);
                mPersenter.stopScan();
            }
        }
    };

    public void doStartScan() {
        // The GPS dialog is only a prompt; the scan below still starts when location is off.
        if (!SystemStateUtil.isOpenGPS(IdoApp.getAppContext())) {
            DialogUtil.showOpenGpsDialog(this, null);
        }
        // A scan that is already running is stopped first, so a retry restarts the scan instead of
        // overlapping it.
        if (mPersenter.isScanning) {
            mPersenter.stopScan();
        }

        // Removing the old callback before posting keeps one timeout pending; a retry at 8 s moves
        // the deadline to 10 s after the retry.
        handler.removeCallbacks(mScanRunnable);
        handler.postDelayed(mScanRunnable, 10 * 1000);
        devices.clear();
        deviceListAdapter.notifyDataSetChanged();
        mPersenter.startLeScan(new QNBleDeviceDiscoveryListener() {
            @Override
            public void onDeviceDiscover(QNBleDevice qnBleDevice) {
                DebugLog.d("------------轻牛 onDeviceDiscover------------");
                // Devices found while the activity is stopped are dropped, not added to the list.
                if (!isOnStart) return;
                LogUtil.i("QN-blename:" + qnBleDevice.getName() + " mac:" + qnBleDevice.getMac() + " model:" + qnBleDevice.getModeId() + " type:" + qnBleDevice.getDeviceType());
                QNLogUtils.log("hdr-ble", "name:" + qnBleDevice.getName() + " mac:" + qnBleDevice.getMac() + " model:" + qnBleDevice.getModeId() + " type:" + qnBleDevice.getDeviceType());
                mSearching.setVisibility(View.GONE);
                mSearchFail.setVisibility(View.GONE);
                mSuccess.setVisibility(View.VISIBLE);
                // Each report is appended without checking the list, so a device reported twice
                // gets two rows.
                devices.add(qnBleDevice);
                deviceListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onBroadcastDeviceDiscover(QNBleBroadcastDevice qnBleBroadcastDevice) {

            }

            @Override
            public void onKitchenDeviceDiscover(QNBleKitchenDevice qnBleKitchenDevice) {

            }

            @Override
            public void onStartScan() {
                DebugLog.d("------------轻牛 onStartScan------------");
                // isScanning is set before the isOnStart check so that the flag stays accurate
                // even while the activity is stopped.
                mPersenter.isScanning = true;
                if (!isOnStart) return;
                mSearching.setVisibility(View.VISIBLE);
                mSearchFail.setVisibility(View.GONE);
                mSuccess.setVisibility(View.GONE);
            }

            @Override
            public void onStopScan() {
                DebugLog.d("------------轻牛 onStopScan------------");
                mPersenter.isScanning = false;
                if (!isOnStart) return;
                // When a scan ends after finding at least one device, the list stays on screen
                // instead of showing the failed panel.
                if (!devices.isEmpty()) return;
                mSearching.setVisibility(View.GONE);
                mSearchFail.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScanFail(int i) {
                DebugLog.d("------------轻牛 onScanFail------------"+i);
                mPersenter.isScanning = false;
                if (!isOnStart) return;
                LogUtil.i("QN-ble执行结果:" + i);
                mSearching.setVisibility(View.GONE);
                mSearchFail.setVisibility(View.VISIBLE);
                mSuccess.setVisibility(View.GONE);
                doStopScan();
            }
        });
    }

    /**
     * The null check lets this method run from onDestroy or from click handlers without requiring
     * a presenter.
     */
    void doStopScan() {
        if (mPersenter != null) mPersenter.stopScan();
    }

    /**
     * Reads the outer devices list directly, so getCount follows the list's size and changes show
     * up after notifyDataSetChanged.
     */
    public class DeviceListAdapter extends BaseAdapter {

        public QNBleDevice checkDevice;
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

        int position;

        @Override
        public View getView(int position, View convertView1, ViewGroup parent) {
            final QNBleDevice bleDevice = devices.get(position);
            this.position = position;
            View convertView;
            ViewHolder holder;
            // A new row is inflated only when no recycled view is offered; otherwise the
            // ViewHolder stored in the row's tag is reused.
            if (convertView1 == null) {
                convertView = View.inflate(BalanceSearchActivity.this, R.layout.item_balance_device_list, null);
                holder = new ViewHolder();

                holder.nameTv = (TextView) convertView.findViewById(R.id.nameTv);
                holder.macTv = (TextView) convertView.findViewById(R.id.macTv);
                holder.connectBtn = (ImageView) convertView.findViewById(R.id.connectBtn);
                convertView.setTag(holder);
            } else {
                convertView = convertView1;
                holder = (ViewHolder) convertView.getTag();
            }
            holder.nameTv.setText(devices.get(position).getName());

            // The name label ends up showing a fixed string resource, which replaces the device
            // name set on the line above.
            holder.nameTv.setText(getResources().getString(
                    R.string.yunkangbao_balance));
            holder.macTv.setText(devices.get(position).getMac());
            if (bleDevice != null) {
                // Devices are compared by reference, not by MAC, so only the exact object that was
                // tapped shows the connect icon.
                if (checkDevice == bleDevice) {
                    holder.connectBtn.setVisibility(View.VISIBLE);
                } else {
                    holder.connectBtn.setVisibility(View.GONE);
                }
            }
            return convertView;
        }

        class ViewHolder {
            TextView nameTv;
            TextView macTv;
            ImageView connectBtn;
        }
    }

    @Override
    public void onGetScaleData(QNBleDevice qnBleDevice, QNScaleData qnScaleData) {

    }

    @Override
    public void onGetElectric(QNBleDevice qnBleDevice, int i) {

    }

    @Override
    public void onGetStoredScale(final QNBleDevice device, List<QNScaleStoreData> qNScaleStoreData) {

    }

    @Override
    public void onScaleEventChange(QNBleDevice qnBleDevice, int i) {

    }

    @Override
    public void onGetUnsteadyWeight(final QNBleDevice device, double v) {
        // Live weight readings are only logged here; nothing on this screen shows them.
        DebugLog.i("QN-ble实时体重hhh："+v);
    }
}
