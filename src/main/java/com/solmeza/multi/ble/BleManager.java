/*
 * Manages one Bluetooth LE link to a bound wearable: connecting, service discovery, enabling two
 * notification channels, queued writes, incoming data routing and automatic reconnection. A
 * connect attempt moves through connect(), the GATT callback's onConnectionStateChange,
 * connectedSuccess, onServicesDiscovered and two descriptor writes; only after the second
 * notification is enabled does isDeviceConnected() turn true and write() start sending. Writes
 * pass through mTaskQueue and nextRequest, which allow one GATT write in flight, released by
 * onCharacteristicWrite or a 10-second watchdog on mHandler. Disconnects, scan misses and the
 * 40-second connect timer feed back into reConnect, which either connects directly to the last
 * device or scans first. Listener events are posted to mHandler.
 */
package com.solmeza.multi.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;

import com.velraria.log.DeviceRebootLogManager;
import com.solmeza.multi.entity.BleDevice;
import com.solmeza.multi.event.stat.EventStat;
import com.solmeza.multi.inter.IGetStrDeviceLog;
import com.solmeza.multi.nativeprotocol.Protocol;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.AsyncTaskUtil;
import com.solmeza.multi.util.BleScanTool;
import com.solmeza.multi.util.ByteDataConvertUtil;
import com.solmeza.multi.util.LogUtil;
import com.solmeza.multi.util.MessageType;
import com.solmeza.multi.util.PairedDeviceUtils;
import com.solmeza.multi.util.PhoneSystemUtil;
import com.solmeza.multi.util.SPUtils;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide singleton; its state (GATT handle, connection state, queue flags) is read and
 * written from the GATT callback thread, the Timer thread, AsyncTask callbacks and mHandler, so
 * calls that touch the queue synchronize on this instance.
 */
public class BleManager {
    /**
     * A GATT service with either of these two UUIDs marks the device as being in firmware-update
     * mode, see isInDfuMode.
     */
    public static final UUID RX_UPDATE_UUID = UUID.fromString("00001530-1212-efde-1523-785feabcd123");
    public static final UUID RX_UPDATE_UUID_0XFE59 = UUID.fromString("0000fe59-0000-1000-8000-00805f9b34fb");
    /**
     * Queue size above which handleTaskQueue drops old commands and the write watchdog clears the
     * queue and disconnects.
     */
    private static final int MAX_CMD_QUEUE_SIZE = 10;
    /**
     * Upper bound in milliseconds for the back-off between failed scans in onFinish.
     */
    private static final int MAX_DELAY = 60 * 1000;
    /**
     * With Integer.MAX_VALUE the reconnect give-up branch in disconnectedSuccess is reached only
     * when mConnectFialCount counts up to that value.
     */
    private static final int MAX_RECONNECT_COUNT = Integer.MAX_VALUE;
    private static final String connecteTime = "connecteTime";
    /**
     * Guards closing and clearing mBluetoothGatt in connect and close.
     */
    private static final Object mLock = new Object();
    private static BleManager mInstance = null;
    public IReconnectCallBack iReconnectCallBack;
    /**
     * When false, disconnectedSuccess and the connect timer stop scheduling reconnects;
     * handleDfuMode sets it to false.
     */
    public boolean unConnect = true;
    public IGetStrDeviceLog iGetStrDeviceLog;
    private Context mContext;
    private int mConnectFialCount = 0;
    /**
     * Tracks DISCONNECTED, CONNECTING or CONNECTED as set by this class; CONNECTED is set at link
     * level, before services and notifications are ready.
     */
    private int mConnectionState = BluetoothProfile.STATE_DISCONNECTED;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;
    private String mBluetoothDeviceAddress;
    private int mScanFaildCount = 0;
    private boolean isScanDevice;
    private boolean mDiscoverServices;
    private boolean notifyNormal;
    private boolean enablePeerDeviceNotifyHealth;
    /**
     * When false, every GATT callback except characteristic changes and write completions is
     * ignored and scan results no longer trigger connects; connect() sets it back to true.
     */
    private boolean isResolverState = true;
    private BleScanTool mBleScanTool = BleScanTool.getInstance();
    private BluetoothGattCharacteristic mWriteHealthGattCharacteristic;
    private BluetoothGattCharacteristic mWriteNormalGattCharacteristic;
    /**
     * Created in init on the calling thread's looper; writeForce uses it to post writes.
     */
    private PendingHandler mWriteHandler;
    /**
     * True while a GATT write is outstanding; nextRequest sends nothing until it is cleared.
     */
    private boolean mOperationInProgress;
    /**
     * Becomes true only once the health notification descriptor write completes
     * (callOnBLEConnected), and gates write() through isDeviceConnected().
     */
    private boolean mOpenNotificationSuccess;
    private long startTime;
    private SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss|SSS", Locale.CHINESE);
    private CopyOnWriteArrayList<AppBleListener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * FIFO of pending writes; drained one at a time by nextRequest.
     */
    private final LinkedList<Request> mTaskQueue = new LinkedList<>();
    /**
     * True between a log-start packet and the first packet whose length is not 20 in receiverLog.
     */
    private boolean isStrLog = false;
    /**
     * Odd/even counter used by isNeedScan to alternate between scanning and direct connection.
     */
    private int tryConnectByDirectCount = 0;


    /**
     * Device of the latest connect() call, reported to listeners when DFU mode is detected.
     */
    private BleDevice currentDevice;


    private BleManager() {
    }

    /**
     * Lazily creates the instance; the first caller's thread also owns mHandler, since the field
     * initializer calls new Handler(), which binds to that thread's looper.
     */
    public static synchronized BleManager getInstance() {
        if (mInstance == null) {
            mInstance = new BleManager();
        }

        return mInstance;
    }

    /**
     * Must run before any connect or write: it sets the adapter used by connect, creates
     * mWriteHandler on the current looper and registers the scan listener that drives
     * reconnect-by-scan.
     */
    public void init(final Context context) {
        this.mContext = context;
        mBluetoothAdapter = mBleScanTool.getBluetoothAdapter();
        mWriteHandler = new PendingHandler(Looper.myLooper());
        ProtocolUtils.getInstance().setScanDeviceListener(scanDevice);
    }

    /**
     * Android5.0之前的系统版本
     */
    private boolean getAndroidSystemVersionLessThanFive() {
        return (Build.VERSION.SDK_INT <= 20);
    }

