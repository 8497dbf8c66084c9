/*
 * Pushes Wi-Fi credentials to nearby modules through one of several configuration libraries,
 * picked by deviceType, and reports which devices then announce themselves. startAbleLink or
 * startApLink starts an AbleLink thread, which runs the chosen sender and then listens on UDP for
 * bind announcements. At the same time, ACDeviceLocalManager.findDevice feeds discovery and status
 * messages into the same handler. The handler's what codes drive a small state machine over the
 * isAbleLinkSuc, hasCallbackError and hasFindDeviceStatus flags, which suppress repeat reports.
 * stopAbleLink closes every socket and stops the chosen library, and tracking events record each
 * begin and find.
 */
package com.bradalin.cloudservice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;

import cn.com.broadlink.bleasyconfig.BLEasyConfig;

import com.AI6060H.SendUdpThread;
import com.RALRITIX.xmitterTask;
import com.QUAROTRA.UdpCallBackIf;
import com.QUAROTRA.smartConfig;
import com.bradalin.inspire.clientservice.Inspire;
import com.bradalin.service.ACDeviceBind;
import com.bradalin.service.ACDeviceFind;
import com.bradalin.service.ACDeviceFindDetail;
import com.bradalin.service.ACException;
import com.bradalin.service.ACMessage;
import com.bradalin.service.ACMessageHead;
import com.bradalin.service.ACWifiInfo;
import com.bradalin.utils.LogUtil;
import com.bradalin.utils.PreferencesUtils;
import com.broadcom.cooee.Cooee;
import com.espressif.iot.esptouch.EsptouchTask;
import com.espressif.iot.esptouch.IEsptouchTask;
import com.hiflying.smartlink.ISmartLinker;
import com.hiflying.smartlink.OnSmartLinkListener;
import com.hiflying.smartlink.SmartLinkedModule;
import com.hiflying.smartlink.v7.MulticastSmartLinker;
import com.integrity_project.smartconfiglib.SmartConfig;
import com.integrity_project.smartconfiglib.SmartConfigListener;
import com.mxchip.easylink.EasyLinkAPI;
import com.mxchip.easylink.FTCListener;
import com.realtek.simpleconfiglib.SCLibrary;
import com.winnermicro.smartconfig.ConfigType;
import com.winnermicro.smartconfig.ISmartConfig;
import com.winnermicro.smartconfig.SmartConfigFactory;
import com.wukoon.api.Sniffer;
import com.xlwtech.util.XlwDevice;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.zip.CRC32;

import mediatek.android.IoTManager.IoTManagerNative;

import org.json.JSONException;
import org.json.JSONObject;

import yhq.jad.easysdk.EasySdk;

/**
 * Holds one backend at a time, fixed by the constructor. The handler, ableLink, findSocket and
 * flag fields are shared by every start and search method. A second start call on the same
 * instance therefore overwrites them and reroutes messages still coming from the first attempt.
 */
public class ACDeviceActivator {

    /**
     * Looked up from AC.context at the end of the constructor. Used for the current SSID and
     * BSSID, scan results, DHCP data, the phone's IP and its link speed.
     */
    private WifiManager mWifiManager;

    public static final String TAG = "ACDeviceActivator";

    //标志激活是否结束
    private boolean isAbleLink;

    /**
     * Socket returned by ACDeviceLocalManager.findDevice for the current attempt; stopAbleLink
     * closes it and sets the field to null.
     */
    DatagramSocket findSocket;
    /**
     * Runnable of the current listener thread, kept so stopAbleLink can close its socket, which
     * ends the thread's blocked receive.
     */
    AbleLink ableLink;
    /**
     * Set only by startApLink and run on its own thread; stopAbleLink closes its socket.
     */
    ACDeviceApLink apLink;
    /**
     * Set by searchAvailableWifi; stopAbleLink closes its socket when it runs past its isAbleLink
     * guard.
     */
    ACDeviceApWifi apWifi;
    /**
     * Milliseconds left in an AP-mode attempt. It starts at the timeout, each what 10 tick
     * subtracts 1000, and the value left is handed to the listener and the finder.
     */
    private int remainApLinkTime;
    /**
     * Created anew by every start and search call. AbleLink reads this field each time it posts,
     * so its messages reach whichever handler was installed last.
     */
    Handler handler;

    /**
     * Selects the backend in the constructor, in AbleLink.run and in stopAbleLink. A value with no
     * case in run, such as the -2 used by the no-argument constructor, sends nothing and only
     * listens for announcements.
     */
    private int deviceType;

    Sniffer sniffer;     //wukoon
    EasyLinkAPI elapi;     //MXCHIP
    ISmartLinker mSnifferSmartLinker; //HiFlying
    //Ralritix
    xmitterTask xmitter;
    //WinnerMicro smartconfig
    ISmartConfig iSmartConfig;
    //EasySdk
    EasySdk sdk;
    /**
     * Built inside AbleLink.run for type 8, not in the constructor; stopAbleLink calls
     * stopTransmitting on it.
     */
    SmartConfig SmartConfig;
    //esptouch
    IEsptouchTask mEsptouchTask;
    IoTManagerNative IoTManager; //MTK
    SCLibrary SCLib;          //Realtek simpleconfig
    /**
     * Shared by the type 10 message handler and the type 10 sender thread. Either side setting it
     * to true ends the thread's first waiting phase and skips the second.
     */
    boolean TimesupFlag_cfg;
    /**
     * Non-null while a type 11 sender exists; run starts a sender only when this is null, and
     * stopAbleLink sets it back to null.
     */
    SendUdpThread sendUdpThread;

    //XLWTech smartconfig
    XlwDevice xlwDevice;
    BLEasyConfig easyConfig;

    /**
     * Type 14 sender thread. stopAbleLink clears it because a Thread object can be started only
     * once, so the next attempt must build a new one.
     */
    Thread mCooeeThread = null;
    /**
     * Volatile, so the type 14 sender thread sees the false written by stopAbleLink and leaves its
     * loop. While it is true, run will not start a second sender.
     */
    volatile boolean mDone = false;

