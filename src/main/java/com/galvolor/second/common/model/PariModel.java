/*
 * Drives classic Bluetooth pairing and HID profile connection for a wearable that is already
 * linked over BLE, as a lazily created singleton. When enabled, the constructor registers a
 * receiver for bond, adapter and HID connection broadcasts, requests an HID profile proxy, and
 * hooks BLE and protocol callbacks. Most paths also require the device to be bound and its
 * function table to report hidPhoto. After service discovery or a finished data sync,
 * pariOrConected picks the GATT-connected device. It either calls createBond or, once bonded,
 * connects the HID profile through reflection and starts a handler poll that asks the device
 * whether HID is running; a failed poll removes the bond.
 */
package com.galvolor.second.common.model;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import com.solmeza.multi.ble.AppBleListener;
import com.solmeza.multi.ble.BleManager;
import com.solmeza.multi.entity.HIDInfoReply;
import com.solmeza.multi.inter.IGetHidInfoCallback;
import com.solmeza.multi.nativedatabase.FunctionInfos;
import com.solmeza.multi.nativeprotocol.ProtocolEvt;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.share.BleSharedPreferences;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.common.base.BaseAppBleListener;
import com.galvolor.second.common.base.BaseCallBack;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.LogUtil;
import com.galvolor.second.common.utils.SPUtils;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class PariModel {



    /**
     * Set true whenever a broadcast reaches resovlerRecever; only read for logging in
     * onBLEConnected.
     */
    public boolean isResolver = false;




    private static PariModel pariModel = null;

    /**
     * Day-granularity stamp written under DAY_KEY when the HID poll gives up.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");


    /**
     * Master switch: when false the constructor registers nothing and every callback body below is
     * skipped.
     */
    private boolean isEnble = false;

    private BluetoothDevice bluetoothDevice;
    /**
     * True once the device reports HID running. It blocks further connect attempts and ends the
     * poll in handler case 0. It is cleared on BLE disconnect or by a reply with is_start 0.
     */
    private boolean hidIsStart = false;


    private boolean checkDeviceHiding = false;

    /**
     * Poll ticks since checkDeviceHid last reset it; the fifth tick without HID counts as failure.
     */
    private int checkDevieHidCount = 0;

    /**
     * Set when pariOrConected(device) starts createBond, so repeated bond events don't start a
     * second bond. Handler case 6 reads it to detect a pairing that never reached BOND_BONDED.
     */
    private boolean isPariStart = false;

    /**
     * Pairing deferred until a sync finishes: set in onServiceDiscover for an unbound device,
     * consumed and cleared by onSysEvt.
     */
    private boolean isPariConected = false;


    /**
     * HID profile proxy delivered asynchronously by mListener; null until then, and connect and
     * removeBond do nothing while it is null.
     */
    private BluetoothProfile mBluetoothProfile;

    private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();

    /**
     * Field initializers run before this body, including receiver, mListener, listener and
     * callBack declared further down, so all are non-null here.
     */
    private PariModel() {




        if (isEnble) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            intentFilter.addAction("android.bluetooth.input.profile.action.CONNECTION_STATE_CHANGED");

            // Registered on the application context, so it stays active until closeResource
            // unregisters it.
            MyApplication.getInstance().registerReceiver(receiver, intentFilter);


            try {
                // The proxy arrives later in mListener.onServiceConnected; an exception here is
                // swallowed and construction continues without a proxy.
                BluetoothAdapter.getDefaultAdapter().getProfileProxy(MyApplication.getInstance(), mListener, 4); //获取HID  Profile 的代理对象
            } catch (Exception e) {
                e.printStackTrace();
            }


            ProtocolUtils.getInstance().setBleListener(listener);
            ProtocolUtils.getInstance().setProtocalCallBack(callBack);

        }

    }

    /**
     * Protocol event sink: finishes deferred pairing once the device's data sync ends, and removes
     * the phone-side bond when the device reports CLEAN_BOND_INFO.
     */
    private BaseCallBack callBack = new BaseCallBack() {


        @Override
        public void onSysEvt(int evt_base, int evt_type, int error, int value) {


            if (isEnble) {


                if (isPariConected && isSupportPair()) {
                    DebugLog.d("evt_base:" + ProtocolEvt.valueOf(evt_base).toString() + ",evt_type:" + ProtocolEvt.valueOf(evt_type).toString());

                    // A health-sync completion pairs only when the function table lacks timeline
                    // support; otherwise pairing waits for ACTIVITY_SYNC_COMPLETE. The flag is
                    // cleared after the call so a later event doesn't pair again.
                    if (evt_type == ProtocolEvt.SYNC_EVT_HEALTH_SYNC_COMPLETE.toIndex()) {
                        functionInfos = ProtocolUtils.getInstance().getFunctionInfosByDb();
                        if (functionInfos != null) {
                            if (!functionInfos.isTimeLine() && isPariConected) {
                                pariOrConected();
                                isPariConected = false;
                            }
                        }

                    } else if (evt_type == ProtocolEvt.ACTIVITY_SYNC_COMPLETE.toIndex()) {
                        // Refreshes the cached function table, then pairs regardless of its
                        // timeline flag.
                        functionInfos = ProtocolUtils.getInstance().getFunctionInfosByDb();
                        if (isPariConected) {
                            pariOrConected();
                            isPariConected = false;
                        }
                    }
                }

                // Checked outside the pairing gate, so it runs even when no pairing is pending.
                if (evt_type == ProtocolEvt.CLEAN_BOND_INFO.toIndex()) {
                    removeBond(false);
                }
            }

        }
    };

    /**
     * BLE link callbacks; only service discovery and disconnect carry logic.
     */
    private AppBleListener listener = new BaseAppBleListener() {
        @Override
        public void onBlueToothError(int error) {
        }

        @Override
        public void onBLEConnecting(String address) {

        }

        @Override
        public void onBLEConnected(BluetoothGatt gatt) {

            DebugLog.d("onBLEConnected...." + isResolver);

        }


        @Override
        public void onServiceDiscover(BluetoothGatt gatt, int state) {
            DebugLog.d("onServiceDiscover........share.isSyncData():" + share.isSyncData());
            DebugLog.d("onServiceDiscover........isBind:" + BleSharedPreferences.getInstance().getIsBind());


            if (isEnble) {


                // A bound device that supports pairing is paired or connected right away; an
                // unbound one is only flagged so onSysEvt pairs it after sync.
                if (BleSharedPreferences.getInstance().getIsBind()) {
                    if (isSupportPair()) {
                        DebugLog.d("已经绑定过了 开始连接。。。");
                        pariOrConected();

                    }
                } else {

                    DebugLog.d("未绑定。。。。。");


                    DebugLog.d("正在同步，同步完成后再配对....");


                    isPariConected = true;


                }
            }


        }

        @Override
        public void onBLEDisConnected(String address) {

            if (isEnble) {


                // Reset so the next BLE connection runs pairing and the HID poll from scratch.
                hidIsStart = false;
                isPariStart = false;
                isPariConected = false;
                DebugLog.d("onBLEDisConnected.............isRemoveBond:" + isRemoveBond);


                if (isBind() && isSupportPair()) {
                }
            }
        }

        @Override
        public void onBLEConnectTimeOut() {
        }

        @Override
        public void onDataSendTimeOut(byte[] datas) {
        }
    };


    /**
     * Built with no Looper argument, so it runs on the Looper of the thread that first calls
     * getInstance. Message codes: 0 is an HID poll tick, 3 starts polling after a pairing success,
     * 5 removes the bond, 6 is the pairing timeout. Nothing runs unless the device is still bound.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            DebugLog.d("BleSharedPreferences.getInstance().getIsBind():" + BleSharedPreferences.getInstance().getIsBind() + ",msg.what:" + msg.what);

            if (BleSharedPreferences.getInstance().getIsBind()) {
                switch (msg.what) {
                    // checkDeviceHid resets the count and posts the first tick after 2s. Ticks at
                    // 2, 4, 6 and 8s raise the count to 1 through 4, and each sends getHidInfo and
                    // reposts. If hidIsStart is still false at the 10s tick, the count hits 5,
                    // today's date is saved under DAY_KEY and the bond is removed. Once hidIsStart
                    // is true nothing is reposted, which ends the chain.
                    case 0:

                        if (!hidIsStart) {
                            checkDevieHidCount++;
                            if (checkDevieHidCount < 5) {
                                DebugLog.d("....................1.....检查HID是否开启,次数:" + checkDevieHidCount);
                                DialogUtil.showToast("检查HID是否开启,次数:" + checkDevieHidCount);
                                LogUtil.writeHidLogInfotoFile("检查HID是否开启,次数:" + checkDevieHidCount);
                                ProtocolUtils.getInstance().getHidInfo();

                                handler.sendEmptyMessageDelayed(0, 2000);

                                checkDeviceHiding = true;

                            } else {
                                DebugLog.d("检查超过5次。不再检查了.....");
                                DialogUtil.showToast("配对失败...");
                                LogUtil.writeHidLogInfotoFile("配对失败");
                                SPUtils.put(DAY_KEY, simpleDateFormat.format(new Date()));
                                removeBond(true);
                            }
                        }

                        break;
                    case 3:
                        DebugLog.d("配对成功了....");
                        handler.sendEmptyMessageDelayed(0, 2000);
                        break;
                    case 5:
                        removeBond(true);
                        break;
                    case 6:

                        // Posted 10s after createBond. isPariStart is still true only if no
                        // BOND_BONDED event reached pariOrConected(device), which clears it; in
                        // that case the device is asked to clear its bond info.
                        if (isPariStart) {
                            DebugLog.d("配对超时,断开连接,重试");
                            ProtocolUtils.getInstance().clearBondInfo();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };


    /**
     * is_start 0 keeps the poll running; any other value marks HID started and resets the counter,
     * so no further ticks are posted.
     */
    IGetHidInfoCallback iGetHidInfoCallback = new IGetHidInfoCallback() {
        @Override
        public void getHidInfo(HIDInfoReply hidInfoReply) {

            DebugLog.d("***************************hidInfoReply.is_start:" + hidInfoReply.is_start);

            if (hidInfoReply.is_start == 0) {
                DialogUtil.showToast("设备HID未开启");
                LogUtil.writeHidLogInfotoFile("设备HID未开启");
                hidIsStart = false;
            } else {
                DialogUtil.showToast("设备HID已开启,配对成功");
                LogUtil.writeHidLogInfotoFile("设备HID已开启");
                checkDevieHidCount = 0;
                hidIsStart = true;
            }


        }
    };
    /**
     * Preference key holding the formatted day of the last failed HID poll.
     */
    public static final String DAY_KEY = "DAY_KEY";
    /**
     * Cached device function table shared by isSupportPair and onSysEvt; null until loaded.
     */
    FunctionInfos functionInfos;


    /**
     * Creates the single instance on the first call, so the constructor's registrations happen
     * once.
     */
    public static PariModel getInstance() {

        if (pariModel == null) {
            pariModel = new PariModel();
        }


        return pariModel;
    }


    /**
     * Loads the function table from the database on first use and caches it. Returns false when no
     * table exists, otherwise its hidPhoto flag.
     */
    private boolean isSupportPair() {
        if (functionInfos == null) {
            functionInfos = ProtocolUtils.getInstance().getFunctionInfosByDb();
        }
        return functionInfos == null ? false : functionInfos.hidPhoto;
    }


    /**
     * Unregisters only if the receiver was registered, which needs isEnble true at construction.
     * Android throws IllegalArgumentException for an unregistered receiver.
     */
    public void closeResource(Context context) {

        if (isEnble) {
            context.unregisterReceiver(receiver);
        }
    }

    /**
     * Handles a device taken from a bond-state broadcast and skips it when HID is already up or
     * the BLE link is gone. BOND_NONE starts createBond once, guarded by isPariStart. BOND_BONDED
     * clears that guard, connects the HID profile and starts the HID poll. BOND_BONDING does
     * nothing.
     */
    private void pariOrConected(BluetoothDevice device) {

        if (device == null) {
            DebugLog.d("device is nullllllllllllllllllllllll");
        }


        if (hidIsStart) {
            DebugLog.d("配对链接失败,HID已经启动");
            return;

        }


        if (!BleManager.getInstance().isDeviceConnected()) {
            DebugLog.d("配对链接失败,设备已断开");
            return;
        }


        DebugLog.d(" ...pariOrConected...isPariStart:" + isPariStart);

        if (device.getBondState() == BluetoothDevice.BOND_NONE) {
            if (!isPariStart) {
                isPariStart = true;
                isRemoveBond = false;
                DialogUtil.showToast("正在配对");
                DebugLog.d("正在配对");
                LogUtil.writeHidLogInfotoFile("正在配对");
                pair(device);
            }

        } else if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
            isRemoveBond = false;
            isPariStart = false;
            //手环bondDevice添加成功后，再connect
            connect(device);

            DebugLog.d("正在连接");
            DialogUtil.showToast("正在连接");
            LogUtil.writeHidLogInfotoFile("正在连接");

            checkDeviceHid();

        }

    }


    /**
     * Used from BLE and sync callbacks: takes the first GATT-connected device from the system
     * BluetoothManager and returns if there is none. Unlike the device overload it does not stop
     * when hidIsStart is set, since connect checks that itself. It also does not set isPariStart,
     * so handler case 6 takes no action for bonds started here.
     */
    private void pariOrConected() {

        DebugLog.d("配对连接开始 pariOrConected...");

        if (hidIsStart) {
            DebugLog.d("HID已经启动,不需要再连接");
        }

        if (!BleManager.getInstance().isDeviceConnected()) {
            DebugLog.d("配对链接失败,设备已断开");
            return;
        }


        BluetoothManager bluetoothManager = (BluetoothManager) MyApplication.getInstance().getSystemService(Context.BLUETOOTH_SERVICE);

        if (bluetoothManager != null) {

            List<BluetoothDevice> listSensor = bluetoothManager.getConnectedDevices(BluetoothProfile.GATT);


            if (listSensor == null || listSensor.isEmpty()) {
                return;
            }

            BluetoothDevice device = listSensor.get(0);


            if (device == null) {
                DebugLog.d("device is nullllllllllllllllllllllll");
            }


            if (device.getBondState() == BluetoothDevice.BOND_NONE) {

                DebugLog.d("设备没有配对,开始配对");

                isRemoveBond = false;
                pair(device);


            } else if (device.getBondState() == BluetoothDevice.BOND_BONDED) {


                DebugLog.d("设备配对,开始连接HID");
                isRemoveBond = false;
                connect(device);

                checkDeviceHid();
            }

        }


    }


    /**
     * Bonds only from BOND_NONE; createBond's result is just logged, and the outcome arrives later
     * as a bond-state broadcast. Message 6 is queued for 10s as a timeout check. Exceptions such
     * as SecurityException are printed and swallowed.
     */
    private void pair(BluetoothDevice device) {

        DebugLog.i("pair device:" + device);


        try {


            int bondState = device.getBondState();

            printlDeviceState(bondState);

            if (bondState == BluetoothDevice.BOND_NONE) {



                DebugLog.d("device.createBond():" + device.createBond());


                DebugLog.d("正在配对");
                DialogUtil.showToast("正在配对");
                LogUtil.writeHidLogInfotoFile("正在配对");

                isRemoveBond = false;


                handler.sendEmptyMessageDelayed(6, 10000);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private boolean isBind() {
        return BleSharedPreferences.getInstance().getIsBind();
    }

    /**
     * Broadcast dispatcher; nothing is handled unless the device is bound and supports pairing.
     */
    private void resovlerRecever(Intent intent) {

        String action = intent.getAction();


        isResolver = true;


        DebugLog.d("isBind:" + isBind() + ",action:" + action);

        if (isBind() && isSupportPair()) {
            if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {


                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);


                if (device == null) {
                    DebugLog.d("device null");
                    return;
                }


                String btname = device.getName();
                String address = device.getAddress();


                DebugLog.d("绑定状态变化 bluetooth name:" + btname + ",address:" + address + ",BleManager.getInstance().isDeviceConnected():" + BleManager.getInstance().isDeviceConnected());


                printlDeviceState(device.getBondState());


                // A new bond moves straight on to the HID connect, while a lost bond asks the
                // device to clear its bond info too.
                if (BleManager.getInstance().isDeviceConnected()) { //节约性能 只处理手环连接中状态


                    if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                        pariOrConected(device);
                    } else if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                        ProtocolUtils.getInstance().clearBondInfo();
                    }
                }


            } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {


                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);

                if (state == BluetoothAdapter.STATE_OFF) {
                    DebugLog.d("蓝牙已断开");
                }


            } else if (action.equals("android.bluetooth.input.profile.action.CONNECTION_STATE_CHANGED")) { //广播API反射获取链接状态


                DebugLog.d("接收到HID广播，连接状态改变");


                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                if (device == null) {
                    DebugLog.d("device null");
                    return;
                }


                try {
                    // isConnected is looked up by reflection and only shown and logged; no state
                    // changes here, and any lookup or invoke failure is printed.
                    Method method = device.getClass().getMethod("isConnected");
                    boolean isConnected = (boolean) method.invoke(device);
                    DebugLog.d("反射HID方法,获取链接状态::" + isConnected);
                    DialogUtil.showToast("反射HID方法 HID 连接状态:" + isConnected);
                    LogUtil.writeHidLogInfotoFile("反射HID方法 HID 连接状态:" + isConnected);


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }


    }


    /**
     * Fetched once when the instance is built; getBoundDevice and connect read the adapter from
     * it.
     */
    BluetoothManager bluetoothManager = (BluetoothManager) MyApplication.getInstance().getSystemService(Context.BLUETOOTH_SERVICE);


    /**
     * True only if the HID proxy lists a connected device whose address equals the stored bound
     * address; false when the proxy is not ready or lists none.
     */
    private boolean hidCOnnected() {
        boolean result = false;

        if (mBluetoothProfile != null) {

            List<BluetoothDevice> listSensor = mBluetoothProfile.getConnectedDevices();
            DebugLog.d("" + listSensor);

            if (!listSensor.isEmpty()) {
                for (BluetoothDevice d : listSensor) {
                    if (d.getAddress().equals(BleSharedPreferences.getInstance().getBindDeviceAddr())) {
                        result = true;
                        break;
                    }

                }

            }

        }


        return result;
    }


    /**
     * Searches the adapter's bonded set for the stored bound address; null when the set is null or
     * has no match.
     */
    private BluetoothDevice getBoundDevice() {

        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();

        Set<BluetoothDevice> bluetoothDeviceSet = bluetoothAdapter.getBondedDevices();

        if (bluetoothDeviceSet != null) {

            for (BluetoothDevice d : bluetoothDeviceSet) {
                if (d.getAddress().equals(BleSharedPreferences.getInstance().getBindDeviceAddr())) {
                    return d;
                }
            }

        }

        return null;
    }


    /**
     * Returns early without a proxy, without a BLE link, or when HID is already up. If the proxy
     * doesn't list the bound device yet, it finds that device among bonded devices and calls the
     * proxy's connect by reflection, stopping at the first match. If the device is already listed,
     * a queued message 5 is cancelled instead. Reflection failures are caught and logged.
     */
    private void connect(BluetoothDevice device) {
        DebugLog.i("connect device:" + device);


        if (mBluetoothProfile != null) {

            if (!BleManager.getInstance().isDeviceConnected()) {
                DebugLog.d("链接失败,链接已经断开");
                return;
            }


            if (hidIsStart) {
                DebugLog.d("链接失败,HID已经启动");
                return;
            }


            try {


                BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();

                Set<BluetoothDevice> bluetoothDeviceSet = bluetoothAdapter.getBondedDevices();

                if (bluetoothDeviceSet != null) {

                    DebugLog.i("connect.............................bluetoothDeviceSet:" + bluetoothDeviceSet.size());
                    DebugLog.i("connect.............................mBluetoothProfile.getConnectedDevices():" + mBluetoothProfile.getConnectedDevices());

                    if (!hidCOnnected()) {


                        for (BluetoothDevice d : bluetoothDeviceSet) {
                            if (d.getAddress().equals(BleSharedPreferences.getInstance().getBindDeviceAddr())) {

                                Method m = d.getClass().getMethod("isConnected");
                                boolean isConnected = (boolean) m.invoke(d);

                                DebugLog.d(d.getAddress() + ",isConnected:" + isConnected);

                                DialogUtil.showToast("连接HID设备");
                                LogUtil.writeHidLogInfotoFile("连接HID设备");
                                Method method = mBluetoothProfile.getClass().getMethod("connect",BluetoothDevice.class);
                                method.invoke(mBluetoothProfile,d);

                                break;
                            }

                        }

                    } else {

                        DebugLog.d("已结连接上了。。。。。。。。。。。");
                        handler.removeMessages(5);
                    }


                }

            } catch (Exception e) {
                e.printStackTrace();

                DebugLog.d(e.toString());
            }
        }

    }


    /**
     * Restarts the HID poll: count back to 0 and the first tick in 2s, as traced in handler case
     * 0.
     */
    private void checkDeviceHid() {
        DebugLog.d("开始检查HID是否开启");

        String result = (String) SPUtils.get(DAY_KEY, "");
        String toDay = simpleDateFormat.format(new Date());


        checkDevieHidCount = 0;
        handler.sendEmptyMessageDelayed(0, 2000);
        checkDeviceHiding = true;

    }


    /**
     * Reflectively calls removeBond on the stored bound device and sets isRemoveBond, without the
     * proxy checks, toast or return value that removeBond adds.
     */
    private void removeBondDevice() {

        BluetoothDevice device = getBoundDevice();


        if (device == null) {
            DebugLog.d("device is nullllll.................");
        } else {
            try {
                DebugLog.d("....................2.....取消配对");
                Method m = device.getClass().getMethod("removeBond");
                m.invoke(device);


                isRemoveBond = true;
            } catch (Exception e) {
                e.printStackTrace();
            }


        }


    }

    /**
     * Set after a bond removal and cleared whenever a new pair or connect begins; read only for
     * logging on disconnect.
     */
    private boolean isRemoveBond = false;


    /**
     * Returns false when the HID proxy or BluetoothManager is missing, when no bonded device
     * matches the stored address, or when the reflective removeBond throws. It returns true once
     * removeBond has been invoked, which does not mean unbonding has finished.
     */
    private boolean removeBond(boolean hidNoOpen) {

        DebugLog.d("开始解除配对removeBond.....");
        if (mBluetoothProfile == null) {
            return false;
        }


        if (bluetoothManager == null) {
            DebugLog.d("bluetoothManager..... is nulllllllllllll");
            return false;
        }


        BluetoothDevice device = getBoundDevice();

        if (device == null) {

            DebugLog.d("解除配失败,getBoundDevice=null");

            return false;
        } else {

            try {
                DebugLog.d("....................2.....取消配对");
                Method m = device.getClass().getMethod("removeBond");
                m.invoke(device);

                DialogUtil.showToast("取消配对....");
                LogUtil.writeHidLogInfotoFile("取消配对....");
                isRemoveBond = true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }


        }

        return true;
    }


    /**
     * States other than the three bond constants log nothing.
     */
    private void printlDeviceState(int deviceState) {


        switch (deviceState) {
            case BluetoothDevice.BOND_BONDED:
                DebugLog.d("已绑定。。。。");
                break;
            case BluetoothDevice.BOND_BONDING:
                DebugLog.d("绑定中......");
                break;
            case BluetoothDevice.BOND_NONE:
                DebugLog.d("未绑定......");
                break;
        }


    }

    /**
     * Keeps the proxy only for profile id 4, the id requested in the constructor; other profiles
     * are ignored.
     */
    private BluetoothProfile.ServiceListener mListener = new BluetoothProfile.ServiceListener() {
        public void onServiceConnected(int profile, BluetoothProfile proxy) {

            DebugLog.i("mConnectListener onServiceConnected");


            if (profile == 4) {
                try {

                    mBluetoothProfile = (BluetoothProfile) proxy; //获取HID Profile代理对象


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void onServiceDisconnected(int profile) {


            DebugLog.i("mConnectListener onServiceConnected");
        }
    };

    /**
     * Forwards each broadcast matching the constructor's filter to resovlerRecever.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            resovlerRecever(intent);
        }
    };


}