    /**
     * 连接蓝牙
     */
    public boolean connect(final BleDevice bleDevice) {
        // The device is stored and saved as the last connected one before any check, so a rejected
        // call still changes what reConnect will use later.
        isResolverState = true;
        currentDevice = bleDevice;
        BleSharedPreferences.getInstance().saveLastConnectedDeviceInfo(bleDevice);
        if (!mBleScanTool.isBluetoothOpen()) {
            ProtocolUtils.getInstance().showMessage("蓝牙未打开,不连接......", MessageType.TYPE_BLUETHOOTH_CONNECT);
            return false;
        }
        if (TextUtils.isEmpty(bleDevice.mDeviceAddress)) {
            ProtocolUtils.getInstance().showMessage("蓝牙地址为空,不连接......", MessageType.TYPE_BLUETHOOTH_CONNECT);
            return false;
        }

        // 若设备连接中，则返回
        if (deviceConnecting()) {
            ProtocolUtils.getInstance().showMessage("设备正在连接中,不连接......", MessageType.TYPE_BLUETHOOTH_CONNECT);
            return false;
        }

        if (isConnBluetoothSuccess()) {
            ProtocolUtils.getInstance().showMessage("蓝牙连接成功,不连接......", MessageType.TYPE_BLUETHOOTH_CONNECT);
            return false;
        }

        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(bleDevice.mDeviceAddress);
        if (device == null) {
            ProtocolUtils.getInstance().showMessage("获取的远程设备不存在,不连接......", MessageType.TYPE_BLUETHOOTH_CONNECT);
            return false;
        }
        if (!TextUtils.isEmpty(device.getName())) {
            BleSharedPreferences.getInstance().setDeviceName(device.getName());
        }
        // Any earlier GATT client is closed and the thread pauses 200 ms before a new connectGatt,
        // so two clients for the device are not left open at once.
        synchronized (mLock) {
            if (mBluetoothGatt != null) {
                mBluetoothGatt.close();
                mBluetoothGatt = null;
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        // An existing system bond for this address is removed before connecting.
        BluetoothDevice pairedDevice = PairedDeviceUtils.getPairedDeviceByMacAddress(bleDevice.mDeviceAddress);
        if (pairedDevice != null) {
            ProtocolUtils.getInstance().showMessage("[BaseConnect] connect() device is in paired state, and remove this state.", MessageType.TYPE_BLUETHOOTH_CONNECT);
            PairedDeviceUtils.removeBondState(pairedDevice);
        }

        // Scanning is stopped before connecting, so the scan listener's onFind does not start a
        // parallel connect.
        if (BleScanTool.getInstance().isScanning()) {
            ProtocolUtils.getInstance().scanDevices(false);
        }
        // 设备未被连接，开始进行连接操作
        callOnBleConnecting(bleDevice.mDeviceAddress);
        // On API level 20 and below the connectGatt call is posted to mHandler's thread; on newer
        // levels it runs on the caller's thread. autoConnect is false in both cases.
        if (getAndroidSystemVersionLessThanFive()) {// Android5.0之前的处理方式
            mHandler.post(new Runnable() {
                public void run() {
                    mBluetoothGatt = device.connectGatt(mContext, false, new MyBluetoothGattCallback());
                }
            });
        } else {// Android5.0之后的处理方式
            mBluetoothGatt = device.connectGatt(mContext, false, new MyBluetoothGattCallback());
        }
        // true only means an attempt was started; the outcome arrives through
        // MyBluetoothGattCallback.
        return true;
    }

    // 重新连接
    public boolean reConnect() {
        // Same guards as connect, so reConnect is a no-op while a connection exists or is in
        // progress.
        if (!mBleScanTool.isBluetoothOpen()) {
            ProtocolUtils.getInstance().showMessage("蓝牙未开启,不重连....", MessageType.TYPE_BLUETHOOTH_CONNECT);
            return false;
        }

        if (deviceConnecting()) {
            ProtocolUtils.getInstance().showMessage("正在连接中,不重连......", MessageType.TYPE_BLUETHOOTH_CONNECT);
            return false;
        }

        if (isConnBluetoothSuccess()) {
            ProtocolUtils.getInstance().showMessage("蓝牙连接成功,不重连......", MessageType.TYPE_BLUETHOOTH_CONNECT);
            return false;
        }

        ProtocolUtils.getInstance().showMessage("设备未被连接,正在尝试重连......", MessageType.TYPE_BLUETHOOTH_CONNECT);

        BleDevice lastConnectDevice = BleSharedPreferences.getInstance().getLastConnectedDeviceInfo();
        // isNeedScan is evaluated first, so its counter advances on every reconnect even when no
        // last device is stored; with no stored device the scan branch is always taken.
        if (!isNeedScan() && lastConnectDevice != null) {
            ProtocolUtils.getInstance().showMessage("设备未被连接,直接连接", MessageType.TYPE_BLUETHOOTH_CONNECT);
            connect(lastConnectDevice);
        } else {
            ProtocolUtils.getInstance().showMessage("设备未被连接,先扫描设备......", MessageType.TYPE_BLUETHOOTH_CONNECT);
            ProtocolUtils.getInstance().scanDevices();
        }
        // Keeps the time of the first attempt in a reconnect series; callOnBLEConnected reports
        // the elapsed seconds and resets it to 0.
        if (statEventLastStartConnectTimeMs == 0) {
            statEventLastStartConnectTimeMs = System.currentTimeMillis();
        }
        return true;
    }

    /*扫描设备回调接口
     */
    private BleScanTool.ScanDeviceListener scanDevice = new BleScanTool.ScanDeviceListener() {
        @Override
        public void onFind(BleDevice device) {
            // Scan results are used only for a bound device, and only the first match with the
            // address from getMac() per attempt (isScanDevice) triggers a connect.
            if (!isBind()) {
                return;
            }

            ProtocolUtils.getInstance().showMessage("扫描到的设备列表, device.toString() = " + device.toString(), MessageType.TYPE_BLUETHOOTH_CONNECT);
            if (isResolverState && !isScanDevice && device != null && !TextUtils.isEmpty(device.mDeviceAddress) && device.mDeviceAddress.equals(getMac())) {
                isScanDevice = true;
                mScanFaildCount = 0;
                // 发现之前绑定的设备，则停止搜索，直接连接
                ProtocolUtils.getInstance().showMessage("找到设备, 停止扫描, 去连接设备......", MessageType.TYPE_BLUETHOOTH_CONNECT);
                ProtocolUtils.getInstance().scanDevices(false);
                connect(device);
            }
        }

        @Override
        public void onFinish() {
            if (!isBind()) {
                return;
            }

            ProtocolUtils.getInstance().showMessage("扫描结束", MessageType.TYPE_BLUETHOOTH_CONNECT);
            // 未扫描到已绑定的设备，延时后重新连接
            if (isResolverState && !isScanDevice) {
                // Back-off grows 1000 ms per consecutive miss and is capped at MAX_DELAY, e.g. the
                // 3rd miss waits 3000 ms and the 61st or later waits 60000 ms; a successful match
                // in onFind resets the count.
                mScanFaildCount++;
                int delay = mScanFaildCount * 1000;
                if (delay > MAX_DELAY) delay = MAX_DELAY;
                ProtocolUtils.getInstance().showMessage("未扫描到设备，过[" + delay + "]秒后再去扫描", MessageType.TYPE_BLUETHOOTH_CONNECT);
                // The retry is a posted Runnable, so callOnBLEDisConnected or connectedSuccess,
                // which clear all mHandler callbacks, cancel it.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reConnect();
                    }
                }, delay);
                EventStat.onConnectFailedEffectCause("未扫描到已绑定的设备");
            }
        }
    };
    private int mConnTime = 0;
    /**
     * Number of one-second ticks before a connect attempt is treated as timed out.
     */
    private final int MAX_CONN_TIME = 40;
    private Timer mConnTimer = null;

    /**
     * The first tick runs at once and the period is 1000 ms, so mConnTime reaches 40 on the tick
     * at about 39 seconds; the task runs on the Timer's own thread, not on mHandler.
     */
    private void startConnTimer() {
        if (mConnTimer == null) {
            mConnTimer = new Timer();
        }

        mConnTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mConnTime++;
                ProtocolUtils.getInstance().showMessage("连接计时器 ====> 连接中 , 连接时间 = " + mConnTime, MessageType.TYPE_BLUETHOOTH_CONNECT);
                if (mConnTime >= MAX_CONN_TIME) {
                    ProtocolUtils.getInstance().showMessage("连接计时器 ====> 连接超时", MessageType.TYPE_BLUETHOOTH_CONNECT);
                    // On timeout the link is torn down and listeners told; only unbound devices
                    // also get onBLEConnectTimeOut, and only bound devices with unConnect set
                    // retry through reConnect.
                    cancelConnTimer();

                    if (isBind()) {
                        disconnectBluethoothConnection();
                    } else {
                        disconnectBluethoothConnection();
                        callOnBleConnectOutTime();
                    }
                    callOnBLEDisConnected();
                    close();

                    if (isBind()) {
                        if (unConnect) {
                            reConnect();
                        }
                    }
                    EventStat.onConnectFailed();
                }
            }
        }, 0, 1000);
    }

    /**
     * Called from onConnectionStateChange and callOnBLEConnected; resetting mConnTime here means
     * the next timer starts counting from zero.
     */
    public void cancelConnTimer() {
        mConnTime = 0;
        if (mConnTimer != null) {
            mConnTimer.cancel();
            mConnTimer = null;
        }
    }

    /**
     * 处理队列
     */
    private void handleTaskQueue() {
        // When more than MAX_CMD_QUEUE_SIZE writes wait, the eight oldest are dropped, e.g. 11
        // queued leave 3 and 14 queued leave 6.
        if (mTaskQueue.size() > MAX_CMD_QUEUE_SIZE) {
            ProtocolUtils.getInstance().showMessage("发送队列数量超限，强制移除旧命令，保留最后2个命令", MessageType.TYPE_BLETHOOTH_RECEIVE_SEND_LOG);
            for (int i = 0; i < 8; i++) {
                mTaskQueue.pollFirst();
            }
        }
    }

    /**
     * A failure after the link had been up counts as a break; otherwise it counts as a connect
     * failure with the GATT status and state; unbound devices are not recorded.
     */
    private void statConnectFailOrBreakEvent(int status, int newState) {
        if (isBind()) {
            if (statEventIsConnectToDevice) {
                EventStat.onConnectBreak("status=" + status + ",newState=" + newState);
            } else {
                String extra = "(" + status + "," + newState + ")";
                EventStat.onConnectFailedEffectCause("GATT错误" + extra);
            }
            statEventIsConnectToDevice = false;
        }
    }

    /**
     * 当蓝牙手环离开蓝牙连接的可传输范围后则会调用次接口
     */
    private void disconnectedSuccess() {
        // Listeners are notified first; all reconnect logic below applies only to a bound device.
        callOnBLEDisConnected();

        if (isBind()) {
            // Online duration is computed in whole minutes from the timestamp connectedSuccess
            // saved, e.g. 125 seconds since connect gives 2; the stored disconnect count is
            // incremented on each pass.
            long start = (Long) SPUtils.get(connecteTime, 0L);
            long connet = (System.currentTimeMillis() - start) / 1000 / 60;
            int unLine = (Integer) SPUtils.get("unLine", 0);
            SPUtils.put("unLine", ++unLine);
            EventStat.onOnlineTime(connet);
            ProtocolUtils.getInstance().showMessage("蓝牙连接持续时长[" + connet + "]分钟,断线次数:" + unLine, MessageType.TYPE_BLUETHOOTH_CONNECT);
            if (!mBleScanTool.isBluetoothOpen()) {
                ProtocolUtils.getInstance().showMessage("蓝牙未开启", MessageType.TYPE_BLUETHOOTH_CONNECT);
                return;
            }

            // 若没有蓝牙地址，则返回
            if (TextUtils.isEmpty(getMac())) {
                ProtocolUtils.getInstance().showMessage("蓝牙地址为空", MessageType.TYPE_BLUETHOOTH_CONNECT);
                return;
            }

            if (isConnBluetoothSuccess()) {
                ProtocolUtils.getInstance().showMessage("蓝牙连接成功", MessageType.TYPE_BLUETHOOTH_CONNECT);
                return;
            }

            if (!unConnect) {
                ProtocolUtils.getInstance().showMessage("断线不再重连", MessageType.TYPE_BLUETHOOTH_CONNECT);
                return;
            }

            // Reconnect delay waits in an AsyncTask background step: 10 s normally and 60 s on
            // every fifth consecutive failure, e.g. failures 1 to 4 wait 10 s and failure 5 waits
            // 60 s; reConnect then runs in onPostExecute. connectedSuccess resets the count.
            mConnectFialCount++;
            ProtocolUtils.getInstance().showMessage("蓝牙连接失败,重连次数:" + mConnectFialCount, MessageType.TYPE_BLUETHOOTH_CONNECT);
            if (mConnectFialCount < MAX_RECONNECT_COUNT) {
                new AsyncTaskUtil().setIAsyncTaskCallBack(new AsyncTaskUtil.IAsyncTaskCallBack() {

                    @Override
                    public void onPostExecute(Object result) {
                        ProtocolUtils.getInstance().showMessage("");
                        reConnect();
                    }

                    @Override
                    public Object doInBackground(String... arg0) {
                        long delay = 10 * 1000;
                        if (mConnectFialCount % 5 == 0) {
                            delay = 60 * 1000;
                        }
                        try {
                            Thread.sleep(delay);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }).execute("");
            } else {
                // Give-up path: reset the counter, fire the timeout event and tell
                // iReconnectCallBack.
                mConnectFialCount = 0;
                callOnBleConnectOutTime();
                if (iReconnectCallBack != null) {
                    iReconnectCallBack.reconnectFaild();
                }
                EventStat.onConnectFailed();
            }
        }
    }

    /**
     * True from link-up until close or a failure is recorded; decides between break and failure in
     * statConnectFailOrBreakEvent.
     */
    private boolean statEventIsConnectToDevice = false;
    private int statEventReconnectTimes = 0;
    private long statEventLastStartConnectTimeMs = 0;

    /**
     * 当手机跟蓝牙连接成功后会回调此接口
     */
    private void connectedSuccess() {
        // Link-level connect: marks the stat flag, saves the connect time used for online duration
        // and then starts service discovery.
        statEventIsConnectToDevice = true;

        ProtocolUtils.getInstance().showMessage("蓝牙连接成功处理 ====> 从连接开始到连上蓝牙总用时 = " + (System.currentTimeMillis() - startTime) / 1000, MessageType.TYPE_BLUETHOOTH_CONNECT);

        SPUtils.put(connecteTime, System.currentTimeMillis());

        // Clears every pending mHandler Runnable and message, which cancels scheduled reconnects
        // and the write watchdog from the earlier link.
        mHandler.removeCallbacksAndMessages(null);
        mConnectFialCount = 0;
        discoverServicesCount = 0;
        mConnectionState = BluetoothProfile.STATE_CONNECTED;
        if (mBluetoothGatt != null) {
            if (getAndroidSystemVersionLessThanFive()) {
                mHandler.post(new Runnable() {
                    public void run() {
                        // If discoverServices returns false, one retry runs after 200 ms; a second
                        // false goes to serviceDiscoverFail, which disconnects. A true result
                        // means discovery is under way and onServicesDiscovered will follow.
                        mDiscoverServices = mBluetoothGatt.discoverServices();
                        if (!mDiscoverServices) {
                            ProtocolUtils.getInstance().showMessage("开启通知服务失败，则再去尝试1次", MessageType.TYPE_BLUETHOOTH_CONNECT);
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mDiscoverServices = mBluetoothGatt.discoverServices();
                                    EventStat.onTest("discoverServices", mDiscoverServices);
                                    if (!mDiscoverServices) {
                                        serviceDiscoverFail();
                                    }
                                }
                            }, 200);
                        }
                    }
                });
            } else {
                mDiscoverServices = mBluetoothGatt.discoverServices();
                if (!mDiscoverServices) {
                    ProtocolUtils.getInstance().showMessage("开启通知服务失败，则再去尝试1次", MessageType.TYPE_BLUETHOOTH_CONNECT);

                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mDiscoverServices = mBluetoothGatt.discoverServices();
                            EventStat.onTest("discoverServices", mDiscoverServices);
                            if (!mDiscoverServices) {
                                serviceDiscoverFail();
                            }
                        }
                    }, 200);
                }
            }
        }
    }

    /**
     * 当能成功获取蓝牙服务列表后则会调用此接口
     */
    private void serviceDiscoverSuccess(final BluetoothGatt gatt, final int status) {
        ProtocolUtils.getInstance().showMessage("开启服务成功", MessageType.TYPE_BLUETHOOTH_CONNECT);

        // In DFU mode the GATT callbacks are muted through isResolverState and the link is handed
        // off to handleDfuMode instead of enabling notifications.
        if (isInDfuMode(gatt)) {
            isResolverState = false;
            ProtocolUtils.getInstance().showMessage("device in dfu mode", MessageType.TYPE_BLUETHOOTH_CONNECT);
            handleDfuMode();
            return;
        }

        // Discovery is used as a point to release the write queue in case a write was left in
        // progress.
        mOperationInProgress = false;
        nextRequest();// 下一个蓝牙消息请求
        notifyServiceDiscover(gatt, status);
        discoverServicesCount = 0;

        // Step one of the notification chain: enabling the normal channel leads to
        // onDescriptorWrite, which then enables the health channel in openSecondNotifition; a
        // false return gets one retry after 200 ms.
        notifyNormal = BleGattAttributes.enablePeerDeviceNotifyNormal(gatt, true);
        ProtocolUtils.getInstance().showMessage("开启第1个通知" + (notifyNormal ? "成功" : "失败"), MessageType.TYPE_BLUETHOOTH_CONNECT);
        if (!notifyNormal) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ProtocolUtils.getInstance().showMessage("开启第1个通知失败，则再去尝试1次", MessageType.TYPE_BLUETHOOTH_CONNECT);
                    notifyNormal = BleGattAttributes.enablePeerDeviceNotifyNormal(gatt, true);
                    ProtocolUtils.getInstance().showMessage("开启第1个通知" + (notifyNormal ? "成功" : "失败"), MessageType.TYPE_BLUETHOOTH_CONNECT);
                    EventStat.onTest("NotifyNormal-1", notifyNormal);
                    if (!notifyNormal) {
                        openNormalNotifyFail();
                    }
                }
            }, 200);
        }
    }

    /**
     * Runs on mHandler: disconnects, sets unConnect to false so no automatic reconnect follows,
     * then tells each listener the device is in DFU mode.
     */
    private void handleDfuMode() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                disconnectBluethoothConnection();
                getInstance().unConnect = false;
                for (AppBleListener mListener : mListeners) mListener.onInDfuMode(currentDevice);
            }
        });
    }

    /**
     * Each failure helper records a cause, increments discoverServicesCount and disconnects; the
     * resulting state change callback then runs the normal disconnect and reconnect path.
     */
    private void serviceDiscoverFail() {
        EventStat.onConnectFailedEffectCause("发现服务失败");
        discoverServicesCount++;
        ProtocolUtils.getInstance().showMessage("开启服务失败，次数 = " + discoverServicesCount, MessageType.TYPE_BLUETHOOTH_CONNECT);
        disconnectBluethoothConnection();
    }

    private void openNormalNotifyFail() {
        EventStat.onConnectFailedEffectCause("开启通知失败");
        discoverServicesCount++;
        ProtocolUtils.getInstance().showMessage("开启服务失败，次数 = " + discoverServicesCount, MessageType.TYPE_BLUETHOOTH_CONNECT);
        disconnectBluethoothConnection();
    }

    private void openHealthNotifyFail() {
        EventStat.onConnectFailedEffectCause("开启通知失败");
        discoverServicesCount++;
        ProtocolUtils.getInstance().showMessage("开启服务失败，次数 = " + discoverServicesCount, MessageType.TYPE_BLUETHOOTH_CONNECT);
        disconnectBluethoothConnection();
    }

    /**
     * Listeners receive the discovered GATT on mHandler's thread rather than the GATT callback
     * thread.
     */
    private void notifyServiceDiscover(final BluetoothGatt gatt, final int status) {
        ProtocolUtils.getInstance().showMessage("BleSharedPreferences.getInstance().getIsRebootCmd() = " + BleSharedPreferences.getInstance().getIsRebootCmd(), MessageType.TYPE_BLUETHOOTH_CONNECT);
        mHandler.post(new Runnable() {
            public void run() {
                for (AppBleListener mListener : mListeners) {
                    mListener.onServiceDiscover(gatt, status);
                }
            }
        });
    }

    /**
     * Incremented by the failure helpers, reset in connectedSuccess, serviceDiscoverSuccess and
     * close; here it is only used in log messages.
     */
    private int discoverServicesCount = 0;

    /**
     * Called for every successful descriptor write; it releases the write queue, then inspects
     * only client characteristic configuration descriptors whose first byte is 0x01.
     */
    private void openSecondNotifition(final BluetoothGatt gatt, final BluetoothGattDescriptor descriptor) {
        ProtocolUtils.getInstance().showMessage("descriptor.getCharacteristic().getUuid() = " + descriptor.getCharacteristic().getUuid(), MessageType.TYPE_BLUETHOOTH_CONNECT);
        mOperationInProgress = false;
        nextRequest();
        if (BleGattAttributes.CLIENT_CHARACTERISTIC_CONFIG_UUID.equals(descriptor.getUuid())) {
            boolean enabled = descriptor.getValue()[0] == (byte) 0x01;
            ProtocolUtils.getInstance().showMessage("enabled characteristic : " + enabled, MessageType.TYPE_BLUETHOOTH_CONNECT);

            if (enabled) {
                UUID mUuid = descriptor.getCharacteristic().getUuid();
                // Health notification enabled is the final step: the link is declared connected.
                // Normal notification enabled triggers enabling the health one, with one retry
                // after 200 ms before openHealthNotifyFail.
                if (BleGattAttributes.NOTIFY_UUID_HEALTH.equals(mUuid)) {
                    callOnBLEConnected(gatt);
                } else if (BleGattAttributes.NOTIFY_UUID_NORMAL.equals(mUuid)) {
                    enablePeerDeviceNotifyHealth = BleGattAttributes.enablePeerDeviceNotifyHealth(gatt, true);
                    ProtocolUtils.getInstance().showMessage("开启第2个通知" + (enablePeerDeviceNotifyHealth ? "成功" : "失败"), MessageType.TYPE_BLUETHOOTH_CONNECT);
                    if (!enablePeerDeviceNotifyHealth) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ProtocolUtils.getInstance().showMessage("开启第2个通知失败，则再去尝试1次", MessageType.TYPE_BLUETHOOTH_CONNECT);
                                enablePeerDeviceNotifyHealth = BleGattAttributes.enablePeerDeviceNotifyHealth(gatt, true);
                                ProtocolUtils.getInstance().showMessage("开启第2个通知" + (enablePeerDeviceNotifyHealth ? "成功" : "失败"), MessageType.TYPE_BLUETHOOTH_CONNECT);
                                EventStat.onTest("NotifyHealth-2", enablePeerDeviceNotifyHealth);
                                if (!enablePeerDeviceNotifyHealth) {
                                    openHealthNotifyFail();
                                }
                            }
                        }, 200);
                    }
                }
            }
        }
    }

    /**
     * 接收日志
     */
    public void receiverLog(byte[] data) {
        // Expects at least two bytes in data because of the header check below.
        ProtocolUtils.getInstance().showMessage("data.length:" + data.length + ",isStrLog:" + isStrLog, MessageType.TYPE_BLETHOOTH_RECEIVE_SEND_LOG);
        if (isStrLog) {
            // During capture, each 20-byte packet is written as its signed decimal byte values
            // separated by commas, e.g. bytes 0x21, 0xFF give "33,-1,"; any other length ends the
            // capture and fires getStrDeviceLogSuccess.
            if (data.length != 20) {
                ProtocolUtils.getInstance().showMessage("接收文本日志结束........", MessageType.TYPE_BLETHOOTH_RECEIVE_SEND_LOG);
                LogUtil.writeStrDeviceLog("获取手环的文本日志成功");
                isStrLog = false;
                if (iGetStrDeviceLog != null) {
                    iGetStrDeviceLog.getStrDeviceLogSuccess();
                }
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                for (byte b : data) {
                    stringBuilder.append(b + ",");
                }
                ProtocolUtils.getInstance().showMessage(stringBuilder.toString());
                LogUtil.writeStrDeviceLog(stringBuilder.toString());
            }
        }
        // The start check runs after the capture block, so a packet starting 0x21, 11 is also
        // written to the log if capture was already active, and capture restarts.
        if ((data[0] == (byte) 0x21) && (data[1] == (byte) 11)) {
            ProtocolUtils.getInstance().showMessage("开始接收文本日志........", MessageType.TYPE_BLETHOOTH_RECEIVE_SEND_LOG);
            StringBuffer msg = new StringBuffer();
            msg.append("\n蓝牙连接状态:" + BleManager.getInstance().isDeviceConnected());
            msg.append("\n 开始获取手环的文本日志");
            LogUtil.writeStrDeviceLog(msg.toString());
            isStrLog = true;
        }
    }

    //清除任务队列
    public void clearTaskQueue() {
        // Also clears mOperationInProgress so the next enqueue sends immediately.
        mTaskQueue.clear();
        mOperationInProgress = false;
    }

    /**
     * 发送数据到手环
     */
    public synchronized boolean writeForce(final byte[] cmd) {
        // Returns false when mWriteHandler reports a pending operation; otherwise the result of
        // postF, with write(cmd) running later on mWriteHandler's looper.
        boolean success = false;

        if (!mWriteHandler.pending()) {
            success = mWriteHandler.postF(new Runnable() {
                public void run() {
                    write(cmd);
                }
            });
        } else {
            ProtocolUtils.getInstance().showMessage("invalid state.(write)", MessageType.TYPE_BLETHOOTH_RECEIVE_SEND_LOG);
        }

        return success;
    }

    /**
     * 发送数据到手环
     */
    public synchronized void write(byte[] value) {
        // Commands are silently dropped unless both notification channels are enabled;
        // isDeviceConnected reads mOpenNotificationSuccess, not the link state.
        if (isDeviceConnected()) {
            if (mBluetoothGatt == null) {
                ProtocolUtils.getInstance().showMessage("mBluetoothGatt is null!", MessageType.TYPE_BLETHOOTH_RECEIVE_SEND_LOG);
                return;
            }

            StringBuilder sbs = new StringBuilder();
            sbs.append(sdf3.format(new Date())).append("write : send > ").append("[" + ByteDataConvertUtil.bytesToHexString(value) + "]").append("\r\n");
            ProtocolUtils.getInstance().showMessage(sbs.toString(), MessageType.TYPE_BLETHOOTH_RECEIVE_SEND_LOG);
            sbs.delete(0, sbs.length() - 1);

            // Channel is chosen from the command bytes: health commands go to the health write
            // characteristic, others to the normal one. Each characteristic is looked up on first
            // use and cached until callOnBLEDisConnected or close clears it.
            if (com.solmeza.multi.cmd.BaseCmdUtil.isHealthCmd(value)) { // NOTE 同步到健康通道的消息
                if (mWriteHealthGattCharacteristic == null) {
                    mWriteHealthGattCharacteristic = BleGattAttributes.getHealthWriteCharacteristic(mBluetoothGatt);
                    if (mWriteHealthGattCharacteristic == null) {
                        ProtocolUtils.getInstance().showMessage("mWriteHealthGattCharacteristic is nul", MessageType.TYPE_BLETHOOTH_RECEIVE_SEND_LOG);
                        return;
                    }
                }
                write(mBluetoothGatt, mWriteHealthGattCharacteristic, value);
            } else {// NOTE 普通通道的消息
                if (mWriteNormalGattCharacteristic == null) {
                    mWriteNormalGattCharacteristic = BleGattAttributes.getNormalWriteCharacteristic(mBluetoothGatt);
                    if (mWriteNormalGattCharacteristic == null) {
                        ProtocolUtils.getInstance().showMessage("mWriteNormalGattCharacteristic is nul", MessageType.TYPE_BLETHOOTH_RECEIVE_SEND_LOG);
                        return;
                    }
                }
                write(mBluetoothGatt, mWriteNormalGattCharacteristic, value);
            }
        }
    }

    /**
     * Synchronized on this instance, the same monitor used by onCharacteristicWrite, so adding and
     * dequeuing do not interleave.
     */
    public synchronized boolean enqueue(final Request request) {
        if (request == null) {
            return false;
        }

        mTaskQueue.add(request);
        ProtocolUtils.getInstance().showMessage("添加了1条消息,消息队列里面有<" + mTaskQueue.size() + ">条消息等待发送 mOperationInProgress:" + mOperationInProgress, MessageType.TYPE_BLETHOOTH_RECEIVE_SEND_LOG);
        nextRequest();// 处理下一个消息
        return true;
    }

    /**
     * Sends at most one write at a time: the queue head is removed, its bytes are placed on the
     * shared characteristic just before sending, and mOperationInProgress blocks further sends
     * until completion or watchdog.
     */
    private void nextRequest() {

        ProtocolUtils.getInstance().showMessage("...mOperationInProgress:" + mOperationInProgress, MessageType.TYPE_BLETHOOTH_RECEIVE_SEND_LOG);

        if (mOperationInProgress || mTaskQueue.size() == 0) {
            return;
        }

        Request request = null;
        try {
            request = mTaskQueue.poll();
        } catch (NoSuchElementException e) {
            e.printStackTrace();
        }
        if (request == null) {
            return;
        }

        // 设置characteristic会话请求
        BluetoothGattCharacteristic characteristic = request.characteristic;
        characteristic.setValue(request.value);

        mOperationInProgress = true;
        boolean result = internalWriteCharacteristic(characteristic);
        // If the write cannot be started, that request is discarded and the next one is tried at
        // once; the recursion ends when the queue is empty.
        if (!result) {
            mOperationInProgress = false;
            nextRequest();
        }
    }

    /**
     * 向设备发送消息
     */
    private synchronized void write(BluetoothGatt gatt, BluetoothGattCharacteristic c, byte[] value) {
        // Wraps the bytes and characteristic in a Request and enqueues it; the gatt argument is
        // not used.
        if (c != null && (c.getProperties() | BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
            ProtocolUtils.getInstance().showMessage("向蓝牙设备发送数据 , write [" + ByteDataConvertUtil.bytesToHexString(value) + "]", MessageType.TYPE_BLETHOOTH_RECEIVE_SEND_LOG);
            enqueue(Request.newWriteRequest(c, value));
        } else if (c != null) {
            ProtocolUtils.getInstance().showMessage("发送数据失败 , c.getProperties():" + c.getProperties(), MessageType.TYPE_BLETHOOTH_RECEIVE_SEND_LOG);
        } else {
            ProtocolUtils.getInstance().showMessage("发送数据失败 , c is null", MessageType.TYPE_BLETHOOTH_RECEIVE_SEND_LOG);
        }
    }

    private boolean internalWriteCharacteristic(BluetoothGattCharacteristic characteristic) {
        boolean result = false;

        BluetoothGatt gatt = mBluetoothGatt;
        if (gatt != null && characteristic != null) {
            final int properties = characteristic.getProperties();
            // A write is started only if the characteristic supports write with or without
            // response.
            if ((properties & (BluetoothGattCharacteristic.PROPERTY_WRITE + BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                ProtocolUtils.getInstance().showMessage("发送消息 , 还有<" + mTaskQueue.size() + ">条消息未发送", MessageType.TYPE_BLETHOOTH_RECEIVE_SEND_LOG);
                ProtocolUtils.getInstance().showMessage("gatt.writeCharacteristic(" + characteristic.getUuid() + ")", MessageType.TYPE_BLETHOOTH_RECEIVE_SEND_LOG);
                // Arms the 10-second watchdog (message 0) before writing; onCharacteristicWrite
                // removes it, otherwise mHandler's handleMessage releases the queue.
                mHandler.sendEmptyMessageDelayed(0, 10 * 1000);
                result = gatt.writeCharacteristic(characteristic);
            }
        }

        return result;
    }

    public boolean isResolverState() {
        return isResolverState;
    }

    public void setResolverState(boolean isResolverState) {
        this.isResolverState = isResolverState;
    }

    /**
     * GATT callbacks from the Bluetooth stack; the state, discovery and descriptor paths are gated
     * on isResolverState, while incoming data and write completions are always handled.
     */
    private class MyBluetoothGattCallback extends BluetoothGattCallback {
        /**
         * 如果状态发生了变化
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Any callback cancels the connect timer. With success status only CONNECTED and
            // DISCONNECTED are acted on; with any other status the event is recorded and treated
            // as a disconnect whatever newState is.
            ProtocolUtils.getInstance().showMessage("onConnectionStateChange , [status = " + status + ", newState = " + newState + ",isResolverState = " + isResolverState + "]", MessageType.TYPE_BLUETHOOTH_CONNECT);
            if (isResolverState) {
                cancelConnTimer();// 取消计时器
                if (status == BluetoothGatt.GATT_SUCCESS) {// 操作成功
                    switch (newState) {
                        case BluetoothGatt.STATE_CONNECTED: {// 连接就绪
                            connectedSuccess();
                            break;
                        }
                        case BluetoothGatt.STATE_DISCONNECTED: {// 断开
                            disconnectedSuccess();
                            break;
                        }
                    }
                } else { // 操作失败处理
                    statConnectFailOrBreakEvent(status, newState);
                    disconnectedSuccess();
                }
            }
        }

        /**
         * 服务发现完成
         */
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A non-success status disconnects via serviceDiscoverFail, which then leads to the
            // reconnect path.
            ProtocolUtils.getInstance().showMessage("onServicesDiscovered , [status = " + status + ",isResolverState = " + isResolverState + "]", MessageType.TYPE_BLUETHOOTH_CONNECT);
            if (isResolverState) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    serviceDiscoverSuccess(gatt, status);
                } else {
                    serviceDiscoverFail();
                }
            }
        }

        /**
         * 描述符写入完成
         */
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // A failed descriptor write is reported as a normal-channel failure even when it was
            // the health descriptor.
            ProtocolUtils.getInstance().showMessage("onDescriptorWrite ,  , isResolverState = " + isResolverState, MessageType.TYPE_BLUETHOOTH_CONNECT);
            if (isResolverState) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    openSecondNotifition(gatt, descriptor);
                } else {
                    openNormalNotifyFail();
                }
            }
        }

        /**
         * 当手环向手机端发送数据的时候会调用此接口
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // The notification value is copied into a fixed 20-byte buffer and routed by its first
            // two bytes: device log responses, 0xF7 0xF7 heart-rate warning request, 0x03 0xE1 and
            // 0x03 0xE2 custom parameter and switch replies, and everything else to the general
            // receive and health handlers.
            byte[] to = new byte[20];
            characteristic.getValue();
            com.solmeza.multi.cmd.BaseCmdUtil.copy(characteristic.getValue(), to);
            ProtocolUtils.getInstance().showMessage("接收到手环数据===" + ByteDataConvertUtil.bytesToHexString(to), MessageType.TYPE_BLETHOOTH_RECEIVE_SEND_LOG);

            if (DeviceRebootLogManager.getManager().isDeviceLogCmd(to)) {// 处理日志命令
                DeviceRebootLogManager.getManager().handleDeviceRespond(to);
            } else if (to[0] == (byte) 0xF7 && to[1] == (byte) 0xF7) {
                ProtocolUtils.getInstance().showMessage("接收到获取设置最大心率预警值的命令", MessageType.TYPE_BLETHOOTH_RECEIVE_SEND_LOG);
                Protocol.getInstance().callBackMaxHeartRateEarlyWarning();
            } else if (to[0] == 0x03 && to[1] == (byte) 0xE1) {
                Protocol.getInstance().callBackSetCustomAntLiLostPara(to);
            } else if (to[0] == 0x03 && to[1] == (byte) 0xE2) {
                Protocol.getInstance().callBackSetCustomAntLiLostSwitch(to);
            } else {
                Protocol.getInstance().ReceiveDatafromBle(to);
                Protocol.getInstance().callBackHealth(to);
            }
        }

        /**
         * 当向Characteristic写数据时会调用该方法 ，主要用于返回写 入数据是否成功
         */
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Called for every completed write whatever its status: cancels the watchdog, trims an
            // overlong queue and releases the next request.
            Protocol.getInstance().tranDataSendComplete();
            byte[] value = characteristic.getValue();
            String msg = ByteDataConvertUtil.bytesToHexString(value);
            ProtocolUtils.getInstance().showMessage("onCharacteristicWrite:" + msg, MessageType.TYPE_BLETHOOTH_RECEIVE_SEND_LOG);

            ProtocolUtils.getInstance().showMessage("发送消息成功 , 还有[" + mTaskQueue.size() + "]条消息未发送", MessageType.TYPE_BLETHOOTH_RECEIVE_SEND_LOG);
            mHandler.removeMessages(0);
            synchronized (BleManager.this) {
                handleTaskQueue();// 队列超限时移除旧命令
                mOperationInProgress = false;// 告诉队列可以发送数据了
                nextRequest();// 发送下一个消息
            }
            LogUtil.writeInfo("send:" + msg);
        }
    }

    /**
     * One queued write: the characteristic to write and the bytes to place on it when it reaches
     * the head of the queue.
     */
    protected static final class Request {

        private BluetoothGattCharacteristic characteristic;
        private byte[] value;

        private Request(BluetoothGattCharacteristic characteristic, byte[] value) {
            this.characteristic = characteristic;
            this.value = value;
        }

        public static Request newWriteRequest(BluetoothGattCharacteristic characteristic, byte[] value) {
            return new Request(characteristic, value);
        }

        private enum Type {CREATE_BOND, WRITE, READ, WRITE_DESCRIPTOR, READ_DESCRIPTOR, ENABLE_NOTIFICATIONS, ENABLE_INDICATIONS, READ_BATTERY_LEVEL, ENABLE_BATTERY_LEVEL_NOTIFICATIONS, DISABLE_BATTERY_LEVEL_NOTIFICATIONS, ENABLE_SERVICE_CHANGED_INDICATIONS}

    }

    /**
     * Created through the field initializer, so it uses the looper of the thread that first called
     * getInstance. Posted Runnables run directly; handleMessage here only sees the write watchdog
     * message 0.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // After 10 s without a write completion, a queue over MAX_CMD_QUEUE_SIZE is cleared
            // and the link dropped; in all cases the in-flight write is abandoned and the next one
            // sent.
            if (mOperationInProgress) {
                ProtocolUtils.getInstance().showMessage("命令发送超时了 , " + "当前队列长度 = " + mTaskQueue.size(), MessageType.TYPE_BLUETHOOTH_CONNECT);
                if (mTaskQueue.size() > MAX_CMD_QUEUE_SIZE) {
                    ProtocolUtils.getInstance().showMessage("当前队列长度超过" + MAX_CMD_QUEUE_SIZE + "个" + " , " + "清空队列", MessageType.TYPE_BLUETHOOTH_CONNECT);
                    mTaskQueue.clear();
                    disconnectBluethoothConnection();
                }
                mOperationInProgress = false;// 下次发送可以直接进行
                nextRequest();
            }
            super.handleMessage(msg);
        }
    };

    /*
     连接超时处理
     */
    public void callOnBleConnectOutTime() {
        // Listeners are called on mHandler's thread.
        ProtocolUtils.getInstance().showMessage("连接超时处理", MessageType.TYPE_BLUETHOOTH_CONNECT);
        mHandler.post(new Runnable() {
            public void run() {
                for (AppBleListener listener : mListeners) listener.onBLEConnectTimeOut();
            }
        });
    }

    /**
     * Resets per-attempt flags and marks CONNECTING; mBluetoothDeviceAddress is the getMac()
     * fallback when no bound address is saved.
     */
    private void callOnBleConnecting(String address) {
        ProtocolUtils.getInstance().showMessage("设备未被连接,正在连接中...", MessageType.TYPE_BLUETHOOTH_CONNECT);
        mBluetoothDeviceAddress = address;
        startTime = System.currentTimeMillis();
        isScanDevice = false;
        mOpenNotificationSuccess = false;
        mConnectionState = BluetoothProfile.STATE_CONNECTING;
        mHandler.post(new Runnable() {
            public void run() {
                for (AppBleListener mListener : mListeners) {
                    mListener.onBLEConnecting(getMac());
                }
            }
        });

        // A timer already running from an earlier attempt is kept rather than restarted.
        if (mConnTimer == null) {
            startConnTimer();
        }
        if (statEventLastStartConnectTimeMs == 0) {
            statEventLastStartConnectTimeMs = System.currentTimeMillis();
        }

    }

    /*
     手机与手环成功建立连接
      */
    private void callOnBLEConnected(final BluetoothGatt gatt) {
        // Reports seconds since the first attempt of the series, then resets the series; this is
        // the only place mOpenNotificationSuccess becomes true, which enables write().
        EventStat.onConnectSuccess((System.currentTimeMillis() - statEventLastStartConnectTimeMs) / 1000);
        statEventLastStartConnectTimeMs = 0;
        statEventReconnectTimes = 0;

        ProtocolUtils.getInstance().showMessage("蓝牙连接成功，总用时 = " + (System.currentTimeMillis() - startTime) / 1000, MessageType.TYPE_BLUETHOOTH_CONNECT);
        cancelConnTimer();
        ProtocolUtils.getInstance().setConnect();
        mOpenNotificationSuccess = true;
        mHandler.post(new Runnable() {
            public void run() {
                for (AppBleListener listener : mListeners) {
                    listener.onBLEConnected(gatt);
                }
            }
        });
    }

    /**
     * removeCallbacksAndMessages runs first, dropping pending retries, the watchdog and any
     * undelivered listener posts; the disconnect notification is posted after it so it survives.
     */
    public void callOnBLEDisConnected() {
        ProtocolUtils.getInstance().showMessage("蓝牙断开连接......", MessageType.TYPE_BLUETHOOTH_CONNECT);
        mHandler.removeCallbacksAndMessages(null);

        mConnectionState = BluetoothProfile.STATE_DISCONNECTED;
        ProtocolUtils.getInstance().setDisConnect();

        mHandler.post(new Runnable() {
            public void run() {
                for (AppBleListener listener : mListeners) {
                    listener.onBLEDisConnected(getMac());
                }
            }
        });

        clearTaskQueue();

        // Cached write characteristics belong to the old GATT connection and are looked up again
        // after the next connect.
        mWriteHealthGattCharacteristic = null;
        mWriteNormalGattCharacteristic = null;

        isScanDevice = false;
        mOpenNotificationSuccess = false;
    }

    /**
     * 断开蓝牙连接
     */
    public void disconnectBluethoothConnection() {
        // Marks the link down at once and asks the stack to disconnect; the GATT client stays
        // open, and the later onConnectionStateChange drives cleanup. On API level 20 and below
        // the disconnect call is posted to mHandler.
        ProtocolUtils.getInstance().setDisConnect();
        mOpenNotificationSuccess = false;
        mConnectionState = BluetoothProfile.STATE_DISCONNECTED;
        if (mBluetoothGatt != null) {
            refreshDeviceCache(mBluetoothGatt);// 清除蓝牙缓存 可以尝试调用
            if (getAndroidSystemVersionLessThanFive()) {
                mHandler.post(new Runnable() {
                    public void run() {
                        if (mBluetoothGatt != null) {
                            mBluetoothGatt.disconnect();
                        }
                    }
                });
            } else {
                if (mBluetoothGatt != null) {
                    mBluetoothGatt.disconnect();
                }
                // For that brand and model the client is also closed and listeners told directly,
                // not waiting for a state change callback.
                if (PhoneSystemUtil.getPhoneDeviceBrand().equalsIgnoreCase("Honor") && PhoneSystemUtil.getPhoneSystemModel().equalsIgnoreCase("CHM-TL00")) {
                    close();
                    mHandler.post(new Runnable() {
                        public void run() {
                            for (AppBleListener listener : mListeners) {
                                listener.onBLEDisConnected(getMac());
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Full teardown: resets every connection flag, empties the queue and closes the GATT client
     * under mLock; it sends no listener events.
     */
    public void close() {
        statEventIsConnectToDevice = false;
        ProtocolUtils.getInstance().showMessage("关闭蓝牙资源", MessageType.TYPE_BLUETHOOTH_CONNECT);
        ProtocolUtils.getInstance().setDisConnect();
        mConnectionState = BluetoothProfile.STATE_DISCONNECTED;

        clearTaskQueue();

        mWriteHealthGattCharacteristic = null;
        mWriteNormalGattCharacteristic = null;

        isScanDevice = false;
        discoverServicesCount = 0;
        mOperationInProgress = false;
        mOpenNotificationSuccess = false;

        synchronized (mLock) {
            if (mBluetoothGatt != null) {
                try {
                    mBluetoothGatt.close();
                } catch (NullPointerException e) {
                    ProtocolUtils.getInstance().showMessage(e.getMessage(), MessageType.TYPE_BLUETHOOTH_CONNECT);
                }
                refreshDeviceCache(mBluetoothGatt);// 清除蓝牙缓存
                mBluetoothGatt = null;
            }
        }
    }

    /**
     * 清除蓝牙缓存（通过反射调用隐藏的 refresh 方法）
     */
    private void refreshDeviceCache(BluetoothGatt gatt) {
        // Calls the GATT object's refresh method by reflection; any exception is only logged.
        try {
            BluetoothGatt localBluetoothGatt = gatt;
            Method localMethod = localBluetoothGatt.getClass().getMethod("refresh");
            if (localMethod != null) {
                localMethod.invoke(localBluetoothGatt);
            }
        } catch (Exception ex) {
            ProtocolUtils.getInstance().showMessage(ex.getMessage());
        }
    }

    /**
     * 蓝牙是否和手环保持已连接
     */
    public boolean isDeviceConnected() {
        // True only after both notification channels are enabled, not merely when the link is up.
        return mOpenNotificationSuccess;
    }

    // 蓝牙是否连接成功
    public boolean isConnBluetoothSuccess() {
        // Link-level state as tracked by this class, set before services or notifications are
        // ready.
        if (mConnectionState == BluetoothProfile.STATE_CONNECTED) {
            return true;
        }
        return false;
    }

    // 设备是否正在连接
    private boolean deviceConnecting() {
        if (mConnectionState == BluetoothProfile.STATE_CONNECTING) {
            return true;
        }
        return false;
    }

    /**
     * 获取蓝牙设备的mac
     */
    public String getMac() {
        // Prefers the saved bound address and falls back to the address of the latest connect
        // attempt.
        String address = BleSharedPreferences.getInstance().getBindDeviceAddr();
        if (TextUtils.isEmpty(address)) {
            address = mBluetoothDeviceAddress;
        }
        return address;
    }

    private boolean isBind() {
        return BleSharedPreferences.getInstance().getIsBind();
    }

    /**
     * 设置蓝牙通信监听器
     */
    public void setBleListener(AppBleListener listener) {
        // Duplicates and null are ignored; the copy-on-write list lets notifications iterate over
        // a snapshot while listeners are added or removed.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * 移除某一个蓝牙通信监听器
     */
    public void removeListener(AppBleListener listener) {
        if (listener != null && !mListeners.isEmpty()) {
            mListeners.remove(listener);
        }
    }

    /**
     * 清除所有蓝牙通信监听器
     */
    public void clearListener() {
        // Removing during this loop is allowed because the iterator walks a snapshot of the
        // copy-on-write list.
        for (AppBleListener listener : mListeners) {
            mListeners.remove(listener);
        }
    }

    /**
     * Called from disconnectedSuccess when the reconnect count reaches MAX_RECONNECT_COUNT.
     */
    public interface IReconnectCallBack {
        /**
         * 无法连接上蓝牙
         */
        void reconnectFaild();
    }

    private boolean isInDfuMode(final BluetoothGatt gatt) {
        return ((gatt.getService(RX_UPDATE_UUID) != null)
                || gatt.getService(RX_UPDATE_UUID_0XFE59) != null);
    }

    /**
     * Even-numbered calls always connect directly; odd-numbered calls scan only when the screen is
     * interactive, or when PowerManager is unavailable. E.g. call 1 with the screen off connects
     * directly, call 2 connects directly, call 3 with the screen on scans.
     */
    private boolean isNeedScan() {
        ++tryConnectByDirectCount;
        if ((tryConnectByDirectCount % 2) == 0) {// 每隔一次直接连接，不扫描
            return false;
        }
        PowerManager pm = (PowerManager) ProtocolUtils.getInstance().getContext().getSystemService(Context.POWER_SERVICE);
        if (pm == null) {
            return true;
        }
        boolean isScreenOn = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) ? pm.isInteractive() : pm.isScreenOn();
        return isScreenOn;
    }
}