    /**
     * Creates and initialises only the library object that deviceType needs; types 5, 8, 9, 11 and
     * 14 build theirs later in AbleLink.run. For type 10 it also creates a Handler with no Looper
     * argument, so the constructing thread must have a Looper.
     */
    ACDeviceActivator(int deviceType) {
        this.deviceType = deviceType;

        switch (this.deviceType) {
            case 0: // MediaTek
                IoTManager = new IoTManagerNative();
                IoTManager.InitSmartConnection();
                break;
            case 1: // HiFlying
                mSnifferSmartLinker = MulticastSmartLinker.getInstance();
                break;
            case 2: // MXCHIP
                elapi = new EasyLinkAPI(AC.context);
                break;
            case 3: // Ralritix
                xmitter = new xmitterTask();
                break;
            case 4: // Wukoon
                sniffer = Sniffer.getInstance();
                break;
            case 6: // WinnerMicro
                iSmartConfig = new SmartConfigFactory().createSmartConfig(ConfigType.UDP, AC.context);
                break;
            case 7: // EasySdk
                sdk = new EasySdk();
                break;
            case 10: // Realtek
                // The native library has to be loaded before any SCLibrary native method runs,
                // which is why it comes before rtk_sc_init.
                System.loadLibrary("simpleconfiglib");
                SCLib = new SCLibrary();
                SCLib.rtk_sc_init();
                SCLib.WifiInit(AC.context);
                // Codes 0 and -1 stop the sender. Code 0 also sets TimesupFlag_cfg, which the type
                // 10 thread checks every second, so that thread stops waiting early. The other
                // codes are only logged.
                SCLib.TreadMsgHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case -2:
                                LogUtil.d(TAG, "Discovery timeout.");
                                break;
                            case -1:
                                SCLib.rtk_sc_stop();
                                break;
                            case 0:
                                SCLib.rtk_sc_stop();
                                TimesupFlag_cfg = true;
                                break;
                            case 1:
                                LogUtil.d(TAG, "DiscoverACK");
                                break;
                            case 3:
                                LogUtil.d(TAG, "Del Profile ACK");
                                break;
                            case 4:
                                LogUtil.d(TAG, "Rename Device ACK");
                                break;
                            default:
                                break;
                        }
                    }

                };
                break;
            case 12: // XLWTech
                xlwDevice = XlwDevice.getInstance();
                break;
            case 13: // Broadlink
                easyConfig = new BLEasyConfig();
                break;
        }
        mWifiManager = (WifiManager) AC.context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Delegates with -2, which matches no case, so the instance can search or listen but drives no
     * configuration library.
     */
    ACDeviceActivator() {
        this(-2);
    }

    private String ssid;
    private String bssid;

    /**
     * Android wraps UTF-8 SSIDs in double quotes, and these are stripped, so "\"home\"" becomes
     * "home". When Wi-Fi is off or no connection info comes back, the value cached by an earlier
     * call is returned, which is null if none ever succeeded.
     */
    public String getSSID() {
        if (mWifiManager != null && mWifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                ssid = wifiInfo.getSSID();
                int len = ssid.length();
                if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                    ssid = ssid.substring(1, len - 1);
                }
            }
        }
        return ssid;
    }

    /**
     * Like getSSID, this returns the last BSSID read, or null if none was ever read. Type 9 passes
     * its result to EsptouchTask.
     */
    public String getBssid() {
        if (mWifiManager != null && mWifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                bssid = wifiInfo.getBSSID();
            }
        }
        return bssid;
    }

    /**
     * Result fields written by getAuthMode. mAuthMode keeps its value between calls, and
     * getAuthMode returns it when no scan entry matches.
     */
    private byte mAuthMode;
    private String mAuthString;
    /**
     * Byte codes that getAuthMode can return; type 0 passes the code to StartSmartConnection.
     */
    private byte AuthModeOpen = 0;
    private byte AuthModeShared = 1;
    private byte AuthModeAutoSwitch = 2;

    private byte AuthModeWPA = 3;
    private byte AuthModeWPAPSK = 4;
    private byte AuthModeWPANone = 5;
    private byte AuthModeWPA2 = 6;
    private byte AuthModeWPA2PSK = 7;
    private byte AuthModeWPA1WPA2 = 8;
    private byte AuthModeWPA1PSKWPA2PSK = 9;

    /**
     * Maps the capabilities string of scan entries whose SSID equals ssid to a code. The tests run
     * in order: WEP, then both PSK, WPA2-PSK, WPA-PSK, both EAP, WPA2-EAP, open, and finally
     * WPA-EAP. For example, "[WPA2-PSK-CCMP][ESS]" contains "WPA2-PSK" but not "WPA-PSK", so it
     * yields 7.
     */
    private byte getAuthMode(String ssid) {
        List<ScanResult> scanResults = mWifiManager.getScanResults();
        for (ScanResult result : scanResults) {
            if (result.SSID.equals(ssid)) {
                boolean bWPA = result.capabilities.contains("WPA-PSK");
                boolean bWPA2 = result.capabilities.contains("WPA2-PSK");
                boolean bWPA_802_1x = result.capabilities.contains("WPA-EAP");
                boolean bWPA2_802_1x = result.capabilities.contains("WPA2-EAP");
                // WEP is tested first, so an entry listing both WEP and a PSK mode is treated as
                // open-WEP with code 0.
                if (result.capabilities.contains("WEP")) {
                    mAuthString = "OPEN-WEP";
                    mAuthMode = AuthModeOpen;
                    break;
                }
                if (bWPA && bWPA2) {
                    mAuthString = "WPA-PSK WPA2-PSK";
                    mAuthMode = AuthModeWPA1PSKWPA2PSK;
                    break;
                }
                if (bWPA2) {
                    mAuthString = "WPA2-PSK";
                    mAuthMode = AuthModeWPA2PSK;
                    break;
                }
                if (bWPA) {
                    mAuthString = "WPA-PSK";
                    mAuthMode = AuthModeWPAPSK;
                    break;
                }
                if (bWPA_802_1x && bWPA2_802_1x) {
                    mAuthString = "WPA-EAP WPA2-EAP";
                    mAuthMode = AuthModeWPA1WPA2;
                    break;
                }
                if (bWPA2_802_1x) {
                    mAuthString = "WPA2-EAP";
                    mAuthMode = AuthModeWPA2;
                    break;
                }
                if (!bWPA_802_1x) {
                    mAuthString = "OPEN";
                    mAuthMode = AuthModeOpen;
                    // An open entry continues the search instead of breaking, so a later scan
                    // entry with the same SSID and a secured mode overrides it.
                    continue;
                }
                mAuthString = "WPA-EAP";
                mAuthMode = AuthModeWPA;
                break;
            }
        }
        return mAuthMode;
    }

    public boolean isAbleLink() {
        return isAbleLink;
    }

    /**
     * Set once a device has been reported through what 1. After that, status lists raise no error,
     * and in single-device attempts no further success is reported.
     */
    private boolean isAbleLinkSuc;

    /**
     * Set when an error reaches the caller, so a later timeout or status list does not report a
     * second error.
     */
    private boolean hasCallbackError;

    /**
     * Set when any status detail arrives (what 7). From then on a what 0 failure no longer reports
     * an error, which leaves the verdict to the status list in what 6.
     */
    private boolean hasFindDeviceStatus;

    /**
     * Broadcast-mode attempt for one device. It resets the three outcome flags, wraps callback so
     * every result is also tracked, and installs the handler. It then opens a finder with
     * ACDeviceLocalManager.findDevice and starts AbleLink in matching mode on a new thread. new
     * Handler() binds to the caller's Looper, so this must run on a thread that has one.
     */
    public void startAbleLink(final String SSID, final String password, final String physicalDeviceId,
                              final int timeout, final PayloadCallback<ACDeviceBind> callback) {
        LogUtil.d(TAG, "startAbleLink with SSID[" + SSID + "], Password[******]");
        isAbleLink = true;
        hasCallbackError = false;
        isAbleLinkSuc = false;
        hasFindDeviceStatus = false;
        // Start of the attempt, used in what 4 to pass the time still left. For example, a timeout
        // of 60000 with 15000 ms elapsed passes 45000.
        final long timeStamp = System.currentTimeMillis();
        //用于apm
        final String start_time = getTime();
        // One random trace id per attempt. It is shared with start_time by every link-status event
        // this attempt writes.
        final String traceId = getTraceId();
        // Every result passes through this wrapper, so a find event with count 1, or 0 plus the
        // exception, is tracked before the caller's callback runs.
        PayloadCallback payloadCallback = new PayloadCallback<ACDeviceBind>() {
            @Override
            public void success(ACDeviceBind payload) {
                AC.sEventManager.track(new FindDeviceEvent(SSID, password, 1));
                callback.success(payload);
            }

            @Override
            public void error(ACException e) {
                AC.sEventManager.track(new FindDeviceEvent(SSID, password, 0, e));
                callback.error(e);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        };
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {
                    // Failure posted by AbleLink, usually its timeout. The exception it carries is
                    // replaced by a generic ABLELINK_ERROR1, and the error is skipped once an
                    // error or any status detail has come in, but the attempt stops in every case.
                    case 0:
                        if (!hasCallbackError && !hasFindDeviceStatus) {
                            hasCallbackError = true;
                            payloadCallback.error(new ACException(ACException.ABLELINK_ERROR1, "ableLink error"));
                            payloadCallback.onFinish();
                        }
                        stopAbleLink();
                        break;
                    // A bound device, either from the UDP listener or built by what 7. Only the
                    // first one is delivered, followed by onFinish and stopAbleLink.
                    case 1:
                        if (!isAbleLinkSuc) {
                            isAbleLinkSuc = true;
                            ACDeviceBind bindDevice = (ACDeviceBind) msg.obj;
                            LogUtil.d(TAG, bindDevice.toString());
                            payloadCallback.success(bindDevice);
                            payloadCallback.onFinish();
                            stopAbleLink();
                        }
                        break;
                    case 6:
                        // A queued what 1 means a success is already pending, so this status list
                        // is dropped and the success is delivered first.
                        if (hasMessages(1)) {
                            return;
                        }
                        stopAbleLink();
                        List<ACDeviceFindDetail> deviceFindDetails = (List) msg.obj;
                        if (!hasCallbackError && !isAbleLinkSuc && deviceFindDetails.size() > 0) {
                            hasCallbackError = true;
                            // Only the newest detail, the last in the list, decides which error is
                            // reported.
                            ACDeviceFindDetail status = deviceFindDetails.get(deviceFindDetails.size() - 1);
                            // Status 0 gives ABLELINK_ERROR1. Status 1 gives ERROR2 when the
                            // detail has no physical id and ERROR3 otherwise. Statuses 2 and 8
                            // give ERROR3, statuses 3, 4 and 5 give ERROR4 naming the handshake
                            // step, and any other status gives INTERNAL_ERROR.
                            int linkStatus = status.getLinkStatus();
                            if (linkStatus == 0) {
                                payloadCallback.error(new ACException(ACException.ABLELINK_ERROR1, "ableLink error"));
                            } else if (linkStatus == 1) {
                                if (status.getPhysicalDeviceId().length() == 0) {
                                    payloadCallback.error(new ACException(ACException.ABLELINK_ERROR2, "mcu not register"));
                                } else {
                                    payloadCallback.error(new ACException(ACException.ABLELINK_ERROR3, "long connection establishment timeout, please retry!"));
                                }
                            } else if (linkStatus == 2) {
                                payloadCallback.error(new ACException(ACException.ABLELINK_ERROR3, "long connection establishment failed"));
                            } else if (linkStatus == 8) {
                                payloadCallback.error(new ACException(ACException.ABLELINK_ERROR3, "long connection establishment failed"));
                            } else if (linkStatus == 3) {
                                payloadCallback.error(new ACException(ACException.ABLELINK_ERROR4, "TCP handshake failed: no send msg1"));
                            } else if (linkStatus == 4) {
                                payloadCallback.error(new ACException(ACException.ABLELINK_ERROR4, "TCP handshake failed: no receive msg2"));
                            } else if (linkStatus == 5) {
                                payloadCallback.error(new ACException(ACException.ABLELINK_ERROR4, "TCP handshake failed: no receive msg4"));
                            } else {
                                payloadCallback.error(new ACException(ACException.INTERNAL_ERROR, "unknown error"));
                            }
                            payloadCallback.onFinish();
                        }
                        break;
                    case 4:
                        // Status is requested only for the wanted device or one with an empty id,
                        // and the remaining time is passed as that lookup's timeout.
                        ACDeviceFind device = (ACDeviceFind) msg.obj;
                        if (device.getPhysicalDeviceId().equals(physicalDeviceId) || device.getPhysicalDeviceId().length() == 0) {
                            ACDeviceLocalManager.findDeviceStatus(device, (int) (timeout - (System.currentTimeMillis() - timeStamp)), handler);
                        }
                        break;
                    // A status detail. Details that carry a physical id are written as link
                    // events, and status 6 is turned into a what 1 success holding the subdomain
                    // and physical id.
                    case 7:
                        hasFindDeviceStatus = true;
                        ACDeviceFindDetail status = (ACDeviceFindDetail) msg.obj;
                        if(status.getPhysicalDeviceId().length() > 0) {
                            writeAbleLinkEvent(traceId, start_time, status);
                        }
                        if(status.getLinkStatus() == 6){
                            Message findDeviceMessage = handler.obtainMessage();
                            findDeviceMessage.what = 1;
                            findDeviceMessage.obj = new ACDeviceBind(status.getSubDomainId(), status.getPhysicalDeviceId());
                            sendMessage(findDeviceMessage);
                        }
                        break;
                }
            }
        };
        // Discovery and the credential sender run side by side, and both report through this
        // handler; the 2000 argument is passed through to findDevice unchanged.
        findSocket = ACDeviceLocalManager.findDevice(timeout, 2000, handler);
        ableLink = new AbleLink(physicalDeviceId, timeout, SSID, password);
        new Thread(ableLink).start();
        AC.sEventManager.track(new BeginLinkEvent(SSID, password));
    }

    /**
     * Multi-device variant. AbleLink runs without matching, so every announcement from the major
     * domain is added, and success is called again with the growing list. onFinish comes with what
     * 2 after a window in which at least one device was reported, or with the first error.
     */
    public void startAbleLink(final String SSID, final String password, final int timeout, final PayloadCallback<List<ACDeviceBind>> callback) {
        LogUtil.d(TAG, "startAbleLink with SSID[" + SSID + "], Password[******]");
        isAbleLink = true;
        hasCallbackError = false;
        isAbleLinkSuc = false;
        hasFindDeviceStatus = false;
        final long timestamp = System.currentTimeMillis();
        //用于apm
        final String start_time = getTime();
        final String traceId = getTraceId();
        final List<ACDeviceBind> deviceList = new ArrayList<>();
        final Set<ACDeviceBind> deviceSet = new HashSet<>();
        PayloadCallback payloadCallback = new PayloadCallback<List<ACDeviceBind>>() {
            @Override
            public void success(List<ACDeviceBind> payload) {
                AC.sEventManager.track(new FindDeviceEvent(SSID, password, payload.size()));
                callback.success(payload);
            }

            @Override
            public void error(ACException e) {
                AC.sEventManager.track(new FindDeviceEvent(SSID, password, 0, e));
                callback.error(e);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        };

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Unlike the single-device variant, the attempt is stopped only when this
                    // error is actually reported.
                    case 0:
                        if (!hasCallbackError && !hasFindDeviceStatus) {
                            hasCallbackError = true;
                            payloadCallback.error(new ACException(ACException.ABLELINK_ERROR1, "ableLink error"));
                            payloadCallback.onFinish();
                            stopAbleLink();
                        }
                        break;
                    case 1:
                        // Set even for a duplicate device, so any later status list stops
                        // producing errors.
                        isAbleLinkSuc = true;
                        ACDeviceBind bindDevice = (ACDeviceBind) msg.obj;
                        // HashSet.add returns false for a device equal to one already held, so a
                        // device seen through both the UDP listener and the status path is
                        // reported once; equality is whatever ACDeviceBind defines.
                        if (deviceSet.add(bindDevice)) {
                            LogUtil.d(TAG, "findDevice:" + bindDevice.toString());
                            // Only the latest device is flagged new. After devices A then B, A is
                            // false and B is true, and the same list object is passed on each
                            // call.
                            for (ACDeviceBind aBindDevice : deviceList) {
                                aBindDevice.setIsNewDevice(false);
                            }
                            bindDevice.setIsNewDevice(true);
                            deviceList.add(bindDevice);
                            payloadCallback.success(deviceList);
                        }
                        break;
                    // Posted by AbleLink when its listening window closes after at least one
                    // device has been reported.
                    case 2:
                        stopAbleLink();
                        payloadCallback.onFinish();
                        break;
                    // Stops the attempt after evaluating, even when no error was reported because
                    // a device was already found or the list was empty.
                    case 6:
                        if (hasMessages(1)) {
                            return;
                        }
                        List<ACDeviceFindDetail> deviceFindDetails = (List) msg.obj;
                        if (!hasCallbackError && !isAbleLinkSuc && deviceFindDetails.size() > 0) {
                            hasCallbackError = true;
                            ACDeviceFindDetail status = deviceFindDetails.get(deviceFindDetails.size() - 1);
                            int linkStatus = status.getLinkStatus();
                            if (linkStatus == 0) {
                                payloadCallback.error(new ACException(ACException.ABLELINK_ERROR1, "ableLink error"));
                            } else if (linkStatus == 1) {
                                if (status.getPhysicalDeviceId().length() == 0) {
                                    payloadCallback.error(new ACException(ACException.ABLELINK_ERROR2, "mcu not register"));
                                } else {
                                    payloadCallback.error(new ACException(ACException.ABLELINK_ERROR3, "long connection establishment timeout, please retry!"));
                                }
                            } else if (linkStatus == 2) {
                                payloadCallback.error(new ACException(ACException.ABLELINK_ERROR3, "long connection establishment failed"));
                            } else if (linkStatus == 8) {
                                payloadCallback.error(new ACException(ACException.ABLELINK_ERROR3, "long connection establishment failed"));
                            } else if (linkStatus == 3) {
                                payloadCallback.error(new ACException(ACException.ABLELINK_ERROR4, "TCP handshake failed: no send msg1"));
                            } else if (linkStatus == 4) {
                                payloadCallback.error(new ACException(ACException.ABLELINK_ERROR4, "TCP handshake failed: no receive msg2"));
                            } else if (linkStatus == 5) {
                                payloadCallback.error(new ACException(ACException.ABLELINK_ERROR4, "TCP handshake failed: no receive msg4"));
                            } else {
                                payloadCallback.error(new ACException(ACException.INTERNAL_ERROR, "unknown error"));
                            }
                            payloadCallback.onFinish();
                        }
                        stopAbleLink();
                        break;
                    case 4:
                        ACDeviceFind device = (ACDeviceFind) msg.obj;
                        // No id filter here: status is fetched for every discovered device, with
                        // the time still left.
                        ACDeviceLocalManager.findDeviceStatus(device, (int) (timeout - (System.currentTimeMillis() - timestamp)), handler);
                        break;
                    case 7:
                        hasFindDeviceStatus = true;
                        ACDeviceFindDetail status = (ACDeviceFindDetail) msg.obj;
                        if(status.getPhysicalDeviceId().length() > 0) {
                            writeAbleLinkEvent(traceId, start_time, status);
                        }
                        if(status.getLinkStatus() == 6){
                            Message findDeviceMessage = handler.obtainMessage();
                            findDeviceMessage.what = 1;
                            findDeviceMessage.obj = new ACDeviceBind(status.getSubDomainId(), status.getPhysicalDeviceId());
                            sendMessage(findDeviceMessage);
                        }
                        break;
                }
            }
        };
        findSocket = ACDeviceLocalManager.findDevice(timeout, 2000, handler);
        ableLink = new AbleLink(timeout, SSID, password);
        new Thread(ableLink).start();
        AC.sEventManager.track(new BeginLinkEvent(SSID, password));
    }

    /**
     * AP-mode attempt. ACDeviceApLink gets the credentials and the handler on its own thread,
     * while what 10 polls once a second until the phone is on a network named apSSID. Then an
     * AbleLink in first-device mode and a finder start with the time left. linkCallback may be
     * null and receives what 8 and what 9; callback gets the bound device.
     */
    public void startApLink(String apSSID, final String password, int timeout, final PayloadCallback<Boolean> linkCallback, final PayloadCallback<ACDeviceBind> callback) {
        LogUtil.d(TAG, "AP connection with : ssid = " + apSSID + " Password = ******");
        final String SSID = apSSID;

        // Used by the what 10 poll to check whether Wi-Fi is connected.
        final ConnectivityManager connectManager = (ConnectivityManager) AC.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        isAbleLink = true;
        hasCallbackError = false;
        isAbleLinkSuc = false;
        hasFindDeviceStatus = false;
        remainApLinkTime = timeout;

        PayloadCallback payloadCallback = new PayloadCallback<ACDeviceBind>() {
            @Override
            public void success(ACDeviceBind payload) {
                AC.sEventManager.track(new FindDeviceEvent(SSID, password, 1));
                callback.success(payload);
            }

            @Override
            public void error(ACException e) {
                AC.sEventManager.track(new FindDeviceEvent(SSID, password, 0, e));
                callback.error(e);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        };

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Here the ACException carried by the message is forwarded as it is, for
                    // example the TIMEOUT posted by the what 10 countdown.
                    case 0:
                        if (!hasCallbackError && !hasFindDeviceStatus) {
                            hasCallbackError = true;
                            payloadCallback.error((ACException) msg.obj);
                            payloadCallback.onFinish();
                            stopAbleLink();
                        }
                        break;
                    case 8:
                        if(linkCallback != null) {
                            linkCallback.error((ACException) msg.obj);
                        }
                        break;
                    // A byte of 0 reports true to linkCallback; any other value reports false.
                    case 9:
                        byte ret = (Byte) msg.obj;
                        if(linkCallback != null) {
                            if(ret == 0) {
                                linkCallback.success(true);
                            } else {
                                linkCallback.success(false);
                            }
                        }
                        break;
                    case 1:
                        if (!isAbleLinkSuc) {
                            isAbleLinkSuc = true;
                            ACDeviceBind bindDevice = (ACDeviceBind) msg.obj;
                            payloadCallback.success(bindDevice);
                            payloadCallback.onFinish();
                            stopAbleLink();
                        }
                        break;
                    case 6:
                        if (hasMessages(1)) {
                            return;
                        }
                        List<ACDeviceFindDetail> deviceFindDetails = (List) msg.obj;
                        if (!hasCallbackError && !isAbleLinkSuc && deviceFindDetails.size() > 0) {
                            hasCallbackError = true;
                            ACDeviceFindDetail status = deviceFindDetails.get(deviceFindDetails.size() - 1);
                            int linkStatus = status.getLinkStatus();
                            if (linkStatus == 0) {
                                payloadCallback.error(new ACException(ACException.ABLELINK_ERROR1, "ableLink error"));
                            } else if (linkStatus == 1) {
                                if (status.getPhysicalDeviceId().length() == 0) {
                                    payloadCallback.error(new ACException(ACException.ABLELINK_ERROR2, "mcu not register"));
                                } else {
                                    payloadCallback.error(new ACException(ACException.ABLELINK_ERROR3, "long connection establishment timeout, please retry!"));
                                }
                            } else if (linkStatus == 2) {
                                payloadCallback.error(new ACException(ACException.ABLELINK_ERROR3, "long connection establishment failed"));
                            } else if (linkStatus == 8) {
                                payloadCallback.error(new ACException(ACException.ABLELINK_ERROR3, "long connection establishment failed"));
                            } else if (linkStatus == 3) {
                                payloadCallback.error(new ACException(ACException.ABLELINK_ERROR4, "TCP handshake failed: no send msg1"));
                            } else if (linkStatus == 4) {
                                payloadCallback.error(new ACException(ACException.ABLELINK_ERROR4, "TCP handshake failed: no receive msg2"));
                            } else if (linkStatus == 5) {
                                payloadCallback.error(new ACException(ACException.ABLELINK_ERROR4, "TCP handshake failed: no receive msg4"));
                            } else {
                                payloadCallback.error(new ACException(ACException.INTERNAL_ERROR, "unknown error"));
                            }
                            payloadCallback.onFinish();
                        }
                        break;
                    case 4:
                        ACDeviceFind device = (ACDeviceFind) msg.obj;
                        // Once the listener has started, no more what 10 ticks are posted, so
                        // remainApLinkTime stays at the time that was left when the connection was
                        // seen.
                        ACDeviceLocalManager.findDeviceStatus(device, remainApLinkTime, handler);
                        break;
                    case 7:
                        hasFindDeviceStatus = true;
                        ACDeviceFindDetail status = (ACDeviceFindDetail) msg.obj;
                        if(status.getLinkStatus() == 6){
                            Message findDeviceMessage = handler.obtainMessage();
                            findDeviceMessage.what = 1;
                            findDeviceMessage.obj = new ACDeviceBind(status.getSubDomainId(), status.getPhysicalDeviceId());
                            sendMessage(findDeviceMessage);
                        }
                        break;
                    // Countdown trace for timeout 30000: ticks at 29000 down to 1000 check the
                    // connection, 29 checks in all. The 30th tick reaches 0 and posts a what 0
                    // TIMEOUT error.
                    case 10:
                        remainApLinkTime = remainApLinkTime-1000;
                        if (remainApLinkTime > 0) {
                            NetworkInfo networkInfo = connectManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                            if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                                // getSSID strips the quotes, so the bare name is compared. On a
                                // match, no further tick is posted, which ends the countdown.
                                if (getSSID().equals(SSID)) {
                                    ableLink = new AbleLink(remainApLinkTime);
                                    new Thread(ableLink).start();
                                    findSocket = ACDeviceLocalManager.findDevice(remainApLinkTime, 2000, handler);
                                } else {
                                    handler.sendEmptyMessageDelayed(10, 1000);
                                }
                            } else {
                                handler.sendEmptyMessageDelayed(10, 1000);
                            }
                        } else {
                            LogUtil.d(TAG, "C: time out");
                            Message msg1 = new Message();
                            msg1.what = 0;
                            msg1.obj = new ACException(ACException.TIMEOUT, "timeout");
                            sendMessage(msg1);
                        }
                        break;
                }
            }
        };
        // remainApLinkTime still equals the full timeout at this point.
        apLink = new ACDeviceApLink(remainApLinkTime, SSID, password, handler);
        new Thread(apLink).start();
        AC.sEventManager.track(new BeginLinkEvent(apSSID, password));
        // The first poll comes one second after the sender thread starts.
        handler.sendEmptyMessageDelayed(10, 1000);
    }

    /**
     * Runs the selected backend's sender, then listens on port SERVERPORT until TimeOut ms have
     * passed. In getFirst mode it reports the first major-domain device and returns; with
     * isMatching it reports only physicalId and returns. Otherwise it reports every device and
     * records in flag that at least one was seen.
     */
    private class AbleLink implements Runnable {
        private int TimeOut;
        private String SSID;
        private String Password;
        private String physicalId;
        private int SERVERPORT = 8689;
        /**
         * True after any report in the mode that neither matches nor stops at the first device. At
         * the end it selects what 2 instead of a what 0 timeout.
         */
        private boolean flag = false;
        private boolean getFirst = false;
        private boolean isMatching;

        DatagramSocket datagramSocket = null;

        /**
         * Used by startApLink: no credentials, first-device mode.
         */
        AbleLink(int timeout) {
            TimeOut = timeout;
            getFirst = true;
            isMatching = false;
        }

        /**
         * Used by the multi-device startAbleLink: both mode flags are false, so every announcement
         * is reported.
         */
        AbleLink(int timeout, String SSID, String password) {
            this.TimeOut = timeout;
            this.SSID = SSID;
            this.Password = password;
            getFirst = false;
            isMatching = false;
        }

        /**
         * Used by the single-device startAbleLink: only an announcement whose id equals physicalID
         * is reported.
         */
        AbleLink(String physicalID, int timeout, String SSID, String password) {
            this.TimeOut = timeout;
            this.physicalId = physicalID;
            this.SSID = SSID;
            this.Password = password;
            getFirst = false;
            isMatching = true;
        }

        @Override
        public void run() {
            try {
                // Types below 0 have no backend, so the start is logged only for real types.
                if (deviceType >= 0) {
                    LogUtil.d(TAG, "startAbleLink...");
                }

                switch (deviceType) {
                    case 0: // MediaTek
                        // The auth code comes from the cached scan results; the target MAC passed
                        // is the broadcast address.
                        if (IoTManager != null) {
                            byte authMode = getAuthMode(SSID);
                            IoTManager.StartSmartConnection(SSID, Password, "FF:FF:FF:FF:FF:FF", authMode);
                        }
                        break;
                    case 4: // Wukoon
                        if (sniffer != null) {
                            sniffer.startSniffer(SSID, Password);
                        }
                        break;
                    case 1: // HiFlying
                        // The callbacks here only log. As with the other backends whose callbacks
                        // only log, devices reach the handler through the UDP loop below.
                        mSnifferSmartLinker.start(AC.context, Password, SSID);
                        mSnifferSmartLinker.setOnSmartLinkListener(new OnSmartLinkListener() {
                            @Override
                            public void onLinked(SmartLinkedModule module) {
                                LogUtil.d(TAG, "C: 发现设备-->mac:" + module.getMac() + "  ip:" + module.getIp());
                            }

                            @Override
                            public void onCompleted() {
                                LogUtil.d(TAG, "C: 配置完成");

                            }

                            @Override
                            public void onTimeOut() {
                                LogUtil.d(TAG, "C: 配置超时");
                            }
                        });
                        break;
                    case 2: // MXCHIP
                        elapi.startFTC(SSID, Password, new FTCListener() {
                            @Override
                            public void onFTCfinished(String status, String dataFromFTC) {
                                LogUtil.d(TAG, status + " " + dataFromFTC);
                            }

                            @Override
                            public void isSmallMTU(int mtu) {
                            }
                        });
                        break;
                    case 3: // Ralritix
                        // A fresh xmitterTask is built on each run, replacing the one the
                        // constructor made.
                        xmitter = new xmitterTask();
                        final WifiInfo info = mWifiManager.getConnectionInfo();
                        // CRC32 over the platform-default bytes of the password and then of the
                        // SSID, each stored as an int. The reset between the two keeps the SSID
                        // checksum from including the password.
                        CRC32 mCRC32 = new CRC32();
                        mCRC32.reset();
                        mCRC32.update(Password.getBytes());
                        xmitter.passCRC = (int) mCRC32.getValue();
                        xmitter.passphrase = Password.getBytes();
                        xmitter.passLen = Password.length();
                        xmitter.ssid = SSID;
                        xmitter.ssidLen = SSID.length();
                        mCRC32.reset();
                        mCRC32.update(xmitter.ssid.getBytes());
                        xmitter.ssidCRC = (int) mCRC32.getValue();
                        // A fixed six-character preamble and a six-char mac array, which the loop
                        // below fills from the BSSID.
                        xmitter.mac = new char[6];
                        xmitter.preamble = new char[6];
                        xmitter.preamble[0] = 'E';
                        xmitter.preamble[1] = 'Z';
                        xmitter.preamble[2] = 'P';
                        xmitter.preamble[3] = 'R';
                        xmitter.preamble[4] = '2';
                        xmitter.preamble[5] = '2';
                        String BSSID = info.getBSSID();
                        String[] BSSIDstring = BSSID.split(":");
                        LogUtil.d("MRVL", BSSID);
                        // Each colon-separated hex field of the current BSSID becomes one char;
                        // for example, "1a" gives 26.
                        for (int i = 0; i < 6; i++) {
                            xmitter.mac[i] = (char) Integer.parseInt(BSSIDstring[i], 16);
                        }
                        xmitter.resetStateMachine();
                        xmitter.execute("");
                        break;
                    case 5: // Quarotra
                        // The ack callback only logs: a result above 0 counts as finished,
                        // anything else as timed out.
                        smartConfig.startConfig(AC.context, SSID, Password, new UdpCallBackIf() {
                            @Override
                            public void udp_appConfigAck(int result) {
                                if (result > 0) {
                                    LogUtil.d(TAG, "C: 配置完成");
                                } else {
                                    LogUtil.d(TAG, "C: 配置超时");
                                }
                            }
                        });
                        break;
                    case 7: // EasySdk
                        if (sdk != null) {
                            // password, a NUL separator, then the SSID
                            byte[] psrssid = (Password + "0" + SSID).getBytes();
                            // This overwrites the placeholder "0" with a NUL byte. The index is the
                            // encoded byte length of the password, so it lands on the separator.
                            // For example, "ab" and "net" give 61 62 00 6E 65 74.
                            psrssid[Password.getBytes().length] = 0;
                            sdk.Start(psrssid, psrssid.length);
                        }
                        break;
                    case 8: // TI
                        DhcpInfo dhcpInfo = mWifiManager.getDhcpInfo();
                        int gateway = dhcpInfo.gateway;
                        String ip_s = ((gateway >> 24) & 0xFF) + "." +
                                ((gateway >> 16) & 0xFF) + "." +
                                ((gateway >> 8) & 0xFF) + "." +
                                (gateway & 0xFF);
                        // The listener is empty, so devices come only through the UDP loop;
                        // stopAbleLink later calls stopTransmitting on this object.
                        SmartConfig = new SmartConfig(new SmartConfigListener() {
                            @Override
                            public void onSmartConfigEvent(SmartConfigListener.SmtCfgEvent event, Exception e) {
                            }
                        },
                                new byte[3],
                                Password,
                                null,
                                ip_s,
                                SSID,
                                (byte) 0,
                                "");
                        SmartConfig.transmitSettings();
                        break;
                    case 6: // WinnerMicro
                        if (iSmartConfig != null) {
                            // If a saved configuration has the same quoted SSID, it is re-enabled
                            // with enableNetwork's second argument set to true; only a positive
                            // netId is used.
                            if (mWifiManager.isWifiEnabled() && Password != null) {
                                WifiConfiguration tempConfig = new WifiConfiguration();
                                // Android stores saved SSIDs in double quotes, so the target is
                                // quoted before the comparison.
                                tempConfig.SSID = String.format("\"%s\"", SSID);
                                int netId = -1;
                                List<WifiConfiguration> setNetId = mWifiManager.getConfiguredNetworks();
                                for (WifiConfiguration tp : setNetId) {
                                    if (tp.SSID.equals(tempConfig.SSID)) {
                                        netId = tp.networkId;
                                        break;
                                    }
                                }

                                if (netId > 0) {
                                    mWifiManager.enableNetwork(netId, true);
                                }
                            }
                            // Called even when Wi-Fi is off or the password is null; only the
                            // password is handed to startConfig.
                            iSmartConfig.startConfig(Password);
                        }
                        break;
                    case 9: // Esptouch
                        // Runs on its own thread so run can go on to the UDP listener.
                        // mEsptouchTask is kept so stopAbleLink can interrupt it.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                mEsptouchTask = new EsptouchTask(SSID, getBssid(), Password, false, AC.context);
                                mEsptouchTask.executeForResults(0);
                            }
                        }).start();
                        break;
                    case 10: // Realtek
                        new Thread(new Runnable() {
                            @Override
                            public void run() {

                                // Polls the phone's IP up to 200 more times with no pause between
                                // polls. If it is still 0, the thread returns without sending,
                                // while the UDP listener keeps running.
                                int ip = SCLib.WifiGetIpInt();
                                int ip_count = 200;
                                while (ip_count > 0 && ip == 0) {
                                    ip = SCLib.WifiGetIpInt();
                                    ip_count--;
                                }
                                if (ip == 0)
                                    return;
                                SCLib.rtk_sc_reset();
                                SCLib.rtk_sc_set_default_pin("");
                                SCLib.rtk_sc_set_pin(null);
                                SCLib.rtk_sc_set_ssid(SSID);
                                SCLib.rtk_sc_set_password(Password);
                                SCLib.rtk_sc_set_ip(ip);
                                // The profile is built from the values set just above, after a
                                // reset, and rtk_sc_start below sends it.
                                SCLib.rtk_sc_build_profile();

                                // *** configure settings as below
                                SCLibrary.ProfileSendTimeMillis = 120000;           // total send time
                                SCLibrary.ProfileSendTimeIntervalMs = 50;           // ms//外层大循环
                                SCLibrary.PacketSendTimeIntervalMs = 0;             // ms//发包间隔，0为不延时
                                SCLibrary.EachPacketSendCounts = 1;                 // 发包个数
                                // Cleared before sending starts, so a value left by an earlier
                                // attempt or by the handler does not end this one at once.
                                TimesupFlag_cfg = false;
                                // Runs after the defaults are set, so its device- and
                                // speed-specific intervals take precedence.
                                exception_action();
                                SCLib.rtk_sc_start();
                                // The first phase counts in 1000 ms steps. It ends at TimeOut
                                // (setting the flag), when the handler sets the flag, or at 30000.
                                // With TimeOut 20000 it ends at 20000 with the flag set, and the
                                // second phase is skipped.
                                int i = 0;
                                while (true) {
                                    try {
                                        Thread.sleep(1000);
                                        i = i + 1000;
                                        if (i >= TimeOut)
                                            TimesupFlag_cfg = true;
                                        if (TimesupFlag_cfg)
                                            break;
                                        if (i >= 30000)
                                            break;
                                    } catch (InterruptedException e) {
                                        break;
                                    }
                                }
                                // Reached only when the first phase hit 30000 without the flag.
                                // With TimeOut 60000, the loop continues while 30 - j >= 0, so it
                                // sleeps 31 seconds, and then sending stops.
                                if (TimesupFlag_cfg == false) {
                                    SCLibrary.ProfileSendTimeIntervalMs = 200;///外层大循环与子循环间隔时间
                                    SCLibrary.PacketSendTimeIntervalMs = 10;//子循环发包间隔
                                    SCLibrary.EachPacketSendCounts = 1;//发包个数
                                    try {
                                        int j = 0;
                                        do {//30s后子循环一直发
                                            Thread.sleep(1000);
                                            j++;
                                        } while ((TimeOut - 30000) / 1000 - j >= 0);
                                    } catch (InterruptedException e) {

                                    }
                                    SCLib.rtk_sc_stop();

                                }
                            }
                        }).start();
                        break;
                    case 11: // AI6060H
                        // A sender is created only if none exists; stopAbleLink sets exit,
                        // interrupts it and clears the field, so the next run makes a new one.
                        if (sendUdpThread == null) {
                            sendUdpThread = new SendUdpThread(SSID, Password, mWifiManager.getConnectionInfo().getIpAddress());
                            sendUdpThread.setExitProcess(false);
                            sendUdpThread.start();
                        }
                        break;
                    case 12: // XLWTech
                        // Every listener method only logs, and the error codes only choose the log
                        // text; bound devices are still detected by the UDP loop.
                        xlwDevice.SetXlwDeviceListener(new XlwDevice.XlwDeviceListener() {
                            @Override
                            public void onStatusChange(String mac, int status) {

                            }

                            @Override
                            public void onReceive(String mac, byte[] data, int length) {
                                String rspData = new String(data, 0, length);
                                LogUtil.d("ACDeviceActivatorMILL", String.format("Main onReceive(): mac=%s, length=%d, rsp=%s", mac, length, rspData));
                            }

                            @Override
                            public void onSendError(String mac, int serialNo, int err) {
                                if (err == -1) {
                                    LogUtil.d("ACDeviceActivatorMILL", String.format("onSendError(): mac=%s, sn=%d, send busy", mac, serialNo));
                                } else if (err == -10) {
                                    LogUtil.d("ACDeviceActivatorMILL", String.format("onSendError(): mac=%s, sn=%d, send time out", mac, serialNo));
                                } else if (err == -2) {
                                    LogUtil.d("ACDeviceActivatorMILL", String.format("onSendError(): mac=%s, sn=%d, device mac invalid", mac, serialNo));
                                } else if (err == -11) {
                                    LogUtil.d("ACDeviceActivatorMILL", String.format("onSendError(): mac=%s, sn=%d, device offline", mac, serialNo));
                                } else if (err == -3) {
                                    LogUtil.d("ACDeviceActivatorMILL", String.format("onSendError(): mac=%s, sn=%d, device not in local network", mac, serialNo));
                                } else if (err == -4) {
                                    LogUtil.d("ACDeviceActivatorMILL", String.format("onSendError(): mac=%s, sn=%d, device not in local network", mac, serialNo));
                                } else {
                                    LogUtil.d("ACDeviceActivatorMILL", String.format("onSendError(): mac=%s, sn=%d, err=%d", mac, serialNo, err));
                                }
                            }

                            @Override
                            public boolean onSearchFound(String mac, String ip, String cpuid, String version, String domain) {
                                LogUtil.d("ACDeviceActivatorMILL", String.format("onSearchFound(), mac=%s, ip=%s, version=%s, capability=%s, ext=%s", mac, ip, cpuid, version, domain));
                                return true;
                            }

                            @Override
                            public boolean onSmartFound(String mac, String ip, String cpuid, String version, String domain) {
                                LogUtil.d("ACDeviceActivatorMILL", String.format("onSmartFound(),mac=%s, ip=%s, ver=%s, cap=%s, ext=%s", mac, ip, cpuid, version, domain));
                                return true;
                            }
                        });
                        xlwDevice.SmartConfigStart(SSID, Password, TimeOut);
                        break;
                    case 13: // Broadlink
                        easyConfig.start(SSID, Password, TimeOut, AC.context);
                        break;
                    case 14: // Broadcom Cooee
                        // Setting mDone before building the thread keeps a second run from
                        // starting another sender until stopAbleLink clears the flag.
                        if (!mDone) {
                            mDone = true;
                            WifiInfo mWifiInfo = mWifiManager.getConnectionInfo();
                            // The local IP is read once and reused for every send in the loop.
                            final int mLocalIp = mWifiInfo.getIpAddress();
                            if (mCooeeThread == null) {
                                mCooeeThread = new Thread() {
                                    public void run() {
                                        // Sends back to back with no pause until stopAbleLink
                                        // writes false to mDone.
                                        while (mDone) {
                                            Cooee.send(SSID, Password, mLocalIp);
                                        }
                                    }
                                };
                            }
                            mCooeeThread.start();
                        }
                        break;
                    default:
                        break;
                }
                LogUtil.d(TAG, "C: Connecting...");
                if (datagramSocket == null) {
                    // Created unbound so that address reuse can be set before bind, since the
                    // option has to be set before binding.
                    datagramSocket = new DatagramSocket(null);
                    datagramSocket.setReuseAddress(true);
                    datagramSocket.bind(new InetSocketAddress(SERVERPORT));
                }
                // A one-second timeout makes receive return regularly, so the while loop can check
                // its deadline.
                datagramSocket.setSoTimeout(1000);

                // An 80-byte buffer; a longer datagram is cut to 80 bytes by DatagramSocket.
                byte[] message = new byte[80];
                DatagramPacket packet = new DatagramPacket(message, message.length);
                long startTime = System.currentTimeMillis();

                LogUtil.d(TAG, "C: Receiving...");
                // The window is measured from here, after the backend's setup in the switch, not
                // from the start call.
                while (System.currentTimeMillis() - startTime <= TimeOut) {
                    try {
                        datagramSocket.receive(packet);
                    } catch (SocketTimeoutException e) {
                        //ignore
                    }
                    ACMessage recMsg = ACMessage.getZMessage(message);
                    // getZMessage returns null for data it cannot parse, and that datagram is
                    // skipped.
                    if (recMsg == null) continue;
                    ACMessageHead messageHead = recMsg.getMessageHead();
                    // Payloads shorter than 16 bytes are ignored, whatever their message code.
                    if (messageHead.getPayloadLen() < 16) continue;
                    // message code 27: device bind announcement
                    if (messageHead.getMsgCode() == 27) {
                        byte[] payload = recMsg.getMsgPayload();
                        int payloadLen = messageHead.getPayloadLen();
                        // Skips a header whose declared length runs past the payload actually
                        // present, so the index reads below stay in range.
                        if (payload == null || payloadLen > payload.length) continue;
                        // Version 1 carries a 16-byte id after 8 bytes of domain data, so it needs
                        // at least 24 bytes.
                        if (messageHead.getVersion() == 1 && payloadLen < 24) continue;
                        // Bytes 0 to 5 form a 48-bit big-endian domain id. For example, 00 00 00
                        // 00 01 02 gives 258.
                        long domainId = ((payload[0] & 0xFFL) << 40) + ((payload[1] & 0xFFL) << 32) + ((payload[2] & 0xFFL) << 24) + ((payload[3] & 0xFFL) << 16) + ((payload[4] & 0xFFL) << 8) + (payload[5] & 0xFF);
                        // Bytes 6 and 7 form the big-endian subdomain, so 00 05 gives 5.
                        long subDomainId = ((payload[6] & 0xFFL) << 8) + (payload[7] & 0xFF);
                        String physicalDeviceId;
                        if (messageHead.getVersion() == 1) {
                            // Version 1 uses a fixed 16-byte id, decoded with the platform default
                            // charset.
                            physicalDeviceId = new String(payload, 8, 16);
                        } else {
                            // Other versions take the rest of the declared payload, so a
                            // payloadLen of 20 gives a 12-byte id.
                            physicalDeviceId = new String(payload, 8, payloadLen - 8);
                        }
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        // Announcements from any other domain are ignored, and the loop keeps
                        // listening.
                        if (domainId == AC.majorDomainId) {
                            if (getFirst) {
                                msg.obj = new ACDeviceBind(subDomainId, physicalDeviceId);
                                handler.sendMessage(msg);
                                // Returning ends the thread. The what 1 path in the single-device
                                // and AP handlers calls stopAbleLink, which closes this socket.
                                return;
                            } else {
                                if (isMatching && physicalDeviceId.equals(physicalId)) {
                                    msg.obj = new ACDeviceBind(subDomainId, physicalDeviceId);
                                    handler.sendMessage(msg);
                                    return;
                                } else if (!isMatching){
                                    // Marks that at least one device was reported, so the end of
                                    // the window posts what 2 instead of a timeout.
                                    flag = true;
                                    msg.obj = new ACDeviceBind(subDomainId, physicalDeviceId);
                                    handler.sendMessage(msg);
                                }
                            }
                        }
                    }
                }
                // Thrown so that the end of the window goes through the same catch block as a real
                // timeout.
                throw new SocketTimeoutException();
            } catch (SocketTimeoutException e) {
                // When flag is false, what 0 carries a TIMEOUT exception. Otherwise what 2 closes
                // the multi-device attempt.
                LogUtil.d(TAG, "C: time out");
                if (!flag) {
                    Message msg = handler.obtainMessage();
                    msg.what = 0;
                    msg.obj = new ACException(ACException.TIMEOUT, "time out");
                    handler.sendMessage(msg);
                } else {
                    handler.sendEmptyMessage(2);
                }
            } catch (SocketException e) {
                // stopAbleLink closes this socket, which makes a blocked receive throw
                // SocketException. A stopped attempt therefore ends here without posting anything.
                LogUtil.d(TAG, e.toString());
            } catch (Exception e) {
                Message msg = handler.obtainMessage();
                msg.what = 0;
                msg.obj = new ACException(ACException.INTERNAL_ERROR, e.toString());
                handler.sendMessage(msg);
            }
        }

        /**
         * Can be called before the socket exists; stopAbleLink calls it to end the receive loop.
         */
        void closeSocket() {
            if (datagramSocket != null) {
                LogUtil.d(TAG, "C: Socket close.");
                datagramSocket.close();
            }
        }
    }

    /**
     * Lists networks through ACDeviceApWifi on its own thread. It replaces the shared handler,
     * whose what 1 carries the list and what 0 carries an ACException. onFinish is not called
     * here.
     */
    public void searchAvailableWifi(int timeout, final PayloadCallback<List<ACWifiInfo>> callback) {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        List<ACWifiInfo> wifiList = (List) msg.obj;
                        callback.success(wifiList);
                        break;
                    case 0:
                        callback.error((ACException) msg.obj);
                        break;
                }
            }
        };
        apWifi = new ACDeviceApWifi(timeout, handler);
        new Thread(apWifi).start();
    }

    /**
     * Only the call that sees isAbleLink true does any work, so the handlers and the caller can
     * all call it. Sockets are closed first, then the backend chosen by deviceType is stopped.
     */
    public void stopAbleLink() {
        LogUtil.d(TAG, "stopAbleLink---current ableLink status[" + isAbleLink + "]");
        if (!isAbleLink) {
            return;
        }
        isAbleLink = false;
        // One try block covers every step. An exception is logged, and the steps after the one
        // that threw are skipped.
        try {
            if (findSocket != null) {
                findSocket.close();
                findSocket = null;
            }
            if (ableLink != null) {
                ableLink.closeSocket();
                ableLink = null;
            }
            if (apLink != null) {
                apLink.closeSocket();
                apLink = null;
            }
            if (apWifi != null) {
                apWifi.closeSocket();
                apWifi = null;
            }

            switch (deviceType) {
                case 0: // MediaTek
                    if (IoTManager != null) {
                        IoTManager.StopSmartConnection();
                    }
                    break;
                case 4: // Wukoon
                    if (sniffer != null) {
                        sniffer.stopSniffer();
                    }
                    break;
                case 1: // HiFlying
                    if (mSnifferSmartLinker != null) {
                        // The listener is removed before stop, so no callback runs during
                        // shutdown.
                        mSnifferSmartLinker.setOnSmartLinkListener(null);
                        mSnifferSmartLinker.stop();
                    }
                    break;
                case 2: // MXCHIP
                    elapi.stopEasyLink();
                    break;
                case 3: // Ralritix
                    xmitter.cancel(true);
                    break;
                case 5: // Quarotra
                    smartConfig.stopConfig();
                    break;
                case 7: // EasySdk
                    if (sdk != null) {
                        sdk.Stop();
                    }
                    break;
                case 8: // TI
                    SmartConfig.stopTransmitting();
                    break;
                case 6: // WinnerMicro
                    if (iSmartConfig != null) {
                        iSmartConfig.stopConfig();
                    }
                    break;
                case 9: // Esptouch
                    if (mEsptouchTask != null) {
                        mEsptouchTask.interrupt();
                    }
                    break;
                case 10: // Realtek
                    SCLib.rtk_sc_stop();
                    SCLib.rtk_sc_exit();
                    break;

                case 11: // AI6060H
                    if (sendUdpThread != null) {
                        // The exit flag is set before the interrupt, and clearing the field lets
                        // the next run create a new sender.
                        sendUdpThread.setExitProcess(true);
                        sendUdpThread.interrupt();
                        sendUdpThread = null;
                    }
                    break;
                case 12: // XLWTech
                    xlwDevice.SmartConfigStop();
                    break;
                case 13: // Broadlink
                    easyConfig.stop();
                    break;
                case 14: // Broadcom Cooee
                    // Writing false ends the sender loop. Clearing the thread lets the next run
                    // build a new one, since a Thread cannot be restarted.
                    mDone = false;
                    mCooeeThread = null;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "stopAbleLink exception:" + e.toString());
        }
    }

    /**
     * Tunes the type 10 send intervals. Certain manufacturer and model strings lower
     * PacketSendTimeIntervalMs to 10 or 5, and then a fast link changes both intervals.
     */
    private void exception_action() {
        if (android.os.Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
            if (android.os.Build.MODEL.equalsIgnoreCase("G9008")) {
                SCLibrary.PacketSendTimeIntervalMs = 10;
            } else if (android.os.Build.MODEL.contains("SM-G9208")) {
                SCLibrary.PacketSendTimeIntervalMs = 10;
            } else if (android.os.Build.MODEL.contains("N900")) {
                SCLibrary.PacketSendTimeIntervalMs = 5;
            } else if (android.os.Build.MODEL.contains("SM-N910U")) {
                SCLibrary.PacketSendTimeIntervalMs = 5;
            }
        } else if (android.os.Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            if (android.os.Build.MODEL.equalsIgnoreCase("MI 4W")) {
                SCLibrary.PacketSendTimeIntervalMs = 5;
            }
        } else if (android.os.Build.MANUFACTURER.equalsIgnoreCase("Sony")) {
            if (android.os.Build.MODEL.indexOf("Xperia") >= 0)
                SCLibrary.PacketSendTimeIntervalMs = 5;
        }
        int linkspeed = mWifiManager.getConnectionInfo().getLinkSpeed();
        // getLinkSpeed is in Mbps. Because this check runs last, a link above 78 Mbps sets 100 and
        // 15 even on models adjusted above.
        if (linkspeed > 78) {
            SCLibrary.ProfileSendTimeIntervalMs = 100;
            SCLibrary.PacketSendTimeIntervalMs = 15;
        }

    }

    /**
     * Subtracts the zone and DST offsets so the default-zone formatter prints UTC wall time. It
     * then appends "000+0000", which pads the milliseconds to six digits and adds a zero offset.
     */
    private String getTime() {
        Calendar ca = Calendar.getInstance();
        int offset = ca.get(Calendar.ZONE_OFFSET) + ca.get(Calendar.DST_OFFSET);
        ca.add(Calendar.MILLISECOND, -offset);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String time = sdf.format(new Date(ca.getTimeInMillis())) + "000+0000";
        return time;
    }

    /**
     * Turns 16 random bytes into 32 lowercase hex characters, zero-padding single digits, so 0x0A
     * becomes "0a".
     */
    private String getTraceId() {
        String traceId;
        byte[] bArray = new byte[16];
        new Random().nextBytes(bArray);
        StringBuilder sb = new StringBuilder();
        String sTemp;
        for (int i = 0; i < bArray.length; i++) {
            sTemp = Integer.toHexString(0xFF & bArray[i]);
            if (sTemp.length() < 2) {
                sb.append(0);
            }
            sb.append(sTemp.toLowerCase());
        }
        traceId = sb.toString();
        return traceId;
    }

    /**
     * Builds an apm_device_link_status record and passes it to Inspire.track. If the Inspire
     * classes cannot be loaded, JSON building fails, or a null is hit, the event is dropped
     * without any report.
     */
    private void writeAbleLinkEvent(String traceId, String start_time, ACDeviceFindDetail status) {
        try {
            JSONObject jsonObject = new JSONObject();
            // A user id that was never stored is recorded as 0.
            long userId = PreferencesUtils.getLong(AC.context, "ablecloud_private_userId", 0L);
            jsonObject.put("uid", userId);
            jsonObject.put("did", status.getPhysicalDeviceId());
            jsonObject.put("start_time", start_time);
            jsonObject.put("trace_id", traceId);
            jsonObject.put("dev_link_status", status.getLinkStatus());
            jsonObject.put("lqi", status.getLinkQuality());
            jsonObject.put("mod_version", status.getWifiVersion());
            jsonObject.put("apm_type", "apm_device_link_status");
            Inspire.getInstance(AC.context).track("apm_device_link_status", jsonObject);
        }catch (NoClassDefFoundError | JSONException | NullPointerException e){
        }
    }

    /**
     * Tracked when an attempt starts. It passes "apm_app_dist_network", "begin" and no exception
     * to ACEvent, and adds the SSID and a masked password to data.
     */
    private class BeginLinkEvent extends ACEvent {

        private BeginLinkEvent(String ssid, String password) {
            super("apm_app_dist_network", "begin", null);
            try {
                data.put("ssid", ssid);
                String encryptPsd = "";
                // Only the first and last characters are kept around six asterisks. "secret" gives
                // "s******t", a one-character password "a" gives "a******a", and null or empty
                // gives "".
                if (password != null && password.length() != 0) {
                    encryptPsd = "" + password.charAt(0) + "******" + password.charAt(password.length() - 1);
                }
                data.put("password", encryptPsd);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tracked with each result. count is the number of devices reported, or 0 when an exception is
     * passed on to ACEvent.
     */
    private class FindDeviceEvent extends ACEvent {

        private FindDeviceEvent(String ssid, String password, int deviceCount) {
            // The success form, which delegates with a null exception.
            this(ssid, password, deviceCount, null);
        }

        private FindDeviceEvent(String ssid, String password, int deviceCount, ACException exception) {
            super("apm_app_dist_network", "find", exception);
            try {
                data.put("ssid", ssid);
                String encryptPsd = "";
                if (password != null && password.length() != 0) {
                    encryptPsd = "" + password.charAt(0) + "******" + password.charAt(password.length() - 1);
                }
                data.put("password", encryptPsd);
                data.put("count", deviceCount);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
